/*
 * Props for conversation history that hold only the numeric agent id.
 */
package uni.UNI8BF05E4

interface AgentConversationHistoryProps {
    /** 智能体ID */
    var agentId: Number // number
}
