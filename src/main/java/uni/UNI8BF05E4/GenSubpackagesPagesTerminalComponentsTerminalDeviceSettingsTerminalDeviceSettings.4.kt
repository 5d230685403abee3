/*
 * Defines a Vue component class that has a constructor, a setup function assigned later, and a
 * table of styles. The constructor hands the instance to VueComponent. The styles live in the
 * companion object and are built lazily. Styles are keyed by class name and then by parent
 * selector. They cover the list rows, a red delete area behind swipeable rows, state pills and a
 * divider.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

// Terminal device settings component: row builders for the push channel list and the
// swipeable monitor content list.
open class GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings : VueComponent {
    /**
     * Passes the internal instance and the renderer name unchanged to the VueComponent superclass.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * The suppressed warnings apply to the whole companion object, which holds both setup and
     * styles.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
    companion object {
        // Being lateinit, reading setup before anything assigns it throws
        // UninitializedPropertyAccessException.
        lateinit var setup: (__props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings) -> Any?
        // Class name -> parent selector ("" for none) -> style properties.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // Built once, on first access. Inside .swipe-wrap, a row-item takes zIndex 2 and width
            // 100%. This places it above swipe-delete, which has zIndex 0 and sits absolutely
            // positioned on the right, 80px wide. Inside either swipe parent the row's own 4px
            // bottom margin drops to 0, and swipe-item supplies 4px instead, so spacing stays at
            // 4px. pill-on and row-item-active set only colors and opacity. They rely on pill-off
            // and row-item for size and layout.
            _uM<String, Map<String, Map<String, Any?>>>(
                "row-item" to _uM(
                    "" to _uM<String, Any?>("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "position" to "relative", "zIndex" to 1, "padding" to "0 6px 6px 12px", "marginBottom" to "4px", "borderRadius" to "8px", "backgroundColor" to "#f0f9ff", "minHeight" to "56px"),
                    ".swipe-item " to _uM<String, Any?>("marginBottom" to 0),
                    ".swipe-wrap " to _uM<String, Any?>("zIndex" to 2, "marginBottom" to 0, "width" to "100%")
                ),
                "swipe-item" to _uM("" to _uM<String, Any?>("marginBottom" to "4px", "borderRadius" to "8px")),
                "swipe-delete" to _uM("" to _uM<String, Any?>("position" to "absolute", "top" to 0, "bottom" to 0, "right" to 0, "width" to "80px", "backgroundColor" to "#ef4444", "borderTopRightRadius" to "8px", "borderBottomRightRadius" to "8px", "zIndex" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")),
                "swipe-delete-text" to _uM("" to _uM<String, Any?>("color" to "#fff", "fontSize" to "14px", "fontWeight" to "600")),
                "swipe-content" to _uM("" to _uM<String, Any?>("position" to "relative", "zIndex" to 1)),
                "row-info" to _uM("" to _uM<String, Any?>("flex" to 1, "paddingRight" to "8px")),
                "row-item-active" to _uM("" to _uM<String, Any?>("backgroundColor" to "#9fd5f7", "opacity" to 0.85)),
                "row-title" to _uM("" to _uM<String, Any?>("fontSize" to "16px", "fontWeight" to "700", "lineHeight" to "22px", "color" to "#111827")),
                "row-desc" to _uM("" to _uM<String, Any?>("marginTop" to "2px", "fontSize" to "12px", "color" to "#6b7280")),
                "recipient-missing" to _uM("" to _uM<String, Any?>("color" to "#b42318")),
                "pill-off" to _uM("" to _uM<String, Any?>("minWidth" to "32px", "height" to "32px", "borderRadius" to "8px", "backgroundColor" to "#e5e7eb", "alignItems" to "center", "justifyContent" to "center", "padding" to "0 10px")),
                "pill-on" to _uM("" to _uM<String, Any?>("backgroundColor" to "#0d6ab3")),
                "pill-off-text" to _uM("" to _uM<String, Any?>("fontSize" to "12px", "color" to "#6b7280")),
                "pill-on-text" to _uM("" to _uM<String, Any?>("fontSize" to "12px", "color" to "#ffffff", "fontWeight" to "700")),
                "divider" to _uM("" to _uM<String, Any?>("height" to "1px", "backgroundColor" to "#eef2f7"))
            )
        }
    }
}
