/*
 * Bundles panel mode, focus state, expand-panel state, keyboard height and a watchdog-clearing
 * function, so a caller supplies only a new height and a tag string.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupApplyKeyboardHeight (
    private val panelMode: Ref<String>,
    private val panelSwitchTs: kotlin.jvm.internal.Ref.ObjectRef<Number?>,
    private val inputFocused: Ref<Boolean>,
    private val expandPanel: Ref<String?>,
    private val expandPanelSwitchTs: kotlin.jvm.internal.Ref.ObjectRef<Number?>,
    private val expandInputFocused: Ref<Boolean>,
    private val keyboardHeight: Ref<Number>,
    private val clearKbWatchdog: KFunction<Unit>
) : Function2<Number, String, Unit> {
    override fun invoke(newH: Number, tag: String) = GenPagesMessageChat.gen_applyKeyboardHeight_fn(panelMode, panelSwitchTs, inputFocused, expandPanel, expandPanelSwitchTs, expandInputFocused, keyboardHeight, clearKbWatchdog, newH, tag)
}
