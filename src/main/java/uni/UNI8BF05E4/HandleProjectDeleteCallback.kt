/*
 * Forwards a delete request for a ProjectGroupView to its setup handler, together with the
 * translator and the delete submit function, which returns a promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleProjectDeleteCallback(
    private val translate: (String) -> String,
    private val performProjectDeleteSubmit: KFunction<UTSPromise<Unit>>
) : (ProjectGroupView) -> Unit {
    /**
     * The group object itself is passed, not its name, so this callback does no lookup.
     */
    override fun invoke(group: ProjectGroupView) {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_handleProjectDelete_fn`(translate, performProjectDeleteSubmit, group)
    }
}
