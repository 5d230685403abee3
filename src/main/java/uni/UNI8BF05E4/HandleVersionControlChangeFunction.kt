/*
 * Binds the component instance once, so each switch change event is forwarded with it to
 * gen_handleVersionControlChange_fn, which does all the work.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class HandleVersionControlChangeFunction(private val instance: ComponentInternalInstance) : (UniSwitchChangeEvent) -> Unit {
    override fun invoke(event: UniSwitchChangeEvent) {
        gen_handleVersionControlChange_fn(instance, event)
    }
}
