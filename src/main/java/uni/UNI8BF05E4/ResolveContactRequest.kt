/*
 * Binds a text transform and the contact loader into a two-argument function value, forwarding
 * each contact and accept flag to gen_resolveContactRequest_fn and returning its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ResolveContactRequest (
    private val transform: (String) -> String,
    private val loadContacts: KFunction<UTSPromise<Unit>>,
): Function2<GenPagesMessageMessageContent.ImContactRow, Boolean, UTSPromise<Unit>> {
    override fun invoke(contact: GenPagesMessageMessageContent.ImContactRow, accept: Boolean): UTSPromise<Unit> {
        return gen_resolveContactRequest_fn(this.transform, this.loadContacts, contact, accept)
    }
}
