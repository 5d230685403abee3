/*
 * Wraps the silent task fetch as a no-argument function that returns a promise. It captures the
 * request promise box, the pending-flag box, the conversation list ref, a data generation box, a
 * head size, the requestTasks function and the flush and two merge functions.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Callable wrapper that forwards to the component's gen_silentFetchTasks_fn with the captured state.
class SetupSilentFetchTasks (
    private val props: GenComponentsConversationHistoryListConversationHistoryList,
    private val taskSilentRefreshPending: Ref.BooleanRef,
    private val conversationRequestPromise: Ref.ObjectRef<UTSPromise<Boolean>?>,
    private val conversationList: io.dcloud.uniapp.vue.Ref<UTSArray<UTSJSONObject>>,
    private val requestTasks: KFunction<UTSPromise<Boolean>>,
    private val taskDataGeneration: Ref.ObjectRef<Number>,
    private val flushPendingTaskRefresh: KFunction<Unit>,
    private val silentHeadSize: Number,
    private val mergeConversationHead: KFunction<Unit>,
    private val mergeConversationTitles: KFunction<Unit>
) : Function0<UTSPromise<Unit>> {
    /**
     * silentHeadSize is a fixed val, so using a different head size needs a new wrapper.
     * taskDataGeneration, by contrast, is an ObjectRef box, and the static routine can read or
     * replace its contents between calls.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsConversationHistoryListConversationHistoryList.gen_silentFetchTasks_fn(props, taskSilentRefreshPending, conversationRequestPromise, conversationList, requestTasks, taskDataGeneration, flushPendingTaskRefresh, silentHeadSize, mergeConversationHead, mergeConversationTitles)
    }
}
