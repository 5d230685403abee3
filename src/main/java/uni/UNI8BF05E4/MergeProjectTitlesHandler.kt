/*
 * Adapts a one-argument callback that receives a new group array into a call that also passes the
 * captured version ref and group data box to the drawer's merge routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef

class MergeProjectTitlesHandler (private val projectVersion: Ref<Number>, private val projectGroupsData: ObjectRef<UTSArray<ProjectGroupView>>): (UTSArray<ProjectGroupView>) -> Unit {
	override fun invoke(nextGroups: UTSArray<ProjectGroupView>) {
		GenComponentsProjectTaskDrawerProjectTaskDrawer.mergeProjectTitles(projectVersion, projectGroupsData, nextGroups)
	}
}
