/*
 * Extends AgentBaseInfo with numeric ids, created and modified strings, subscribed and
 * paymentRequired flags, and a list of AgentRecentConversationInfo entries; every property may be
 * null, so callers must check each one before use.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface AgentInfo: AgentBaseInfo {
    /**
     * id
     */
    var id: Number?

    /**
     * spaceId
     */
    var spaceId: Number?

    /**
     * userId
     */
    var userId: Number?

    /**
     * created
     */
    var created: String?

    /**
     * modified
     */
    var modified: String?

    /**
     * agentId
     */
    var agentId: Number?

    /**
     * subscribed
     */
    var subscribed: Boolean?

    /**
     * paymentRequired
     */
    var paymentRequired: Boolean?

    /**
     * conversationList
     */
    var conversationList: UTSArray<AgentRecentConversationInfo>?

}
