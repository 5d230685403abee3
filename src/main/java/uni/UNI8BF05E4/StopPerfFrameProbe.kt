package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

/**
 * Bound reference to the conversation setup's local stop-perf-frame-probe helper.
 */
internal class StopPerfFrameProbe(
    private val perfProbeRunning: Ref.BooleanRef
) : () -> Unit {
    /**
     * The shared box itself is passed, so the helper sees the same running flag setup holds.
     */
    override fun invoke() {
        GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_stopPerfFrameProbe_fn`(perfProbeRunning)
    }
}
