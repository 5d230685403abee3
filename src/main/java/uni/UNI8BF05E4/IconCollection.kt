package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

/**
 * icons has no default, so every construction must supply a map.
 */
open class IconCollection (
    @JsonNotNull
    open var has: Boolean = false,
    @JsonNotNull
    open var icons: Map<String, Any?>
): UTSObject()
