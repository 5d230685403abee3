/*
 * Loads the next page of project groups and appends it to the list it shares with its caller
 * through Ref holders. It fetches the page in projectNextPage and returns false if the response
 * was null or the data generation changed while waiting. Otherwise it updates paging, the list and
 * the version, then returns true.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

internal class LoadMoreProjectsRun(
  private val fetchProjectPage: KFunction1<Number, UTSPromise<UTSArray<ProjectGroupView>?>>,
  private val projectNextPage: Ref.ObjectRef<Number>,
  private val generation: Number,
  private val projectDataGeneration: Ref.ObjectRef<Number>,
  private val projectHasMore: Ref.BooleanRef,
  private val protectProjectTitles: KFunction2<UTSArray<ProjectGroupView>, Number, Unit>,
  private val titleRevision: Number,
  private val projectGroupsData: Ref.ObjectRef<UTSArray<ProjectGroupView>>,
  private val projectTotalPagesCache: Ref.ObjectRef<Number?>,
  private val projectVersion: io.dcloud.uniapp.vue.Ref<Number>
) {
  suspend operator fun invoke(): Boolean {
    val res = this.fetchProjectPage(this.projectNextPage.element).await()
    // Drop the page if the project data was reset while it was loading.
    if (res == null || !numberEquals(this.generation, this.projectDataGeneration.element)) {
      return false
    }
    // An empty page ends paging but keeps the page counter and version as they were.
    if (numberEquals(res.length, 0)) {
      this.projectHasMore.element = false
      return true
    }
    res.forEach(fun(group) {
      // Groups from a new page start collapsed.
      group.expanded = false
    }
    )
    // The raw page length feeds computeProjectHasMore, not the size of the deduplicated list.
    val receivedLen = res.length
    this.protectProjectTitles(res, this.titleRevision)
    var currentData = this.projectGroupsData.element
    this.projectGroupsData.element = appendProjectGroupsDedup(currentData, res)
    this.projectNextPage.element = this.projectNextPage.element + 1
    // The page just loaded is the counter minus one. For example, if the counter was 3 and is now
    // 4, page 3 is passed.
    this.projectHasMore.element = computeProjectHasMore(this.projectNextPage.element - 1, this.projectTotalPagesCache.element, receivedLen, PROJECT_PAGE_SIZE)
    // Bumping the version tells observers the list changed.
    this.projectVersion.value = this.projectVersion.value + 1
    return true
  }
}
