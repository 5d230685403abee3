package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Binds the captured state of the conversation history list to its archive-toggle routine.
internal class PerformTaskArchiveToggleAdapter(
    private val toBool: KFunction<Boolean>,
    private val applyTaskFlag: KFunction<Unit>,
    private val translate: (key: String) -> String
) : (UTSJSONObject, String, String) -> Unit {
    /**
     * first and second are plain strings forwarded in order with the item. Nothing here checks
     * which is which, so their order at the call site matters.
     */
    override fun invoke(item: UTSJSONObject, first: String, second: String): Unit {
        return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenPerformTaskArchiveToggleFn(this.toBool, applyTaskFlag, translate, item, first, second)
    }
}
