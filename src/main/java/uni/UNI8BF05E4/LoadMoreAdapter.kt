/*
 * Exposes the list's paging routine as a no-argument function that returns UTSPromise<Unit>. Each
 * call forwards the props, the computed loading flag, the has-more ref, the shared request-promise
 * box and requestTasks to setupLambda41GenLoadMoreFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Binds the captured state of the conversation history list to its paging routine.
internal class LoadMoreAdapter(
    private val props: GenComponentsConversationHistoryListConversationHistoryList,
    private val taskLoading: ComputedRef<Boolean>,
    private val taskHasMore: Ref<Boolean>,
    private val conversationRequestPromise: ObjectRef<UTSPromise<Boolean>?>,
    private val requestTasks: KFunction<UTSPromise<Boolean>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The promise box itself is passed, so the callee sees whichever request is stored when
        // the call runs.
        return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenLoadMoreFn(props, taskLoading, taskHasMore, conversationRequestPromise, requestTasks)
    }
}
