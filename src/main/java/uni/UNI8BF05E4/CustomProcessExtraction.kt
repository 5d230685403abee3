/*
 * Result of splitting content into segments, plus a flag saying whether any custom block was
 * found; both start empty or false.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class CustomProcessExtraction {
    var segments: UTSArray<CustomProcessSegment> = UTSArray()
    var hasCustomBlock: Boolean = false
}
