/*
 * Passes a tap on a project's pin, identified by name, to the pin-tap setup handler with the group
 * lookup, pin toggle function and translator.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class HandleProjectPinTapCallback(
    private val findProjectGroup: KFunction<ProjectGroupView?>,
    private val performProjectPinToggle: KFunction<Unit>,
    private val translate: (String) -> String
) : (String) -> Unit {
    /**
     * Here the translator comes third, after the pin toggle, whereas the other callbacks place it
     * right after the lookup.
     */
    override fun invoke(name: String) {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_handleProjectPinTap_fn`(findProjectGroup, performProjectPinToggle, translate, name)
    }
}
