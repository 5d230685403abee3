/*
 * Adapts the drawer's pin-toggle step to the same three-argument shape as the collect toggle. It
 * binds the real-API check, the flag applier and translate, then forwards the call's project
 * group, flag and value.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Bound reference to the drawer's pin-toggle handler declared inside setup.
internal class ProjectPinToggleAction(
    private val projectFlagsUseRealApi: KFunction<Boolean>,
    private val applyProjectFlag: KFunction<Unit>,
    private val translate: (String) -> String,
) : (ProjectGroupView, String, String) -> Unit {
    override fun invoke(projectGroup: ProjectGroupView, flag: String, value: String) {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_performProjectPinToggle_fn`(
            projectFlagsUseRealApi,
            applyProjectFlag,
            translate,
            projectGroup,
            flag,
            value
        )
    }
}
