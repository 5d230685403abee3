/*
 * Colour triple of r, g and b channels, each marked non-null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGB (
    @JsonNotNull
     open var r: Number,
    @JsonNotNull
     open var g: Number,
    @JsonNotNull
     open var b: Number,

): UTSObject()
