/*
 * Wraps the editor layout helper of setup as a one-argument function of a nullable UTSJSONObject
 * config. It holds the line limit, the height refs, the flag refs and the scroll sync callback
 * that the helper needs, so a caller passes only the config.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/** Reference to the editor layout helper of setup, bound to its captured state. */
internal class GenComponentsConversationInputConversationInputApplyEditorLayout(
    public val EDITOR_MAX_LINES: Number,
    public val editorSingleHeightPx: Ref<Number>,
    public val editorMaxHeightPx: Ref<Number>,
    public val editorHeightPx: Ref<Number>,
    public val isMultiLine: Ref<Boolean>,
    public val isEditorScrollable: Ref<Boolean>,
    public val syncEditorScrollState: KFunction<Unit>
) : Function1<UTSJSONObject?, Any?> {
    override fun invoke(config: UTSJSONObject?) {
        // The captured values go first in a fixed order, and config goes last.
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_applyEditorLayout_fn`(EDITOR_MAX_LINES, editorSingleHeightPx, editorMaxHeightPx, editorHeightPx, isMultiLine, isEditorScrollable, syncEditorScrollState, config)
    }
}
