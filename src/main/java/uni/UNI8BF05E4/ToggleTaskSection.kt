/*
 * Binds the task section collapse ref and a scheduling function reference into a no-argument
 * callable that delegates both to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class ToggleTaskSection(
    private val taskSectionCollapsed: Ref<Boolean>,
    private val scheduleMeasureStickyAnchors: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_toggleTaskSection_fn`(taskSectionCollapsed, scheduleMeasureStickyAnchors)
    }
}
