/*
 * Callable that holds the selected skills, the selected docs and the display-name function, and
 * passes them with its single untyped argument to setupSyncMentionsFromEditorDeltaFn on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenComponentsConversationInputSyncMentionsFromEditorDelta(
  private val selectedSkills: Ref<UTSArray<SkillInfoForAt>>,
  private val selectedDocs: Ref<UTSArray<SelectedDocInfo>>,
  private val mentionDisplayName: KFunction<String>
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) = GenComponentsConversationInputConversationInput.setupSyncMentionsFromEditorDeltaFn(selectedSkills, selectedDocs, mentionDisplayName, p1)
}
