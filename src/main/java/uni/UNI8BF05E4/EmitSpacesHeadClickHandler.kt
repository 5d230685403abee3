/*
 * Binds a component instance into a no-argument callback that reports a click on the spaces header
 * to the pane.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitSpacesHeadClickHandler(internal val instance: ComponentInternalInstance): () -> Unit {
    override fun invoke() {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitSpacesHeadClickFn`(instance)
    }
}
