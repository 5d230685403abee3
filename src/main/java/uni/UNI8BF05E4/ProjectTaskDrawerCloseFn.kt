/*
 * Close handler as a no-argument function, delegating with the drawerPresented ref and the
 * settleDrawer reference captured at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

class ProjectTaskDrawerCloseFn (
    private val drawerPresented: Ref<Boolean>,
    private val settleDrawer: KFunction<Unit>
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.genCloseFn(this.drawerPresented, this.settleDrawer);
    }
}
