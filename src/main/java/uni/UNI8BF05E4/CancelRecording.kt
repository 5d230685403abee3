/*
 * Zero-argument callable that passes the last-touch-end box and the short-hold dismissal handler
 * to the button's static cancel-recording function; the box is shared with whoever created it.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class CancelRecording (private val lastTouchEndAt: Ref.ObjectRef<Number>, private val dismissShortHold: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_cancelRecording_fn`(lastTouchEndAt, dismissShortHold)
    }
}
