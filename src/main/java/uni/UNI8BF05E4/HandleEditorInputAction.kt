/*
 * Turns each editor input event into a call to the conversation input's handleEditorInput
 * function, together with twelve captured values. Plain shared variables such as lastEditorText,
 * the sync flags and the cursor use kotlin.jvm.internal.Ref holders. messageInfo and editorDelta
 * use the uni-app reactive Ref, which must be written fully qualified because the other Ref is
 * imported under that name.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniEditor.UniEditorInputEvent

class HandleEditorInputAction(private val handleComposerEditorState: KFunction<Unit>, private val editorPlainTextFromDelta: KFunction<String>, private val lastEditorText: Ref.ObjectRef<String>, private val messageInfo: io.dcloud.uniapp.vue.Ref<String>, private val editorDelta: io.dcloud.uniapp.vue.Ref<Any>, private val indexedEditorText: KFunction<String>, private val syncingEditorContent: Ref.BooleanRef, private val removingQuickTriggerText: Ref.BooleanRef, private val editorIndexedText: Ref.ObjectRef<String>, private val editorInputCursor: Ref.ObjectRef<Number>, private val updateEditorHeight: KFunction<Unit>, private val syncMentionsFromEditorDelta: KFunction<Unit>) : (UniEditorInputEvent) -> Unit {
    override fun invoke(event: UniEditorInputEvent) {
        GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_handleEditorInput_fn`(handleComposerEditorState, editorPlainTextFromDelta, lastEditorText, messageInfo, editorDelta, indexedEditorText, syncingEditorContent, removingQuickTriggerText, editorIndexedText, editorInputCursor, updateEditorHeight, syncMentionsFromEditorDelta, event)
    }
}
