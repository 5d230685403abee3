/*
 * Packages the refresh routine as a no-argument function that yields a promise. It binds the
 * request promise box, the silent-refresh flag box, the lastId and taskHasMore refs and the
 * requestTasks function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Callable wrapper that forwards to the component's gen_refresh_fn with the captured state.
class SetupRefresh (
    private val conversationRequestPromise: Ref.ObjectRef<UTSPromise<Boolean>?>,
    private val props: GenComponentsConversationHistoryListConversationHistoryList,
    private val taskSilentRefreshPending: Ref.BooleanRef,
    private val lastId: io.dcloud.uniapp.vue.Ref<Number>,
    private val taskHasMore: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val requestTasks: KFunction<UTSPromise<Boolean>>
) : Function0<UTSPromise<Unit>> {
    /**
     * ObjectRef and BooleanRef are mutable boxes. Anything the static routine writes through them
     * persists between calls, and any other holder of the same box instances sees it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsConversationHistoryListConversationHistoryList.gen_refresh_fn(conversationRequestPromise, props, taskSilentRefreshPending, lastId, taskHasMore, requestTasks)
    }
}
