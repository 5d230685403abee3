package uni.UNI8BF05E4

import kotlin.reflect.KFunction1

// Function reference to the sheet's setup-local gen_close_fn.
internal class CloseFn(private val callPopup: KFunction1<String, Unit>): Function0<Unit> {
  /**
   * Holds the callPopup function reference rather than the popup Ref itself, so closing goes
   * through the same path as any other popup call.
   */
  override fun invoke() {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_close_fn`(callPopup)
  }
}
