/*
 * Enumerates two plugin kinds, each backed by a string equal to its name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class PluginTypeEnum__1(override val value: String) : UTSEnumString {
    HTTP("HTTP"),
    CODE("CODE")
}
