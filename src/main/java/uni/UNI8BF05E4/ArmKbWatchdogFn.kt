/*
 * Wraps a shared boolean holder, a shared number-timer holder, a reactive number ref and a
 * function reference into a zero-argument callable. Each call forwards all four to a static
 * GenPagesMessageChat helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ArmKbWatchdogFn(
    private val kbPredictConfirmed: kotlin.jvm.internal.Ref.BooleanRef,
    private val kbWatchdogTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val keyboardHeight: Ref<Number>,
    private val applyKeyboardHeight: KFunction<Unit>
) : (() -> Unit) {
    override fun invoke() = GenPagesMessageChat.`setup$lambda$388$gen_armKbWatchdog_fn`(this.kbPredictConfirmed, this.kbWatchdogTimer, this.keyboardHeight, this.applyKeyboardHeight)
}
