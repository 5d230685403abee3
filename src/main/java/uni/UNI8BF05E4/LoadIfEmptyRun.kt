/*
 * Tries to fill the task list from a prefetched conversation cache and returns whether it did.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

internal class LoadIfEmptyRun(
  private val props: GenComponentsConversationHistoryListConversationHistoryList,
  private val generation: Number,
  private val taskDataGeneration: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val lastId: Ref<Number>,
  private val taskHasMore: Ref<Boolean>,
  private val conversationList: Ref<UTSArray<UTSJSONObject>>,
  private val taskLoadedOnce: kotlin.jvm.internal.Ref.BooleanRef,
  private val favoritesMigrationTriggered: kotlin.jvm.internal.Ref.BooleanRef
) {
  suspend operator fun invoke(): Boolean {
    val cached = await(prefetchConversationList())
    // Rejects the cache when nothing was prefetched, when the user is logged out, or when
    // taskDataGeneration has moved past the generation captured at construction, so a stale result
    // never overwrites newer state.
    if (!cached || !props.isLoggedIn || !numberEquals(generation, taskDataGeneration.element)) {
      return false
    }
    lastId.value = cachedLastId
    taskHasMore.value = cachedHasMore
    conversationList.value = cachedConversationList
    taskLoadedOnce.element = true
    // The flag is set before migrating, so the favorites migration runs only once for this shared
    // flag.
    if (!favoritesMigrationTriggered.element) {
      favoritesMigrationTriggered.element = true
      migrateConversationFavorites()
    }
    return true
  }
}
