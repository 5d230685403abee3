/*
 * Captures 14 chat-page values and exposes them as a one-argument function. Each call forwards
 * them, plus the row, to GenPagesMessageChat.`setup$lambda$388$gen_sendWithRow_fn` and returns its
 * promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * These are the same fields as SendRichTextWithRowFn minus findRowByClientMsgId and the
 * media-related ones. Here replaceByClientMsgId comes before buildConfirmedRow, the reverse of
 * that class.
 */
internal class SendWithRowFn (
    private val convId: Ref<String>,
    private val isChatCurrent: KFunction<Boolean>,
    private val replaceByClientMsgId: KFunction<Unit>,
    private val buildConfirmedRow: KFunction<GenPagesMessageChat.ImMsgRow>,
    private val quoteTarget: Ref<GenPagesMessageChat.QuoteTargetInfo?>,
    private val resetQuoteMentionSnapshot: KFunction<Unit>,
    private val reportReadIfNeeded: KFunction<Unit>,
    private val maxSeq: KFunction<Number>,
    private val refreshReadStatus: KFunction<UTSPromise<Unit>>,
    private val scrollToBottom: KFunction<Unit>,
    private val handleMuteRejection: KFunction<Boolean>,
    private val markRowFailed: KFunction<Unit>,
    private val convDisbanded: Ref<Boolean>,
    private val t: (text: String) -> String
) : (GenPagesMessageChat.ImMsgRow) -> UTSPromise<Unit> {
    /**
     * The trailing underscore in row_ only names the parameter. It is passed last, after every
     * captured value, in constructor order.
     */
    override fun invoke(row_: GenPagesMessageChat.ImMsgRow): UTSPromise<Unit> =
        GenPagesMessageChat.`setup$lambda$388$gen_sendWithRow_fn`(convId, isChatCurrent, replaceByClientMsgId,
            buildConfirmedRow, quoteTarget, resetQuoteMentionSnapshot, reportReadIfNeeded, maxSeq,
            refreshReadStatus, scrollToBottom, handleMuteRejection, markRowFailed, convDisbanded, t, row_)
}
