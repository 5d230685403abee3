/*
 * Packages the long-press handler as a (Number) -> Unit function object. The constructor keeps an
 * item lookup, a boolean converter, a translator and five action functions. Each call hands all of
 * these, plus the pressed index, to setupLambda41GenHandleTaskLongPressFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Binds the captured state of the conversation history list to its task long-press handler.
internal class HandleTaskLongPressAdapter(
    private val getTaskItemByIndex: KFunction<UTSJSONObject>,
    private val toBool: KFunction<Boolean>,
    private val translate: (key: String) -> String,
    private val performTaskPinToggle: KFunction<Unit>,
    private val confirmTaskArchiveToggle: KFunction<Unit>,
    private val performTaskCollectToggle: KFunction<Unit>,
    private val handleTaskRename: KFunction<Unit>,
    private val handleTaskDelete: KFunction<Unit>
) : (Number) -> Unit {
    override fun invoke(index: Number): Unit {
        // The arguments are passed unchanged and in constructor order, with the index last, so the
        // result is whatever the shared function returns.
        return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenHandleTaskLongPressFn(getTaskItemByIndex, toBool, translate, performTaskPinToggle, confirmTaskArchiveToggle, performTaskCollectToggle, handleTaskRename, handleTaskDelete, index)
    }
}
