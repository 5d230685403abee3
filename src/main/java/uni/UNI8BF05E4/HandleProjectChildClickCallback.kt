/*
 * Adapts a two-argument callback, a project name and a child index, into a call to the child-click
 * setup handler, along with the group lookup, translator and component instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

internal class HandleProjectChildClickCallback(
    private val findProjectGroup: KFunction<ProjectGroupView?>,
    private val translate: (String) -> String,
    private val instance: ComponentInternalInstance?
) : (String, Number) -> Unit {
    /**
     * The index stays a Number and is passed without conversion.
     */
    override fun invoke(projectName: String, index: Number) {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_handleProjectChildClick_fn`(findProjectGroup, translate, instance, projectName, index)
    }
}
