/*
 * Binds the quick popup closing helper of setup to its state so that it can be called with no
 * arguments. That state is a measure request id and two timers held in mutable boxes, plus refs
 * for visibility, keyword, height and bottom offset.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/** Reference to the helper of setup that closes the quick popup. */
internal class GenComponentsConversationInputConversationInputCloseQuickPopup(
    public val quickPopupMeasureRequestId: ObjectRef<Number>,
    public val quickPopupFocusTimer: ObjectRef<Number>,
    public val quickPopupBlurTimer: ObjectRef<Number>,
    public val quickPopupVisible: Ref<Boolean>,
    public val quickPopupKeyword: Ref<String>,
    public val quickPopupHeightPx: Ref<Number>,
    public val quickPopupBottomPx: Ref<Number>
) : Function0<Any?> {
    override fun invoke() {
        // The boxes and refs are passed in constructor order.
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_closeQuickPopup_fn`(quickPopupMeasureRequestId, quickPopupFocusTimer, quickPopupBlurTimer, quickPopupVisible, quickPopupKeyword, quickPopupHeightPx, quickPopupBottomPx)
    }
}
