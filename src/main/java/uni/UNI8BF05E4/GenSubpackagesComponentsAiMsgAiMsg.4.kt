package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import kotlin.reflect.KFunction

open class GenSubpackagesComponentsAiMsgAiMsg : VueComponent {
    /**
     * Pairs a trace item with the text to render for it, as read by the persistent list below.
     */
    open class TraceRenderItem {
        open var item: TraceItem = TraceItem()
        open var content: String = ""
    }
}

// Renders the message body: the error text or the trace and answer sections, then the loading indicator and the toolbar.
private fun `setup$lambda$100$lambda$99`(
    mRef: Ref<MsgItem>,
    tracePresentation: ComputedRef<TurnTracePresentation>,
    traceSectionExpanded: ComputedRef<Boolean>,
    traceSectionHeaderText: ComputedRef<String>,
    traceSectionRunning: ComputedRef<Boolean>,
    toggleTraceSection: KFunction<Unit>,
    persistentTraceItems: ComputedRef<UTSArray<GenSubpackagesComponentsAiMsgAiMsg.TraceRenderItem>>,
    answerSectionContent: ComputedRef<String>,
    processingList: ComputedRef<UTSArray<Any>>,
    conversationId: ComputedRef<String>,
    ctx: GenSubpackagesComponentsAiMsgAiMsg,
    showLoading: ComputedRef<Boolean>,
    showToolBar: ComputedRef<Boolean>,
    isLastMsg: ComputedRef<Boolean>,
    getSpeakText: KFunction<String>,
    thinkContent: ComputedRef<String>,
    toggleThink: () -> Unit,
    thinkFinished: ComputedRef<Boolean>,
    translate: (String) -> String,
    thinkDurationText: ComputedRef<String>,
    thinkTickerText: Ref<String>,
    thinkTickerScrollLeft: Ref<Number>,
    thinkCollapsed: Ref<Boolean>,
    showThinkContent: ComputedRef<Boolean>,
    thinkPlainText: Ref<String>,
    traceRenderItems: ComputedRef<UTSArray<GenSubpackagesComponentsAiMsgAiMsg.TraceRenderItem>>,
    formatTraceLabel: KFunction<String>,
    formatTraceDetail: KFunction<String>,
    formatTraceStatus: KFunction<String>,
    traceTimeRef: Ref<Number>,
    activeTraceKey: ComputedRef<String>,
    toggleTraceItem: KFunction<Unit>,
    getTraceItemData: KFunction<UTSJSONObject>,
    isTraceItemExpanded: KFunction<Boolean>,
    traceExpandedMap: kotlin.jvm.internal.Ref.ObjectRef<Map<String, Boolean>>,
    toggleTraceDetail: KFunction<Unit>,
    openTraceDetail: KFunction<Unit>
): Any {
    // Resolved once per render and captured by the think header inside the trace slot.
    val svgIconComponent = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
    return _cE("view", _uM("class" to "msg-root"), _uA(
        if (isTrue(unref(mRef).error_msg != null && unref(mRef).error_msg!!.length > 0)) {
            _cE("text", _uM("key" to 0, "class" to "error-msg"), _tD(unref(mRef).error_msg), 1)
        } else {
            _cE(Fragment, _uM("key" to 1), _uA(
                if (isTrue(unref(tracePresentation).hasTrace)) {
                    _cV(unref(GenSubpackagesComponentsWorkTraceWorkTraceContainerClass), _uM(
                        "key" to 0,
                        "expanded" to unref(traceSectionExpanded),
                        "header-text" to unref(traceSectionHeaderText),
                        "running" to unref(traceSectionRunning),
                        "failed" to unref(tracePresentation).metrics.failed,
                        "onToggle" to toggleTraceSection
                    ), _uM("default" to withSlotCtx(fun(): Any? {
                        // The separate think block appears only when there is think text and the
                        // trace does not already show thoughts inline, so the same reasoning is
                        // never rendered twice.
                        val thinkNode = if (isTrue(unref(thinkContent).length > 0 && !unref(tracePresentation).hasInlineThoughts)) {
                            _cE("view", _uM("key" to 0, "class" to "think-container"), _uA(
                                _cE("view", _uM("class" to "think-header"), _uA(
                                    _cE("view", _uM("class" to "think-header-left", "onClick" to toggleThink), _uA(
                                        _cV(svgIconComponent, _uM("name" to "icon-BulbOutlined", "customClass" to "thinking-icon")),
                                        _cE("text", _uM("class" to _nC(_uA("thinking-title", _uM("shimmer-text" to !unref(thinkFinished))))), _tD(if (unref(thinkFinished)) translate("Mobile.Chat.thought") else translate("Mobile.Chat.thinking")), 3),
                                        if (isTrue(unref(thinkFinished) && unref(thinkDurationText).length > 0)) {
                                            // The duration suffix shows only after thinking has
                                            // finished. While it is still running, the ticker in
                                            // the next branch takes its place, so the two never
                                            // appear together.
                                            _cE("text", _uM("key" to 0, "class" to "think-duration"), "\u00b7 " + _tD(unref(thinkDurationText)), 1)
                                        } else if (isTrue(!unref(thinkFinished) && unref(thinkTickerText).length > 0)) {
                                            _cE("view", _uM("key" to 1, "class" to "think-ticker"), _uA(
                                                _cE("text", _uM("class" to "think-ticker-dot"), "\u00b7"),
                                                _cE("scroll-view", _uM("class" to "think-ticker-scroll", "scroll-x" to "", "scroll-left" to unref(thinkTickerScrollLeft), "scroll-with-animation" to ""), _uA(
                                                    _cE("text", _uM("class" to "think-ticker-text"), _tD(unref(thinkTickerText)), 1)
                                                ), 8, _uA("scroll-left"))
                                            ))
                                        } else {
                                            // Comment placeholders hold the place of a branch that
                                            // is not shown, so sibling positions stay the same and
                                            // the keys 0, 1, 2 and 3 can tell the branches apart.
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to _nC(_uA("iconfont think-caret", _uM("think-caret-open" to !unref(thinkCollapsed))))), "\ue647", 2)
                                    ))
                                )),
                                if (isTrue(unref(showThinkContent))) {
                                    _cE("view", _uM("key" to 0, "class" to _nC(_uA("think-content", _uM("hide-think-content" to unref(thinkCollapsed))))), _uA(
                                        _cE("view", _uM("class" to "text-box"), _uA(
                                            if (unref(thinkPlainText).length > 0) {
                                                _cE("text", _uM("key" to 0, "class" to "think-plain-text", "selectable" to true), _tD(unref(thinkPlainText)), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ), 2)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        return _uA(
                            thinkNode,
                            _cE(Fragment, null, RenderHelpers.renderList(unref(traceRenderItems), fun(item: GenSubpackagesComponentsAiMsgAiMsg.TraceRenderItem, index: Number, position: Number, cached: Any?): Any? {
                                return `setup$lambda$100$lambda$99$lambda$97$lambda$96`(processingList, conversationId, ctx, formatTraceLabel, formatTraceDetail, formatTraceStatus, traceTimeRef, activeTraceKey, toggleTraceItem, getTraceItemData, isTraceItemExpanded, traceExpandedMap, toggleTraceDetail, openTraceDetail, item, index, position, cached)
                            }), 128)
                        )
                    }), "_" to 1), 8, _uA("expanded", "header-text", "running", "failed"))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(unref(tracePresentation).hasTrace && !unref(traceSectionExpanded) && unref(persistentTraceItems).length > 0)) {
                    _cE("view", _uM("key" to 1, "class" to "openui-persistent"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(persistentTraceItems), fun(item: GenSubpackagesComponentsAiMsgAiMsg.TraceRenderItem, index: Number, position: Number, cached: Any?): Any? {
                            // Rows are keyed by the trace item id, so ids must be unique within
                            // persistentTraceItems for list diffing to match rows correctly.
                            return _cE("view", _uM("key" to item.item.id), _uA(
                                _cV(unref(GenSubpackagesComponentsAiMsgAppTraceMarkdownClass), _uM(
                                    "content" to item.content,
                                    "processing-list" to unref(processingList),
                                    "conversation-id" to unref(conversationId),
                                    "is-current-streaming" to false,
                                    "is-app-details" to ctx.isAppDetails
                                ), null, 8, _uA("content", "processing-list", "conversation-id", "is-app-details"))
                            ))
                        }), 128)
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "answer-container"), _uA(
                    if (unref(answerSectionContent).length > 0) {
                        _cV(unref(GenSubpackagesComponentsAiMsgAppTraceMarkdownClass), _uM(
                            "key" to 0,
                            "content" to unref(answerSectionContent),
                            "processing-list" to unref(processingList),
                            "is-current-streaming" to unref(traceSectionRunning),
                            "conversation-id" to unref(conversationId),
                            "is-app-details" to ctx.isAppDetails
                        ), null, 8, _uA("content", "processing-list", "is-current-streaming", "conversation-id", "is-app-details"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ), 64)
        },
        if (isTrue(unref(showLoading))) {
            _cE("view", _uM("key" to 2, "class" to "icon-loading-wrap"), _uA(
                _cV(unref(GenSubpackagesComponentsSpinLoadingSpinLoadingClass), _uM("size" to "48rpx", "color" to "#3bb346", "duration-ms" to 800))
            ))
        } else {
            _cC("v-if", true)
        },
        if (isTrue(unref(showToolBar))) {
            _cV(unref(GenSubpackagesComponentsMsgToolBarMsgToolBarClass), _uM(
                "key" to 3,
                "msg" to unref(mRef),
                "is-last-msg" to unref(isLastMsg),
                "speak-text" to (getSpeakText as () -> String).invoke(),
                "enable-voice" to ctx.enableVoice
            ), null, 8, _uA("msg", "is-last-msg", "speak-text", "enable-voice"))
        } else {
            _cC("v-if", true)
        }
    ))
}
