/*
 * Pairs an agentId with a targetAgentId, each defaulting to 0.
 */
package uni.UNI8BF05E4

open class GroupMemberAddParams {
    open var agentId: Number = 0
    open var targetAgentId: Number = 0
}
