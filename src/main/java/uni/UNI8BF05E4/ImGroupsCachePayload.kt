/*
 * Holds cached group records as raw JSON, with a total count that defaults to zero.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ImGroupsCachePayload {
  open var records: UTSArray<UTSJSONObject> = UTSArray()
  open var total: Number = 0
}
