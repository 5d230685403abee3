/*
 * Bundles the chat-opening state into a callback that forwards it with a contact row and returns
 * the callee's promise. contactChatOpening and messagePageDisposed are shared boxes read at call
 * time, while messagePageSession is fixed at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/** Opens the chat with a contact through the page's gen_openContactChat_fn. */
internal class OpenContactChatHandler(private val rowClickIntercept: KFunction<Boolean>, private val contactChatOpening: Ref.BooleanRef, private val flashRowPressed: KFunction<Unit>, private val messagePageDisposed: Ref.BooleanRef, private val messagePageSession: String, private val readString: KFunction<String>, private val t1: (key: String) -> String): Function1<GenPagesMessageMessageContent.ImContactRow, UTSPromise<Unit>> {
    override fun invoke(row: GenPagesMessageMessageContent.ImContactRow): UTSPromise<Unit> {
        // The promise is returned without being awaited, so callers that need completion must
        // chain on it.
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_openContactChat_fn`(this.rowClickIntercept, this.contactChatOpening, this.flashRowPressed, this.messagePageDisposed, this.messagePageSession, this.readString, this.t1, row);
    }
}
