/*
 * Collects the project-list state behind the drawer into one no-argument callback that returns the
 * promise from the drawer's silent-refresh handler. The state includes paging counters, load and
 * pending flags, the cached group list, the in-flight request promise and the fetch, merge and
 * sync helpers. The callback stores nothing of its own and adds no logic, so its result depends on
 * that handler and on the current contents of the shared holders.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The BooleanRef and ObjectRef fields, such as projectSilentRefreshPending, projectNextPage,
 * projectDataGeneration and projectGroupsData, are shared mutable cells. Anything else holding the
 * same reference sees the changes made through them.
 */
internal class SetupSilentRefreshProjects(
    private val props: GenComponentsProjectTaskDrawerProjectTaskDrawer,
    private val drawerDataVisible: ComputedRef<Boolean>,
    private val projectSilentRefreshPending: BooleanRef,
    private val projectRequestPromise: ObjectRef<UTSPromise<Boolean>?>,
    private val projectLoadedOnce: BooleanRef,
    private val requestProjects: KFunction<UTSPromise<Boolean>>,
    private val projectNextPage: ObjectRef<Number>,
    private val projectDataGeneration: ObjectRef<Number>,
    private val flushPendingProjectRefresh: KFunction<Unit>,
    private val protectProjectTitles: KFunction<Unit>,
    private val allowSilentRefresh: Ref<Boolean>,
    private val mergeProjectTitles: KFunction<Unit>,
    private val projectGroupsData: ObjectRef<UTSArray<ProjectGroupView>>,
    private val projectHasMore: BooleanRef,
    private val projectTotalPagesCache: ObjectRef<Number>,
    private val syncProjectLoadMoreState: KFunction<Unit>,
    private val projectVersion: Ref<Number>,
    private val fetchProjectPage: KFunction<UTSPromise<UTSArray<ProjectGroupView>>>
) : () -> UTSPromise<Boolean> {
    /**
     * All eighteen captured values are passed by position in declaration order, so adding or
     * reordering a field means making the same change to the handler's parameter list.
     */
    override fun invoke(): UTSPromise<Boolean> {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenSilentRefreshProjectsFn(this.props, this.drawerDataVisible, this.projectSilentRefreshPending, this.projectRequestPromise, this.projectLoadedOnce, this.requestProjects, this.projectNextPage, this.projectDataGeneration, this.flushPendingProjectRefresh, this.protectProjectTitles, this.allowSilentRefresh, this.mergeProjectTitles, this.projectGroupsData, this.projectHasMore, this.projectTotalPagesCache, this.syncProjectLoadMoreState, this.projectVersion, this.fetchProjectPage)
    }
}
