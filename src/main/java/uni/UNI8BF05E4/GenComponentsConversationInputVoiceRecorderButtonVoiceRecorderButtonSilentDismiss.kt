/*
 * No-argument function that passes its two captured callbacks, markDiscarded and then
 * paintIdleAndNotify, to the recorder button's static routine and keeps no state of its own.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonSilentDismiss(
    private val markDiscarded: KFunction<Unit>,
    private val paintIdleAndNotify: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_silentDismiss_fn`(this.markDiscarded, this.paintIdleAndNotify)
    }
}
