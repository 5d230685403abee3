/*
 * Two task kinds whose string values match their constant names, including the mixed-case Chat.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class TaskTypeEnum__1(override val value: String) : UTSEnumString {
	Chat("Chat"),
	TASK("TASK")
}
