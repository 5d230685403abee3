/*
 * Turns the editor context helper of setup into a function of one attempt number. It holds the
 * ready flag, the component instance, the editor context box and the text state that the helper
 * works on.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniEditor.EditorContext

/** Reference to the helper of setup that retries obtaining the editor context. */
internal class GenComponentsConversationInputConversationInputEnsureEditorContextRetry(
    public val editorReady: Ref<Boolean>,
    public val componentInstance: ComponentInternalInstance,
    public val editorContext: ObjectRef<EditorContext>,
    public val lastEditorText: ObjectRef<String>,
    public val messageInfo: Ref<String>,
    public val lastEditorRawText: ObjectRef<String>
) : Function1<Number, Any?> {
    override fun invoke(attempt: Number) {
        // The attempt number goes after the captured state. Because the ObjectRef boxes are
        // shared, anything the helper stores in them reaches every other holder.
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_ensureEditorContextRetry_fn`(editorReady, componentInstance, editorContext, lastEditorText, messageInfo, lastEditorRawText, attempt)
    }
}
