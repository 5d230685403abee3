/*
 * Binds a component instance into a callback that passes each row touch-move event unchanged to
 * the contact list pane's handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitRowTouchMoveHandler(internal val instance: ComponentInternalInstance): (Any) -> Unit {
    override fun invoke(p0: Any) {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitRowTouchMoveFn`(instance, p0)
    }
}
