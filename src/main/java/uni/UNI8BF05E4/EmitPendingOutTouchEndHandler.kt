/*
 * Binds a component instance into a callback that forwards an outgoing pending row and its
 * touch-end event to the contact list pane.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitPendingOutTouchEndHandler(internal val instance: ComponentInternalInstance): (ImContactRow, Any) -> Unit {
    override fun invoke(p0: ImContactRow, p1: Any) {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitPendingOutTouchEndFn`(instance, p0, p1)
    }
}
