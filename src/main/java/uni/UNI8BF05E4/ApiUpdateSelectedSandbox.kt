/*
 * Posts the sandbox chosen for an agent, with the agent id and then the sandbox id as path
 * segments.
 */
package uni.UNI8BF05E4

import io.dcloud.uts._uO
import io.dcloud.uts.await

suspend fun apiUpdateSelectedSandbox(agentId: String, sandboxId: String): Any? {
    return await(request(_uO("url" to "/api/sandbox/config/selected/" + agentId + "/" + sandboxId, "method" to "POST")))
}
