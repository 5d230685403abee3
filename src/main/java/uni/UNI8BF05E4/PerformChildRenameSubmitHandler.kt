/*
 * Three-argument callback that forwards a group, a child view and a new title to the rename
 * routine, after the captured translate function and version ref. It returns that routine's
 * promise as is.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class PerformChildRenameSubmitHandler (private val translate: (key: String) -> String, private val projectVersion: Ref<Number>): (ProjectGroupView, ProjectChildView, String) -> UTSPromise<Unit> {
	override fun invoke(sourcePage: ProjectGroupView, targetChild: ProjectChildView, title: String): UTSPromise<Unit> {
		return GenComponentsProjectTaskDrawerProjectTaskDrawer.performChildRenameSubmit(translate, projectVersion, sourcePage, targetChild, title)
	}
}
