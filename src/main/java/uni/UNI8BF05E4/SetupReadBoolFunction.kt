/*
 * Stateless singleton that reads a boolean under the given key of a JSON object by delegating to
 * the static setup helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object SetupReadBoolFunction : Function2<UTSJSONObject, String, Boolean> {
    override fun invoke(source: UTSJSONObject, key: String): Boolean {
        return GenComponentsAddBuddySheetAddBuddySheet.`setup$lambda$43$gen_readBool_fn`(source, key);
    }
}
