/*
 * A row touch-end callback that takes the contact row and the raw event. It forwards them, after
 * the two Boolean-returning helpers and the tap action, to
 * setupLambda128GenHandlePendingInRowTouchEndFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class PendingInRowTouchEndHandler(private val settleRowTouchEnd: KFunction<Boolean>, private val rowClickIntercept: KFunction<Boolean>, private val handlePendingInTap: KFunction<Unit>): (GenPagesMessageMessageContent.ImContactRow, Any) -> Unit {
    override fun invoke(c: GenPagesMessageMessageContent.ImContactRow, e: Any) {
        GenPagesMessageMessageContent.setupLambda128GenHandlePendingInRowTouchEndFn(settleRowTouchEnd, rowClickIntercept, handlePendingInTap, c, e)
    }
}
