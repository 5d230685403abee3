/*
 * Shows a full-screen white overlay with a rotating ring and the localized
 * "Mobile.Message.locateLoading" text whenever the shared chatLocateLoadingVisible ref is true.
 * The ring is turned by timers rather than keyframes: each timer raises spinDeg, and a linear CSS
 * transform transition with a duration taken from spinArcMs animates the change. startSpin resets
 * the angle and then rotates it to 360, and the steady tick keeps adding turns after that. The
 * watcher starts the spin when the overlay is shown and cancels the timers when it is hidden, and
 * onUnmounted cancels them too. When hidden, the render function returns only a v-if comment
 * placeholder.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.plus

open class GenComponentsChatLocateLoadingChatLocateLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenComponentsChatLocateLoadingChatLocateLoading) -> Any? = fun(__props: GenComponentsChatLocateLoadingChatLocateLoading): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsChatLocateLoadingChatLocateLoading
            val _cache = __ins.renderCache
            val visible = chatLocateLoadingVisible
            val t = fun(src: String): String {
                return uni.UNI8BF05E4.t(src, emptyI18nParams(), "")
            }
            // A full turn takes 800 ms, so a steady tick lasts 800 * 4 = 3200 ms and adds 1440
            // deg, keeping the same 360 deg per 800 ms speed as the first turn.
            val SPIN_PERIOD_MS: Number = 800
            val SPIN_CYCLES_PER_TICK: Number = 4
            val spinDeg: Ref<Number> = ref(0)
            // spinStyle reads this value as the transition duration and the tick scheduler uses it
            // as the timer delay, so each timer fires just as the current transition ends.
            var spinArcMs: Number = SPIN_PERIOD_MS
            var spinTickTimer: Number = 0
            var spinStartTimer: Number = 0
            // Builds the inline style from the given angle and the current spinArcMs; spinArcMs is
            // not reactive, so the duration is only picked up when a spinDeg change causes a
            // re-render.
            fun gen_spinStyle_fn(deg: Number): UTSJSONObject {
                val style = UTSJSONObject()
                style.set("transform", "rotate(" + deg.toString(10) + "deg)")
                style.set("transitionDuration", spinArcMs.toString(10) + "ms")
                style.set("borderTopColor", "#94929c")
                style.set("borderRightColor", "#94929c")
                return style
            }
            val spinStyle = ::gen_spinStyle_fn
            fun gen_clearSpinTimers_fn() {
                // A handle of 0 means no timer is pending; resetting it to 0 after clearing stops
                // the same id from being cleared twice.
                if (!numberEquals(spinTickTimer, 0)) {
                    clearTimeout(spinTickTimer)
                    spinTickTimer = 0
                }
                if (!numberEquals(spinStartTimer, 0)) {
                    clearTimeout(spinStartTimer)
                    spinStartTimer = 0
                }
            }
            val clearSpinTimers = ::gen_clearSpinTimers_fn
            // Each tick turns the spinner SPIN_CYCLES_PER_TICK full rounds over one linear transition, then re-arms itself.
            fun gen_scheduleSpinSteadyTick_fn() {
                // Trace: at 50 ms the angle goes to 360 over 800 ms, at 850 ms it goes to 1800
                // over 3200 ms, and at 4050 ms it goes to 3240.
                spinTickTimer = setTimeout(fun() {
                    // The duration is set before the angle changes, so the re-render triggered by
                    // spinDeg already uses 3200 ms.
                    spinArcMs = SPIN_PERIOD_MS * SPIN_CYCLES_PER_TICK
                    spinDeg.value = spinDeg.value + 360 * SPIN_CYCLES_PER_TICK
                    // Re-arming reads spinArcMs again, so every delay after the first one is 3200
                    // ms.
                    gen_scheduleSpinSteadyTick_fn()
                }, spinArcMs)
            }
            val scheduleSpinSteadyTick = ::gen_scheduleSpinSteadyTick_fn
            fun gen_startSpin_fn() {
                clearSpinTimers()
                // Applies the reset to 0 deg and the move to 360 deg in separate updates, 50 ms
                // apart.
                spinDeg.value = 0
                spinArcMs = SPIN_PERIOD_MS
                spinStartTimer = setTimeout(fun() {
                    // The start timer has already fired, so its handle is zeroed and
                    // clearSpinTimers will not cancel a stale id.
                    spinStartTimer = 0
                    spinDeg.value = 360
                    scheduleSpinSteadyTick()
                }, 50)
            }
            val startSpin = ::gen_startSpin_fn
            // immediate = true runs the callback during setup, so an overlay that is already
            // visible on mount starts spinning right away.
            watch(fun(): Boolean {
                return visible.value as Boolean
            }, fun(vis: Boolean) {
                if (vis) {
                    startSpin()
                } else {
                    clearSpinTimers()
                }
            }, WatchOptions(immediate = true))
            // Without this, the self-re-arming tick would keep changing spinDeg after the
            // component is gone.
            onUnmounted(fun() {
                clearSpinTimers()
            })
            return fun(): Any? {
                // key 0 identifies the overlay node so it can be told apart from the placeholder
                // comment used while hidden.
                return if (isTrue(unref(visible))) {
                    _cE("view", _uM("key" to 0, "class" to "chat-locate-loading"), _uA(
                        _cE("view", _uM("class" to "chat-locate-loading__panel"), _uA(
                            _cE("view", _uM("class" to "chat-locate-loading__spin", "style" to _nS(spinStyle(spinDeg.value))), null, 4),
                            _cE("text", _uM("class" to "chat-locate-loading__text"), _tD(t("Mobile.Message.locateLoading")), 1)
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Only the top and right borders are coloured, so the ring appears as a half arc
                // whose rotation can be seen; the linear transform transition here pairs with the
                // inline transitionDuration.
                return _uM("chat-locate-loading" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "chat-locate-loading__panel" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "chat-locate-loading__spin" to _pS(_uM("width" to 24, "height" to 24, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "boxSizing" to "border-box", "flexShrink" to 0, "borderTopWidth" to 2, "borderTopStyle" to "solid", "borderTopColor" to "#94929c", "borderRightWidth" to 2, "borderRightStyle" to "solid", "borderRightColor" to "#94929c", "borderBottomWidth" to 2, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftWidth" to 2, "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,0,0,0)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transform" to "rotate(0deg)")), "chat-locate-loading__text" to _pS(_uM("marginTop" to 10, "fontSize" to 12, "lineHeight" to "17px", "color" to "#b0aebc")),
                    "@TRANSITION" to _uM("chat-locate-loading__spin" to _uM("property" to "transform", "timingFunction" to "linear"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The component takes no props, emits no events and injects nothing; it is driven only by
         * the shared visibility ref.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
