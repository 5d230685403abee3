/*
 * Zero-argument callable that passes the tapped flag, the current state ref, the idle paint
 * handler and the component instance to the button's static idle-paint function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref as UtsRef
import kotlin.reflect.KFunction

internal class EnsureIdlePaint (private val isTapped: UtsRef<Boolean>, private val currentState: UtsRef<String>, private val paintIdleAndNotify: KFunction<Unit>, private val ins: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_ensureIdlePaint_fn`(isTapped, currentState, paintIdleAndNotify, ins)
    }
}
