/*
 * Adapts the drawer's delete-submit step to a function from a project group to a promise. It binds
 * translate, the shared project group list holder and the reactive project version, and returns
 * the callee's promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef

// Bound reference to the drawer's delete-submit handler declared inside setup.
internal class ProjectDeleteSubmitAction(
    private val translate: (String) -> String,
    private val projectGroupsData: ObjectRef<UTSArray<ProjectGroupView>>,
    private val projectVersion: Ref<Number>,
) : (ProjectGroupView) -> UTSPromise<Unit> {
    override fun invoke(projectGroup: ProjectGroupView): UTSPromise<Unit> =
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_performProjectDeleteSubmit_fn`(
            translate,
            projectGroupsData,
            projectVersion,
            projectGroup
        )
}
