/*
 * Mutable row for one connector, combining its catalog fields with connection state; numbers
 * default to zero, flags to false and strings to empty.
 */
package uni.UNI8BF05E4

open class ConnectorListItem {
    var key: String = ""
    var rawId: String = ""
    var connected: Boolean = false
    var connectionId: Number = 0
    var spaceId: Number = 0
    var name: String = ""
    var description: String = ""
    var category: String = ""
    var icon: String = ""
    var authType: String = ""
    var connectionEnabled: Boolean = false
}
