/*
 * Binds the component instance once, so each visibility flag is passed with it to
 * gen_handleVisibleChange_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class HandleVisibleChangeFunction(private val instance: ComponentInternalInstance) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        gen_handleVisibleChange_fn(instance, visible)
    }
}
