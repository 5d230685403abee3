/*
 * Turns iOS keyboard-height scheduling into a Function1 over the new height, carrying two timer
 * boxes, the keyboard height Ref and three helpers.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Binds the captured keyboard timers and helpers to gen_scheduleIosKbApply_fn.
internal class ScheduleIosKbApplyRef (
  val iosKbDebounceTimer: Ref.ObjectRef<Number>,
  val keyboardHeight: io.dcloud.uniapp.vue.Ref<Number>,
  val cancelIosKbShortHold: KFunction<Unit>,
  val clearKbWatchdog: KFunction<Unit>,
  val iosKbShortHoldTimer: Ref.ObjectRef<Number>,
  val applyKeyboardHeight: KFunction<Unit>,
  ) : Function1<Number, Unit> {
    override fun invoke(height: Number) {
        // The height goes last; the timer boxes are shared, so timers the callee stores stay
        // visible to other holders.
        return gen_scheduleIosKbApply_fn(iosKbDebounceTimer, keyboardHeight, cancelIosKbShortHold, clearKbWatchdog, iosKbShortHoldTimer, applyKeyboardHeight, height);
    }
}
