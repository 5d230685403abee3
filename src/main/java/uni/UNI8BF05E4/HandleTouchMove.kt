/*
 * Turns captured state into a one-argument touch callback: each UniTouchEvent it receives is
 * appended after the six captured values and passed to the component's static touch-move function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

// Binds the captured setup state to the touch-move handler.
internal class HandleTouchMove(private val isTapped: Ref<Boolean>, private val currentState: Ref<String>, private val readTouchClientY: KFunction<Number>, private val pressStartClientY: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val setSlideWillCancel: KFunction<Unit>, private val CANCEL_SLIDE_PX: Number): Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        // The event goes last, after CANCEL_SLIDE_PX, to match the order of the target's
        // parameters.
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_handleTouchMove_fn`(this.isTapped, this.currentState, this.readTouchClientY, this.pressStartClientY, this.setSlideWillCancel, this.CANCEL_SLIDE_PX, event)
    }
}
