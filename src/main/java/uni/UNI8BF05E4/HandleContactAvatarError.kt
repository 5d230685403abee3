/*
 * Per-row callback that passes one ImContactRow, together with the captured
 * retryIconAfterLoadError function reference, to a static helper on GenPagesMessageMessageContent.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class HandleContactAvatarError(private val retryIconAfterLoadError: KFunction<Unit>): (GenPagesMessageMessageContent.ImContactRow) -> Unit {
    override fun invoke(it: GenPagesMessageMessageContent.ImContactRow) {
        GenPagesMessageMessageContent.setupLambda128HandleContactAvatarError(this.retryIconAfterLoadError, it);
    }
}
