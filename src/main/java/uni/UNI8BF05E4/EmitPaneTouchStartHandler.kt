/*
 * Binds a component instance into a callback that hands each pane touch-start event to the contact
 * list pane's static handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitPaneTouchStartHandler(internal val instance: ComponentInternalInstance): (Any) -> Unit {
    override fun invoke(p0: Any) {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitPaneTouchStartFn`(instance, p0)
    }
}
