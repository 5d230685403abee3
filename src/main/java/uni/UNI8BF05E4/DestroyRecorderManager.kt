/*
 * Bundles everything needed to tear down the voice recorder into one zero-argument callable: a
 * flag, reactive state, cleanup handlers, the stream and native recorder boxes, the audio uploader
 * box and the component instance. Invoking it forwards all eleven values, in constructor order, to
 * the button's static destroy function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref as UtsRef
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder
import kotlin.reflect.KFunction

/**
 * isTapped and currentState are reactive refs from the uni-app Vue runtime, while the Ref boxes
 * are plain mutable holders shared with the code that built this object.
 */
internal class DestroyRecorderManager (private val recorderInitialized: Ref.BooleanRef, private val isTapped: UtsRef<Boolean>, private val currentState: UtsRef<String>, private val markDiscarded: KFunction<Unit>, private val resetState: KFunction<Unit>, private val setSlideWillCancel: KFunction<Unit>, private val unbindRecorderEvents: KFunction<Unit>, private val streamPcmRecorder: Ref.ObjectRef<StreamPcmRecorder>, private val nativeRecorderManager: Ref.ObjectRef<RecorderManager>, private val audioUploadService: Ref.ObjectRef<AudioUploader>, private val ins: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_destroyRecorderManager_fn`(recorderInitialized, isTapped, currentState, markDiscarded, resetState, setSlideWillCancel, unbindRecorderEvents, streamPcmRecorder, nativeRecorderManager, audioUploadService, ins)
    }
}
