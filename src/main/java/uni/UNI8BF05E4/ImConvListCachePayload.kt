/*
 * Holds cached conversation-list records as raw JSON, plus a cursor string that is empty by
 * default.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ImConvListCachePayload {
  open var records: UTSArray<UTSJSONObject> = UTSArray()
  open var nextCursor: String = ""
}
