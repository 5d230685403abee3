/*
 * Stateless function object that passes a JSON object and a key to the chat page's string reader
 * and returns its result.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

// 聊天页 readString 辅助函数的可调用包装
internal object ReadString: (UTSJSONObject, String) -> String {
    override operator fun invoke(json: UTSJSONObject, key: String): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_readString_fn`(json, key)
    }
}
