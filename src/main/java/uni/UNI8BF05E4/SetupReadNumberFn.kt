/*
 * One shared function object that lets a static page helper be passed as a function value.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object SetupReadNumberFn : (UTSJSONObject, String, Number) -> Number {
    override fun invoke(json: UTSJSONObject, key: String, defaultValue: Number): Number {
        // Arguments go through in the same order, and the helper's result is returned as is.
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_readNumber_fn`(json, key, defaultValue)
    }
}
