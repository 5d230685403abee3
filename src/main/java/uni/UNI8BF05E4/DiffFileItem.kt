/*
 * One file in a diff listing: its path, added and removed counts, its DiffLineItem rows and an
 * expanded flag that starts false.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class DiffFileItem {
    var isExpanded: Boolean = false
    var filePath: String = ""
    var addedCount: Number = 0
    var removedCount: Number = 0
    var diffLinesList: UTSArray<DiffLineItem> = UTSArray()
}
