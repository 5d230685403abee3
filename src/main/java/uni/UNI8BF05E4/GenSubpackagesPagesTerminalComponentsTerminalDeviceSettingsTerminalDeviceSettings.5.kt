package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts._uM

/**
 * Component type for the terminal device settings page; the only thing shown on it is its static
 * style table, and it stays open so it can be subclassed.
 */
open class GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings : VueComponent {

    /**
     * Holds the style table at type level, so it can be read without a component instance.
     */
    companion object {

        // Builds the style map for the terminal device settings page.
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM(
                "card-group" to _uM(
                    ".terminal-device-settings " to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "overflow" to "hidden")
                ),
                "row-item" to _uM(
                    ".terminal-device-settings " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f8f8f8", "borderBottomWidth:last-child" to 0)
                ),
                "row-item-active" to _uM(
                    ".terminal-device-settings " to _uM("backgroundColor" to "rgba(12,20,102,0.04)")
                ),
                "row-item-disabled" to _uM(
                    ".terminal-device-settings " to _uM("opacity" to 0.45)
                ),
                "row-avatar" to _uM(
                    ".terminal-device-settings .row-item " to _uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#fafafa", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "24rpx")
                ),
                "row-avatar-emoji" to _uM(
                    ".terminal-device-settings .row-item .row-avatar " to _uM("fontSize" to "36rpx")
                ),
                "row-info" to _uM(
                    ".terminal-device-settings .row-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")
                ),
                "row-title" to _uM(
                    ".terminal-device-settings .row-item .row-info " to _uM("fontSize" to "30rpx", "fontWeight" to 500, "color" to "#1a1a1a"),
                    ".terminal-device-settings .row-item .row-info .add-text" to _uM("color" to "#5147ff")
                ),
                "row-desc" to _uM(
                    ".terminal-device-settings .row-item .row-info " to _uM("fontSize" to "24rpx", "color" to "#666666", "marginTop" to "4rpx", "lineHeight" to 1.4),
                    ".terminal-device-settings .row-item .row-info .recipient-missing" to _uM("color" to "#5147ff")
                ),
                "tts-current" to _uM(
                    ".terminal-device-settings .row-item " to _uM("fontSize" to "26rpx", "color" to "#5147ff", "marginRight" to "8rpx")
                ),
                "row-arrow" to _uM(
                    ".terminal-device-settings .row-item " to _uM("fontSize" to "40rpx", "color" to "#c0c0c0", "fontWeight" to 300, "lineHeight" to 1, "paddingLeft" to "8rpx")
                ),
                "switch" to _uM(
                    ".terminal-device-settings .row-item " to _uM("width" to "72rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#d9d9d9", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "flexShrink" to 0, "marginLeft" to "16rpx", "boxSizing" to "border-box"),
                    ".terminal-device-settings .row-item .switch-on" to _uM("backgroundColor" to "#5147ff")
                ),
                "switch-dot" to _uM(
                    ".terminal-device-settings .row-item .switch " to _uM("width" to "32rpx", "height" to "32rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff")
                ),
                "pill-on" to _uM(
                    ".terminal-device-settings .row-item " to _uM("paddingTop" to "8rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "rgba(81,71,255,0.1)")
                ),
                "pill-on-text" to _uM(
                    ".terminal-device-settings .row-item .pill-on " to _uM("fontSize" to "24rpx", "color" to "#5147ff", "fontWeight" to 600)
                ),
                "pill-off" to _uM(
                    ".terminal-device-settings .row-item " to _uM("paddingTop" to "8rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#f0f0f0")
                ),
                "pill-off-text" to _uM(
                    ".terminal-device-settings .row-item .pill-off " to _uM("fontSize" to "24rpx", "color" to "#999999", "fontWeight" to 600)
                ),
                "settings-slider-box" to _uM(
                    ".terminal-device-settings .row-item " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "48rpx")
                ),
                "settings-slider" to _uM(
                    ".terminal-device-settings .row-item .settings-slider-box " to _uM("width" to "200rpx", "height" to "48rpx", "marginTop" to 0, "marginRight" to "12rpx", "marginBottom" to 0, "marginLeft" to "12rpx")
                ),
                "settings-slider-value" to _uM(
                    ".terminal-device-settings .row-item .settings-slider-box " to _uM("width" to "72rpx", "fontSize" to "24rpx", "color" to "#666666", "textAlign" to "right")
                ),
                "tool-status" to _uM(
                    ".terminal-device-settings .row-item " to _uM("fontSize" to "24rpx", "color" to "#999999", "marginRight" to "8rpx"),
                    ".terminal-device-settings .row-item .tool-status-on" to _uM("color" to "#07c160")
                ),
                "bottom-actions" to _uM(
                    ".terminal-device-settings " to _uM("flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "stretch", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "40rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f5f5f8")
                ),
                "reprovision-btn" to _uM(
                    ".terminal-device-settings " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "12rpx", "paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "26rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "rgba(81,71,255,0.08)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                ),
                "reprovision-btn-active" to _uM(
                    ".terminal-device-settings " to _uM("opacity" to 0.7)
                ),
                "reprovision-btn-text" to _uM(
                    ".terminal-device-settings .reprovision-btn " to _uM("fontSize" to "30rpx", "color" to "#5147ff", "fontWeight" to 600)
                ),
                "unbind-btn" to _uM(
                    ".terminal-device-settings " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "12rpx", "paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "26rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "rgba(221,82,77,0.08)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                ),
                "unbind-btn-active" to _uM(
                    ".terminal-device-settings " to _uM("opacity" to 0.7)
                ),
                "unbind-btn-text" to _uM(
                    ".terminal-device-settings .unbind-btn " to _uM("fontSize" to "30rpx", "color" to "#dd524d", "fontWeight" to 600)
                ),
                "content-popup-mask" to _uM(
                    ".terminal-device-settings " to _uM("position" to "fixed", "zIndex" to 1000, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                ),
                "content-popup" to _uM(
                    ".terminal-device-settings " to _uM("width" to "80%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden")
                ),
                "content-popup-header" to _uM(
                    ".terminal-device-settings " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")
                ),
                "content-popup-title" to _uM(
                    ".terminal-device-settings " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "32rpx", "fontWeight" to 600, "color" to "#15171f")
                ),
                "content-popup-close" to _uM(
                    ".terminal-device-settings " to _uM("width" to "48rpx", "height" to "48rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                ),
                "content-popup-close-text" to _uM(
                    ".terminal-device-settings " to _uM("fontSize" to "52rpx", "lineHeight" to 1, "color" to "#333333")
                ),
                "content-popup-body" to _uM(
                    ".terminal-device-settings " to _uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")
                ),
                "content-popup-item" to _uM(
                    ".terminal-device-settings " to _uM("display" to "flex", "flexDirection" to "column", "marginBottom" to "24rpx")
                ),
                "content-popup-label" to _uM(
                    ".terminal-device-settings " to _uM("fontSize" to "28rpx", "fontWeight" to 500, "color" to "#1a1a1a", "marginBottom" to "12rpx")
                ),
                "content-popup-required" to _uM(
                    ".terminal-device-settings " to _uM("color" to "#f53f3f", "marginRight" to "6rpx")
                ),
                "content-popup-input" to _uM(
                    ".terminal-device-settings " to _uM("boxSizing" to "border-box", "width" to "100%", "height" to "80rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e6eb", "borderRightColor" to "#e5e6eb", "borderBottomColor" to "#e5e6eb", "borderLeftColor" to "#e5e6eb", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#f7f8fa", "color" to "#1d2129", "fontSize" to "28rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx")
                ),
                "content-popup-placeholder" to _uM(
                    ".terminal-device-settings " to _uM("color" to "#c0c0c0")
                ),
                "content-popup-error" to _uM(
                    ".terminal-device-settings " to _uM("color" to "#f53f3f", "fontSize" to "24rpx", "marginTop" to "-8rpx", "marginBottom" to "16rpx")
                ),
                "recipient-help" to _uM(
                    ".terminal-device-settings " to _uM("marginTop" to "10rpx", "color" to "#86909c", "fontSize" to "22rpx", "lineHeight" to 1.5)
                ),
                "content-popup-actions" to _uM(
                    ".terminal-device-settings " to _uM("display" to "flex", "flexDirection" to "row", "marginTop" to "8rpx")
                ),
                "content-popup-btn" to _uM(
                    ".terminal-device-settings " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "16rpx")
                ),
                "content-popup-btn-delete" to _uM(
                    ".terminal-device-settings " to _uM("backgroundColor" to "rgba(221,82,77,0.1)")
                ),
                "content-popup-btn-cancel" to _uM(
                    ".terminal-device-settings " to _uM("backgroundColor" to "#f2f3f5")
                ),
                "content-popup-btn-confirm" to _uM(
                    ".terminal-device-settings " to _uM("backgroundColor" to "#5147ff")
                ),
                "content-popup-btn-disabled" to _uM(
                    ".terminal-device-settings " to _uM("opacity" to 0.6)
                ),
                "content-popup-btn-delete-text" to _uM(
                    ".terminal-device-settings " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#dd524d")
                ),
                "content-popup-btn-cancel-text" to _uM(
                    ".terminal-device-settings " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#4e5969")
                ),
                "content-popup-btn-confirm-text" to _uM(
                    ".terminal-device-settings " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#ffffff")
                ),
                "swipe-wrap" to _uM(
                    ".terminal-device-settings " to _uM("position" to "relative", "overflow" to "hidden", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f8f8f8", "borderBottomWidth:last-child" to 0)
                ),
                "swipe-delete" to _uM(
                    ".terminal-device-settings " to _uM("position" to "absolute", "right" to 0, "top" to 0, "bottom" to 0, "width" to 80, "backgroundColor" to "#dd524d", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                ),
                "swipe-delete-text" to _uM(
                    ".terminal-device-settings " to _uM("color" to "#ffffff", "fontSize" to "28rpx")
                ),
                "swipe-content" to _uM(
                    ".terminal-device-settings " to _uM("position" to "relative", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")
                ),
                "overview-section-title" to _uM(
                    ".terminal-device-settings " to _uM("marginTop" to "42rpx", "marginRight" to "4rpx", "marginBottom" to "18rpx", "marginLeft" to "4rpx", "color" to "#70747a", "fontSize" to "25rpx", "fontWeight" to 600)
                ),
                "detail-subpage" to _uM(
                    ".terminal-device-settings " to _uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "64rpx", "paddingLeft" to 0, "backgroundColor" to "#f6f7f8")
                ),
                "detail-settings-page" to _uM(
                    ".terminal-device-settings " to _uM("paddingTop" to "4rpx")
                ),
                "settings-section-title" to _uM(
                    ".terminal-device-settings " to _uM("marginLeft" to "28rpx", "marginRight" to "28rpx")
                ),
                "settings-card" to _uM(
                    ".terminal-device-settings " to _uM("marginTop" to 0, "marginRight" to "28rpx", "marginBottom" to 0, "marginLeft" to "28rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "boxShadow" to "0 4rpx 18rpx rgba(31, 38, 50, 0.035)")
                ),
                "settings-card-last" to _uM(
                    ".terminal-device-settings " to _uM("marginBottom" to "44rpx")
                )
            )
        }
    }
}
