/*
 * No-argument callback that forwards pageTapSwallowed, the reactive contactFailed flag and the
 * promise-returning loadContacts reference to a static helper; invoke returns Unit, so callers get
 * nothing to await.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleContactRetry(private val pageTapSwallowed: KFunction<Boolean>, private val contactFailed: Ref<Boolean>, private val loadContacts: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
        GenPagesMessageMessageContent.setupLambda128HandleContactRetry(this.pageTapSwallowed, this.contactFailed, this.loadContacts);
    }
}
