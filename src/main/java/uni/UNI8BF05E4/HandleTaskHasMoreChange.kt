/*
 * Passes each reported has-more flag, together with the reactive taskListHasMore ref, to the
 * component's has-more change routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleTaskHasMoreChange(
    private val taskListHasMore: Ref<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(has: Boolean): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`gen_handleTaskHasMoreChange_fn`(this.taskListHasMore, has)
    }
}
