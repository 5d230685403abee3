/*
 * Pairs a conversation id with a text string; both are required at construction.
 */
package uni.UNI8BF05E4

open class ChatDraftEntry {
    var convId: String;
    var text: String;
    constructor(convId: String, text: String) {
        this.convId = convId;
        this.text = text;
    }
}
