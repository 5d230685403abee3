/*
 * Wraps the refreshing flag in a no-argument callback that passes it to the drawer's
 * refresher-reset handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class SetupResetRefresher(
    private val refreshing: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenResetRefresherFn(this.refreshing)
    }
}
