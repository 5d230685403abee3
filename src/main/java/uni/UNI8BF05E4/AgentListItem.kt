/*
 * Holds the fields of one list entry. Each flag starts false, each number starts at zero and each
 * string starts empty. The conversation array starts empty, so callers can iterate it without a
 * null check.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

@Suppress("invalid_override_different_types")
open class AgentListItem {
    var paymentRequired: Boolean = false
    var subscribed: Boolean = false
    var id: Number = 0
    var agentId: Number = 0
    var lastConversationId: Number = 0
    var name: String = ""
    var icon: String = ""
    var description: String = ""
    var modified: String = ""
    var modifiedTimeText: String = ""
    var agentType: String = ""
    var conversationList: UTSArray<AgentRecentConversationListItem> = UTSArray()
}
