/*
 * Wraps seven captured chat-page values as a one-argument function value. Each call forwards them,
 * with the PcmToWavResult last, to
 * GenPagesMessageChat.`setup$lambda$388$gen_sendVoiceAudioWithWav_fn`. The caller gets that
 * function's promise back unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SendVoiceAudioWithWavFn (
    private val applyQuoteToRow: KFunction<Unit>,
    private val quoteTarget: Ref<GenPagesMessageChat.QuoteTargetInfo?>,
    private val resetQuoteMentionSnapshot: KFunction<Unit>,
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val scrollToBottom: KFunction<Unit>,
    private val closeVoiceEdit: KFunction<Unit>,
    private val sendAudioWithRow: KFunction<UTSPromise<Unit>>
) : (PcmToWavResult) -> UTSPromise<Unit> {
    /**
     * The messages and quoteTarget refs are shared with the caller, so the delegate reads and
     * writes the same list and quote state.
     */
    override fun invoke(wav: PcmToWavResult): UTSPromise<Unit> =
        GenPagesMessageChat.`setup$lambda$388$gen_sendVoiceAudioWithWav_fn`(applyQuoteToRow, quoteTarget,
            resetQuoteMentionSnapshot, messages, scrollToBottom, closeVoiceEdit, sendAudioWithRow, wav)
}
