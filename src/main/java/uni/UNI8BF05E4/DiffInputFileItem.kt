/*
 * Input for one file's diff: its path plus the old and new full text to compare.
 */
package uni.UNI8BF05E4

open class DiffInputFileItem {
    var filePath: String = ""
    var oldText: String = ""
    var newText: String = ""
}
