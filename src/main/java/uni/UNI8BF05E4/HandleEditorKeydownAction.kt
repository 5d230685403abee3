/*
 * Forwards each editor keydown event to handleEditorKeydown, along with the quick-popup visibility
 * ref and its move, pick and close callbacks. The event is typed Any?, so any payload or null
 * passes through.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class HandleEditorKeydownAction(private val quickPopupVisible: Ref<Boolean>, private val quickPopupMove: KFunction<Unit>, private val quickPopupPickCurrent: KFunction<Unit>, private val closeQuickPopup: KFunction<Unit>) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_handleEditorKeydown_fn`(quickPopupVisible, quickPopupMove, quickPopupPickCurrent, closeQuickPopup, event)
    }
}
