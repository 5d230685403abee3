/*
 * Stateless function object that passes a JSON object, a key and a fallback number to the chat
 * page's number reader and returns its result.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

// 聊天页 readNumber 辅助函数的可调用包装
internal object ReadNumber: (UTSJSONObject, String, Number) -> Number {
    override operator fun invoke(json: UTSJSONObject, key: String, fallback: Number): Number {
        return GenPagesMessageChat.`setup$lambda$388$gen_readNumber_fn`(json, key, fallback)
    }
}
