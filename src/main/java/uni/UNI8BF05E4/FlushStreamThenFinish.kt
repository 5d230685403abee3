/*
 * Zero-argument callable that passes the ASR session flag, the stream pipeline box and the
 * waiting-result flag, all shared mutable boxes, to the button's static flush-then-finish
 * function.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class FlushStreamThenFinish (private val asrSessionActive: Ref.BooleanRef, private val streamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline>, private val asrWaitingResult: Ref.BooleanRef): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_flushStreamThenFinish_fn`(asrSessionActive, streamPipeline, asrWaitingResult)
    }
}
