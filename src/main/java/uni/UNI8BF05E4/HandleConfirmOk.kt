/*
 * No-argument callback that passes the pending action, conversation and contact holders, plus four
 * promise-returning function references, to a static helper on GenPagesMessageMessageContent.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The KFunction references are passed on without being called here, and invoke returns Unit, so
 * callers receive no UTSPromise to wait on.
 */
internal class HandleConfirmOk(private val pendingAction: ObjectRef<String>, private val pendingConv: ObjectRef<GenPagesMessageMessageContent.ImConvRow?>, private val pendingContact: ObjectRef<GenPagesMessageMessageContent.ImContactRow?>, private val removeContact: KFunction<UTSPromise<Unit>>, private val dissolveGroup: KFunction<UTSPromise<Unit>>, private val leaveGroup: KFunction<UTSPromise<Unit>>, private val removeConversation: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
        GenPagesMessageMessageContent.setupLambda128HandleConfirmOk(this.pendingAction, this.pendingConv, this.pendingContact, this.removeContact, this.dissolveGroup, this.leaveGroup, this.removeConversation);
    }
}
