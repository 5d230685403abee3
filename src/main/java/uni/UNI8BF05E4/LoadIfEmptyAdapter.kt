/*
 * Wraps the list's initial-load routine as a no-argument function that returns UTSPromise<Unit>.
 * The fields are shared mutable holders: kotlin.jvm.internal.Ref boxes and Vue Ref objects.
 * Because the adapter keeps the same instances it was given, any write made through them during a
 * call is visible to every other closure holding those holders.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Binds the captured state of the conversation history list to its initial-load routine.
internal class LoadIfEmptyAdapter(
    private val props: GenComponentsConversationHistoryListConversationHistoryList,
    private val conversationRequestPromise: ObjectRef<UTSPromise<Boolean>?>,
    private val taskLoadedOnce: BooleanRef,
    private val conversationList: Ref<UTSArray<UTSJSONObject>>,
    private val favoritesMigrationTriggered: BooleanRef,
    private val taskInitialLoading: Ref<Boolean>,
    private val taskDataGeneration: ObjectRef<Number>,
    private val flushPendingTaskRefresh: KFunction<Unit>,
    private val lastId: Ref<Number>,
    private val taskHasMore: Ref<Boolean>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The request-promise box and the generation box are passed as boxes, not as their current
        // contents, so the callee reads them at call time.
        return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenLoadIfEmptyFn(props, conversationRequestPromise, taskLoadedOnce, conversationList, favoritesMigrationTriggered, taskInitialLoading, taskDataGeneration, flushPendingTaskRefresh, lastId, taskHasMore)
    }
}
