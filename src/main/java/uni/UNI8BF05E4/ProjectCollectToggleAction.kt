/*
 * Adapts the drawer's collect-toggle step to a three-argument function type. It binds the real-API
 * check, the flag applier and translate at construction, and passes the call's project group, flag
 * and value after them.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Bound reference to the drawer's collect-toggle handler declared inside setup.
internal class ProjectCollectToggleAction(
    private val projectFlagsUseRealApi: KFunction<Boolean>,
    private val applyProjectFlag: KFunction<Unit>,
    private val translate: (String) -> String,
) : (ProjectGroupView, String, String) -> Unit {
    override fun invoke(projectGroup: ProjectGroupView, flag: String, value: String) {
        // flag and value are both strings, so swapping them here would compile without complaint.
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_performProjectCollectToggle_fn`(
            projectFlagsUseRealApi,
            applyProjectFlag,
            translate,
            projectGroup,
            flag,
            value
        )
    }
}
