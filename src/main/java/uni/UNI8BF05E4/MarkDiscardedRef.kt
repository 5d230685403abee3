/*
 * Packages shared mutable cells (boolean flags, the last ASR error and the stream pipeline) into a
 * no-argument callback that hands all of them to the component's discard routine.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

/**
 * The parameters are Ref holders, not values. Writes the discard routine makes through them are
 * seen by every other closure that holds the same holder objects.
 */
internal class MarkDiscardedRef(private val ignoreNextStopResult: Ref.BooleanRef, private val suppressAsrError: Ref.BooleanRef, private val asrSessionActive: Ref.BooleanRef, private val asrWaitingResult: Ref.BooleanRef, private val streamVadFired: Ref.BooleanRef, private val streamReadyReached: Ref.BooleanRef, private val streamFlushAfterReady: Ref.BooleanRef, private val streamLastAsrError: Ref.ObjectRef<String>, private val streamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline>) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genMarkDiscardedFn(ignoreNextStopResult
        , suppressAsrError, asrSessionActive, asrWaitingResult, streamVadFired, streamReadyReached, streamFlushAfterReady
        , streamLastAsrError, streamPipeline)
    }
}
