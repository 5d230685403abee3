/*
 * One diff line: its type, its text, and its old and new line numbers, all kept as strings.
 */
package uni.UNI8BF05E4

open class FileDiffLineItem {
    open var type: String = ""

    open var content: String = ""

    open var oldLineNum: String = ""

    open var newLineNum: String = ""
}
