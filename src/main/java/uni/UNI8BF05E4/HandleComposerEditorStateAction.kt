/*
 * Adapts each editor-state event into a call to the conversation input's handleComposerEditorState
 * function, together with eight captured values. These are layout and popup callbacks plus shared
 * holders for the sync flags, cursor, quick-trigger end and indexed text. Because the holders are
 * shared objects, any writes the handler makes are seen by other code holding them.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class HandleComposerEditorStateAction(private val applyEditorLayout: KFunction<Unit>, private val syncingEditorContent: Ref.BooleanRef, private val removingQuickTriggerText: Ref.BooleanRef, private val closeQuickPopup: KFunction<Unit>, private val editorInputCursor: Ref.ObjectRef<Number>, private val quickTriggerEnd: Ref.ObjectRef<Number>, private val editorIndexedText: Ref.ObjectRef<String>, private val syncQuickPopupFromText: KFunction<Unit>) : (UTSJSONObject) -> Unit {
    override fun invoke(event: UTSJSONObject) {
        GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_handleComposerEditorState_fn`(applyEditorLayout, syncingEditorContent, removingQuickTriggerText, closeQuickPopup, editorInputCursor, quickTriggerEnd, editorIndexedText, syncQuickPopupFromText, event)
    }
}
