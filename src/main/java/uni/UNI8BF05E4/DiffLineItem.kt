/*
 * One diff row: a type tag, the line text, and old and new line numbers stored as strings.
 */
package uni.UNI8BF05E4

open class DiffLineItem {
    var type: String = ""
    var content: String = ""
    var oldLineNum: String = ""
    var newLineNum: String = ""
}
