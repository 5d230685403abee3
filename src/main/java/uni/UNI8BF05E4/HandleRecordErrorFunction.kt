/*
 * Binds sixteen captured values to the static record-error handler, which, unlike the
 * String-taking handlers, accepts an untyped argument. Six of the captures are shared boolean
 * boxes and one is an object box holding a nullable NativeStreamAsrPipeline, so the handler's
 * writes to them are seen by every closure sharing those boxes. The remaining captures are a fixed
 * minimum hold Number, the component instance and callable references, one of which returns a
 * UTSError.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSError
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Callable reference to the local gen_handleRecordError_fn of the setup function
internal class HandleRecordErrorFunction(
	private val readErrorMessage: KFunction<String>,
	private val asrSessionActive: Ref.BooleanRef,
	private val asrWaitingResult: Ref.BooleanRef,
	private val streamVadFired: Ref.BooleanRef,
	private val streamReadyReached: Ref.BooleanRef,
	private val streamFlushAfterReady: Ref.BooleanRef,
	private val streamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline?>,
	private val ignoreNextStopResult: Ref.BooleanRef,
	private val holdDurationMs: KFunction<Number>,
	private val minHoldMs: Number,
	private val isBenignRecorderError: KFunction<Boolean>,
	private val markDiscarded: KFunction<Unit>,
	private val ensureIdlePaint: KFunction<Unit>,
	private val resetState: KFunction<Unit>,
	private val normalizeRecorderFail: KFunction<UTSError>,
	private val ins: ComponentInternalInstance
) : FunctionReferenceImpl(
	1,
	Intrinsics.Kotlin::class.java,
	"gen_handleRecordError_fn",
	"setup\$lambda\$46\$gen_handleRecordError_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Ljava/lang/Object;)V",
	0
), (Any?) -> Any? {
	// The argument is Any?, which appears as Ljava/lang/Object; at the end of the signature, so
	// any value, including null, is passed to the handler as it is, and interpreting it is left to
	// the handler.
	override fun invoke(p0: Any?) {
		// readErrorMessage comes first, ahead of the boxes, matching the leading KFunction in the
		// signature. The six BooleanRef boxes share one type, so a reordering here would compile
		// but hand the handler the wrong flags.
		GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_handleRecordError_fn`(
			readErrorMessage,
			asrSessionActive,
			asrWaitingResult,
			streamVadFired,
			streamReadyReached,
			streamFlushAfterReady,
			streamPipeline,
			ignoreNextStopResult,
			holdDurationMs,
			minHoldMs,
			isBenignRecorderError,
			markDiscarded,
			ensureIdlePaint,
			resetState,
			normalizeRecorderFail,
			ins,
			p0
		)
	}
}
