/*
 * Binds three function references, three reactive refs and two mutable string holders to a
 * one-argument callable. Invoking it with a message row passes all of them to a static
 * GenPagesMessageChat helper, with the row last, and returns that helper's UTSPromise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class AutoMentionQuotedSenderFn(
    private val isMine: KFunction<Boolean>,
    private val loadMembers: KFunction<UTSPromise<Unit>>,
    private val members: Ref<UTSArray<GenPagesMessageChat.ImMember>>,
    private val quoteTarget: Ref<GenPagesMessageChat.QuoteTargetInfo>,
    private val inputText: Ref<String>,
    private val quoteMentionBefore: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val appendMentionText: KFunction<Unit>,
    private val quoteMentionAfter: kotlin.jvm.internal.Ref.ObjectRef<String>
) : ((GenPagesMessageChat.ImMsgRow) -> UTSPromise<Unit>) {
    /**
     * Arguments are positional and must match the helper's parameter order. The two ObjectRef
     * holders are shared objects, so any string the helper stores in them is still there on the
     * next call.
     */
    override fun invoke(target: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.`setup$lambda$388$gen_autoMentionQuotedSender_fn`(this.isMine, this.loadMembers, this.members, this.quoteTarget, this.inputText, this.quoteMentionBefore, this.appendMentionText, this.quoteMentionAfter, target)
}
