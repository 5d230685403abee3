/*
 * Groups a list of JSON items under a string key, both empty by default.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class RecentAppPage {
     open var key: String = ""
     open var items: UTSArray<UTSJSONObject> = UTSArray()
}
