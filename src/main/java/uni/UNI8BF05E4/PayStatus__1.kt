/*
 * Enumerates five payment states, each using its constant name as its string value.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class PayStatus__1(override val value: String) : UTSEnumString {
	PENDING("PENDING"),
	PROCESSING("PROCESSING"),
	SUCCESS("SUCCESS"),
	FAILED("FAILED"),
	CLOSED("CLOSED"),
}
