/*
 * Holds the two user states, each carrying its own name as value.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class UserStatus(
	override val value: String
) : UTSEnumString {
	Enabled("Enabled"),
	Disabled("Disabled")
}
