/*
 * Function object that builds a style object for a message row at an index. It passes three helper
 * references plus both arguments to GenPagesMessageChat. It shares PieRightStyleOfFn's constructor
 * shape and calls a different static method.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class PieLeftStyleOfFn(
    private val readInfoOf: KFunction<GenPagesMessageChat.ImReadInfo>,
    private val pieStyle: KFunction<UTSJSONObject>,
    private val readPieDegOf: KFunction<Number>
) : (GenPagesMessageChat.ImMsgRow, Number) -> UTSJSONObject {
    override fun invoke(mm: GenPagesMessageChat.ImMsgRow, idx: Number): UTSJSONObject {
        return GenPagesMessageChat.`setup$lambda$388$gen_pieLeftStyleOf_fn`(readInfoOf, pieStyle, readPieDegOf, mm, idx)
    }
}
