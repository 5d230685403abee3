/*
 * Names a conversation and the sequence number after which to sync; they default to an empty id
 * and 0.
 */
package uni.UNI8BF05E4

open class ApiImSyncCursor {
    open var convId: String = ""
    open var afterSeq: Number = 0
}
