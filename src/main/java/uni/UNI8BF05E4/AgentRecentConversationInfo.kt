/*
 * Holds one recent conversation's id, which may be any type, its topic and its task status; each
 * may be null.
 */
package uni.UNI8BF05E4

interface AgentRecentConversationInfo {
    /**
     * id
     */
    var id: Any?

    /**
     * topic
     */
    var topic: String?

    /**
     * taskStatus
     */
    var taskStatus: TaskStatus__1?

}
