/*
 * A match record for a markdown container; every field starts as false, 0 or empty.
 */
package uni.UNI8BF05E4

open class MarkdownContainerMatch {
    var isPlan: Boolean = false
    var index: Number = 0
    var endIndex: Number = 0
    var executeId: String = ""
    var fullMatch: String = ""
    var tagMatch: String = ""
    var type: String = ""
    var status: String = ""
    var name: String = ""
}
