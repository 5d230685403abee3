/*
 * Exposes the conversation item update routine as a single shared function object with no state of
 * its own.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

import kotlin.Unit
import kotlin.jvm.functions.Function2

// Stateless callable that forwards to the component's gen_updateConversationItem_fn.
object SetupUpdateConversationItem : Function2<UTSJSONObject, UTSJSONObject, Unit> {
    /**
     * The object holds no fields, and item and update are forwarded in that order.
     */
    override fun invoke(item: UTSJSONObject, update: UTSJSONObject) {
        return GenComponentsConversationHistoryListConversationHistoryList.gen_updateConversationItem_fn(item, update)
    }
}
