/*
 * Adapts the archive-toggle confirmation to a three-argument function, where the captured
 * translate lambda and performProjectArchiveToggle reference are passed ahead of the project,
 * title and message given on each call.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class ProjectTaskDrawerConfirmProjectArchiveToggleFn (
    private val translate: (key: String) -> String,
    private val performProjectArchiveToggle: KFunction<Unit>
): Function3<ProjectGroupView, String, String, Unit> {
    override fun invoke(project: ProjectGroupView, title: String, message: String): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.genConfirmProjectArchiveToggleFn(this.translate, this.performProjectArchiveToggle, project, title, message);
    }
}
