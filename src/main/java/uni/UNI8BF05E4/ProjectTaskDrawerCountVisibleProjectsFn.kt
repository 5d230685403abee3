/*
 * Stateless singleton that turns an array of project groups into a count by delegating to the
 * generated helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

object ProjectTaskDrawerCountVisibleProjectsFn: Function1<UTSArray<ProjectGroupView>, Number> {
    override fun invoke(groups: UTSArray<ProjectGroupView>): Number {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.genCountVisibleProjectsFn(groups);
    }
}
