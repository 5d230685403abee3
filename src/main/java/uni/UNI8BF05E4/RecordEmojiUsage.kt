/*
 * Stateless function object that passes one emoji string to the chat page's usage recorder and
 * returns that helper's promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

// 聊天页 recordEmojiUsage 辅助函数的可调用包装
internal object RecordEmojiUsage: (String) -> UTSPromise<Unit> {
    override operator fun invoke(emoji: String): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_recordEmojiUsage_fn`(emoji)
    }
}
