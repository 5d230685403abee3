/*
 * Singleton function object forwarding the raw value and fallback to a
 * GenSubpackagesPagesImGroupSettingsImGroupSettings helper.
 */
package uni.UNI8BF05E4

internal object ReadOptionRef : (Any?, String) -> String {
  override fun invoke(raw: Any?, fallback: String): String {
    return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_readOption_fn`(raw, fallback)
  }
}
