package uni.UNI8BF05E4

import kotlin.jvm.functions.Function1

// Stateless callable that forwards to the component's gen_toBool_fn.
object SetupToBool : Function1<Any?, Boolean> {
    /**
     * Holds no state, so one shared object serves every caller.
     */
    override fun invoke(value: Any?): Boolean {
        return GenComponentsConversationHistoryListConversationHistoryList.gen_toBool_fn(value)
    }
}
