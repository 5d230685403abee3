package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {
    constructor(instance: ComponentInternalInstance, renderer: String?): super(instance, renderer)
    /**
     * A flattened, display-ready form of one conversation. The row renders it as given, and
     * timeLabel is shown without further formatting.
     */
    open class ConversationRowView {
        open var id: Number = 0
        open var topic: String = ""
        open var timeLabel: String = ""
        open var agentName: String = ""
        open var showExecuting: Boolean = false
    }
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * isLoggedIn must always be passed by the parent, and it is typed Boolean.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("isLoggedIn" to _uM("type" to "Boolean", "required" to true)))
        /**
         * Keys listed here get their incoming values cast to the declared prop type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isLoggedIn"
        )
        /**
         * These are the only events declared for this component, and none has a validator.
         */
        var emits: Map<String, Any?> = _uM("agent-click" to null, "conversation-click" to null, "tab-change" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The setup function is assigned before the first instance is created; reading it earlier
         * throws.
         */
        lateinit var setup: (GenPagesIndexHomeContentHomeContent, SetupContext) -> Any?
        val styles0: Map<String, (Map<String, (Map<String, Any>)>)>
            get() {
                // Entries built with _pS apply by class alone. The other entries apply only under
                // the given ancestor selector; for example, title-row is styled only inside
                // ".conv-item .conv-item-inner". minHeight 0 lets the flex column shrink below its
                // content.
                return _uM("home-content-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "minHeight" to 0)), "home-content" to _pS(_uM("height" to "100%", "width" to "100%", "minHeight" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "home-content-swiper" to _pS(_uM("width" to "100%", "minHeight" to 0)), "conv-item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")), "conv-item-inner" to _uM(".conv-item " to _uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "title-row" to _uM(".conv-item .conv-item-inner " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start", "marginBottom" to "16rpx")), "conversation-title" to _uM(".conv-item .conv-item-inner .title-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "fontWeight" to 600, "color" to "#333333", "lineHeight" to "42rpx", "marginRight" to "16rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "time-label" to _uM(".conv-item .conv-item-inner .title-row " to _uM("flexShrink" to 0, "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "42rpx")), "bottom-row" to _uM(".conv-item .conv-item-inner " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "agent-name" to _uM(".conv-item .conv-item-inner .bottom-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "26rpx", "color" to "#999999", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "status-tag" to _uM(".conv-item .conv-item-inner .bottom-row " to _uM("flexShrink" to 0, "paddingTop" to "4rpx", "paddingRight" to 0, "paddingBottom" to "4rpx", "paddingLeft" to 0, "marginLeft" to "16rpx")), "status-text" to _uM(".conv-item .conv-item-inner .bottom-row .status-tag " to _uM("fontSize" to "22rpx", "color" to "rgba(0,0,0,0.45)", "lineHeight" to "28rpx")), "recent-item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "state-item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0)), "empty-image" to _uM(".empty-state " to _uM("width" to "170rpx", "height" to "170rpx")), "empty-text" to _uM(".empty-state " to _uM("fontSize" to "28rpx", "color" to "#999999", "marginTop" to "32rpx")), "loading-state" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0)), "loading-text" to _uM(".loading-state " to _uM("fontSize" to "28rpx", "color" to "#666666")), "no-more-state" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "no-more-text" to _uM(".no-more-state " to _uM("fontSize" to "24rpx", "color" to "#999999")))
            }
        /**
         * The normalized sheet is built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, (Map<String, Any>)>> by lazy {
            _nCS(_uA(
                GenPagesIndexHomeContentHomeContent.styles0
            ))
        }
        // Renders one conversation row; click and long press report the row's list index.
        private fun conversationRow(translate: (key: String) -> String, onClick: (index: Number) -> Unit, onLongPress: (index: Number) -> Unit, view: ConversationRowView, index: Number, extra: Number, _cache: Any?): Any {
            // Keying by view.id, not index, keeps each rendered row tied to its conversation when
            // the list is reordered or items are removed.
            return _cE("list-item", _uM("key" to view.id, "type" to 2, "class" to "conv-item"), _uA(
                _cE("view", _uM("class" to "conv-item-inner", "onClick" to fun(){
                    onClick(index)
                }
                , "onLongpress" to fun(){
                    onLongPress(index)
                }), _uA(
                    _cE("view", _uM("class" to "title-row"), _uA(
                        _cE("text", _uM("class" to "conversation-title"), _tD(view.topic), 1),
                        _cE("text", _uM("class" to "time-label"), _tD(view.timeLabel), 1)
                    )),
                    _cE("view", _uM("class" to "bottom-row"), _uA(
                        _cE("text", _uM("class" to "agent-name"), _tD(view.agentName), 1),
                        if (isTrue(view.showExecuting)) {
                            // Key 0 lets this tag be told apart from the v-if placeholder in the
                            // same slot when showExecuting flips.
                            _cE("view", _uM("key" to 0, "class" to "status-tag"), _uA(
                                _cE("text", _uM("class" to "status-text"), _tD(translate("Mobile.Conversation.executing")), 1)
                            ))
                        } else {
                            // The comment placeholder keeps the child count of bottom-row stable
                            // when the tag is hidden.
                            _cC("v-if", true)
                        }
                    ))
                ), 40, _uA(
                    "onClick",
                    "onLongpress"
                ))
            ))
        }
    }
}
