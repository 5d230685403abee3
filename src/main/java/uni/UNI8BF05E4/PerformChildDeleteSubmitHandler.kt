/*
 * Two-argument callback that passes a group and a child view to the drawer's delete routine, after
 * the captured translate function and version ref. It returns that routine's promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class PerformChildDeleteSubmitHandler (private val translate: (key: String) -> String, private val projectVersion: Ref<Number>): (ProjectGroupView, ProjectChildView) -> UTSPromise<Unit> {
	override fun invoke(sourcePage: ProjectGroupView, targetChild: ProjectChildView): UTSPromise<Unit> {
		return GenComponentsProjectTaskDrawerProjectTaskDrawer.performChildDeleteSubmit(translate, projectVersion, sourcePage, targetChild)
	}
}
