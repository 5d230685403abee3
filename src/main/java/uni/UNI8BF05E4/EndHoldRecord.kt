/*
 * Adapts a touch-end handler reference into a zero-argument callable for the button's static
 * end-hold function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class EndHoldRecord (private val handleTouchEnd: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_endHoldRecord_fn`(handleTouchEnd)
    }
}
