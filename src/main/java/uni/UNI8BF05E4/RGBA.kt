/*
 * Colour with r, g and b channels plus alpha a, all marked non-null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBA (
    @JsonNotNull
     open var r: Number,
    @JsonNotNull
     open var g: Number,
    @JsonNotNull
     open var b: Number,
    @JsonNotNull
     open var a: Number,

): UTSObject()
