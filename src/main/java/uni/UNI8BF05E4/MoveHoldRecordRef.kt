/*
 * Turns the recorder button's hold-and-slide move handler into a one-argument callback that takes
 * a vertical position.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class MoveHoldRecordRef(private val isTapped: Ref<Boolean>, private val currentState: Ref<String>, private val pressStartClientY: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val setSlideWillCancel: KFunction<Unit>, private val CANCEL_SLIDE_PX: Number) : (Number) -> Unit {
    /**
     * Each call forwards the captured press state, the press-start Y cell and the cancel threshold
     * together with the new y. The threshold stays fixed from construction onward.
     */
    override fun invoke(y: Number) {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genMoveHoldRecordFn(isTapped, currentState
        , pressStartClientY, setSlideWillCancel, CANCEL_SLIDE_PX, y)
    }
}
