package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Binds the captured state of the conversation history list to its task-rename handler.
internal class HandleTaskRenameAdapter(
    private val translate: (key: String) -> String,
    private val performTaskRenameSubmit: KFunction<UTSPromise<Unit>>
) : (UTSJSONObject) -> Unit {
    /**
     * This has the same shape as the delete adapter, but invoke returns Unit, so the promise from
     * performTaskRenameSubmit never reaches the caller here.
     */
    override fun invoke(item: UTSJSONObject): Unit {
        return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenHandleTaskRenameFn(this.translate, performTaskRenameSubmit, item)
    }
}
