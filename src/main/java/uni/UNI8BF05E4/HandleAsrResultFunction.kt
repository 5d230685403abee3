/*
 * Binds twenty-three captured values to the static ASR result handler so it can be passed around
 * and called as a three-argument function value. Shared state is held in kotlin.jvm.internal.Ref
 * boolean and object boxes and in an io.dcloud.uniapp.vue.Ref holding a String. Reads and writes
 * the handler makes through these objects are therefore seen by every other holder of the same
 * instances. Each call forwards the captures in declaration order, followed by the call arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Callable reference to the local gen_handleAsrResult_fn of the setup function
internal class HandleAsrResultFunction(
	private val asrSessionActive: Ref.BooleanRef,
	private val asrWaitingResult: Ref.BooleanRef,
	private val streamVadFired: Ref.BooleanRef,
	private val streamReadyReached: Ref.BooleanRef,
	private val streamFlushAfterReady: Ref.BooleanRef,
	private val streamLastAsrError: Ref.ObjectRef<String>,
	private val streamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline?>,
	private val suppressAsrError: Ref.BooleanRef,
	private val ignoreNextStopResult: Ref.BooleanRef,
	private val ensureIdlePaint: KFunction<Unit>,
	private val currentState: io.dcloud.uniapp.vue.Ref<String>,
	private val isLiveAsrMode: KFunction<Boolean>,
	private val liveAudioPath: Ref.ObjectRef<String?>,
	private val liveAudioDurationMs: Ref.ObjectRef<Number?>,
	private val liveAudioFileSize: Ref.ObjectRef<Number?>,
	private val resetState: KFunction<Unit>,
	private val holdDurationMs: KFunction<Number>,
	private val minHoldMs: Number,
	private val silentDismiss: KFunction<Unit>,
	private val t: KFunction<String>,
	private val hideConnectingLoading: KFunction<Unit>,
	private val readableSpeechError: KFunction<String>,
	private val ins: ComponentInternalInstance
) : FunctionReferenceImpl(
	3,
	Intrinsics.Kotlin::class.java,
	"gen_handleAsrResult_fn",
	"setup\$lambda\$46\$gen_handleAsrResult_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Ljava/lang/String;ZLjava/lang/String;)V",
	0
), (String, Boolean, String) -> Any? {
	// The three arguments (String, Boolean, String) go last, matching the arity of 3 and the
	// trailing Ljava/lang/String;ZLjava/lang/String; in the signature. Changing their order here
	// without changing the target would put each value into the wrong parameter.
	override fun invoke(p0: String, p1: Boolean, p2: String) {
		// The order must follow the static method's parameter list exactly. The seven BooleanRef
		// boxes share one type, so swapping two of them would still compile while silently mixing
		// up the flags.
		GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_handleAsrResult_fn`(
			asrSessionActive,
			asrWaitingResult,
			streamVadFired,
			streamReadyReached,
			streamFlushAfterReady,
			streamLastAsrError,
			streamPipeline,
			suppressAsrError,
			ignoreNextStopResult,
			ensureIdlePaint,
			currentState,
			isLiveAsrMode,
			liveAudioPath,
			liveAudioDurationMs,
			liveAudioFileSize,
			resetState,
			holdDurationMs,
			minHoldMs,
			silentDismiss,
			t,
			hideConnectingLoading,
			readableSpeechError,
			ins,
			p0,
			p1,
			p2
		)
	}
}
