/*
 * Singleton function object that passes row and keys unchanged to a
 * GenSubpackagesPagesImGroupSettingsImGroupSettings helper and returns its string.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadStringRef : (UTSJSONObject, String) -> String {
  override fun invoke(row: UTSJSONObject, keys: String): String {
    return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_readString_fn`(row, keys)
  }
}
