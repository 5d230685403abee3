/*
 * Holds the quote target ref, which may be null, and forwards it with each message row.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMessageChatSetupApplyQuoteToRow (
    private val quoteTarget: Ref<GenPagesMessageChat.QuoteTargetInfo?>
) : Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override fun invoke(raw: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.gen_applyQuoteToRow_fn(quoteTarget, raw)
}
