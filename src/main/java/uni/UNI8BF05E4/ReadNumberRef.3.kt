/*
 * Singleton function object that passes row, keys and fallback unchanged to a
 * GenSubpackagesPagesImGroupSettingsImGroupSettings helper and returns its number.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadNumberRef : (UTSJSONObject, String, Number) -> Number {
  override fun invoke(row: UTSJSONObject, keys: String, fallback: Number): Number {
    return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_readNumber_fn`(row, keys, fallback)
  }
}
