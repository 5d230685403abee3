/*
 * Passes each reported count, together with the reactive taskCount ref, to the component's
 * count-change routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleTaskCountChange(
    private val taskCount: Ref<Number>
) : Function1<Number, Unit> {
    override fun invoke(count: Number): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`gen_handleTaskCountChange_fn`(this.taskCount, count)
    }
}
