/*
 * Wraps the shared native stop watchdog timer box in a zero-argument callable that hands it to the
 * button's static clearing function.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class ClearNativeStopWatchdog (private val nativeStopWatchdogTimer: Ref.ObjectRef<Number>): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_clearNativeStopWatchdog_fn`(nativeStopWatchdogTimer)
    }
}
