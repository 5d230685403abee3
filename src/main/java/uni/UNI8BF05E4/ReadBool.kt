/*
 * Stateless function object that passes a JSON object and a key to the chat page's boolean reader
 * and returns its result.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

// 聊天页 readBool 辅助函数的可调用包装
internal object ReadBool: (UTSJSONObject, String) -> Boolean {
    override operator fun invoke(json: UTSJSONObject, key: String): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_readBool_fn`(json, key)
    }
}
