/*
 * Bundles a captured transform function and a submit function reference into a one-argument
 * callback on ProjectGroupView, delegating each call to the drawer component's rename routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleProjectRename(
    private val transform: (functionType: String) -> String,
    private val performProjectRenameSubmit: KFunction<UTSPromise<Unit>>
) : Function1<ProjectGroupView, Unit> {
    override fun invoke(group: ProjectGroupView): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`gen_handleProjectRename_fn`(this.transform, this.performProjectRenameSubmit, group)
    }
}
