/*
 * Adapts the spaces ref and the selectSpace function reference into a two-argument callback that
 * takes a space id string and an initial page number.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction1

// Function reference to the sheet's setup-local gen_handleLoaded_fn.
internal class HandleLoadedFn(
  private val spaces: Ref<UTSArray<GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.KnowledgeSpaceItem>>,
  private val selectSpace: KFunction1<Number, Unit>
): Function2<String, Number, Unit> {
  /**
   * spaceId arrives as a String while selectSpace takes a Number, and this wrapper converts
   * nothing, so any conversion happens inside the static function.
   */
  override fun invoke(spaceId: String, initialPage: Number) {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_handleLoaded_fn`(spaces, selectSpace, spaceId, initialPage)
  }
}
