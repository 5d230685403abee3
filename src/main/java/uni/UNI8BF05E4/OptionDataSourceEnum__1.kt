/*
 * String enum whose MANUAL and BINDING entries use their own names as values.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

public enum class OptionDataSourceEnum__1(override val value: String) : UTSEnumString {
    MANUAL("MANUAL"),
    BINDING("BINDING");
}
