/*
 * Forwards each received-message event, together with this handler's captured state, to
 * GenPagesMessageMessageContent.setupLambda128GenHandleImMessageReceivedFn. The handler keeps no
 * state of its own.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * seenMessageIds and seenMessageOrder are the same collection objects the creator holds, so
 * entries added through this handler are visible to every other holder. The BooleanRef and
 * ObjectRef boxes are shared in the same way.
 */
internal class ImMessageReceivedHandler(private val messagePageDisposed: kotlin.jvm.internal.Ref.BooleanRef, private val readString: KFunction<String>, private val seenMessageIds: Set<String>, private val seenMessageOrder: UTSArray<String>, private val convRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val scheduleConvRefresh: KFunction<Unit>, private val messagePageVisible: kotlin.jvm.internal.Ref.BooleanRef, private val findConvRowById: KFunction<GenPagesMessageMessageContent.ImConvRow?>, private val readNumber: KFunction<Number>, private val bumpRowToTop: KFunction<Unit>): (Any) -> Unit {
    override fun invoke(p: Any) {
        GenPagesMessageMessageContent.setupLambda128GenHandleImMessageReceivedFn(messagePageDisposed, readString, seenMessageIds, seenMessageOrder, convRevision, scheduleConvRefresh, messagePageVisible, findConvRowById, readNumber, bumpRowToTop, p)
    }
}
