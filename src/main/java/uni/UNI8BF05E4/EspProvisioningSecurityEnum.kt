/*
 * Maps the three security levels to the integers 0, 1 and 2. The and/or overrides just use
 * UTSEnumInt's defaults.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumInt

enum class EspProvisioningSecurityEnum (override val value: Int): UTSEnumInt {
    SECURITY_0(0),
    SECURITY_1(1),
    SECURITY_2(2);
    override fun and(utsei: UTSEnumInt): Int {
		return (super.and(utsei))
	}
    override fun or(utsei: UTSEnumInt): Int {
		return (super.or(utsei))
	}
}
