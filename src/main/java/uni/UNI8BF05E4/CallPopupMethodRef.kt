/*
 * Wraps a popup Ref as a String callback that passes the Ref and each received string to the
 * action sheet's callPopupMethod helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class CallPopupMethodRef(
    private val popupRef: Ref<Any?>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_callPopupMethod_fn`(popupRef, p1)
    }
}
