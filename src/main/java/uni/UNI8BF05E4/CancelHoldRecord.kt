/*
 * Adapts a touch-cancel handler reference into a zero-argument callable that passes it to the
 * button's static cancel-hold function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class CancelHoldRecord (private val handleTouchCancel: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_cancelHoldRecord_fn`(handleTouchCancel)
    }
}
