/*
 * Two chat input modes, each serialized as its lowercase string value.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class ChatInputMethod(override val value: String) : UTSEnumString {
    Voice("voice"),
    Input("input")
}
