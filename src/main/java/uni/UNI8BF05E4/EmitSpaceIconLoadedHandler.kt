/*
 * Binds a component instance into a callback that forwards a space row whose icon finished loading
 * to the pane.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitSpaceIconLoadedHandler(internal val instance: ComponentInternalInstance): (ImSpaceRow) -> Unit {
    override fun invoke(p0: ImSpaceRow) {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitSpaceIconLoadedFn`(instance, p0)
    }
}
