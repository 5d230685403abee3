/*
 * Int-backed two-valued flag where No is 0 and Yes is 1.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumInt

enum class HideChatAreaEnum__1(override val value: Int) : UTSEnumInt {
    No(0),
    Yes(1);
}
