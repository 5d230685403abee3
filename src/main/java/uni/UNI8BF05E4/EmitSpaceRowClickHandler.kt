/*
 * Binds a component instance into a callback that forwards the clicked space row to the contact
 * list pane's static handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitSpaceRowClickHandler(internal val instance: ComponentInternalInstance): (ImSpaceRow) -> Unit {
    override fun invoke(p0: ImSpaceRow) {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitSpaceRowClickFn`(instance, p0)
    }
}
