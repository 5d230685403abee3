/*
 * String-valued order states; each constant's value is its own name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class OrderStatus__1 (
    override val value: String,
) : UTSEnumString {
    PENDING("PENDING"),
    PAID("PAID"),
    CANCELLED("CANCELLED"),
}
