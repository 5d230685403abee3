/*
 * Stores a Boolean function, a function returning rich lines and a Unit function, and passes all
 * three with each row to the shared function, which returns nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupApplyRichToRow (
    private val richNeeded: KFunction<Boolean>,
    private val parseRichLines: KFunction<UTSArray<GenPagesMessageChat.ImRichLine>>,
    private val unescapeLinesForDisplay: KFunction<Unit>
) : Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override fun invoke(raw: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.gen_applyRichToRow_fn(richNeeded, parseRichLines, unescapeLinesForDisplay, raw)
}
