/*
 * Holds a convId, a cleared number and a caughtUp flag, each assigned once from the constructor.
 */
package uni.UNI8BF05E4

import kotlin.properties.Delegates

open class ConvReadMark (
    convId: String,
    cleared: Number,
    caughtUp: Boolean
) {
    open lateinit var convId: String
    open lateinit var cleared: Number
    /**
     * Reading this before init assigns it would throw.
     */
    open var caughtUp: Boolean by Delegates.notNull()

    init {
        this.convId = convId
        this.cleared = cleared
        this.caughtUp = caughtUp
    }
}
