/*
 * Packs six shared values (reactive refs, mutable holders and a counting function reference) into
 * a no-argument callable. Its invoke hands them all to a static helper on
 * GenComponentsProjectTaskDrawerProjectTaskDrawer, and the helper gets the same holder objects.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class SyncProjectLoadMoreState(
    private val projectHasMoreView: Ref<Boolean>,
    private val projectHasMore: BooleanRef,
    private val projectRemainingView: Ref<Number>,
    private val projectTotalCountCache: ObjectRef<Number>,
    private val countVisibleProjects: KFunction<Number>,
    private val projectGroupsData: ObjectRef<UTSArray<ProjectGroupView>>
) : () -> Unit {
    /**
     * Nothing is read here; any write the helper makes to these holders is seen by every other
     * owner.
     */
    override fun invoke() {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_syncProjectLoadMoreState_fn`(projectHasMoreView, projectHasMore, projectRemainingView, projectTotalCountCache, countVisibleProjects, projectGroupsData)
    }
}
