package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uM

/**
 * The class is open, so other types may subclass it. Any subclass inherits the VueComponent base
 * and can read the styles declared on this companion.
 */
open class GenSubpackagesComponentsAiMsgAiMsg : VueComponent {
    /**
     * The component instance goes to VueComponent as it is. This class adds no state of its own
     * beyond the styles on its companion.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * styles0 lives on the companion, so it is reached through the class and not through any one
     * instance. Even so, the getter gives each caller its own freshly built map.
     */
    companion object {
        // Style sheet of the message component, keyed by class name and then by parent selector
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "msg-root" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "minHeight" to "90rpx", "boxSizing" to "border-box")),
                    "think-container" to _uM(".msg-root " to _uM("width" to "100%")),
                    "think-header" to _uM(".msg-root .think-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "8rpx", "paddingRight" to 0, "paddingBottom" to "8rpx", "paddingLeft" to 0)),
                    "think-header-left" to _uM(".msg-root .think-container .think-header " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "thinking-icon" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "rgba(5,5,5,0.45)", "marginRight" to "12rpx"), "" to _uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "rgba(5,5,5,0.45)", "marginRight" to "12rpx")),
                    "thinking-title" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("color" to "#666666", "fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 400), "" to _uM("color" to "#666666", "fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 400)),
                    "think-caret" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("flexShrink" to 0, "marginLeft" to "12rpx", "color" to "rgba(5,5,5,0.25)", "fontSize" to "20rpx", "lineHeight" to "20rpx", "transform" to "rotate(-90deg)"), "" to _uM("flexShrink" to 0, "marginLeft" to "12rpx", "color" to "rgba(5,5,5,0.25)", "fontSize" to "20rpx", "lineHeight" to "20rpx", "transform" to "rotate(-90deg)")),
                    "think-caret-open" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("transform" to "rotate(0deg)", "color" to "rgba(5,5,5,0.65)"), "" to _uM("transform" to "rotate(0deg)", "color" to "rgba(5,5,5,0.65)")),
                    "think-duration" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("marginLeft" to "8rpx", "color" to "#666666", "fontSize" to "28rpx", "lineHeight" to "40rpx"), "" to _uM("marginLeft" to "8rpx", "color" to "#666666", "fontSize" to "28rpx", "lineHeight" to "40rpx")),
                    "think-ticker" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "overflow" to "hidden"), "" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "overflow" to "hidden")),
                    "think-ticker-dot" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("flexShrink" to 0, "color" to "#666666", "fontSize" to "28rpx"), "" to _uM("flexShrink" to 0, "color" to "#666666", "fontSize" to "28rpx")),
                    "think-ticker-scroll" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "height" to "40rpx"), "" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "height" to "40rpx")),
                    "think-ticker-text" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("display" to "flex", "whiteSpace" to "nowrap", "fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "40rpx"), "" to _uM("display" to "flex", "whiteSpace" to "nowrap", "fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "40rpx")),
                    "think-content" to _uM(".msg-root .think-container " to _uM("overflow" to "hidden", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "paddingTop" to "8rpx")),
                    "text-box" to _uM(".msg-root .think-container .think-content " to _uM("borderLeftWidth" to "4rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#efefef", "paddingLeft" to "20rpx", "backgroundColor" to "rgba(245,245,245,0.3)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to 0, "paddingTop" to "8rpx", "paddingBottom" to "8rpx")),
                    "think-plain-text" to _uM(".msg-root .think-container .think-content .text-box " to _uM("width" to "100%", "fontSize" to "28rpx", "color" to "#888888", "lineHeight" to 1.4, "whiteSpace" to "pre-wrap")),
                    "openui-persistent" to _uM(".msg-root " to _uM("width" to "100%")),
                    "answer-container" to _uM(".msg-root " to _uM("width" to "100%")),
                    "answer-fallback" to _uM(".msg-root " to _uM("width" to "100%", "fontFamily" to "sans-serif", "fontSize" to "32rpx", "fontWeight" to 400, "lineHeight" to "48rpx", "color" to "#404040", "whiteSpace" to "pre-wrap")),
                    "error-msg" to _uM(".msg-root " to _uM("color" to "#ff4d4f", "fontSize" to "28rpx", "lineHeight" to "52rpx", "textAlign" to "left", "width" to "100%")),
                    "loging-icon" to _uM(".msg-root " to _uM("marginTop" to "16rpx", "width" to "32rpx", "height" to "32rpx"), "" to _uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "stop-text" to _uM(".msg-root " to _uM("color" to "#aaaaaa", "fontSize" to "28rpx", "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "textAlign" to "left", "width" to "100%")),
                    "need-try" to _uM(".msg-root " to _uM("color" to "#ff4d4f", "fontSize" to "28rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "textAlign" to "left", "width" to "100%")),
                    "text" to _uM("" to _uM("color" to "#15171f", "fontWeight" to 400, "lineHeight" to "56rpx", "whiteSpace" to "pre-wrap"), ".paragraph-box " to _uM("fontSize" to "32rpx", "fontWeight" to 400, "lineHeight" to "56rpx", "whiteSpace" to "pre-wrap"), ".heading-box " to _uM("color" to "#15171f", "fontSize" to "40rpx", "fontWeight" to 600, "lineHeight" to "56rpx"), ".list-box " to _uM("lineHeight" to "56rpx"), ".list-inline-image-box " to _uM("lineHeight" to "56rpx")),
                    "strong" to _pS(_uM("fontWeight" to "bold")),
                    "em" to _pS(_uM("fontStyle" to "italic")),
                    "del" to _pS(_uM("color" to "#999999")),
                    "space" to _pS(_uM("height" to 10)),
                    "link" to _pS(_uM("!color" to "#0066cc")),
                    "image-box" to _pS(_uM("width" to "100%")),
                    "blockquote-box" to _pS(_uM("paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "borderLeftWidth" to 4, "borderLeftStyle" to "solid", "borderLeftColor" to "#dddddd", "width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "container-box" to _pS(_uM("width" to "100%")),
                    "depth-1" to _uM(".heading-box " to _uM("fontSize" to "50rpx", "lineHeight" to "60rpx")),
                    "depth-2" to _uM(".heading-box " to _uM("fontSize" to "42rpx", "lineHeight" to "56rpx")),
                    "depth-3" to _uM(".heading-box " to _uM("fontSize" to "34rpx", "lineHeight" to "56rpx")),
                    "depth-4" to _uM(".heading-box " to _uM("fontSize" to "30rpx", "lineHeight" to "56rpx")),
                    "depth-5" to _uM(".heading-box " to _uM("fontSize" to "26rpx", "lineHeight" to "56rpx")),
                    "depth-6" to _uM(".heading-box " to _uM("fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "56rpx")),
                    "hr" to _pS(_uM("height" to "2rpx", "backgroundImage" to "none", "backgroundColor" to "#dddddd", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)),
                    "br" to _pS(_uM("width" to "100%")),
                    "list-box" to _pS(_uM("paddingLeft" to "10rpx", "width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "list-content" to _uM(".list-box " to _uM("width" to "100%"), ".list-inline-image-box " to _uM("width" to "100%")),
                    "list-item-content-box" to _uM(".list-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".list-inline-image-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "list" to _uM(".list-box .list-item-content-box " to _uM("marginTop" to 0), ".list-inline-image-box .list-item-content-box " to _uM("marginTop" to 0)),
                    "list-item-br" to _uM(".list-box " to _uM("width" to "100%"), ".list-inline-image-box " to _uM("width" to "100%")),
                    "list-item-index" to _uM(".list-box " to _uM("width" to "40rpx"), ".list-box .unordered" to _uM("fontSize" to "28rpx", "color" to "#000000"), ".list-box .task" to _uM("fontSize" to "28rpx", "color" to "#666666"), ".list-inline-image-box " to _uM("width" to "40rpx"), ".list-inline-image-box .unordered" to _uM("fontSize" to "28rpx", "color" to "#000000"), ".list-inline-image-box .task" to _uM("fontSize" to "28rpx", "color" to "#666666")),
                    "hr-box" to _pS(_uM("backgroundColor" to "#dddddd", "height" to "2rpx", "width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "tool-call-box" to _pS(_uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "table-box" to _pS(_uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "code-box" to _pS(_uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "paragraph-box" to _pS(_uM("width" to "100%", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0)),
                    "heading-box" to _pS(_uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "math-box" to _pS(_uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "space-box" to _pS(_uM("height" to "30rpx")),
                    "codespan" to _pS(_uM("color" to "#666666", "backgroundColor" to "#f5f5f5", "paddingTop" to "4rpx", "paddingRight" to "8rpx", "paddingBottom" to "4rpx", "paddingLeft" to "8rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "fontSize" to "28rpx")),
                    "icon-loading-wrap" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "10rpx", "marginBottom" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "icon-loading-image" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "10rpx", "marginBottom" to "20rpx")),
                    "@TRANSITION" to _uM("think-content" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease"))
                )
            }
    }
}
