/*
 * Forwards the step argument delta to the shared move function, together with the list ref, the
 * item-count ref and the focus-index ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class QuickPopupMove(private val quickPopupListRef: Ref<Any>, private val quickPopupItemCount: Ref<Number>, private val quickPopupFocusIndex: Ref<Number>): Function1<Number, Unit> {
    override fun invoke(delta: Number) {
        return GenComponentsConversationInputConversationInput.gen_quickPopupMove_fn(this.quickPopupListRef, this.quickPopupItemCount, this.quickPopupFocusIndex, delta)
    }
}
