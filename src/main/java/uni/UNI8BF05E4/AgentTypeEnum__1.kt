/*
 * Lists three agent kinds, each using its own name as its string value.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class AgentTypeEnum__1(override val value: String): UTSEnumString {
    
    ChatBot("ChatBot"),
    
    TaskAgent("TaskAgent"),

    PageApp("PageApp"),
    ;
}
