/*
 * Wraps setupHandleStreamAsrReady as a no-argument callback, forwarding the session flags, the
 * nullable pipeline holder and flushStreamThenFinish. The streamFlushAfterReady and streamPipeline
 * boxes are the same ones the stream-stop handler holds.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class SetupHandleStreamAsrReady(
    private val asrSessionActive: Ref.BooleanRef,
    private val streamReadyReached: Ref.BooleanRef,
    private val streamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline?>,
    private val streamFlushAfterReady: Ref.BooleanRef,
    private val flushStreamThenFinish: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupHandleStreamAsrReady(asrSessionActive, streamReadyReached, streamPipeline, streamFlushAfterReady, flushStreamThenFinish)
    }
}
