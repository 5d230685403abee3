/*
 * Binds the task-request routine to a one-argument function that takes a silent flag and returns a
 * promise of Boolean. The has-more, loading-more and initial-loading refs are passed along with
 * the fetch and flush functions.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Callable wrapper that forwards to the component's gen_requestTasks_fn with the captured state.
class SetupRequestTasks (
    private val props: GenComponentsConversationHistoryListConversationHistoryList,
    private val taskSilentRefreshPending: Ref.BooleanRef,
    private val conversationRequestPromise: Ref.ObjectRef<UTSPromise<Boolean>?>,
    private val taskHasMore: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val taskLoadingMore: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val taskInitialLoading: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val fetchTasks: KFunction<UTSPromise<Boolean>>,
    private val flushPendingTaskRefresh: KFunction<Unit>
) : Function1<Boolean, UTSPromise<Boolean>> {
    /**
     * silent is the only input given per call; every other argument comes from fields set at
     * construction. SetupRefresh and SetupSilentFetchTasks also take conversationRequestPromise
     * and taskSilentRefreshPending boxes, so these wrappers share that state only when they are
     * built with the same box instances.
     */
    override fun invoke(silent: Boolean): UTSPromise<Boolean> {
        return GenComponentsConversationHistoryListConversationHistoryList.gen_requestTasks_fn(props, taskSilentRefreshPending, conversationRequestPromise, taskHasMore, taskLoadingMore, taskInitialLoading, fetchTasks, flushPendingTaskRefresh, silent)
    }
}
