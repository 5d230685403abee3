/*
 * Only the revision box and the refresh scheduler travel with the sync payload to
 * setupLambda128GenHandleImMessagesSyncedFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class ImMessagesSyncedHandler(private val convRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val scheduleConvRefresh: KFunction<Unit>): (Any) -> Unit {
    override fun invoke(p: Any) {
        GenPagesMessageMessageContent.setupLambda128GenHandleImMessagesSyncedFn(convRevision, scheduleConvRefresh, p)
    }
}
