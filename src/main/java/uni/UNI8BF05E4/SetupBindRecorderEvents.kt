/*
 * Wraps recorder event registration as a no-argument function object. It forwards the bridge
 * check, the nullable native recorder manager box and five event handlers to the static helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniRecorder.RecorderManager

/**
 * @description 注册系统录音管理器的事件回调。
 */
class SetupBindRecorderEvents(private val isNativeBridge: KFunction<Boolean>, private val nativeRecorderManager: Ref.ObjectRef<RecorderManager?>, private val handleRecordStart: KFunction<Unit>, private val handleRecordStop: KFunction<Unit>, private val handleRecordError: KFunction<Unit>, private val handleNativeRecordStop: KFunction<Unit>, private val handleNativeRecordError: KFunction<Unit>): () -> Unit {
	override operator fun invoke() {
		// The manager is read through a Ref.ObjectRef, so the helper gets whatever instance is
		// stored when invoke runs, and that may be null.
		GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_bindRecorderEvents_fn`(isNativeBridge, nativeRecorderManager, handleRecordStart, handleRecordStop, handleRecordError, handleNativeRecordStop, handleNativeRecordError)
	}
}
