/*
 * Returns a method reference to GenSubpackagesPagesAgentDetailAgentDetail's offline-title
 * bootstrap handler, typed as a UTSJSONObject consumer.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

fun handleOfflineTitleBootstrap(): (UTSJSONObject) -> Unit {
    return GenSubpackagesPagesAgentDetailAgentDetail::setupLambda48GenHandleOfflineTitleBootstrapFn
}
