/*
 * Binds the popup ref to a one-argument function; each call forwards the ref together with the
 * method name string to the sheet's static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

// Function reference to the sheet's setup-local gen_callPopup_fn.
internal class CallPopupFn(private val popupRef: Ref<Any>): Function1<String, Unit> {
  override fun invoke(method: String) {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_callPopup_fn`(popupRef, method)
  }
}
