/*
 * Offers two string-backed choices for how a binding's value is supplied.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

/**
 * Each constant's value equals its name.
 */
enum class BindValueType(override val value: String) : UTSEnumString {
    Input("Input"),
    Reference("Reference"),
}
