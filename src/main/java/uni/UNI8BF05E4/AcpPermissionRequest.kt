/*
 * Bundles a session id, the tool call, and the options offered. Options must be assigned before
 * they are read.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class AcpPermissionRequest {
    open var sessionId: String = ""
    open var toolCall: AcpToolCallInfo = AcpToolCallInfo()
    open lateinit var options: UTSArray<AcpPermissionOption>
}
