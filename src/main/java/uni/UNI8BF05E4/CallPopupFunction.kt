/*
 * Binds a popup Ref once so each type string is forwarded with it to gen_callPopup_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class CallPopupFunction(private val popupRef: Ref<Any?>) : (String) -> Unit {
    override fun invoke(type: String) {
        gen_callPopup_fn(popupRef, type)
    }
}
