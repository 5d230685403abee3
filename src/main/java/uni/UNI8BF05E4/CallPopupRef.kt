/*
 * Calling it with a method name forwards that name and the captured popup Ref to the sheet's
 * callPopup helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class CallPopupRef (
private val popupRef: Ref<Any>): (method: String) -> Unit {
    override fun invoke(method: String) {
        GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_callPopup_fn`(this@CallPopupRef.popupRef, method)
    }
}
