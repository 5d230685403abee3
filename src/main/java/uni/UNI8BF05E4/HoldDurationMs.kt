package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

// Binds the captured press start time to the hold-duration calculation.
internal class HoldDurationMs(private val pressStartedAtMs: Ref.ObjectRef<Number>): Function0<Number> {
    override fun invoke(): Number {
        // Reads the start time from the box on each call, not at construction.
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_holdDurationMs_fn`(this.pressStartedAtMs)
    }
}
