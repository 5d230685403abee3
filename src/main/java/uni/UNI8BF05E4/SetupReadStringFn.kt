/*
 * One shared function object that hands a JSON object and key to a static page helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object SetupReadStringFn : (UTSJSONObject, String) -> String {
    override fun invoke(json: UTSJSONObject, key: String): String {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_readString_fn`(json, key)
    }
}
