/*
 * Turns the delete-submit routine into a one-item function. Each call passes the translator and
 * the conversation list ref to setupLambda41GenPerformTaskDeleteSubmitFn and returns that
 * function's promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

// Binds the conversation list to the routine submitting a task deletion.
internal class PerformTaskDeleteSubmitAdapter(
    private val translate: (key: String) -> String,
    private val conversationList: Ref<UTSArray<UTSJSONObject>>
) : (UTSJSONObject) -> UTSPromise<Unit> {
    override fun invoke(item: UTSJSONObject): UTSPromise<Unit> {
        return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenPerformTaskDeleteSubmitFn(this.translate, conversationList, item)
    }
}
