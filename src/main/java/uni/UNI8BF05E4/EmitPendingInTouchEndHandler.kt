/*
 * Binds a component instance into a callback that forwards an incoming pending row and its
 * touch-end event to the contact list pane.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitPendingInTouchEndHandler(internal val instance: ComponentInternalInstance): (ImContactRow, Any) -> Unit {
    override fun invoke(p0: ImContactRow, p1: Any) {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitPendingInTouchEndFn`(instance, p0, p1)
    }
}
