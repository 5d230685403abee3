package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 所有参数都是必填
 */
open class RGBAString (
    @JsonNotNull
     open var r: String,
    @JsonNotNull
     open var g: String,
    @JsonNotNull
     open var b: String,
    @JsonNotNull
     open var a: Number,

): UTSObject()
