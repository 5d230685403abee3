/*
 * Loads the project list by delegating to the generated implementation with twelve captured
 * dependencies, and returns a promise of a Boolean. The state it passes is mutable Kotlin Ref
 * boxes for the generation counter, group data, paging and flags, plus the reactive projectVersion
 * ref. fetchProjectPage and countVisibleProjects arrive as KFunction references, so the page
 * fetching and counting are supplied from outside.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref as VueRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class ProjectTaskDrawerFetchProjectsFn (
    private val projectDataGeneration: Ref.ObjectRef<Number>,
    private val protectProjectTitles: KFunction<Unit>,
    private val projectGroupsData: Ref.ObjectRef<UTSArray<ProjectGroupView>>,
    private val projectLoadedOnce: Ref.BooleanRef,
    private val projectNextPage: Ref.ObjectRef<Number>,
    private val projectHasMore: Ref.BooleanRef,
    private val projectTotalPagesCache: Ref.ObjectRef<Number>,
    private val syncProjectLoadMoreState: KFunction<Unit>,
    private val projectVersion: VueRef<Number>,
    private val projectFavoritesMigrationTriggered: Ref.BooleanRef,
    private val fetchProjectPage: KFunction<UTSPromise<UTSArray<ProjectGroupView>>>,
    private val countVisibleProjects: KFunction<Number>
): Function0<UTSPromise<Boolean>> {
    /**
     * This takes no arguments, and every input is read from the captured boxes at call time, so
     * two calls may see different values if another holder changed a box between them.
     */
    override fun invoke(): UTSPromise<Boolean> {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.genFetchProjectsFn(this.projectDataGeneration, this.protectProjectTitles, this.projectGroupsData, this.projectLoadedOnce, this.projectNextPage, this.projectHasMore, this.projectTotalPagesCache, this.syncProjectLoadMoreState, this.projectVersion, this.projectFavoritesMigrationTriggered, this.fetchProjectPage, this.countVisibleProjects);
    }
}
