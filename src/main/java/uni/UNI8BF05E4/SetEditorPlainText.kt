/*
 * Binds the editor context box, the ready ref and the syncing flag, so plain text can be set
 * through a one-argument call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniEditor.EditorContext

/**
 * syncingEditorContent is a BooleanRef shared with other closures, so a flag the static method
 * sets through it is visible to them.
 */
class SetEditorPlainText(private val editorContext: Ref.ObjectRef<EditorContext>, private val editorReady: io.dcloud.uniapp.vue.Ref<Boolean>, private val syncingEditorContent: Ref.BooleanRef) : (String) -> Unit {
    override fun invoke(text: String) {
        GenComponentsConversationInputConversationInput.setEditorPlainText(editorContext, editorReady, syncingEditorContent, text)
    }
}
