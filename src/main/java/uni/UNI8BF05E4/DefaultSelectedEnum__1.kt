/*
 * Int-backed yes/no enum, No as 0 and Yes as 1, whose and/or simply defer to the UTSEnumInt
 * defaults.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumInt

enum class DefaultSelectedEnum__1(override val value: Int) : UTSEnumInt {
    No(0),
    Yes(1);
    override fun and(utsei: UTSEnumInt): Int {
        return super<UTSEnumInt>.and(utsei)
    }
    override fun or(utsei: UTSEnumInt): Int {
        return super<UTSEnumInt>.or(utsei)
    }
}
