/*
 * Toggles the chat input between voice and text. Leaving voice saves the choice, hides the extra
 * container and focuses after the next render. Entering voice blurs now, then after 80 ms blurs
 * again and clears keyboard height, multi-line state and the element reference.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.runtime.UniTextareaElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.setTimeout

internal suspend fun handleChangeInputMethod(inputMethod: Ref<ChatInputMethod__1>, showExtraContainer: Ref<Boolean>, blurChatInput: () -> Unit, focusChatInput: () -> Unit, keyboardHeight: Ref<Number>, isMultiLine: Ref<Boolean>, inputRef: Ref<UniTextareaElement?>): Any? {
    if (inputMethod.value == ChatInputMethod__1.Voice) {
        inputMethod.value = ChatInputMethod__1.Input
        setStorageSync(CHAT_INPUT_METHOD, ChatInputMethod__1.Input)
        showExtraContainer.value = false
        // Focus waits for the next tick so it runs after the mode change has rendered.
        return nextTick(fun() {
            focusChatInput()
        }
        )
    }
    blurChatInput()
    // Resets the input state and switches to voice; run after a short delay
    val resetVoice = fun() {
        keyboardHeight.value = 0
        isMultiLine.value = false
        inputMethod.value = ChatInputMethod__1.Voice
        setStorageSync(CHAT_INPUT_METHOD, ChatInputMethod__1.Voice)
        inputRef.value = null
    }
    return setTimeout(fun(){
        blurChatInput()
        resetVoice()
    }
    , 80)
}
