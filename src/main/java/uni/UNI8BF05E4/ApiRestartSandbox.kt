/*
 * Posts a pod restart, passing the conversation id in base 10 as the cId query parameter.
 */
package uni.UNI8BF05E4

import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.toString

suspend fun apiRestartSandbox(conversationId: Number): Any? {
    return await(request(_uO("url" to "/api/computer/pod/restart?cId=" + conversationId.toString(10), "method" to "POST")))
}
