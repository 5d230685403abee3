/*
 * Renders a full-width block whose height is the embedded status bar height in pixels, pushing the
 * content below it under the bar. The component has no props, events or injections, and setup only
 * returns a render function that builds this single block.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

/**
 * Empty block as tall as the status bar, placed at the top of pages that draw their own bar.
 */
open class GenComponentsSafetyZoneSafetyZone : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenComponentsSafetyZoneSafetyZone) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsSafetyZoneSafetyZone
            val _cache = __ins.renderCache
            return fun(): Any? {
                // Read on each render, so a rotated window gets the new height.
                val height = getEmbeddedStatusBarHeight()
                // The height is written in base 10 with a px suffix, so a height of 44 becomes
                // "44px", set as an inline style.
                return _cE("view", _uM("class" to "safety-zone", "style" to _nS(_uM("height" to height.toString(10) + "px"))), null, 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flexShrink 0 keeps the block from being squeezed below the bar height when it
                // sits in a flex column with content that needs more room.
                return _uM("safety-zone" to _pS(_uM("width" to "100%", "flexShrink" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // No props are declared, so the props map is empty and nothing needs casting.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
