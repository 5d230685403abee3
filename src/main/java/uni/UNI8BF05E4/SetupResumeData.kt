/*
 * Gathers the visibility computed value, the props, the task-list reference and two helper
 * functions into a callback that forwards all five to the drawer's resume-data handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupResumeData(
    private val drawerDataVisible: ComputedRef<Boolean>,
    private val props: GenComponentsProjectTaskDrawerProjectTaskDrawer,
    private val callRefMethod: KFunction<Unit>,
    private val taskListRef: Ref<Any?>,
    private val silentRefreshProjects: KFunction<UTSPromise<Boolean>>
) : () -> Unit {
    /**
     * The same reactive objects are passed on every call, so the handler reads their values at
     * call time, not at construction.
     */
    override fun invoke() {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenResumeDataFn(this.drawerDataVisible, this.props, this.callRefMethod, this.taskListRef, this.silentRefreshProjects)
    }
}
