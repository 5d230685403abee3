/*
 * Wraps the source and selectedSpaceId refs as a no-argument String function, so each call hands
 * the static helper the live refs rather than copies of their values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

// Function reference to the sheet's setup-local gen_activeTabId_fn.
internal class ActiveTabIdFn(
  private val source: Ref<String>,
  private val selectedSpaceId: Ref<Number>
): Function0<String> {
  override fun invoke(): String {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_activeTabId_fn`(source, selectedSpaceId)
  }
}
