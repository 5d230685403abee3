/*
 * Lists task lifecycle states; each constant's string value is exactly its own name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class TaskStatus__1(override val value: String) : UTSEnumString {
	CREATE("CREATE"),
	CANCEL("CANCEL"),
	EXECUTING("EXECUTING"),
	COMPLETE("COMPLETE"),
	FAILED("FAILED")
}
