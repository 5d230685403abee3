/*
 * Stateless singleton that forwards the JSON payload unchanged to the page handler and returns
 * nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object OfflineAuthRequiredHandler : (UTSJSONObject) -> Unit {
    override fun invoke(payload: UTSJSONObject) {
        GenPagesIndexIndexContent.setupGenHandleOfflineAuthRequiredFn(payload)
    }
}
