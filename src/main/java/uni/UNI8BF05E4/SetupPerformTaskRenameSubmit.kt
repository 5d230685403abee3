/*
 * Turns the rename-submit routine into a two-argument function that returns a promise. It binds
 * the conversation list ref once, so every call made through one instance works on that same
 * reactive list.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.jvm.functions.Function2

// Callable wrapper that forwards to the component's gen_performTaskRenameSubmit_fn with the captured state.
class SetupPerformTaskRenameSubmit (
    private val t: (key: String) -> String,
    private val conversationList: Ref<UTSArray<UTSJSONObject>>
) : Function2<UTSJSONObject, String, UTSPromise<Unit>> {
    /**
     * The promise comes straight from the static routine, so callers can chain on it or await it
     * to learn when the rename work settles.
     */
    override fun invoke(task: UTSJSONObject, newName: String): UTSPromise<Unit> {
        return GenComponentsConversationHistoryListConversationHistoryList.gen_performTaskRenameSubmit_fn(t, conversationList, task, newName)
    }
}
