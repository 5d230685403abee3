/*
 * Wraps the chat page's IME height reader as a stateless function object that takes no arguments.
 */
package uni.UNI8BF05E4

// 聊天页 readAndroidImeHeight 辅助函数的可调用包装
internal object ReadAndroidImeHeight: () -> Number {
    override operator fun invoke(): Number {
        return GenPagesMessageChat.`setup$lambda$388$gen_readAndroidImeHeight_fn`()
    }
}
