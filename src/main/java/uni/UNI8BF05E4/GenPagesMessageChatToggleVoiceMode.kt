/*
 * Wraps the voice-mode toggle as a no-argument handler bound to the page's refs, conversation id
 * and key callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

fun toggleVoiceMode(pageTapSwallowed: KFunction<Boolean>, voiceMode: Ref<Boolean>, panelMode: Ref<String>, convId: Ref<String>, inputMethodKey: KFunction<String>): () -> Unit {
    return fun() {
        return GenPagesMessageChat.gen_toggleVoiceMode_fn(pageTapSwallowed, voiceMode, panelMode, convId, inputMethodKey)
    }
}
