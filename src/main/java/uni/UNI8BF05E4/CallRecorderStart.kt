/*
 * Packages the recorder-start step as a zero-argument callable: it holds two mode checks, an
 * options builder and mutable boxes for the stream PCM recorder and the native RecorderManager,
 * and passes all five unchanged to the button's static start function.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder
import kotlin.reflect.KFunction

/**
 * The Ref.ObjectRef boxes are read only when invoke runs, so any recorder the owner stores in them
 * later is what the start function receives.
 */
internal class CallRecorderStart (private val isNativeBridge: KFunction<Boolean>, private val isLiveAsrMode: KFunction<Boolean>, private val streamPcmRecorder: Ref.ObjectRef<StreamPcmRecorder>, private val buildNativeRecorderStartOptions: KFunction<RecorderManagerStartOptions>, private val nativeRecorderManager: Ref.ObjectRef<RecorderManager>): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_callRecorderStart_fn`(isNativeBridge, isLiveAsrMode, streamPcmRecorder, buildNativeRecorderStartOptions, nativeRecorderManager)
    }
}
