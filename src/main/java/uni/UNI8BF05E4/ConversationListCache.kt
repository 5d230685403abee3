package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise

// The first page of the history list, kept across mounts of the list (home drawer, chat history),
// so a new mount shows its rows before its first request completes.
val TASK_PAGE_SIZE: Number = 20
var cacheGeneration: Number = 0
private var cachedConversationList: UTSArray<UTSJSONObject> = UTSArray<UTSJSONObject>()
private var cachedLastId: Number? = null
private var cachedHasMore: Boolean = false
// Set by a write, cleared on logout: an empty cached list may still be a loaded one.
private var cachedConversationListLoaded: Boolean = false

fun getCachedConversationList(): UTSArray<UTSJSONObject> {
    return cachedConversationList
}
fun getCachedHasMore(): Boolean {
    return cachedHasMore
}
fun getCachedLastId(): Number? {
    return cachedLastId
}
fun hasCachedConversationList(): Boolean {
    return cachedConversationListLoaded && cachedConversationList.length > 0
}
fun setCachedConversationList(list: UTSArray<UTSJSONObject>, lastId: Number?, hasMore: Boolean) {
    cachedConversationList = list
    cachedLastId = lastId
    cachedHasMore = hasMore
    cachedConversationListLoaded = true
}
// Requests still in flight see the new generation and drop their result.
fun clearCachedConversationList() {
    cacheGeneration = cacheGeneration + 1
    cachedConversationList = UTSArray<UTSJSONObject>()
    cachedLastId = null
    cachedHasMore = false
    cachedConversationListLoaded = false
}
// Fills the cache with the first page; false when the request failed or was superseded.
fun prefetchConversationList(): UTSPromise<Boolean> {
    val generation = cacheGeneration
    return wrapUTSPromise(suspend {
        prefetchConversationListRun(generation)
    })
}
// Favourites live on the server (collect/uncollect); the app keeps none locally, so there is
// nothing to move.
fun migrateConversationFavorites() {
}
