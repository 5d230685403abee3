/*
 * Lists the message modes; each value string equals the entry's name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

/**
 * 消息模式
 */
enum class MessageModeEnum__1 (override val value: String) : UTSEnumString {
    CHAT("CHAT"),
    THINK("THINK"),
    GUID("GUID"),
    QUESTION("QUESTION"),
    ANSWER("ANSWER"),
}
