/*
 * Builds the editor-ready callback, a no-argument function that hands eleven captured values to
 * the conversation input's handleEditorReady function. editorContext is a nullable shared holder,
 * and pendingGuideTextActive and pendingGuideText are shared flag and text holders. Whatever the
 * handler stores in them is therefore visible to every other closure holding the same objects.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniEditor.EditorContext

class HandleEditorReadyAction(private val componentInstance: ComponentInternalInstance, private val editorContext: Ref.ObjectRef<EditorContext?>, private val editorReady: io.dcloud.uniapp.vue.Ref<Boolean>, private val lastEditorText: Ref.ObjectRef<String>, private val messageInfo: io.dcloud.uniapp.vue.Ref<String>, private val lastEditorRawText: Ref.ObjectRef<String>, private val syncEditorScrollState: KFunction<Unit>, private val pendingGuideTextActive: Ref.BooleanRef, private val pendingGuideText: Ref.ObjectRef<String>, private val setEditorPlainText: KFunction<Unit>, private val focusChatInput: () -> Unit) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_handleEditorReady_fn`(componentInstance, editorContext, editorReady, lastEditorText, messageInfo, lastEditorRawText, syncEditorScrollState, pendingGuideTextActive, pendingGuideText, setEditorPlainText, focusChatInput)
    }
}
