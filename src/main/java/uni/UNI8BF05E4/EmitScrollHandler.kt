/*
 * Binds a component instance into a no-argument callback that reports a scroll to the contact list
 * pane's handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitScrollHandler(internal val instance: ComponentInternalInstance): () -> Unit {
    override fun invoke() {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitScrollFn`(instance)
    }
}
