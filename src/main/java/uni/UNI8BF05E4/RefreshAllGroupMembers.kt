/*
 * Loads the member ids, then the candidates for those ids. loading stays true for the whole run,
 * and an optional mask overlay covers the screen.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * 同步刷新成员列表与候选成员列表。
 */
suspend fun refreshAllGroupMembers(
  loading: Ref<Boolean>,
  showMask: Boolean,
  t: (key: String) -> String,
  fetchMembers: () -> UTSPromise<UTSArray<Number>>,
  fetchCandidates: (UTSArray<Number>) -> UTSPromise<Unit>,
) {
  loading.value = true
  if (showMask) {
    showLoading(
      ShowLoadingOptions(
        title = t("Mobile.Terminal.loading"),
        mask = true,
      ),
    )
  }
  try {
    // 成员列表取得之后，候选列表基于该结果获取。
    val memberIds = fetchMembers().await()
    fetchCandidates(memberIds).await()
  } finally {
    loading.value = false
    if (showMask) {
      hideLoading(null)
    }
  }
}
