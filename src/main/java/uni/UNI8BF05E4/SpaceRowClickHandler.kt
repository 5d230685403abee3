/*
 * Sends a row click, with the rowTapGuard and the handleSpaceTap reference, to
 * GenPagesMessageMessageContent's handleSpaceRowClick function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SpaceRowClickHandler(private val rowTapGuard: ReliableTap, private val handleSpaceTap: KFunction<UTSPromise<Unit>>): (GenPagesMessageMessageContent.ImSpaceRow) -> Unit {
    /**
     * Returns Unit, so its caller gets no promise back from this click.
     */
    override fun invoke(row: GenPagesMessageMessageContent.ImSpaceRow) {
        GenPagesMessageMessageContent.`setup$lambda$128$gen_handleSpaceRowClick_fn`(rowTapGuard, handleSpaceTap, row)
    }
}
