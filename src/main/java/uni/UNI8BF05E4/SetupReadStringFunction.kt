/*
 * Stateless singleton that reads a string under the given key of a JSON object by delegating to
 * the static setup helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object SetupReadStringFunction : Function2<UTSJSONObject, String, String> {
    override fun invoke(source: UTSJSONObject, key: String): String {
        return GenComponentsAddBuddySheetAddBuddySheet.`setup$lambda$43$gen_readString_fn`(source, key);
    }
}
