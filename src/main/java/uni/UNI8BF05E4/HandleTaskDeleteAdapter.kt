package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Binds the captured state of the conversation history list to its task-delete handler.
internal class HandleTaskDeleteAdapter(
    private val translate: (key: String) -> String,
    private val performTaskDeleteSubmit: KFunction<UTSPromise<Unit>>
) : (UTSJSONObject) -> Unit {
    /**
     * Each call forwards the stored translator and submit function along with the given item; the
     * adapter keeps no other state.
     */
    override fun invoke(item: UTSJSONObject): Unit {
        return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenHandleTaskDeleteFn(this.translate, performTaskDeleteSubmit, item)
    }
}
