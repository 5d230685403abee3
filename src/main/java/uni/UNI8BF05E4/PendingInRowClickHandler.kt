/*
 * A row click callback for ImContactRow items that passes the ReliableTap guard, the tap action
 * and the clicked row to setupLambda128GenHandlePendingInRowClickFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class PendingInRowClickHandler(private val rowTapGuard: ReliableTap, private val handlePendingInTap: KFunction<Unit>): (GenPagesMessageMessageContent.ImContactRow) -> Unit {
    override fun invoke(c: GenPagesMessageMessageContent.ImContactRow) {
        GenPagesMessageMessageContent.setupLambda128GenHandlePendingInRowClickFn(rowTapGuard, handlePendingInTap, c)
    }
}
