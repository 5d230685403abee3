/*
 * Binds two computed flags, a collapse ref, a version ref, a scheduling function reference and the
 * project group list into a no-argument callable that forwards them to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class ToggleAllProjectChildren(
    private val projectToggleAllVisible: ComputedRef<Boolean>,
    private val projectChildrenAllExpanded: ComputedRef<Boolean>,
    private val projectSectionCollapsed: Ref<Boolean>,
    private val scheduleMeasureStickyAnchors: KFunction<Unit>,
    private val projectVersion: Ref<Number>,
    private val projectGroupsData: ObjectRef<UTSArray<ProjectGroupView>>
) : () -> Unit {
    /**
     * The computed refs are passed as objects, not read, so the helper sees their current values
     * at call time rather than values from construction.
     */
    override fun invoke() {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_toggleAllProjectChildren_fn`(projectToggleAllVisible, projectChildrenAllExpanded, projectSectionCollapsed, scheduleMeasureStickyAnchors, projectVersion, projectGroupsData)
    }
}
