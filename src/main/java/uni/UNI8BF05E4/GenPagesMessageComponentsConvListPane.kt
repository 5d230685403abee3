/*
 * Renders a conversation list inside a scroll view whose data and highlight state all arrive as
 * props, and turns every tap, touch, scroll and avatar load result into an emitted event instead
 * of handling it here. The setup function builds the event-forwarding closures once, exposes
 * measureRow to the parent, and returns a render closure. That closure picks one of three bodies:
 * a loading text, an empty or failed state that emits retry, or the row list with a footer.
 * measureRow runs an asynchronous selector query and reports the row's rect back through the
 * "row-rect" event.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString

open class GenPagesMessageComponentsConvListPane: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Each row is keyed and given an element id from its convId, so convIds are expected to be
     * unique within the array.
     */
    open var conversations: UTSArray<ImConvRow> by `$props`
    open var loading: Boolean by `$props`
    open var failed: Boolean by `$props`
    open var loadingMore: Boolean by `$props`
    open var hasMore: Boolean by `$props`
    /**
     * Passed straight to the scroll view's scroll-into-view, so it must name an element id such as
     * "row-" followed by a convId.
     */
    open var scrollAnchor: String by `$props`
    /**
     * While true, the scroll view's direction becomes "none", which stops the list from scrolling
     * while a row menu is open.
     */
    open var menuVisible: Boolean by `$props`
    open var menuRowId: String by `$props`
    /**
     * Compared with each row's convId to add the active class; an empty string matches no row
     * unless a convId is also empty.
     */
    open var pressedRowId: String by `$props`

    /**
     * Reads the function stored by the expose call in setup, so it is usable only after setup has
     * run. The id is used after a "#" with no prefix added, so a caller measuring convId "42" must
     * pass "row-42".
     */
    open var measureRow: Any
        get() {
            return unref(this.`$exposed`["measureRow"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "measureRow", value)
        }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMessageComponentsConvListPane, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val `$expose` = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesMessageComponentsConvListPane
            val __cache = __instance.renderCache
            // Looks up a translation key with no interpolation parameters and an empty fallback.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // Kept so the asynchronous query in measureRow can scope itself to this component's
            // proxy after setup has returned.
            val componentInstance = getCurrentInstance()
            // The rect values are passed through a string and parsed back; -1 marks a missing value.
            fun gen_onRowRectMeasured_fn(res: UTSArray<Any>) {
                var top: Number = -1
                var bottom: Number = -1
                var left: Number = -1
                // An empty result leaves all three values at -1.
                if (res.length > 0) {
                    // The cast assumes the query's first result is a NodeInfo.
                    val rect = res[0] as NodeInfo
                    if (rect.top != null) {
                        val t = rect.top!!
                        top = parseFloat("" + t.toString(10))
                    }
                    if (rect.bottom != null) {
                        val b = rect.bottom!!
                        bottom = parseFloat("" + b.toString(10))
                    }
                    if (rect.left != null) {
                        val l = rect.left!!
                        left = parseFloat("" + l.toString(10))
                    }
                }
                // Fires even when nothing was measured, so listeners must treat -1 as a missing
                // edge.
                emit("row-rect", top, bottom, left)
            }
            val onRowRectMeasured = ::gen_onRowRectMeasured_fn
            // Measures the element with the given id inside this component and answers later
            // through onRowRectMeasured.
            fun gen_measureRow_fn(id: String) {
                val proxy = componentInstance?.proxy
                // With no proxy the call returns without emitting "row-rect", so a caller waiting
                // on that event gets nothing.
                if (proxy == null) {
                    return
                }
                // The in(proxy) step limits the selector to this component's subtree; exec is
                // asynchronous, so the rect is not yet known when measureRow returns.
                uni_createSelectorQuery().`in`(proxy).select("#" + id).boundingClientRect().exec(onRowRectMeasured)
            }
            val measureRow = ::gen_measureRow_fn
            // Makes measureRow callable from the parent through a template ref; it is the only
            // member exposed.
            `$expose`(_uM("measureRow" to measureRow))
            fun gen_emitRetry_fn() {
                emit("retry")
            }
            val emitRetry = ::gen_emitRetry_fn
            fun gen_emitScroll_fn() {
                emit("scroll")
            }
            val emitScroll = ::gen_emitScroll_fn
            fun gen_emitScrollLower_fn() {
                emit("scroll-lower")
            }
            val emitScrollLower = ::gen_emitScrollLower_fn
            // The three pane touch handlers cast their argument to UniTouchEvent, so a non-touch
            // value would throw rather than be forwarded.
            fun gen_emitPaneTouchStart_fn(e: Any) {
                emit("pane-touchstart", e as UniTouchEvent)
            }
            val emitPaneTouchStart = ::gen_emitPaneTouchStart_fn
            fun gen_emitPaneTouchEnd_fn(e: Any) {
                emit("pane-touchend", e as UniTouchEvent)
            }
            val emitPaneTouchEnd = ::gen_emitPaneTouchEnd_fn
            fun gen_emitPaneTouchCancel_fn(e: Any) {
                emit("pane-touchcancel", e as UniTouchEvent)
            }
            val emitPaneTouchCancel = ::gen_emitPaneTouchCancel_fn
            fun gen_emitRowClick_fn(row: ImConvRow) {
                emit("row-click", row)
            }
            val emitRowClick = ::gen_emitRowClick_fn
            // Touchstart and touchend carry the row, touchmove carries only the event, and
            // touchcancel carries nothing. A listener must remember the row from touchstart to
            // know which row a move or cancel belongs to.
            fun gen_emitRowTouchStart_fn(row: ImConvRow, e: Any) {
                emit("row-touchstart", row, e as UniTouchEvent)
            }
            val emitRowTouchStart = ::gen_emitRowTouchStart_fn
            fun gen_emitRowTouchMove_fn(e: Any) {
                emit("row-touchmove", e as UniTouchEvent)
            }
            val emitRowTouchMove = ::gen_emitRowTouchMove_fn
            fun gen_emitRowTouchEnd_fn(row: ImConvRow, e: Any) {
                emit("row-touchend", row, e as UniTouchEvent)
            }
            val emitRowTouchEnd = ::gen_emitRowTouchEnd_fn
            fun gen_emitRowTouchCancel_fn() {
                emit("row-touchcancel")
            }
            val emitRowTouchCancel = ::gen_emitRowTouchCancel_fn
            // Avatar load and error results from the row item are forwarded with the row attached
            // so the parent can tell which conversation they belong to.
            fun gen_emitAvatarLoaded_fn(row: ImConvRow) {
                emit("avatar-loaded", row)
            }
            val emitAvatarLoaded = ::gen_emitAvatarLoaded_fn
            fun gen_emitAvatarError_fn(row: ImConvRow) {
                emit("avatar-error", row)
            }
            val emitAvatarError = ::gen_emitAvatarError_fn
            // Re-run on each render; it reads props through _ctx, so any prop change rebuilds the
            // tree.
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "im-pane", "direction" to if (_ctx.menuVisible) {
                    "none"
                } else {
                    "vertical"
                }, "show-scrollbar" to false, "scroll-into-view" to _ctx.scrollAnchor, "onScroll" to emitScroll, "onScrolltolower" to emitScrollLower, "onTouchstart" to fun(e: Any){
                    emitPaneTouchStart(e)
                }, "onTouchend" to fun(e: Any){
                    emitPaneTouchEnd(e)
                }, "onTouchcancel" to fun(e: Any){
                    emitPaneTouchCancel(e)
                }), _uA(
                    if (isTrue(_ctx.loading && numberEquals(_ctx.conversations.length, 0))) {
                        _cE("view", _uM("key" to 0, "class" to "im-state"), _uA(
                            _cE("text", _uM("class" to "im-state__text"), _tD(t("Mobile.Page.loadingMore")), 1)
                        ))
                    } else if (numberEquals(_ctx.conversations.length, 0)) {
                        _cE("view", _uM("key" to 1, "class" to "im-state", "onClick" to emitRetry), _uA(
                            _cE("text", _uM("class" to "im-state__text"), _tD(if (_ctx.failed) {
                                t("Mobile.Message.loadFailed")
                            } else {
                                t("Mobile.Message.emptyMessages")
                            }), 1)
                        ))
                    } else {
                        _cE(Fragment, _uM("key" to 2), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.conversations, fun(conversation, __key, __index, _cached): Any {
                                // A row can take three highlight classes. Pinned is added only
                                // when the row is neither pressed nor showing its menu, so a
                                // pressed pinned row gets chat-item--active alone.
                                return _cE("view", _uM("key" to conversation.convId), _uA(
                                    _cE("view", _uM("id" to "row-" + conversation.convId, "class" to _nC(_uA(
                                        "chat-item",
                                        _uA(
                                            if (_ctx.pressedRowId == conversation.convId) {
                                                "chat-item--active"
                                            } else {
                                                ""
                                            },
                                            if (_ctx.menuVisible && _ctx.menuRowId == conversation.convId) {
                                                "chat-item--menu-on"
                                            } else {
                                                ""
                                            },
                                            if (!(_ctx.pressedRowId == conversation.convId) && !(_ctx.menuVisible && _ctx.menuRowId == conversation.convId) && conversation.topFlag) {
                                                "chat-item--pinned"
                                            } else {
                                                ""
                                            }
                                        )
                                    )), "onClick" to fun(){
                                        // Each handler closes over its own conversation, so events
                                        // name the row that was touched.
                                        emitRowClick(conversation)
                                    }, "onTouchstart" to fun(e: Any){
                                        emitRowTouchStart(conversation, e)
                                    }, "onTouchmove" to fun(e: Any){
                                        emitRowTouchMove(e)
                                    }, "onTouchend" to fun(e: Any){
                                        emitRowTouchEnd(conversation, e)
                                    }, "onTouchcancel" to emitRowTouchCancel), _uA(
                                        _cV(unref(GenPagesMessageComponentsConvRowItemClass), _uM("conv" to conversation, "onAvatarLoaded" to fun(){
                                            // The row item component is given the whole row and
                                            // reports avatar results through these two callbacks.
                                            emitAvatarLoaded(conversation)
                                        }, "onAvatarError" to fun(){
                                            emitAvatarError(conversation)
                                        }), null, 8, _uA(
                                            "conv",
                                            "onAvatarLoaded",
                                            "onAvatarError"
                                        ))
                                    ), 42, _uA(
                                        "id",
                                        "onClick",
                                        "onTouchstart",
                                        "onTouchmove",
                                        "onTouchend"
                                    ))
                                ))
                            }), 128),
                            if (isTrue(_ctx.loadingMore)) {
                                // The footer shows the loading text while loadingMore is true,
                                // even if hasMore is false. Otherwise it shows the no-more text
                                // once hasMore is false.
                                _cE("view", _uM("key" to 0, "class" to "im-foot"), _uA(
                                    _cE("text", _uM("class" to "im-foot__text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                ))
                            } else if (!_ctx.hasMore) {
                                _cE("view", _uM("key" to 1, "class" to "im-foot"), _uA(
                                    _cE("text", _uM("class" to "im-foot__text"), _tD(t("Mobile.Message.noMore")), 1)
                                ))
                            } else {
                                // With more to load and nothing loading, a placeholder comment
                                // node takes the footer's place.
                                _cC("v-if", true)
                            }
                        ), 64)
                    }
                ), 40, _uA(
                    "direction",
                    "scroll-into-view",
                    "onTouchstart",
                    "onTouchend",
                    "onTouchcancel"
                ))
            }
        }

        /**
         * Built on first use by normalizing the single styles0 sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Lists every event name this pane emits; each carries no validator.
         */
        var emits: Map<String, Any?> = _uM("retry" to null, "scroll" to null, "scroll-lower" to null, "pane-touchstart" to null, "pane-touchend" to null, "pane-touchcancel" to null, "row-click" to null, "row-touchstart" to null, "row-touchmove" to null, "row-touchend" to null, "row-touchcancel" to null, "avatar-loaded" to null, "avatar-error" to null, "row-rect" to null)
        /**
         * Every prop is marked required and also given a default; hasMore is the only Boolean that
         * defaults to true, so the no-more footer stays hidden unless the parent sets it false.
         */
        var props = _nP(_uM("conversations" to _uM("type" to "Array", "required" to true, "default" to UTSArray<ImConvRow>()), "loading" to _uM("type" to "Boolean", "required" to true, "default" to false), "failed" to _uM("type" to "Boolean", "required" to true, "default" to false), "loadingMore" to _uM("type" to "Boolean", "required" to true, "default" to false), "hasMore" to _uM("type" to "Boolean", "required" to true, "default" to true), "scrollAnchor" to _uM("type" to "String", "required" to true, "default" to ""), "menuVisible" to _uM("type" to "Boolean", "required" to true, "default" to false), "menuRowId" to _uM("type" to "String", "required" to true, "default" to ""), "pressedRowId" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Names all nine props, matching the keys in props.
         */
        var propsNeedCastKeys = _uA(
            "conversations",
            "loading",
            "failed",
            "loadingMore",
            "hasMore",
            "scrollAnchor",
            "menuVisible",
            "menuRowId",
            "pressedRowId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The active and menu-on classes share one background, so a pressed row and a row
                // with its menu open look the same. Pinned uses a lighter shade that these two
                // replace.
                return _uM("im-pane" to _pS(_uM("height" to "100%")), "im-state" to _pS(_uM("paddingTop" to 100, "paddingRight" to 24, "paddingBottom" to 100, "paddingLeft" to 24, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "im-state__text" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#94929c")), "im-foot" to _pS(_uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 22, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "im-foot__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "17px", "color" to "#c0bec8")), "chat-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10.5, "paddingRight" to 16, "paddingBottom" to 10.5, "paddingLeft" to 16)), "chat-item--pinned" to _pS(_uM("backgroundColor" to "#f7f6fb")), "chat-item--active" to _pS(_uM("backgroundColor" to "#eceaf3")), "chat-item--menu-on" to _pS(_uM("backgroundColor" to "#eceaf3")))
            }
    }
}
