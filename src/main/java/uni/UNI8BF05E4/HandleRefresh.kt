/*
 * Turns the refresh state into a no-argument callback; each call forwards that state unchanged to
 * the drawer component's refresh routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class HandleRefresh(
    private val refreshInFlight: Ref.BooleanRef,
    private val refreshing: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val allowSilentRefresh: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val performRefresh: KFunction<UTSPromise<Unit>>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`gen_handleRefresh_fn`(this.refreshInFlight, this.refreshing, this.allowSilentRefresh, this.performRefresh)
    }
}
