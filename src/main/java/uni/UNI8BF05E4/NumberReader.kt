/*
 * Singleton that forwards an object, a key and a fallback number to genReadNumber.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object NumberReader : (UTSJSONObject, String, Number) -> Number {
  override fun invoke(o: UTSJSONObject, k: String, fb: Number): Number = genReadNumber(o, k, fb)
}
