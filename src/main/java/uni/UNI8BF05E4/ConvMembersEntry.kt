/*
 * Pairs a list of JSON records with a savedAt number that starts at zero.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class ConvMembersEntry {
    var records: UTSArray<UTSJSONObject> = UTSArray<UTSJSONObject>()
    var savedAt: Number = 0
}
