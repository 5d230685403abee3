/*
 * Draws a 24-unit face icon made of a circular ring, two round eyes and a smile, all gray, that
 * turn blue when the active prop is true. The setup function returns a render closure that reads
 * active on every render. When active is true it adds an "--on" class next to the base class of
 * the ring, both eyes and the smile arc. The styles table holds the base rules and "--on" rules
 * that override only the colors. The smile is a bordered 11x11 circle pulled up inside a short box
 * that clips its top, so only the lower curve shows.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA

/**
 * Has no state of its own; what it draws depends only on the active prop.
 */
open class GenPagesMessageComponentsChatFaceIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read through the props delegate; it is false when the parent passes nothing, per the default
     * declared in props below.
     */
    open var active: Boolean by `$props`
    companion object {
        // Returns the render function of the component
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMessageComponentsChatFaceIcon) -> Any? = fun(__props): Any? {
            // The !! throws if getCurrentInstance returns null.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMessageComponentsChatFaceIcon
            val _cache = __ins.renderCache
            // The returned closure is the render function, and it checks __props.active each time
            // it runs, so a changed prop changes the classes on the next render.
            return fun(): Any? {
                return _cE("view", _uM("class" to "chat-face"), _uA(
                    _cE("view", _uM("class" to _nC(if (__props.active) {
                        "chat-face__ring chat-face__ring--on"
                    } else {
                        "chat-face__ring"
                    })), null, 2),
                    _cE("view", _uM("class" to _nC(if (__props.active) {
                        "chat-face__eye chat-face__eye--l chat-face__eye--on"
                    } else {
                        "chat-face__eye chat-face__eye--l"
                    })), null, 2),
                    _cE("view", _uM("class" to _nC(if (__props.active) {
                        "chat-face__eye chat-face__eye--r chat-face__eye--on"
                    } else {
                        "chat-face__eye chat-face__eye--r"
                    })), null, 2),
                    _cE("view", _uM("class" to "chat-face__smile"), _uA(
                        _cE("view", _uM("class" to _nC(if (__props.active) {
                            "chat-face__arc chat-face__arc--on"
                        } else {
                            "chat-face__arc"
                        })), null, 2)
                    ))
                ))
            }
        }
        /**
         * Built lazily, so the style map is made from styles0 once, on first access, and then
         * reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read builds a fresh map; styles reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Geometry, for example: the ring spans 1 to 23, with centre 12. The eye centres
                // are 8+1.2=9.2 and 13.6+1.2=14.8, each 2.8 from the centre. The smile box is at
                // left 6.5 with width 11, so it is also centred on 12. The arc runs from -5.4 to
                // 5.6 inside the 5.6-high clipping box, so its upper half is hidden. The "--on"
                // rules set only the blue colors, so they rely on the base class being present
                // too, as the render always does.
                return _uM("chat-face" to _pS(_uM("position" to "relative", "width" to 24, "height" to 24)), "chat-face__ring" to _pS(_uM("position" to "absolute", "left" to 1, "top" to 1, "width" to 22, "height" to 22, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "borderTopWidth" to 1.8, "borderRightWidth" to 1.8, "borderBottomWidth" to 1.8, "borderLeftWidth" to 1.8, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#7a7887", "borderRightColor" to "#7a7887", "borderBottomColor" to "#7a7887", "borderLeftColor" to "#7a7887", "boxSizing" to "border-box")), "chat-face__ring--on" to _pS(_uM("borderTopColor" to "#337eff", "borderRightColor" to "#337eff", "borderBottomColor" to "#337eff", "borderLeftColor" to "#337eff")), "chat-face__eye" to _pS(_uM("position" to "absolute", "top" to 9, "width" to 2.4, "height" to 2.4, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#7a7887")), "chat-face__eye--l" to _pS(_uM("left" to 8)), "chat-face__eye--r" to _pS(_uM("left" to 13.6)), "chat-face__eye--on" to _pS(_uM("backgroundColor" to "#337eff")), "chat-face__smile" to _pS(_uM("position" to "absolute", "left" to 6.5, "top" to 12.4, "width" to 11, "height" to 5.6, "overflow" to "hidden")), "chat-face__arc" to _pS(_uM("width" to 11, "height" to 11, "marginTop" to -5.4, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "borderTopWidth" to 1.8, "borderRightWidth" to 1.8, "borderBottomWidth" to 1.8, "borderLeftWidth" to 1.8, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#7a7887", "borderRightColor" to "#7a7887", "borderBottomColor" to "#7a7887", "borderLeftColor" to "#7a7887", "boxSizing" to "border-box")), "chat-face__arc--on" to _pS(_uM("borderTopColor" to "#337eff", "borderRightColor" to "#337eff", "borderBottomColor" to "#337eff", "borderLeftColor" to "#337eff")))
            }
        var inheritAttrs = true
        /**
         * The component declares no injected values, no events and no child components.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * active is an optional Boolean that defaults to false, so the icon stays gray unless the
         * parent passes true.
         */
        var props = _nP(_uM("active" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "active"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
