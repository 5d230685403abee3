/*
 * Rebuilds the project list by fetching pages 1 through loadedPages again and merging them with
 * deduplication. A null page aborts the run with false, and a change in the data generation
 * discards the results. If silent refresh is not allowed, only titles are merged. Otherwise the
 * fresh groups are reconciled into the shared list, paging is reset, and load-more state and the
 * version are updated.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

internal class SilentRefreshProjectsRun(
  private val generation: Number,
  private val projectDataGeneration: Ref.ObjectRef<Number>,
  private val protectProjectTitles: KFunction2<UTSArray<ProjectGroupView>, Number, Unit>,
  private val titleRevision: Number,
  private val allowSilentRefresh: io.dcloud.uniapp.vue.Ref<Boolean>,
  private val mergeProjectTitles: KFunction1<UTSArray<ProjectGroupView>, Unit>,
  private val projectGroupsData: Ref.ObjectRef<UTSArray<ProjectGroupView>>,
  private val projectNextPage: Ref.ObjectRef<Number>,
  private val loadedPages: Number,
  private val projectHasMore: Ref.BooleanRef,
  private val projectTotalPagesCache: Ref.ObjectRef<Number?>,
  private val syncProjectLoadMoreState: KFunction0<Unit>,
  private val projectVersion: io.dcloud.uniapp.vue.Ref<Number>,
  private val fetchProjectPage: KFunction1<Number, UTSPromise<UTSArray<ProjectGroupView>?>>
) {
  suspend operator fun invoke(): Boolean {
    var all = utsArrayOf<ProjectGroupView>()
    var receivedLen: Number = 0
    // Re-fetch every page loaded so far; any failed page aborts the refresh.
    run {
      var p = 1
      // If loadedPages is 0, nothing is fetched, so all stays empty and receivedLen stays 0.
      while (p <= this.loadedPages) {
        val res = this.fetchProjectPage(p).await()
        if (res == null) {
          return false
        }
        // This is overwritten on each page, so it ends up holding the last page's length. For
        // example, pages of 20, 20 and 7 leave 7.
        receivedLen = res.length
        all = appendProjectGroupsDedup(all, res)
        p += 1
      }
    }
    // The generation is checked only after every page has arrived.
    if (!numberEquals(this.generation, this.projectDataGeneration.element)) {
      return false
    }
    this.protectProjectTitles(all, this.titleRevision)
    // When silent refresh is off, the list, paging and version are left unchanged.
    if (!this.allowSilentRefresh.value) {
      this.mergeProjectTitles(all)
      return true
    }
    this.projectGroupsData.element = reconcileProjectGroups(this.projectGroupsData.element, all)
    // For example, with 3 loaded pages the next load-more request asks for page 4.
    this.projectNextPage.element = this.loadedPages + 1
    this.projectHasMore.element = computeProjectHasMore(this.loadedPages, this.projectTotalPagesCache.element, receivedLen, PROJECT_PAGE_SIZE)
    this.syncProjectLoadMoreState()
    this.projectVersion.value = this.projectVersion.value + 1
    return true
  }
}
