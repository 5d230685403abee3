/*
 * Captures spinner timer and arc boxes, two period constants and the rotation Ref, so a steady
 * spinner tick is scheduled by a Function0 call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

// Binds the captured spinner state to gen_scheduleImgSpinSteadyTick_fn.
internal class ScheduleImgSpinSteadyTickRef (
  val imgSpinTimer: Ref.ObjectRef<Number>,
  val imgSpinArcMs: Ref.ObjectRef<Number>,
  val IMG_SPIN_PERIOD_MS: Number,
  val IMG_SPIN_CYCLES_PER_TICK: Number,
  val imgSpinDeg: io.dcloud.uniapp.vue.Ref<Number>,
  ) : Function0<Unit> {
    override fun invoke() {
        // Both boxes are shared mutable holders.
        return gen_scheduleImgSpinSteadyTick_fn(imgSpinTimer, imgSpinArcMs, IMG_SPIN_PERIOD_MS, IMG_SPIN_CYCLES_PER_TICK, imgSpinDeg);
    }
}
