/*
 * Callable that builds an ImForwardItem from a message row. It passes a key lookup, three
 * string-returning function references, the number forwardTextMaxCps and the row to a static
 * helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class BuildForwardItemOfFn(
    private val t1: (key: String) -> String,
    private val truncateCodePoints: KFunction<String>,
    private val forwardTextMaxCps: Number,
    private val buildForwardAttachmentsJson: KFunction<String>,
    private val mergePreviewTextOf: KFunction<String>
) : ((GenPagesMessageChat.ImMsgRow) -> ImForwardItem) {
    override fun invoke(msg: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.`setup$lambda$388$gen_buildForwardItemOf_fn`(this.t1, this.truncateCodePoints, this.forwardTextMaxCps, this.buildForwardAttachmentsJson, this.mergePreviewTextOf, msg)
}
