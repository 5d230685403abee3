/*
 * Holds one color as hue, saturation and value numbers plus an alpha number a, in a UTSObject.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSVA(
    @JsonNotNull
    open var h: Number,
    @JsonNotNull
    open var s: Number,
    @JsonNotNull
    open var v: Number,
    @JsonNotNull
    open var a: Number
) : UTSObject()
