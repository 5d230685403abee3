/*
 * Wraps the plus-panel toggle as a no-argument handler bound to the page's refs and callbacks.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

fun togglePlusPanel(pageTapSwallowed: KFunction<Boolean>, voiceMode: Ref<Boolean>, setPanel: KFunction<Unit>, panelMode: Ref<String>): () -> Unit {
    // The refs themselves are captured, not their values, so each call can see current state.
    return fun() {
        return GenPagesMessageChat.gen_togglePlusPanel_fn(pageTapSwallowed, voiceMode, setPanel, panelMode)
    }
}
