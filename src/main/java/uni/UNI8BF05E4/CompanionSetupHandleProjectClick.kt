/*
 * Callable that takes a project index and forwards it, with the project list ref and the captured
 * t function, to handleProjectClick.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class CompanionSetupHandleProjectClick(private val projectList: Ref<UTSArray<ProjectGroupView>>, private val t: (message: String) -> String): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_handleProjectClick_fn(projectList, t, index)
    }
}
