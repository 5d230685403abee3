/*
 * Bundles the computed pager index, the spaces ref and the selectRecent and selectSpace function
 * references into a one-argument callback. Each call passes the four captured values first and the
 * requested index last.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

// Function reference to the sheet's setup-local gen_applyPagerIndex_fn.
internal class ApplyPagerIndexFn(
  private val activePagerIndex: ComputedRef<Number>,
  private val selectRecent: KFunction0<Unit>,
  private val spaces: Ref<UTSArray<GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.KnowledgeSpaceItem>>,
  private val selectSpace: KFunction1<Number, Unit>
): Function1<Number, Unit> {
  /**
   * nextIndex is forwarded as given, with no bounds check here, so any range handling is left to
   * the static function.
   */
  override fun invoke(nextIndex: Number) {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_applyPagerIndex_fn`(activePagerIndex, selectRecent, spaces, selectSpace, nextIndex)
  }
}
