/*
 * Callable taking one ImConvRow and returning the promise from leaveGroup, passing along its
 * captured flag, session, t__1 and both loaders.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * messagePageSession is a fixed String per instance, while messagePageDisposed is a shared mutable
 * BooleanRef.
 */
internal class LeaveGroup(private val messagePageDisposed: BooleanRef, private val messagePageSession: String, private val t__1: (String) -> String, private val loadGroups: KFunction<UTSPromise<Unit>>, private val loadConversations: KFunction<UTSPromise<Unit>>) : (GenPagesMessageMessageContent.ImConvRow) -> UTSPromise<Unit> {
    override fun invoke(p0: GenPagesMessageMessageContent.ImConvRow): UTSPromise<Unit> {
        return GenPagesMessageMessageContent.leaveGroup(messagePageDisposed, messagePageSession, t__1, loadGroups, loadConversations, p0)
    }
}
