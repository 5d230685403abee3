/*
 * Options for an IM sync. Only fullSync has a non-null default, false; the device id, cursor,
 * per-conversation sequences and limit all start as null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map

open class ApiImSyncParams {
    open var deviceId: String? = null
    open var fullSync: Boolean = false
    open var cursor: ApiImSyncCursor? = null
    open var afterSeqs: Map<String, Number>? = null
    open var limitPerConv: Number? = null
}
