/*
 * Turns the ASR error handler into a function object that takes one argument, the error text. Ten
 * values captured at construction are forwarded in a fixed order, with the error text, to the
 * component's static gen_handleAsrError_fn helper. The BooleanRef fields are mutable boxes, so any
 * change the helper makes to them lasts after the call and is seen by every other holder of the
 * same boxes. The KFunction fields let the helper call back into the recorder-stop, hold-duration,
 * paint, error and translation routines.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_handleAsrError_fn.
internal class HandleAsrError(
    private val asrSessionActive: Ref.BooleanRef,
    private val asrWaitingResult: Ref.BooleanRef,
    private val callRecorderStop: KFunction<Unit>,
    private val suppressAsrError: Ref.BooleanRef,
    private val ignoreNextStopResult: Ref.BooleanRef,
    private val holdDurationMs: KFunction<Number>,
    private val minHoldMs: Number,
    private val ensureIdlePaint: KFunction<Unit>,
    private val handleRecordError: KFunction<Unit>,
    private val translate: KFunction<String>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_handleAsrError_fn",
    "setup\$lambda\$25\$gen_handleAsrError_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), (String) -> Any? {
    /**
     * The arity of 1 passed to the superclass matches this single error parameter, so the object
     * fits the (String) -> Any? type.
     */
    override fun invoke(error: String) {
        // The order must stay aligned with the helper's parameter list and the descriptor string
        // above, with the captured values first and the error last.
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_handleAsrError_fn`(
            asrSessionActive,
            asrWaitingResult,
            callRecorderStop,
            suppressAsrError,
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
