/*
 * Tears down the recorder through a no-argument function object. It forwards the initialization
 * flag, two reactive Vue refs, the discard and reset callbacks, event unbinding, the native
 * recorder and upload service boxes, and the component instance to the static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniRecorder.RecorderManager

/**
 * @description 释放录音器资源。
 */
class SetupDestroyRecorderManager(private val recorderInitialized: Ref.BooleanRef, private val isTapped: io.dcloud.uniapp.vue.Ref<Boolean>, private val currentState: io.dcloud.uniapp.vue.Ref<String>, private val markDiscarded: KFunction<Unit>, private val resetState: KFunction<Unit>, private val unbindRecorderEvents: KFunction<Unit>, private val nativeRecorderManager: Ref.ObjectRef<RecorderManager?>, private val audioUploadService: Ref.ObjectRef<AudioUploader?>, private val instance: ComponentInternalInstance?): () -> Unit {
	override operator fun invoke() {
		// The instance may be null and is passed on as is. Because recorderInitialized is a
		// Ref.BooleanRef, any change made to it here is seen by every closure that shares that
		// box.
		GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_destroyRecorderManager_fn`(recorderInitialized, isTapped, currentState, markDiscarded, resetState, unbindRecorderEvents, nativeRecorderManager, audioUploadService, instance)
	}
}
