/*
 * Holds a list of pending math jobs, empty by default.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class MathJobFrame {
    open var jobs: UTSArray<PendingMathJob> = utsArrayOf()
}
