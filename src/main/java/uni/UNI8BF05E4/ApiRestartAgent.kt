/*
 * Posts an agent stop request, with the conversation id in base 10 appended to the path.
 */
package uni.UNI8BF05E4

import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.toString

suspend fun apiRestartAgent(conversationId: Number): Any? {
    return await(request(_uO("url" to "/api/computer/agent/stop/" + conversationId.toString(10), "method" to "POST")))
}
