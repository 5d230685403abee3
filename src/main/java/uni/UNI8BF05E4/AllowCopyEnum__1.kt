/*
 * Maps a copy permission to integer values: No is 0 and Yes is 1.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumInt

enum class AllowCopyEnum__1(override val value: Int): UTSEnumInt {
    
    No(0),
    
    Yes(1),
    ;
}
