/*
 * Stateless singleton that reads a number under a key of a JSON object. It passes the caller's
 * fallback value along to the static setup helper and returns the helper's result.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object SetupReadNumberFunction : Function3<UTSJSONObject, String, Number, Number> {
    override fun invoke(source: UTSJSONObject, key: String, fallback: Number): Number {
        return GenComponentsAddBuddySheetAddBuddySheet.`setup$lambda$43$gen_readNumber_fn`(source, key, fallback);
    }
}
