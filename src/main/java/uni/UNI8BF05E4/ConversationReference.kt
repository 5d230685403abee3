/*
 * A UTSObject pairing string conversation and agent IDs with a numeric end value; the only
 * constructor requires all three, so none start unset.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConversationReference : UTSObject {

    @JsonNotNull
    var conversationId: String

    @JsonNotNull
    var agentId: String

    @JsonNotNull
    var end: Number

    constructor(conversationId: String, agentId: String, end: Number) : super() {
        this.conversationId = conversationId
        this.agentId = agentId
        this.end = end
    }
}
