/*
 * A function object that puts a message row into quote mode. It captures the ownership and naming
 * helpers, the edit and quote target refs, a group check held as a computed ref, a
 * promise-returning auto-mention hook and the focus hook. It forwards all of them with the row to
 * GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class EnterQuoteModeRef(private val isMine: KFunction<Boolean>, private val myDisplayName: Ref<String>, private val titleName: Ref<String>, private val msgSelfPreview: KFunction<String>, private val editTarget: Ref<GenPagesMessageChat.EditTargetInfo?>, private val quoteTarget: Ref<GenPagesMessageChat.QuoteTargetInfo?>, private val resetQuoteMentionSnapshot: KFunction<Unit>, private val isGroupLike: ComputedRef<Boolean>, private val autoMentionQuotedSender: KFunction<UTSPromise<Unit>>, private val focusChatInput: KFunction<Unit>) : (GenPagesMessageChat.ImMsgRow) -> Unit {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow) {
        // autoMentionQuotedSender returns a promise, but invoke returns Unit, so a caller of this
        // object gets no promise to await.
        GenPagesMessageChat.`setup$lambda$388$gen_enterQuoteMode_fn`(this.isMine, this.myDisplayName, this.titleName, this.msgSelfPreview, this.editTarget, this.quoteTarget, this.resetQuoteMentionSnapshot, this.isGroupLike, this.autoMentionQuotedSender, this.focusChatInput, row)
    }
}
