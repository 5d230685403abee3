/*
 * Forwards setExpandPanel and the expandPanel, keyboardHeight and expandFocusRequest refs to
 * GenPagesMessageChat's toggleExpandFont function, which reads their values as of each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

internal class ToggleExpandFontAction(
    private val setExpandPanel: KFunction<Unit>,
    private val expandPanel: Ref<String>,
    private val keyboardHeight: Ref<Number>,
    private val expandFocusRequest: Ref<Boolean>
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageChat.`setup$lambda$388$gen_toggleExpandFont_fn`(setExpandPanel, expandPanel, keyboardHeight, expandFocusRequest)
    }
}
