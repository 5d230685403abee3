/*
 * String enum of four input locations, where each value equals its constant name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class InputTypeEnum__1(override val value: String) : UTSEnumString {
	Query("Query"),
	Body("Body"),
	Header("Header"),
	Path("Path");
}
