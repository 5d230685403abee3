/*
 * Bundles the project paging state into a no-argument callback that returns a promise and forwards
 * everything to the component's load-more routine. Plain Kotlin boxes hold the in-flight and
 * loading flags, next page, total pages cache, data generation, pending request promise and group
 * list. Only the reactive refs for the loading indicator and project version can drive the view.
 * Callers can chain on the returned promise to learn when the routine settles.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class LoadMoreProjects(
    private val refreshInFlight: Ref.BooleanRef,
    private val projectHasMore: Ref.BooleanRef,
    private val projectLoadingMore: Ref.BooleanRef,
    private val projectRequestPromise: Ref.ObjectRef<UTSPromise<Boolean>?>,
    private val projectLoadingMoreView: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val projectDataGeneration: Ref.ObjectRef<Number>,
    private val syncProjectLoadMoreState: KFunction<Unit>,
    private val flushPendingProjectRefresh: KFunction<Unit>,
    private val fetchProjectPage: KFunction<UTSPromise<UTSArray<ProjectGroupView>>>,
    private val projectNextPage: Ref.ObjectRef<Number>,
    private val protectProjectTitles: KFunction<Unit>,
    private val projectGroupsData: Ref.ObjectRef<UTSArray<ProjectGroupView>>,
    private val projectTotalPagesCache: Ref.ObjectRef<Number>,
    private val projectVersion: io.dcloud.uniapp.vue.Ref<Number>
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`gen_loadMoreProjects_fn`(this.refreshInFlight, this.projectHasMore, this.projectLoadingMore, this.projectRequestPromise, this.projectLoadingMoreView, this.projectDataGeneration, this.syncProjectLoadMoreState, this.flushPendingProjectRefresh, this.fetchProjectPage, this.projectNextPage, this.protectProjectTitles, this.projectGroupsData, this.projectTotalPagesCache, this.projectVersion)
    }
}
