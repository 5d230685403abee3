/*
 * Each constant's string value is its name in lower case, except RETRY_BIND, whose value is
 * retryBind.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

/**
 * 失败后的恢复动作，value 为对应的字符串取值。
 */
enum class ProvisionRetryActionEnum(override val value: String) : UTSEnumString {
    NONE("none"),
    RECONNECT("reconnect"),
    REWRITE("rewrite"),
    RESCAN("rescan"),
    RETRY_BIND("retryBind")
}
