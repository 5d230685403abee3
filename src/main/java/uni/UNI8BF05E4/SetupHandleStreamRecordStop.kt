/*
 * Packages stream-mode stop handling as a no-argument callback. It hands the session flags, the
 * stream pipeline box, the last error text, and the reset and flush helpers to
 * setupHandleStreamRecordStop. It shares the streamPipeline, streamReadyReached and
 * streamFlushAfterReady boxes with the ready handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class SetupHandleStreamRecordStop(
    private val asrSessionActive: Ref.BooleanRef,
    private val hideConnectingLoading: KFunction<Unit>,
    private val streamVadFired: Ref.BooleanRef,
    private val streamLastAsrError: Ref.ObjectRef<String>,
    private val resetState: KFunction<Unit>,
    private val resetStreamSessionFlags: KFunction<Unit>,
    private val readableSpeechError: KFunction<String>,
    private val t: KFunction<String>,
    private val streamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline?>,
    private val streamReadyReached: Ref.BooleanRef,
    private val streamFlushAfterReady: Ref.BooleanRef,
    private val instance: ComponentInternalInstance,
    private val flushStreamThenFinish: KFunction<Unit>
) : Function0<Unit> {
    /**
     * No argument is taken, so everything the routine needs comes from the captured boxes as they
     * stand at the moment of the call.
     */
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupHandleStreamRecordStop(asrSessionActive, hideConnectingLoading, streamVadFired, streamLastAsrError, resetState, resetStreamSessionFlags, readableSpeechError, t, streamPipeline, streamReadyReached, streamFlushAfterReady, instance, flushStreamThenFinish)
    }
}
