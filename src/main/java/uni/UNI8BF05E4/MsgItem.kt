/*
 * Mutable record for one chat message, starting with empty strings, creation time 0, state 3,
 * empty processing and markdown lists, and rendered set to false.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class MsgItem {
    var _id: String = ""
    var body: String = ""
    var thinkContent: String = ""
    var about_msg_id: String = ""
    var from_uid: String = ""
    var chat_id: String = ""
    var state: Number = 3
    var create_time: Number = 0
    var processingList: UTSArray<Any> = UTSArray()
    var markdownElList: UTSArray<UniAiMarkdownElItem> = UTSArray()
    var error_msg: String = ""
    var rendered: Boolean = false
    var openuiArtifactId: String = ""
    var openuiTitle: String = ""
}
