/*
 * A singleton that exposes gen_readString_fn as a (UTSJSONObject, String) -> String function
 * value.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object SetupReadString : (UTSJSONObject, String) -> String {
    override fun invoke(obj: UTSJSONObject, key: String): String {
        return gen_readString_fn(obj, key);
    }
}
