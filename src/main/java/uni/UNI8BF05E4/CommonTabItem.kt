/*
 * Pairs a path string with a key string, both marked JsonNotNull.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CommonTabItem (@JsonNotNull
var path: String, @JsonNotNull
var key: String) : UTSObject()
