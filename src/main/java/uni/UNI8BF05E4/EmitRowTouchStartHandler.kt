/*
 * Binds a component instance into a callback that forwards a row touch-start, with its string key
 * and event, to the pane.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitRowTouchStartHandler(internal val instance: ComponentInternalInstance): (String, Any) -> Unit {
    override fun invoke(p0: String, p1: Any) {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitRowTouchStartFn`(instance, p0, p1)
    }
}
