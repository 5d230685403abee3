/*
 * Packs the component state that the atomic quick-trigger replacement needs into one
 * three-argument function, so callers pass only text, optional data and an optional callback. Most
 * state sits in mutable boxes from kotlin.jvm.internal.Ref, and two fields are reactive uni-app
 * refs. Because the boxes are shared and not copied, the static method can read and write values
 * through them, and other closures holding the same boxes see those writes. Collaborator functions
 * such as the element resolver and the height updater are also passed through, so the static
 * method can call back into the component.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniEditor.EditorContext
import uts.sdk.modules.DCloudUniEditor.UniEditorElement

/**
 * Several fields have the same type, for example quickTriggerStart and quickTriggerEnd, or the
 * three ObjectRef<String> boxes. If two of them were swapped here or in the call below, the code
 * would still compile, but the values would be wrong.
 */
class ReplaceQuickTriggerAtomically(private val editorContext: Ref.ObjectRef<EditorContext>, private val removingQuickTriggerText: Ref.BooleanRef, private val quickTriggerStart: Ref.ObjectRef<Number>, private val quickTriggerEnd: Ref.ObjectRef<Number>, private val quickTriggerRemovalRequestId: Ref.ObjectRef<Number>, private val syncingEditorContent: Ref.BooleanRef, private val indexedEditorText: KFunction<String>, private val resolveEditorElement: () -> UniEditorElement?, private val editorDelta: io.dcloud.uniapp.vue.Ref<Any?>, private val editorIndexedText: Ref.ObjectRef<String>, private val lastEditorRawText: Ref.ObjectRef<String>, private val lastEditorText: Ref.ObjectRef<String>, private val editorPlainTextFromDelta: KFunction<String>, private val messageInfo: io.dcloud.uniapp.vue.Ref<String>, private val editorInputCursor: Ref.ObjectRef<Number>, private val updateEditorHeight: KFunction<Unit>, private val syncMentionsFromEditorDelta: KFunction<Unit>) : (String, UTSJSONObject?, (() -> Unit)?) -> Unit {
    override fun invoke(text: String, data: UTSJSONObject?, callback: (() -> Unit)?) {
        // Arguments follow the static method's parameter order exactly, with the call's own three
        // arguments last; the this. prefix names the same fields as the bare names.
        GenComponentsConversationInputConversationInput.replaceQuickTriggerAtomically(editorContext, removingQuickTriggerText, quickTriggerStart, quickTriggerEnd, quickTriggerRemovalRequestId, syncingEditorContent, this.indexedEditorText, this.resolveEditorElement, editorDelta, editorIndexedText, lastEditorRawText, lastEditorText, this.editorPlainTextFromDelta, messageInfo, editorInputCursor, this.updateEditorHeight, this.syncMentionsFromEditorDelta, text, data, callback)
    }
}
