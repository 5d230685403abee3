/*
 * Wraps the setup-local discard routine as a no-argument callable that holds four shared flag
 * boxes.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

// Function reference to the local gen_markDiscarded_fn of the component's setup.
internal class MarkDiscarded(
    private val ignoreNextStopResult: Ref.BooleanRef,
    private val suppressAsrError: Ref.BooleanRef,
    private val asrSessionActive: Ref.BooleanRef,
    private val asrWaitingResult: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() : Unit {
        // The same boxes are passed on every call, so any flag written there stays visible to
        // other holders of these boxes.
        return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_markDiscarded_fn`(ignoreNextStopResult, suppressAsrError, asrSessionActive, asrWaitingResult)
    }
}
