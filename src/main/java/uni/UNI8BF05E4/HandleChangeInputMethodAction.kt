/*
 * Toggles the chat composer between voice and text input. Each direction first calls
 * clearMethodSwitchTimer, then starts an 80 ms timer whose handle is kept in the shared
 * methodSwitchTimer holder. The holder is reset to 0 when the timer fires. Text mode is stored
 * right away, but voice mode is stored only once the timer runs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout
import kotlin.reflect.KFunction

class HandleChangeInputMethodAction(
    private val inputMethod: Ref<ChatInputMethod__1>,
    private val clearMethodSwitchTimer: KFunction<Unit>,
    private val showExtraContainer: Ref<Boolean>,
    private val methodSwitchTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val blurChatInput: () -> Unit,
    private val focusChatInput: () -> Unit,
    private val keyboardHeight: Ref<Number>,
    private val isMultiLine: Ref<Boolean>
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        if (inputMethod.value == ChatInputMethod__1.Voice) {
            // Switch from voice to text input, then focus the editor after a short delay.
            (clearMethodSwitchTimer as () -> Unit)()
            inputMethod.value = ChatInputMethod__1.Input
            setStorageSync(CHAT_INPUT_METHOD, ChatInputMethod__1.Input)
            showExtraContainer.value = false
            methodSwitchTimer.element = setTimeout(fun() {
                // Setting the holder back to 0 marks that no switch is pending once this callback
                // has started.
                methodSwitchTimer.element = 0
                // Checked again because the mode may have changed during the 80 ms delay.
                if (inputMethod.value == ChatInputMethod__1.Input) {
                    focusChatInput()
                }
            }, 80) as Number
        } else {
            // Blur the editor, then switch to voice input after a short delay.
            (clearMethodSwitchTimer as () -> Unit)()
            // The editor is blurred now and blurred again inside the timer, just before the mode
            // changes to voice.
            blurChatInput()
            val switchToVoice = fun() {
                // Keyboard height and multi-line state are reset so voice mode starts from a
                // zero-height, single-line composer.
                keyboardHeight.value = 0
                isMultiLine.value = false
                inputMethod.value = ChatInputMethod__1.Voice
                setStorageSync(CHAT_INPUT_METHOD, ChatInputMethod__1.Voice)
            }
            methodSwitchTimer.element = setTimeout(fun() {
                methodSwitchTimer.element = 0
                blurChatInput()
                switchToVoice()
            }, 80) as Number
        }
    }
}
