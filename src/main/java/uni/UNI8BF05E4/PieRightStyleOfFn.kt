/*
 * Mirror of PieLeftStyleOfFn with the same three helper references and arguments, differing only
 * in the GenPagesMessageChat method it calls, so changes to one usually belong in both.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class PieRightStyleOfFn(
    private val readInfoOf: KFunction<GenPagesMessageChat.ImReadInfo>,
    private val pieStyle: KFunction<UTSJSONObject>,
    private val readPieDegOf: KFunction<Number>
) : (GenPagesMessageChat.ImMsgRow, Number) -> UTSJSONObject {
    override fun invoke(mm: GenPagesMessageChat.ImMsgRow, idx: Number): UTSJSONObject {
        return GenPagesMessageChat.`setup$lambda$388$gen_pieRightStyleOf_fn`(readInfoOf, pieStyle, readPieDegOf, mm, idx)
    }
}
