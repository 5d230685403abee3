/*
 * Shape of one ext entry on a message; all four fields, index included, are strings.
 */
package uni.UNI8BF05E4

interface MessageQuestionExtInfo {
    var uuid: String
    var content: String
    var index: String
    var nextNodeIds: String
}
