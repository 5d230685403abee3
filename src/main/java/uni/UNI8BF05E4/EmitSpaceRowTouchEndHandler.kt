/*
 * Binds a component instance into a callback that forwards a space row and its touch-end event to
 * the contact list pane.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitSpaceRowTouchEndHandler(internal val instance: ComponentInternalInstance): (ImSpaceRow, Any) -> Unit {
    override fun invoke(p0: ImSpaceRow, p1: Any) {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitSpaceRowTouchEndFn`(instance, p0, p1)
    }
}
