/*
 * Stateless singleton that forwards a JSON object and a key to gen_readString_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

/**
 * As an object it holds no state, so one shared instance serves every caller.
 */
internal object ReadStringFunction : (UTSJSONObject, String) -> String {
    override fun invoke(value: UTSJSONObject, key: String): String {
        return gen_readString_fn(value, key)
    }
}
