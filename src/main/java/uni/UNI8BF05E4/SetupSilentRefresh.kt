/*
 * Exposes the silent refresh routine as a no-argument function that returns nothing, bound to a
 * single silentFetchTasks function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

// Callable wrapper that forwards to the component's gen_silentRefresh_fn.
class SetupSilentRefresh (
    private val silentFetchTasks: KFunction<UTSPromise<Unit>>
) : Function0<Unit> {
    /**
     * silentFetchTasks yields a promise, but this invoke returns Unit, so callers get nothing to
     * await.
     */
    override fun invoke() {
        return GenComponentsConversationHistoryListConversationHistoryList.gen_silentRefresh_fn(silentFetchTasks)
    }
}
