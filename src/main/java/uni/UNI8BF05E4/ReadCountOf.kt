/*
 * Function object that stores one read-info lookup. On each call it passes that lookup, then the
 * message row and count, to the chat page's count helper, so the count comes from the same read
 * info as the other read helpers.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// 聊天页 readCountOf 辅助函数的可调用包装（捕获 readInfoOf）
internal class ReadCountOf(
    private val readInfoOf: KFunction<GenPagesMessageChat.ImReadInfo>
): (GenPagesMessageChat.ImMsgRow, Number) -> Number {
    override operator fun invoke(row: GenPagesMessageChat.ImMsgRow, count: Number): Number {
        return GenPagesMessageChat.`setup$lambda$388$gen_readCountOf_fn`(readInfoOf, row, count)
    }
}
