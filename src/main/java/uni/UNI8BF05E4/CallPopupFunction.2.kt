/*
 * Wraps the popup ref as a String callback, handing each value and that ref to genCallPopupFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class CallPopupFunction(private val popupRef: Ref<Any>) : (String) -> Unit {
    override fun invoke(value: String) {
        GenComponentsConversationInputComputerSelectSheetComputerSelectSheet.genCallPopupFn(this.popupRef, value);
    }
}
