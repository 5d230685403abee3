/*
 * One page of conversation member records as raw JSON, with a next-cursor string.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ImConvMembersPage {
  open var records: UTSArray<UTSJSONObject> = UTSArray()
  open var nextCursor: String = ""
}
