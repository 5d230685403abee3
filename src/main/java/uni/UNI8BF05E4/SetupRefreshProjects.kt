/*
 * Packages the drawer props and a silent-refresh function into a no-argument callback that passes
 * both to the drawer's refresh-projects handler on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupRefreshProjects(
    private val props: GenComponentsProjectTaskDrawerProjectTaskDrawer,
    private val silentRefreshProjects: KFunction<UTSPromise<Boolean>>
) : () -> Unit {
    override fun invoke() {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenRefreshProjectsFn(this.props, this.silentRefreshProjects)
    }
}
