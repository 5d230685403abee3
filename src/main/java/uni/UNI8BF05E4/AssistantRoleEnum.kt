/*
 * Chat message roles, each backed by a string value equal to its name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

/**
 * 助手角色
 */
enum class AssistantRoleEnum(override val value: String) : UTSEnumString {
	USER("USER"),
	ASSISTANT("ASSISTANT"),
	SYSTEM("SYSTEM"),
	FUNCTION("FUNCTION");
}
