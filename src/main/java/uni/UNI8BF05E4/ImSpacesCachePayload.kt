/*
 * Holds cached space entries as raw JSON objects, in an array that is empty by default.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ImSpacesCachePayload {
  open var items: UTSArray<UTSJSONObject> = UTSArray()
}
