/*
 * Packages five mutable boxes of stream session state into a no-argument function; invoke passes
 * the boxes themselves, not their current values, to the recorder button's static routine.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The boxes are shared by reference, so any change the routine makes shows up in every other
 * function that holds them.
 */
internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonResetStreamSessionFlags(
    private val streamVadFired: BooleanRef,
    private val streamReadyReached: BooleanRef,
    private val streamFlushAfterReady: BooleanRef,
    private val streamLastAsrError: ObjectRef<String>,
    private val streamPipeline: ObjectRef<NativeStreamAsrPipeline>
) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_resetStreamSessionFlags_fn`(this.streamVadFired, this.streamReadyReached, this.streamFlushAfterReady, this.streamLastAsrError, this.streamPipeline)
    }
}
