/*
 * Callable that builds a UTSArray of MsgActionItem for a message row. It holds a key-to-string
 * lookup and seven boolean-returning function references, and forwards them with the row to a
 * static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class BuildActionsForFn(
    private val t1: (key: String) -> String,
    private val hasQuotableBody: KFunction<Boolean>,
    private val canForwardMsg: KFunction<Boolean>,
    private val canPinMsg: KFunction<Boolean>,
    private val isPinnedMsg: KFunction<Boolean>,
    private val canEditMsg: KFunction<Boolean>,
    private val canRevokeMsg: KFunction<Boolean>,
    private val canDeleteMsg: KFunction<Boolean>
) : ((GenPagesMessageChat.ImMsgRow) -> UTSArray<MsgActionItem>) {
    /**
     * Arguments are positional, so any reordering of fields must be repeated here.
     */
    override fun invoke(msg: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.`setup$lambda$388$gen_buildActionsFor_fn`(this.t1, this.hasQuotableBody, this.canForwardMsg, this.canPinMsg, this.isPinnedMsg, this.canEditMsg, this.canRevokeMsg, this.canDeleteMsg, msg)
}
