/*
 * Lists message statuses; Failed serializes as "error", and the other entries use their lowercase
 * names.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class MessageStatusEnum__1 (override val value: String) : UTSEnumString {
    Loading("loading"),
    Incomplete("incomplete"),
    Complete("complete"),
    Failed("error"),
}
