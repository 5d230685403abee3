/*
 * Returns a method reference to GenSubpackagesPagesAgentDetailAgentDetail's offline-title change
 * handler, typed as a UTSJSONObject consumer.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

fun handleOfflineTitleChange(): (UTSJSONObject) -> Unit {
    return GenSubpackagesPagesAgentDetailAgentDetail::setupLambda48GenHandleOfflineTitleChangeFn
}
