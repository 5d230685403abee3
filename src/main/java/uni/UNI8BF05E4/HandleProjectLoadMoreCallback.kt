/*
 * Wraps the load-more function in a no-argument callback that hands it to the load-more setup
 * handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleProjectLoadMoreCallback(private val loadMoreProjects: KFunction<UTSPromise<Unit>>) : () -> Unit {
    override fun invoke() {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_handleProjectLoadMore_fn`(loadMoreProjects)
    }
}
