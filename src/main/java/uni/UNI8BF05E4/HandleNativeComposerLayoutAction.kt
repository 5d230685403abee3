/*
 * Wraps applyEditorLayout as a UniEvent listener; each native composer layout event is forwarded
 * with it to handleNativeComposerLayout.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniEvent
import kotlin.reflect.KFunction

class HandleNativeComposerLayoutAction(private val applyEditorLayout: KFunction<Unit>) : (UniEvent) -> Unit {
    override fun invoke(event: UniEvent) {
        GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_handleNativeComposerLayout_fn`(applyEditorLayout, event)
    }
}
