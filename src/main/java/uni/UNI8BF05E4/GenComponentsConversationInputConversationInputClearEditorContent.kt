/*
 * Packages the editor clearing helper of setup as a function with no arguments. It keeps the
 * editor context box, the ready flag, the delta, the last text and the layout refs. It shares
 * editorHeightPx, editorSingleHeightPx, isMultiLine, isEditorScrollable and syncEditorScrollState
 * with the layout wrapper, so both act on one set of editor state.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniEditor.EditorContext

/** Reference to the helper of setup that clears the editor content. */
internal class GenComponentsConversationInputConversationInputClearEditorContent(
    public val editorContext: ObjectRef<EditorContext>,
    public val editorReady: Ref<Boolean>,
    public val editorDelta: Ref<Any?>,
    public val lastEditorText: ObjectRef<String>,
    public val editorHeightPx: Ref<Number>,
    public val editorSingleHeightPx: Ref<Number>,
    public val isMultiLine: Ref<Boolean>,
    public val isEditorScrollable: Ref<Boolean>,
    public val syncEditorScrollState: KFunction<Unit>
) : Function0<Any?> {
    override fun invoke() {
        // Each call passes the ObjectRef boxes themselves, so the helper reads whatever they hold
        // at call time.
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_clearEditorContent_fn`(editorContext, editorReady, editorDelta, lastEditorText, editorHeightPx, editorSingleHeightPx, isMultiLine, isEditorScrollable, syncEditorScrollState)
    }
}
