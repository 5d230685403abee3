/*
 * Lists message types; value strings equal the names, and MessageInfoClass derives one from role
 * when no type key is given.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

/**
 * 消息类型
 */
enum class MessageTypeEnum__1 (override val value: String) : UTSEnumString {
    USER("USER"),
    ASSISTANT("ASSISTANT"),
    SYSTEM("SYSTEM"),
    TOOL("TOOL"),
}
