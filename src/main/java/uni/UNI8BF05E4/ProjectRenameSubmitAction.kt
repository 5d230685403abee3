/*
 * Adapts the drawer's rename-submit step to a function that takes a project group and a new name.
 * It binds translate and the reactive project version, and returns the callee's promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

// Bound reference to the drawer's rename-submit handler declared inside setup.
internal class ProjectRenameSubmitAction(
    private val translate: (String) -> String,
    private val projectVersion: Ref<Number>,
) : (ProjectGroupView, String) -> UTSPromise<Unit> {
    override fun invoke(projectGroup: ProjectGroupView, name: String): UTSPromise<Unit> =
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_performProjectRenameSubmit_fn`(
            translate,
            projectVersion,
            projectGroup,
            name
        )
}
