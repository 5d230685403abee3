/*
 * Holds the sheet component itself under the name props, together with the computed pager index
 * and the spaces ref, and exposes them as a no-argument action.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Function reference to the sheet's setup-local gen_prepareAdjacentPanes_fn.
internal class PrepareAdjacentPanesFn(
  private val props: GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet,
  private val activePagerIndex: ComputedRef<Number>,
  private val spaces: Ref<UTSArray<GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.KnowledgeSpaceItem>>
): Function0<Unit> {
  /**
   * No argument is taken, so each call works only from the captured computed and ref objects
   * rather than from anything the caller supplies.
   */
  override fun invoke() {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_prepareAdjacentPanes_fn`(props, activePagerIndex, spaces)
  }
}
