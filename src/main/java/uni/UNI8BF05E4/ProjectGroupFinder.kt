/*
 * Turns the shared project-group holder into a key lookup by passing the holder itself, not a copy
 * of its list, to the component's find routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.Ref

internal class ProjectGroupFinder(
  private val projectGroupsData: Ref.ObjectRef<UTSArray<ProjectGroupView>>
) : (String) -> ProjectGroupView? {
  override fun invoke(key: String): ProjectGroupView? = GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenFindProjectGroupFn(
    this.projectGroupsData,
    key
  )
}
