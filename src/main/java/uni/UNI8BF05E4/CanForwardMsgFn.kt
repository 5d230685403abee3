/*
 * Predicate over one message row that passes the row, the isConfirmedRow function reference and
 * the forwardableTypes list to the forward check on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class CanForwardMsgFn(
    private val isConfirmedRow: KFunction<Boolean>,
    private val forwardableTypes: UTSArray<String>
) : (GenPagesMessageChat.ImMsgRow) -> Boolean {
    override fun invoke(p0: GenPagesMessageChat.ImMsgRow): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_canForwardMsg_fn`(isConfirmedRow, forwardableTypes, p0)
    }
}
