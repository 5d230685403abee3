/*
 * Four event kinds, each serialized as a string equal to its constant name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

// 事件类型枚举
enum class ConversationEventTypeEnum(override val value: String) : UTSEnumString {
    PROCESSING("PROCESSING"),
    MESSAGE("MESSAGE"),
    FINAL_RESULT("FINAL_RESULT"),
    ERROR("ERROR");
}
