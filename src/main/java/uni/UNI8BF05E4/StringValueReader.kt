/*
 * Stateless function object that sends each object-and-key read to genReadString.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object StringValueReader : (UTSJSONObject, String) -> String {
  override fun invoke(o: UTSJSONObject, k: String): String = genReadString(o, k)
}
