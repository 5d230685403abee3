/*
 * Shared icon, name and description strings, all non-null, extended by AgentDetailDto.
 */
package uni.UNI8BF05E4

interface AgentBaseInfo {
    var icon: String
    var name: String
    var description: String
}
