/*
 * Wraps the compose bar close handler as a no-argument callable that forwards the edit and quote
 * targets, the input text, both quote mention string boxes and their reset callback to a static
 * GenPagesMessageChat function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

class GenPagesMessageChatHandleComposeBarClose(private val editTarget: Ref<GenPagesMessageChat.EditTargetInfo?>, private val inputText: Ref<String>, private val quoteTarget: Ref<GenPagesMessageChat.QuoteTargetInfo?>, private val quoteMentionAfter: kotlin.jvm.internal.Ref.ObjectRef<String>, private val quoteMentionBefore: kotlin.jvm.internal.Ref.ObjectRef<String>, private val resetQuoteMentionSnapshot: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleComposeBarClose_fn`(editTarget, inputText, quoteTarget, quoteMentionAfter, quoteMentionBefore, resetQuoteMentionSnapshot)
    }
}
