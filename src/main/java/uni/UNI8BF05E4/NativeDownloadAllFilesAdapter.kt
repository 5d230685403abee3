/*
 * Turns the page setup helper gen_nativeDownloadAllFiles_fn into a (String) -> Unit value, binding
 * the bridge eval, JSON stringify and error-message helpers so that each call supplies only the
 * request id.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Bound function value for the page setup's gen_nativeDownloadAllFiles_fn.
internal class NativeDownloadAllFilesAdapter(
    private val evalBridgeJS: KFunction<Unit>,
    private val jsonStringifyForBridge: KFunction<String>,
    private val readRecorderErrorMessage: KFunction<String>
) : (String) -> Unit {
    override operator fun invoke(reqId: String) {
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeDownloadAllFiles_fn`(evalBridgeJS, jsonStringifyForBridge, readRecorderErrorMessage, reqId)
    }
}
