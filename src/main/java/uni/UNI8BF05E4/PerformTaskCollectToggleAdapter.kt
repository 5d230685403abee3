package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Binds the captured state of the conversation history list to its collect-toggle routine.
internal class PerformTaskCollectToggleAdapter(
    private val toBool: KFunction<Boolean>,
    private val applyTaskFlag: KFunction<Unit>,
    private val translate: (key: String) -> String
) : (UTSJSONObject, String, String) -> Unit {
    /**
     * The signature is identical to the archive-toggle adapter and only the target routine
     * differs, so the two can be swapped without a type error.
     */
    override fun invoke(item: UTSJSONObject, first: String, second: String): Unit {
        return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenPerformTaskCollectToggleFn(this.toBool, applyTaskFlag, translate, item, first, second)
    }
}
