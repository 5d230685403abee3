/*
 * Wraps the setup-local idle-paint routine as a no-argument callable bound to a reset function,
 * the panelRenderKey reactive ref and the owning component instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Function reference to the local gen_paintIdleAndNotify_fn of the component's setup.
internal class PaintIdleAndNotify(
    private val resetState: KFunction<Unit>,
    private val panelRenderKey: Ref<Number>,
    private val __ins: ComponentInternalInstance
) : () -> Unit {

    override fun invoke() : Unit {
        return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_paintIdleAndNotify_fn`(resetState, panelRenderKey, __ins)
    }
}
