/*
 * Per-row callback that forwards an ImContactRow, the pageTapSwallowed check and the
 * openContactChat reference to a static helper; invoke returns Unit, so callers get no UTSPromise
 * to await.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleContactMessage(private val pageTapSwallowed: KFunction<Boolean>, private val openContactChat: KFunction<UTSPromise<Unit>>): (GenPagesMessageMessageContent.ImContactRow) -> Unit {
    override fun invoke(row: GenPagesMessageMessageContent.ImContactRow) {
        GenPagesMessageMessageContent.setupLambda128HandleContactMessage(this.pageTapSwallowed, this.openContactChat, row);
    }
}
