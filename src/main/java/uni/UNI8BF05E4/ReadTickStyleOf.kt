/*
 * Function object that stores one read-info lookup. On each call it passes that lookup, then the
 * message row and count, to the chat page's tick-style helper and returns its string.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// 聊天页 readTickStyleOf 辅助函数的可调用包装（捕获 readInfoOf）
internal class ReadTickStyleOf(
    private val readInfoOf: KFunction<GenPagesMessageChat.ImReadInfo>
): (GenPagesMessageChat.ImMsgRow, Number) -> String {
    override operator fun invoke(row: GenPagesMessageChat.ImMsgRow, count: Number): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_readTickStyleOf_fn`(readInfoOf, row, count)
    }
}
