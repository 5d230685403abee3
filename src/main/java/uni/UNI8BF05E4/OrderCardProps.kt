/*
 * Declares a single required order property holding a UTSJSONObject.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

interface OrderCardProps {
    var order: UTSJSONObject
}
