/*
 * Binds the component instance once, so each switch change event reaches
 * gen_handleAutoCommitChange_fn together with that instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class HandleAutoCommitChangeFunction(private val instance: ComponentInternalInstance) : (UniSwitchChangeEvent) -> Unit {
    override fun invoke(event: UniSwitchChangeEvent) {
        gen_handleAutoCommitChange_fn(instance, event)
    }
}
