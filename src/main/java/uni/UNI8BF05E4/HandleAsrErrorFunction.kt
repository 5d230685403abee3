/*
 * Pairs a single String argument with ten captured values and hands all of them to the static ASR
 * error handler. Four of the captures are Ref.BooleanRef boxes, so any flag the handler writes is
 * seen by every other closure holding the same box. minHoldMs is a Number fixed when the reference
 * is built. The rest are callable references.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Callable reference to the local gen_handleAsrError_fn of the setup function
internal class HandleAsrErrorFunction(
	private val asrSessionActive: Ref.BooleanRef,
	private val asrWaitingResult: Ref.BooleanRef,
	private val callRecorderStop: KFunction<Unit>,
	private val suppressAsrError: Ref.BooleanRef,
	private val ignoreNextStopResult: Ref.BooleanRef,
	private val holdDurationMs: KFunction<Number>,
	private val minHoldMs: Number,
	private val ensureIdlePaint: KFunction<Unit>,
	private val handleRecordError: KFunction<Unit>,
	private val t: KFunction<String>
) : FunctionReferenceImpl(
	1,
	Intrinsics.Kotlin::class.java,
	"gen_handleAsrError_fn",
	"setup\$lambda\$46\$gen_handleAsrError_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
	0
), (String) -> Any? {
	/**
	 * The String goes after the ten captured values, which matches the arity of 1 and the trailing
	 * Ljava/lang/String; in the signature; the V return there means no result is produced.
	 */
	override fun invoke(p0: String) {
		GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_handleAsrError_fn`(
			asrSessionActive,
			asrWaitingResult,
			callRecorderStop,
			suppressAsrError,
			ignoreNextStopResult,
			holdDurationMs,
			minHoldMs,
			ensureIdlePaint,
			handleRecordError,
			t,
			p0
		)
	}
}
