/*
 * Wraps the project-flag handler as a three-argument function object, passing the shared
 * projectVersion ref along with each call's view, key and enabled values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class ProjectTaskDrawerApplyProjectFlagFn (
    private val projectVersion: Ref<Number>
): Function3<ProjectGroupView, String, Boolean, Unit> {
    override fun invoke(view: ProjectGroupView, key: String, enabled: Boolean): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.genApplyProjectFlagFn(this.projectVersion, view, key, enabled);
    }
}
