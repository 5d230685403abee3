/*
 * Enumerates three processing states, each backed by a string equal to its name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class ProcessingEnum__1(override val value: String) : UTSEnumString {
    EXECUTING("EXECUTING"),
    FINISHED("FINISHED"),
    FAILED("FAILED")
}
