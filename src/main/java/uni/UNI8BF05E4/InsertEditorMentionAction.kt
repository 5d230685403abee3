/*
 * Packages an editor context holder and a readiness flag so mention insertion can be passed around
 * as a three-argument callback. Each call forwards the chip key, editor text and detail to
 * gen_insertEditorMention_fn along with both captured values.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniEditor.EditorContext

internal class InsertEditorMentionAction : Function3<String, String, String, Unit> {
    // Shared holder, so the current editor context is seen when this runs
    private var editorContext: Ref.ObjectRef<EditorContext?>
    private var editorReady: io.dcloud.uniapp.vue.Ref<Boolean>
    constructor(editorContext: Ref.ObjectRef<EditorContext?>, editorReady: io.dcloud.uniapp.vue.Ref<Boolean>) : super() {
        this.editorContext = editorContext
        this.editorReady = editorReady
    }
    override fun invoke(chipKey: String, editorText: String, detail: String) {
        gen_insertEditorMention_fn(editorContext, editorReady, chipKey, editorText, detail)
    }
}
