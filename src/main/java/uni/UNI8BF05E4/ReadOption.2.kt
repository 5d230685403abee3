/*
 * Stateless function object that passes a target, which may be null and has no fixed type, and a
 * key to the chat page's option reader, and returns its string.
 */
package uni.UNI8BF05E4

// 聊天页 readOption 辅助函数的可调用包装
internal object ReadOption: (Any?, String) -> String {
    override operator fun invoke(target: Any?, key: String): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_readOption_fn`(target, key)
    }
}
