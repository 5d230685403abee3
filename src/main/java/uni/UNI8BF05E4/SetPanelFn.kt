/*
 * Each call forwards the mode, the panelMode ref, the timestamp box and the applyKeyboardHeight
 * callback to GenPagesMessageChat.`setup$lambda$388$gen_setPanel_fn`.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetPanelFn (
    private val panelMode: Ref<String>,
    private val panelSwitchTs: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val applyKeyboardHeight: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(mode: String) =
        GenPagesMessageChat.`setup$lambda$388$gen_setPanel_fn`(panelMode, panelSwitchTs, applyKeyboardHeight, mode)
}
