/*
 * Binds a component instance into a no-argument callback that reports a row touch-cancel to the
 * contact list pane.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitRowTouchCancelHandler(internal val instance: ComponentInternalInstance): () -> Unit {
    override fun invoke() {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitRowTouchCancelFn`(instance)
    }
}
