/*
 * Provides a no-argument function object that forwards its six captured values to
 * setupLambda46BindRecorderEvents. It holds the recorder manager in a nullable Ref.ObjectRef, so
 * the manager can be assigned or cleared after this object is built.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniRecorder.RecorderManager

/**
 * The type allows nativeRecorderManager.element to be null at the moment invoke runs.
 */
internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonBindRecorderEvents(private val isNativeBridge: KFunction<Boolean>, private val bindNativeVoiceBridgeRecordHandlers: KFunction<Unit>, private val nativeRecorderManager: Ref.ObjectRef<RecorderManager?>, private val handleRecordStart: KFunction<Unit>, private val handleRecordStop: KFunction<Unit>, private val handleRecordError: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupLambda46BindRecorderEvents(this.isNativeBridge, this.bindNativeVoiceBridgeRecordHandlers, this.nativeRecorderManager, this.handleRecordStart, this.handleRecordStop, this.handleRecordError)
    }
}
