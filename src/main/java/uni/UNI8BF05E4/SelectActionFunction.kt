/*
 * Binds a popup-calling function and a possibly null instance, so each call supplies only the
 * action type.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

/**
 * instance may be null and is forwarded as is.
 */
internal class SelectActionFunction(private val callPopup: KFunction<Unit>, private val instance: ComponentInternalInstance?) : (String) -> Unit {
    override fun invoke(type: String) {
        gen_selectAction_fn(callPopup, instance, type)
    }
}
