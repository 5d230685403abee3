/*
 * Requests a user ticket and returns its data as a string, or an empty string on any failure,
 * logging a warning instead of throwing.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString

suspend fun getTicket(): String {
    var tRes: Any?
    try {
        tRes = await(apiUserTicketCreate())
    } catch (e: Throwable) {
        console.warn("[FilePreview] apiUserTicketCreate error:", e)
        return ""
    }
    try {
        // A response that is not a UTSJSONObject throws here and is caught below, which also
        // yields an empty string.
        val trObj = tRes as UTSJSONObject
        val code = trObj.get("code")
        val data = trObj.get("data")
        if (code == SUCCESS_CODE && data != null) {
            return "" + data.toString(10)
        }
        console.warn("[FilePreview] apiUserTicketCreate failed: code=" + code.toString(10))
    } catch (e: Throwable) {
        console.warn("[FilePreview] apiUserTicketCreate error:", e)
    }
    return ""
}
