/*
 * Turns the chat page's state and helpers into one two-argument function value: the constructor
 * captures reactive refs, callbacks, sets and maps, and each call hands all of them, then the row
 * and the string array, to GenPagesMessageChat.`setup$lambda$388$gen_sendRichTextWithRow_fn`. The
 * Ref, Set and Map fields hold the caller's own objects, so any change the delegate makes is
 * visible to the caller.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * An instance can be used wherever a (ImMsgRow, UTSArray<String>) -> UTSPromise<Unit> lambda is
 * expected. Its 24 captured values are fixed at construction, but the objects behind them stay
 * mutable.
 */
internal class SendRichTextWithRowFn (
    private val convId: Ref<String>,
    private val isChatCurrent: KFunction<Boolean>,
    private val buildConfirmedRow: KFunction<GenPagesMessageChat.ImMsgRow>,
    private val replaceByClientMsgId: KFunction<Unit>,
    private val quoteTarget: Ref<GenPagesMessageChat.QuoteTargetInfo?>,
    private val resetQuoteMentionSnapshot: KFunction<Unit>,
    private val findRowByClientMsgId: KFunction<GenPagesMessageChat.ImMsgRow?>,
    private val reportReadIfNeeded: KFunction<Unit>,
    private val maxSeq: KFunction<Number>,
    private val refreshReadStatus: KFunction<UTSPromise<Unit>>,
    private val scrollToBottom: KFunction<Unit>,
    private val handleMuteRejection: KFunction<Boolean>,
    private val markRowFailed: KFunction<Unit>,
    private val convDisbanded: Ref<Boolean>,
    private val t: (text: String) -> String,
    private val isChatActive: KFunction<Boolean>,
    private val deferredMediaIds: Set<String>,
    private val resolveChatAvatarUrl: KFunction<Unit>,
    private val chatImageRequests: Map<String, UTSPromise<String>>,
    private val resolveChatImageProtected: KFunction<UTSPromise<String>>,
    private val chatImageUrls: Set<String>,
    private val chatImageAkOrigins: Map<String, String>,
    private val chatSvgDataOrigins: Map<String, String>,
    private val scheduleChatMediaRefresh: KFunction<Unit>
) : (GenPagesMessageChat.ImMsgRow, UTSArray<String>) -> UTSPromise<Unit> {
    /**
     * No logic of its own: the promise comes straight from the delegate. The call is positional,
     * with the 24 captured values first and row and rids last, so reordering constructor fields or
     * arguments must keep this list in step with the delegate's parameters.
     */
    override fun invoke(row: GenPagesMessageChat.ImMsgRow, rids: UTSArray<String>): UTSPromise<Unit> =
        GenPagesMessageChat.`setup$lambda$388$gen_sendRichTextWithRow_fn`(convId, isChatCurrent,
            buildConfirmedRow, replaceByClientMsgId, quoteTarget, resetQuoteMentionSnapshot,
            findRowByClientMsgId, reportReadIfNeeded, maxSeq, refreshReadStatus, scrollToBottom,
            handleMuteRejection, markRowFailed, convDisbanded, t, isChatActive, deferredMediaIds,
            resolveChatAvatarUrl, chatImageRequests, resolveChatImageProtected, chatImageUrls,
            chatImageAkOrigins, chatSvgDataOrigins, scheduleChatMediaRefresh, row, rids)
}
