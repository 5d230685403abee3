/*
 * Packages two callbacks, a shared timer box, a duration value and two more callbacks into a
 * no-argument function object. Its invoke forwards all six, unchanged and in constructor order, to
 * the static setupLambda46ArmNativeStopWatchdog on the recorder button class.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonArmNativeStopWatchdog(private val clearNativeStopWatchdog: KFunction<Unit>, private val isNativeBridge: KFunction<Boolean>, private val nativeStopWatchdogTimer: Ref.ObjectRef<Number>, private val NATIVE_STOP_WATCHDOG_MS: Number, private val markDiscarded: KFunction<Unit>, private val resetState: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupLambda46ArmNativeStopWatchdog(this.clearNativeStopWatchdog, this.isNativeBridge, this.nativeStopWatchdogTimer, this.NATIVE_STOP_WATCHDOG_MS, this.markDiscarded, this.resetState)
    }
}
