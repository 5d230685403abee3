/*
 * A plain message record that defaults to an empty user message with status "sending". error,
 * markdownContent and rendered stay null until they are set.
 */
package uni.UNI8BF05E4

open class ChatMessage {
    var id: String = "";
    var role: String = "user";
    var content: String = "";
    var timestamp: Number = 0;
    var status: String = "sending";
    var error: String? = null;
    var markdownContent: String? = null;
    var rendered: Boolean? = null;
}
