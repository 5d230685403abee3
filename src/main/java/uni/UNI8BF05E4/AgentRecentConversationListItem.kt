/*
 * Holds three string fields for one conversation entry, each defaulting to empty.
 */
package uni.UNI8BF05E4

open class AgentRecentConversationListItem {
    var id: String = ""
    var topic: String = ""
    var taskStatus: String = ""
}
