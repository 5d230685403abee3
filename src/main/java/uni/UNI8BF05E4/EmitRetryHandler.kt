/*
 * Binds a component instance into a no-argument callback that triggers the contact list pane's
 * retry handler for it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitRetryHandler(internal val instance: ComponentInternalInstance): () -> Unit {
    override fun invoke() {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitRetryFn`(instance)
    }
}
