/*
 * Passes a path and the captured popup Ref to the sheet's popup helper, and returns nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class CallPopupFn(
    private val popupRef: Ref<Any>
) : (String) -> Unit {
    override fun invoke(path: String) {
        GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.`setup$lambda$27$gen_callPopup_fn`(popupRef, path);
    }
}
