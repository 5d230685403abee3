/*
 * Binds a component instance into a callback that forwards a space row whose icon failed to load
 * to the pane.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitSpaceIconErrorHandler(internal val instance: ComponentInternalInstance): (ImSpaceRow) -> Unit {
    override fun invoke(p0: ImSpaceRow) {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitSpaceIconErrorFn`(instance, p0)
    }
}
