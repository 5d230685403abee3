/*
 * UTSObject with nullable format and gradientType strings, both null unless passed.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSObject

open class LColorOptions (
    open var format: String? = null,
    open var gradientType: String? = null
) : UTSObject()
