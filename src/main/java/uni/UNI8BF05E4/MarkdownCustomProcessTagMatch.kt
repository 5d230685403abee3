/*
 * A match record for a custom process tag that keeps both tagMatch and fullMatch; found starts
 * false.
 */
package uni.UNI8BF05E4

open class MarkdownCustomProcessTagMatch {
    var found: Boolean = false
    var index: Number = 0
    var endIndex: Number = 0
    var tagMatch: String = ""
    var fullMatch: String = ""
    var attributes: String = ""
    var executeId: String = ""
    var type: String = ""
    var status: String = ""
    var name: String = ""
}
