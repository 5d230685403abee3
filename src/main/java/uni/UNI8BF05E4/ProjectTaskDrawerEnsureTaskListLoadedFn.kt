/*
 * Forwards a task-list load check to the generated implementation, together with the
 * drawer-visibility computed ref, the task list ref and the callRefMethod reference.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

class ProjectTaskDrawerEnsureTaskListLoadedFn (
    private val drawerDataVisible: ComputedRef<Boolean>,
    private val taskListRef: Ref<Any>,
    private val callRefMethod: KFunction<Unit>
): Function1<Number, Unit> {
    /**
     * This class keeps no counter, and attempt is forwarded unchanged, so any count of tries has
     * to come from the caller.
     */
    override fun invoke(attempt: Number): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.genEnsureTaskListLoadedFn(this.drawerDataVisible, this.taskListRef, this.callRefMethod, attempt);
    }
}
