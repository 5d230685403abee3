/*
 * Binds a component instance into a callback that forwards the clicked outgoing pending contact
 * row to the contact list pane.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class EmitPendingOutClickHandler(internal val instance: ComponentInternalInstance): (ImContactRow) -> Unit {
    override fun invoke(p0: ImContactRow) {
        GenPagesMessageComponentsContactListPane.`setupLambda57GenEmitPendingOutClickFn`(instance, p0)
    }
}
