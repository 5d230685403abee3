/*
 * Turns nine captured values into a no-argument function object whose invoke forwards them to
 * setupLambda46BeginStreamAsrSession. Six are Ref.BooleanRef flag boxes shared by reference with
 * the caller. The other three are KFunction callbacks for the stream ready, result and error
 * paths.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonBeginStreamAsrSession(private val asrSessionActive: Ref.BooleanRef, private val ignoreNextStopResult: Ref.BooleanRef, private val asrWaitingResult: Ref.BooleanRef, private val streamVadFired: Ref.BooleanRef, private val streamReadyReached: Ref.BooleanRef, private val streamFlushAfterReady: Ref.BooleanRef, private val handleStreamAsrReady: KFunction<Unit>, private val handleAsrResult: KFunction<Unit>, private val handleStreamAsrError: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupLambda46BeginStreamAsrSession(this.asrSessionActive, this.ignoreNextStopResult, this.asrWaitingResult, this.streamVadFired, this.streamReadyReached, this.streamFlushAfterReady, this.handleStreamAsrReady, this.handleAsrResult, this.handleStreamAsrError)
    }
}
