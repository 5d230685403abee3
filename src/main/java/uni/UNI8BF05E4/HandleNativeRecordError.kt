/*
 * Exposes the native recorder's error handler as a function object over one error string. Eight
 * captured values, including the clearNativeStopWatchdog and hideConnectingLoading callbacks, the
 * ignoreNextStopResult flag box and the minHoldMs threshold, are forwarded with the error to the
 * static gen_handleNativeRecordError_fn helper.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_handleNativeRecordError_fn.
internal class HandleNativeRecordError(
    private val clearNativeStopWatchdog: KFunction<Unit>,
    private val hideConnectingLoading: KFunction<Unit>,
    private val ignoreNextStopResult: Ref.BooleanRef,
    private val holdDurationMs: KFunction<Number>,
    private val minHoldMs: Number,
    private val ensureIdlePaint: KFunction<Unit>,
    private val handleRecordError: KFunction<Unit>,
    private val translate: KFunction<String>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_handleNativeRecordError_fn",
    "setup\$lambda\$25\$gen_handleNativeRecordError_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), (String) -> Any? {
    /**
     * The arity of 1 in the superclass call matches this single parameter.
     */
    override fun invoke(error: String) {
        // Unlike HandleAsrError, no ASR session flags are passed here. The order must still match
        // the descriptor, with the error last.
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_handleNativeRecordError_fn`(
            clearNativeStopWatchdog,
            hideConnectingLoading,
            ignoreNextStopResult,
            holdDurationMs,
            minHoldMs,
            ensureIdlePaint,
            handleRecordError,
            translate,
            error
        )
    }
}
