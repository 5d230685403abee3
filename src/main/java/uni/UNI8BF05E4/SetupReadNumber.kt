/*
 * A singleton that exposes gen_readNumber_fn as a (UTSJSONObject, String) -> Number function
 * value.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object SetupReadNumber : (UTSJSONObject, String) -> Number {
    override fun invoke(obj: UTSJSONObject, key: String): Number {
        return gen_readNumber_fn(obj, key);
    }
}
