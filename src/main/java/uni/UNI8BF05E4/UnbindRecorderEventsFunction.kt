/*
 * Wraps a Boolean-returning function and a mutable recorder-manager holder as a no-argument
 * callable that hands both to a static voice-recorder-button routine.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniRecorder.RecorderManager

internal class UnbindRecorderEventsFunction(
    private val isNativeBridge: KFunction<Boolean>,
    private val nativeRecorderManager: Ref.ObjectRef<RecorderManager>
) : () -> Unit {
    override fun invoke() {
        // The holder itself is passed, so the routine sees whichever manager it holds at call
        // time.
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_unbindRecorderEvents_fn`(isNativeBridge, nativeRecorderManager)
    }
}
