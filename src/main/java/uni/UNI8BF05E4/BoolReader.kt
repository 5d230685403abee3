/*
 * Stateless function object that passes each object-and-key pair straight to genReadBool.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object BoolReader : (UTSJSONObject, String) -> Boolean {
  override fun invoke(o: UTSJSONObject, k: String): Boolean = genReadBool(o, k)
}
