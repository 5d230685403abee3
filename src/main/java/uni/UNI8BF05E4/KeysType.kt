/*
 * UTSObject with three required strings, label, value and children, each marked @JsonNotNull.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class KeysType (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var children: String
) : UTSObject()
