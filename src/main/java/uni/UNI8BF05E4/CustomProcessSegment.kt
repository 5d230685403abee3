/*
 * One segment: its markdown text and an optional custom block, null when the segment carries none.
 */
package uni.UNI8BF05E4

open class CustomProcessSegment {
    var markdown: String = ""
    var block: CustomProcessBlock? = null
}
