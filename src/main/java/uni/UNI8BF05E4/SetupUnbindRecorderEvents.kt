/*
 * Exposes the recorder button's unbind step as a no-argument callable over three shared holders.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder

/**
 * Holding the Refs rather than their values lets the helper read and change the current flag and
 * recorders when invoked.
 */
internal class SetupUnbindRecorderEvents(private val nativeBridgeRecordHandlersBound: Ref.BooleanRef, private val streamPcmRecorder: Ref.ObjectRef<StreamPcmRecorder?>, private val nativeRecorderManager: Ref.ObjectRef<RecorderManager?>) : Function0<Unit> {
	override fun invoke() {
		return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupLambda46GenUnbindRecorderEventsFn(nativeBridgeRecordHandlersBound, streamPcmRecorder, nativeRecorderManager);
	}
}
