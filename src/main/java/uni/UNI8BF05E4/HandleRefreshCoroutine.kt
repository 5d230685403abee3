/*
 * Calls fetchList(true) one at a time, using refreshing as a re-entry guard.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

internal suspend fun handleRefreshCoroutine(
    refreshing: Ref<Boolean>,
    fetchList: (Boolean) -> UTSPromise<Unit>,
): Unit {
    if (refreshing.value) {
        return
    }
    refreshing.value = true
    try {
        fetchList(true).await()
    } finally {
        // Cleared even when the fetch throws, so later refreshes are not blocked.
        refreshing.value = false
    }
}
