/*
 * Gathers recorder setup state into a no-argument callable and, on each call, passes it to the
 * component's static initialisation function. Shared boxes carry the initialised flag, the
 * StreamPcmRecorder, the AudioUploader and the RecorderManager, and the first two of these may
 * hold null. Whatever the target stores in the boxes stays reachable by other holders of the same
 * boxes. The recorder event handlers arrive as function references and are not called here.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder

// Binds the captured setup state to the recorder initialisation.
internal class InitRecorderManager(private val recorderInitialized: Ref.BooleanRef, private val isNativeBridge: KFunction<Boolean>, private val bindRecorderEvents: KFunction<Unit>, private val isLiveAsrMode: KFunction<Boolean>, private val streamPcmRecorder: Ref.ObjectRef<StreamPcmRecorder?>, private val audioUploadService: Ref.ObjectRef<AudioUploader?>, private val nativeRecorderManager: Ref.ObjectRef<RecorderManager>, private val handleRecordStart: KFunction<Unit>, private val handleRecordStop: KFunction<Unit>, private val handleRecordError: KFunction<Unit>, private val handleStreamFrame: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_initRecorderManager_fn`(this.recorderInitialized, this.isNativeBridge, this.bindRecorderEvents, this.isLiveAsrMode, this.streamPcmRecorder, this.audioUploadService, this.nativeRecorderManager, this.handleRecordStart, this.handleRecordStop, this.handleRecordError, this.handleStreamFrame)
    }
}
