/*
 * Pairs a clientMsgId with its UTSJSONObject payload; payload is declared lateinit, but the init
 * block sets it during construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal open class FailedSendEntry(clientMsgId: String, payload: UTSJSONObject) {
    open var clientMsgId: String = clientMsgId

    open lateinit var payload: UTSJSONObject
    init {
        this.payload = payload
    }
}
