/*
 * Handles conversation removal the same way: each call forwards the disposed flag holder, the
 * session string, the translate function, the conversations ref and the row to removeConversation,
 * and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef

class SetupRemoveConversation(
    private val messagePageDisposed: BooleanRef,
    private val messagePageSession: String,
    private val translate: (String) -> String,
    private val conversations: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
) : Function1<GenPagesMessageMessageContent.ImConvRow, UTSPromise<Unit>> {
    override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): UTSPromise<Unit> {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_removeConversation_fn`(messagePageDisposed, messagePageSession, translate, conversations, row)
    }
}
