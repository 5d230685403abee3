/*
 * Turns contact removal into a one-argument function that returns a promise: each call forwards
 * the disposed flag, the session string, the translate function, the loadContacts reference and
 * the row to removeContact.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

class SetupRemoveContact(
    private val messagePageDisposed: BooleanRef,
    private val messagePageSession: String,
    private val translate: (String) -> String,
    private val loadContacts: KFunction<UTSPromise<Unit>>,
) : Function1<GenPagesMessageMessageContent.ImContactRow, UTSPromise<Unit>> {
    override fun invoke(row: GenPagesMessageMessageContent.ImContactRow): UTSPromise<Unit> {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_removeContact_fn`(messagePageDisposed, messagePageSession, translate, loadContacts, row)
    }
}
