/*
 * Function object that stores one read-info lookup. On each call it passes that lookup, then the
 * message row and count, to the chat page's pie-degree helper and returns its number.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// 聊天页 readPieDegOf 辅助函数的可调用包装（捕获 readInfoOf）
internal class ReadPieDegOf(
    private val readInfoOf: KFunction<GenPagesMessageChat.ImReadInfo>
): (GenPagesMessageChat.ImMsgRow, Number) -> Number {
    override operator fun invoke(row: GenPagesMessageChat.ImMsgRow, count: Number): Number {
        return GenPagesMessageChat.`setup$lambda$388$gen_readPieDegOf_fn`(readInfoOf, row, count)
    }
}
