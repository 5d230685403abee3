/*
 * String-valued enum of payment channels; each value equals its constant name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

/**
 * 支付渠道类型定义
 */
enum class PayChannel__1 (
    override val value: String,
) : UTSEnumString {
    WxPay("WxPay"),
    AliPay("AliPay"),
}
