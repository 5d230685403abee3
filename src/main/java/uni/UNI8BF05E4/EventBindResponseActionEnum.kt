/*
 * Two response actions, each valued by a string equal to its name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

/**
 * 事件响应动作类型
 */
enum class EventBindResponseActionEnum (override val value: String): UTSEnumString {
    Page("Page"), // 跳转页面
    Link("Link") // 跳转链接
}
