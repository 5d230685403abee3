/*
 * Enumerates four payment modes, each carrying a lowercase string value.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class PayMode__1(override val value: String) : UTSEnumString {
	scan("scan"),
	minipay("minipay"),
	h5("h5"),
	app("app"),
}
