/*
 * Reloads the list from the first page through fetchList(true); the refreshing ref blocks overlaps
 * and is reset even if the fetch throws.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

import kotlin.Unit

suspend fun handleRefreshMonitorRecords(refreshing: Ref<Boolean>, fetchList: (reset: Boolean) -> UTSPromise<Unit>): Unit {
  if (refreshing.value) {
    return
  }
  refreshing.value = true
  try {
    fetchList(true).await()
  } finally {
    refreshing.value = false
  }
}
