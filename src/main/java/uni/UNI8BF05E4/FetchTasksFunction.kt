/*
 * Holds the refs that a task-list fetch reads and writes: the generation counter, the loading
 * flags, the last id, the loaded-once and migration flags, the conversation list and has-more. One
 * callable can therefore be reused across fetches, and each call hands these refs and the boolean
 * option to the component's fetch routine and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class FetchTasksFunction(
  private val taskDataGeneration: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val props: GenComponentsConversationHistoryListConversationHistoryList,
  private val taskLoadingMore: Ref<Boolean>,
  private val taskInitialLoading: Ref<Boolean>,
  private val lastId: Ref<Number>,
  private val taskLoadedOnce: kotlin.jvm.internal.Ref.BooleanRef,
  private val conversationList: Ref<UTSArray<UTSJSONObject>>,
  private val taskHasMore: Ref<Boolean>,
  private val favoritesMigrationTriggered: kotlin.jvm.internal.Ref.BooleanRef
) : (Boolean) -> UTSPromise<Boolean> {
  override fun invoke(options: Boolean): UTSPromise<Boolean> {
    return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenFetchTasks(taskDataGeneration = taskDataGeneration, props = props, taskLoadingMore = taskLoadingMore, taskInitialLoading = taskInitialLoading, lastId = lastId, taskLoadedOnce = taskLoadedOnce, conversationList = conversationList, taskHasMore = taskHasMore, favoritesMigrationTriggered = favoritesMigrationTriggered, options = options)
  }
}
