/*
 * Stateless callable that takes a JSON object and a key string and delegates the boolean read to
 * the settings handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadBool: (UTSJSONObject, String) -> Boolean {
    override fun invoke(p0: UTSJSONObject, p1: String): Boolean {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_readBool_fn`(p0, p1)
    }
}
