/*
 * Routes a row touch-end, the row plus its raw event, to GenPagesMessageMessageContent's
 * handleSpaceRowTouchEnd function, along with three function references: two that return Boolean
 * and handleSpaceTap, which returns a UTSPromise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SpaceRowTouchEndHandler(private val settleRowTouchEnd: KFunction<Boolean>, private val rowClickIntercept: KFunction<Boolean>, private val handleSpaceTap: KFunction<UTSPromise<Unit>>): (GenPagesMessageMessageContent.ImSpaceRow, Any) -> Unit {
    override fun invoke(row: GenPagesMessageMessageContent.ImSpaceRow, event: Any) {
        GenPagesMessageMessageContent.`setup$lambda$128$gen_handleSpaceRowTouchEnd_fn`(settleRowTouchEnd, rowClickIntercept, handleSpaceTap, row, event)
    }
}
