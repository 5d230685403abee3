/*
 * Passes each ImSpaceRow it receives, with the captured retryIconAfterLoadError function
 * reference, to GenPagesMessageMessageContent's handleSpaceIconError function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class SpaceIconErrorHandler(private val retryIconAfterLoadError: KFunction<Unit>): (GenPagesMessageMessageContent.ImSpaceRow) -> Unit {
    override fun invoke(row: GenPagesMessageMessageContent.ImSpaceRow) {
        GenPagesMessageMessageContent.`setup$lambda$128$gen_handleSpaceIconError_fn`(retryIconAfterLoadError, row)
    }
}
