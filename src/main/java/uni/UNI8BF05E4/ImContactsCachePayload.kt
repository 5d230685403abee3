/*
 * Holds cached contacts as raw JSON objects, plus truncated and degraded flags that both start
 * false.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ImContactsCachePayload {
  open var items: UTSArray<UTSJSONObject> = UTSArray()
  open var truncated: Boolean = false
  open var degraded: Boolean = false
}
