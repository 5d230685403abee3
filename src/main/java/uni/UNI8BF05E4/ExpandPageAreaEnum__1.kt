/*
 * Integer enum with two values, No as 0 and Yes as 1. getValue returns that number, and and or use
 * the UTSEnumInt defaults.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumInt

enum class ExpandPageAreaEnum__1(private val value: Int) : UTSEnumInt {
    No(0),
    Yes(1);

    override fun getValue(): Int {
        return value
    }
    override fun and(utsei: UTSEnumInt): Int {
        return super<UTSEnumInt>.and(utsei)
    }
    override fun or(utsei: UTSEnumInt): Int {
        return super<UTSEnumInt>.or(utsei)
    }
}
