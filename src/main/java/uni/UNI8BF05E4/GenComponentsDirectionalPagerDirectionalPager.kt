/*
 * Turns horizontal swipes over a full-size area into page-change events for a swiper whose
 * position the parent controls. Touch start feeds one shared tracker. Touch end asks the tracker
 * for a step, adds it to the current prop and, if the result is in range, emits an event. Touch
 * cancel resets the tracker. The inner swiper has its own touch input turned off and only follows
 * the current prop, so the page moves only when the parent updates current in reply to the events.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

open class GenComponentsDirectionalPagerDirectionalPager : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var current: Number by `$props`
    open var count: Number by `$props`
    open var enabled: Boolean by `$props`
    companion object {
        var setup: (GenComponentsDirectionalPagerDirectionalPager) -> Any = fun(__props: GenComponentsDirectionalPagerDirectionalPager): Any {
            val __ins = getCurrentInstance()!!
            val `__ctx` = __ins.proxy as GenComponentsDirectionalPagerDirectionalPager
            val `__cache` = __ins.renderCache
            // One tracker lives per component instance and is shared by all three handlers, so
            // each swipe needs a begin before its finish.
            val tracker = HorizontalTabSwipeTracker()
            val onTouchStart = fun(event: UniTouchEvent) {
                // When disabled, no swipe is started, and touch end also returns early, so the
                // tracker is never finished.
                if (!__props.enabled) {
                    return
                }
                tracker.begin(event)
            }
            // Emits "preview" right away and "change" on the next tick if the target page is still valid.
            val onTouchEnd = fun(event: UniTouchEvent) {
                if (!__props.enabled) {
                    return
                }
                // The step is added straight to current, and zero means no page change.
                val direction = tracker.finish(event)
                val target = __props.current + direction
                // Example: with current 2 and count 3, a step of +1 gives target 3, which is not
                // below count, so nothing is emitted. A step of -1 gives target 1, which passes.
                if (numberEquals(direction, 0) || target < 0 || target >= __props.count) {
                    return
                }
                __ins.emit("preview", target)
                nextTick(fun() {
                    // Props are read again after the tick: if the parent has already moved to
                    // target, the pager was disabled, or count shrank, change is not emitted.
                    if (!__props.enabled || numberEquals(__props.current, target) || target >= __props.count) {
                        return
                    }
                    __ins.emit("change", target)
                })
            }
            // Resets the tracker whether or not the pager is enabled.
            val onTouchCancel = fun(event: UniTouchEvent) {
                tracker.cancel()
            }
            // Only current is listed as a dynamic prop of the swiper, so it is the only attribute
            // updated on re-render.
            return fun(): Any? {
                return _cE(
                    "view",
                    _uM(
                        "class" to "directional-pager",
                        "onTouchstart" to onTouchStart,
                        "onTouchend" to onTouchEnd,
                        "onTouchcancel" to onTouchCancel
                    ),
                    _uA(
                        _cE(
                            "swiper",
                            _uM(
                                "class" to "directional-pager-inner",
                                "current" to `__ctx`.current,
                                "disable-touch" to true,
                                "circular" to false,
                                "duration" to 220
                            ),
                            _uA(
                                renderSlot(`__ctx`.`$slots`, "default")
                            ),
                            8,
                            _uA(
                                "current"
                            )
                        )
                    ),
                    32
                )
            }
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null, "preview" to null)
        /**
         * enabled is optional and defaults to true. current and count are required numbers.
         */
        var props = _nP(_uM("current" to _uM("type" to "Number", "required" to true), "count" to _uM("type" to "Number", "required" to true), "enabled" to _uM("type" to "Boolean", "required" to false, "default" to true)))
        /**
         * enabled is listed here because it is the only Boolean prop and needs casting.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "enabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A height of 0 with flexGrow 1 lets the outer view take its height from the
                // remaining flex space, and the inner swiper then fills it at 100%.
                return _uM("directional-pager" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to 0, "minHeight" to 0)), "directional-pager-inner" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%")))
            }
    }
}
