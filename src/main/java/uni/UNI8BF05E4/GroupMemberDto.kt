/*
 * Describes a member by agent id, name, description and icon, defaulting to 0 or empty strings.
 */
package uni.UNI8BF05E4

open class GroupMemberDto {
    open var agentId: Number = 0
    open var name: String = ""
    open var description: String = ""
    open var icon: String = ""
}
