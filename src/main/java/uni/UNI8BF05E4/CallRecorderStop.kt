/*
 * Zero-argument callable for stopping recording that forwards the same mode checks and recorder
 * boxes as the start wrapper, without the options builder, to the button's static stop function.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder
import kotlin.reflect.KFunction

/**
 * Keeps no state of its own: each invoke passes the boxes themselves, not a snapshot of their
 * contents.
 */
internal class CallRecorderStop (private val isNativeBridge: KFunction<Boolean>, private val isLiveAsrMode: KFunction<Boolean>, private val streamPcmRecorder: Ref.ObjectRef<StreamPcmRecorder>, private val nativeRecorderManager: Ref.ObjectRef<RecorderManager>): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_callRecorderStop_fn`(isNativeBridge, isLiveAsrMode, streamPcmRecorder, nativeRecorderManager)
    }
}
