/*
 * Carries a colour as required r, g, b and a numbers marked @JsonNotNull, plus an optional ok flag
 * and format string.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LColorInfo (
    open var ok: Boolean? = null,
    open var format: String? = null,
    @JsonNotNull
    open var r: Number,
    @JsonNotNull
    open var g: Number,
    @JsonNotNull
    open var b: Number,
    @JsonNotNull
    open var a: Number
) : UTSObject()
