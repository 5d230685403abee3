/*
 * Packages eight captured values with the static native-record error handler so that later it
 * needs only one String. The captures are one shared boolean box, a minimum hold Number fixed at
 * construction, and six callable references.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Callable reference to the local gen_handleNativeRecordError_fn of the setup function
internal class HandleNativeRecordErrorFunction(
	private val clearNativeStopWatchdog: KFunction<Unit>,
	private val hideConnectingLoading: KFunction<Unit>,
	private val ignoreNextStopResult: Ref.BooleanRef,
	private val holdDurationMs: KFunction<Number>,
	private val minHoldMs: Number,
	private val ensureIdlePaint: KFunction<Unit>,
	private val handleRecordError: KFunction<Unit>,
	private val t: KFunction<String>
) : FunctionReferenceImpl(
	1,
	Intrinsics.Kotlin::class.java,
	"gen_handleNativeRecordError_fn",
	"setup\$lambda\$46\$gen_handleNativeRecordError_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
	0
), (String) -> Any? {
	/**
	 * The arity of 1 and the trailing Ljava/lang/String; in the signature describe this String
	 * parameter, which is passed after the eight captures. The handler's V return means this
	 * invoke yields Unit.
	 */
	override fun invoke(p0: String) {
		GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_handleNativeRecordError_fn`(
			clearNativeStopWatchdog,
			hideConnectingLoading,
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
