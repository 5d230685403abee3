/*
 * Wraps the page's readString helper as a two-argument function value, forwarding the JSON object
 * and key unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

class ReadStringFunction: Function2<UTSJSONObject, String, String> {
  override fun invoke(json: UTSJSONObject, key: String): String {
    return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_readString_fn`(json, key)
  }
}
