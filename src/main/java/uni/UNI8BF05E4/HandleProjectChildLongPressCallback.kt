/*
 * Routes a long press on a project child, given by project name and index, to its setup handler.
 * It supplies the group lookup, the translator and the rename and delete submit functions, both of
 * which return promises.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleProjectChildLongPressCallback(
    private val findProjectGroup: KFunction<ProjectGroupView?>,
    private val translate: (String) -> String,
    private val performChildRenameSubmit: KFunction<UTSPromise<Unit>>,
    private val performChildDeleteSubmit: KFunction<UTSPromise<Unit>>
) : (String, Number) -> Unit {
    /**
     * invoke returns Unit, so a caller gets no promise from this call that it could await.
     */
    override fun invoke(projectName: String, index: Number) {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_handleProjectChildLongPress_fn`(findProjectGroup, translate, performChildRenameSubmit, performChildDeleteSubmit, projectName, index)
    }
}
