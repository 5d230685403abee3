/*
 * Draws a loading spinner as one circular view with two coloured border sides, turned by a linear
 * transform transition. Setup keeps a reactive angle counted in whole turns and builds the inline
 * style from it and from the size, color and durationMs props. 50ms after mount, angle jumps to
 * angleStep and an interval then adds angleStep once per transition period, so the view keeps
 * turning at one turn per durationMs. Both timer handles live in local variables and are cleared
 * on unmount.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * Each prop accessor reads and writes the `$props` map by key and casts the result, so a value of
 * the wrong type fails at that cast.
 */
open class GenSubpackagesComponentsSpinLoadingSpinLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {}
    open var size: String
        get() {
            return this.`$props`["size"] as String
        }
        set(value) {
            this.`$props`["size"] = value
        }
    open var color: String
        get() {
            return this.`$props`["color"] as String
        }
        set(value) {
            this.`$props`["color"] = value
        }
    open var durationMs: Number
        get() {
            return this.`$props`["durationMs"] as Number
        }
        set(value) {
            this.`$props`["durationMs"] = value
        }
    companion object {
        var setup: (__props: GenSubpackagesComponentsSpinLoadingSpinLoading) -> Any? = fun(props: GenSubpackagesComponentsSpinLoadingSpinLoading): Any? {
            val __ins = getCurrentInstance()!!
            val `$props` = props
            val `$bindings` = __ins.proxy as GenSubpackagesComponentsSpinLoadingSpinLoading
            __ins.renderCache
            // Angle is in full turns, not degrees. Starting at 0 keeps the first render at
            // rotate(0deg).
            val angle = ref<Number>(0)
            // A handle of 0 means no timer is pending, and clearSpinTimers relies on that.
            var spinTimer: Number = 0
            var startTimer: Number = 0
            val angleStep: Number = 4
            // each tick advances angleStep full turns, so it lasts angleStep times the per-turn duration
            val duration = computed<Number>(fun(): Number {
                // Zero or a negative value falls back to 1000. For example, durationMs 0 gives
                // 1000 * 4 = 4000ms per tick, and durationMs 500 gives 2000ms.
                val base = if (`$props`.durationMs != null && `$props`.durationMs!! > 0) `$props`.durationMs!! else 1000
                return base * angleStep
            }
            )
            val spinStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val style = UTSJSONObject()
                style.set("width", `$props`.size)
                style.set("height", `$props`.size)
                style.set("borderTopColor", `$props`.color)
                style.set("borderRightColor", `$props`.color)
                // The turn count becomes degrees here: angle 8 gives rotate(2880deg). Moving from
                // 4 to 8 turns over the transition time gives a smooth, constant-speed spin.
                style.set("transform", "rotate(" + (angle.value * 360).toString(10) + "deg)")
                style.set("transitionDuration", duration.value.toString(10) + "ms")
                return style
            }
            )
            // Both timers are cleared, so unmounting within the first 50ms also cancels the
            // pending start.
            fun clearSpinTimers() {
                if (!numberEquals(spinTimer, 0)) {
                    clearInterval(spinTimer)
                    spinTimer = 0
                }
                if (!numberEquals(startTimer, 0)) {
                    clearTimeout(startTimer)
                    startTimer = 0
                }
            }
            onMounted(fun() {
                // The delay lets the view render first with angle 0, so the jump to angleStep runs
                // as a transition from rotate(0deg).
                startTimer = setTimeout(fun() {
                    startTimer = 0
                    angle.value = angleStep
                    // The interval period equals the transition duration, so each new target of
                    // four more turns is set as the previous transition ends. With the defaults
                    // that is 1440deg every 4000ms.
                    spinTimer = setInterval(fun() {
                        angle.value += angleStep
                    }
                    , duration.value)
                }
                , 50)
            }
            )
            onUnmounted(fun() {
                clearSpinTimers()
            }
            )
            return fun(): Any? {
                // Patch flag 4 marks style as the only dynamic binding on this view.
                return _cE("view", _uM("class" to "spin-loading", "style" to _nS(spinStyle.value)), null, 4 /* STYLE */)
            }
        }
        ;
        /**
         * The class styles are normalized once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Radius 100 with 2-wide borders makes a circle. Bottom and left borders are
                // transparent and spinStyle colours top and right, so the visible shape is a
                // quarter-to-half arc that the transform rotates.
                return _uM(
                    "spin-loading" to _pS(_uM(
                        "boxSizing" to "border-box",
                        "borderTopLeftRadius" to 100,
                        "borderTopRightRadius" to 100,
                        "borderBottomRightRadius" to 100,
                        "borderBottomLeftRadius" to 100,
                        "borderTopWidth" to 2,
                        "borderTopStyle" to "solid",
                        "borderRightWidth" to 2,
                        "borderRightStyle" to "solid",
                        "borderBottomWidth" to 2,
                        "borderBottomStyle" to "solid",
                        "borderBottomColor" to "rgba(0,0,0,0)",
                        "borderLeftWidth" to 2,
                        "borderLeftStyle" to "solid",
                        "borderLeftColor" to "rgba(0,0,0,0)",
                        "transitionProperty" to "transform",
                        "transitionTimingFunction" to "linear",
                        "transform" to "rotate(0deg)"
                    )),
                    "@TRANSITION" to _uM("spin-loading" to _uM("property" to "transform", "timingFunction" to "linear"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Props left unset default to 16px, #3283ff and 1000.
         */
        var props: Map<String, Map<String, Any>> = _nP(_uM("size" to _uM("type" to "String", "required" to false, "default" to "16px"), "color" to _uM("type" to "String", "required" to false, "default" to "#3283ff"), "durationMs" to _uM("type" to "Number", "required" to false, "default" to 1000)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "size",
            "color",
            "durationMs"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
