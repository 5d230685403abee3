/*
 * Turns a one-argument callback into a call to the matching setup handler on
 * GenComponentsProjectTaskDrawerProjectTaskDrawer. It passes the stored group lookup, translator,
 * close function and component instance, then the project name.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

internal class HandleAddConversationCallback(
    private val findProjectGroup: KFunction<ProjectGroupView?>,
    private val translate: (String) -> String,
    private val close: KFunction<Unit>,
    private val instance: ComponentInternalInstance?
) : (String) -> Unit {
    /**
     * The project name goes last, after the four stored values, in the same order the constructor
     * takes them.
     */
    override fun invoke(projectName: String) {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_handleAddConversation_fn`(findProjectGroup, translate, close, instance, projectName)
    }
}
