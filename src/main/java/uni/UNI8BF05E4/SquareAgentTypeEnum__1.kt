/*
 * Enumerates seven target kinds, each carrying a string value identical to its constant name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class SquareAgentTypeEnum__1(override val value: String): UTSEnumString {
    Agent("Agent"),
    PageApp("PageApp"),
    Plugin("Plugin"),
    Workflow("Workflow"),
    Knowledge("Knowledge"),
    Template("Template"),
    ChatBox("ChatBox");
}
