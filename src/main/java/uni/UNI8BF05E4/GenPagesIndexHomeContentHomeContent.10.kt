/*
 * Declares a Vue component class for the home content view that implements HomeContentProps. Its
 * own code is only a constructor forwarding to VueComponent and a companion object holding shared
 * style data. styles0 lazily maps class selectors to property maps covering a tab bar, loading and
 * no-more text, section titles, and page and scroll containers. styles passes styles0 in a
 * one-element array to _nCS, so the first read of styles also builds styles0.
 */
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
    /**
     * Both arguments go unchanged to VueComponent, and the type allows a null renderer.
     */
    constructor(instance: ComponentInternalInstance, renderer: String?): super(instance, renderer)
    companion object {
        // This lives in the companion and is a var, so a change applies to every instance of the
        // class at once.
        var inheritAttrs: Boolean = true
        // Bare numbers such as 12 or 50 carry no unit in this map, while strings such as "100%"
        // carry their own. For example, each .tab-item has flex 1, so three tabs split the row
        // equally, and neighbouring tabs sit 4 apart because of the 2 + 2 side margins.
        val styles0: Map<String, Map<String, Any?>> by lazy {
            _uM(
                ".placeholder-bar" to _uM(
                    "alignItems" to "center"
                ),
                ".loading-bar" to _uM(
                    "alignItems" to "center", 
                    "marginTop" to 12
                ),
                ".no-more-text" to _uM(
                    "color" to "#999999", 
                    "fontSize" to 12
                ),
                ".tab-container" to _uM(
                    "flexDirection" to "row", 
                    "position" to "relative", 
                    "height" to 50, 
                    "backgroundColor" to "#FAFAFA"
                ),
                ".tab-item" to _uM(
                    "position" to "relative", 
                    "display" to "flex", 
                    "flexDirection" to "row", 
                    "alignItems" to "center", 
                    "justifyContent" to "center", 
                    "flex" to 1, 
                    "marginLeft" to 2, 
                    "marginRight" to 2, 
                    "height" to 36
                ),
                ".tab-item-active" to _uM(
                    "backgroundColor" to "#E3EFFD", 
                    "borderRadius" to 18, 
                    "boxShadow" to "0px 0px 15px rgba(122, 162, 201, 0.5)"
                ),
                ".tab-icon" to _uM(
                    "marginRight" to 2
                ),
                ".tab-text" to _uM(
                    "fontSize" to 14, 
                    "fontWeight" to 700, 
                    "color" to "#5C76AB"
                ),
                ".tab-text-active" to _uM(
                    "color" to "#2979FF"
                ),
                ".tab-spacer" to _uM(
                    "height" to 6
                ),
                ".section-title" to _uM(
                    "fontSize" to 16, 
                    "fontWeight" to 700, 
                    "color" to "#333333"
                ),
                "" to _uM(
                    "boxSizing" to "border-box", 
                    "display" to "flex", 
                    "flex" to 1
                ),
                ".fill" to _uM(
                    "flex" to 1
                ),
                ".page" to _uM(
                    "flex" to 1, 
                    "flexDirection" to "column", 
                    "height" to "100%"
                ),
                ".scroll" to _uM(
                    "flex" to 1
                )
            )
        }
        // The inner maps here are typed with non-null Any values, unlike styles0, whose inner
        // values are Any?.
        val styles: Map<String, Map<String, (Map<String, Any>)>> by lazy {
            // The array lists only styles0, so any added style table must be appended here to
            // reach styles.
            _nCS(_uA(
                GenPagesIndexHomeContentHomeContent.styles0
            ))
        }
    }
}
