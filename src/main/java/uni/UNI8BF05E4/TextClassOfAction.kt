/*
 * Maps a message row to a String by passing it, with the isMine and isUrlMsg predicates, to
 * GenPagesMessageChat's textClassOf function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class TextClassOfAction(
    private val isMine: KFunction<Boolean>,
    private val isUrlMsg: KFunction<Boolean>
): Function1<GenPagesMessageChat.ImMsgRow, String> {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_textClassOf_fn`(isMine, isUrlMsg, row)
    }
}
