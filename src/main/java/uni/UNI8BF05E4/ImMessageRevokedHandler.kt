/*
 * Relays a revoke event and its payload to setupLambda128GenHandleImMessageRevokedFn, together
 * with the captured revision box, refresh scheduler, visibility flag, string reader and row
 * lookup.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class ImMessageRevokedHandler(private val convRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val scheduleConvRefresh: KFunction<Unit>, private val messagePageVisible: kotlin.jvm.internal.Ref.BooleanRef, private val readString: KFunction<String>, private val findConvRowById: KFunction<GenPagesMessageMessageContent.ImConvRow?>): (Any) -> Unit {
    override fun invoke(p: Any) {
        GenPagesMessageMessageContent.setupLambda128GenHandleImMessageRevokedFn(convRevision, scheduleConvRefresh, messagePageVisible, readString, findConvRowById, p)
    }
}
