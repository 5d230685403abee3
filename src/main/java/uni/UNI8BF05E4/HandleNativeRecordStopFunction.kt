/*
 * Binds twelve captured values to the static native-record stop handler, producing a
 * three-argument function value. The captures are a reactive Ref holding a String, one shared
 * boolean box, the component instance, a minimum hold Number and eight callable references.
 * Anything the handler writes to the box or to the reactive Ref is seen by every other holder of
 * those objects.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Callable reference to the local gen_handleNativeRecordStop_fn of the setup function
internal class HandleNativeRecordStopFunction(
	private val clearNativeStopWatchdog: KFunction<Unit>,
	private val hideConnectingLoading: KFunction<Unit>,
	private val ignoreNextStopResult: Ref.BooleanRef,
	private val holdDurationMs: KFunction<Number>,
	private val minHoldMs: Number,
	private val ensureIdlePaint: KFunction<Unit>,
	private val currentState: io.dcloud.uniapp.vue.Ref<String>,
	private val resetState: KFunction<Unit>,
	private val silentDismiss: KFunction<Unit>,
	private val t: KFunction<String>,
	private val readableSpeechError: KFunction<String>,
	private val ins: ComponentInternalInstance
) : FunctionReferenceImpl(
	3,
	Intrinsics.Kotlin::class.java,
	"gen_handleNativeRecordStop_fn",
	"setup\$lambda\$46\$gen_handleNativeRecordStop_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;ZLjava/lang/String;Ljava/lang/String;)V",
	0
), (Boolean, String, String) -> Any? {
	/**
	 * The parameters come in the order Boolean, String, String, unlike the String, Boolean, String
	 * order of the ASR result reference. The trailing ZLjava/lang/String;Ljava/lang/String; in the
	 * signature must agree with this order.
	 */
	override fun invoke(p0: Boolean, p1: String, p2: String) {
		GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_handleNativeRecordStop_fn`(
			clearNativeStopWatchdog,
			hideConnectingLoading,
			ignoreNextStopResult,
			holdDurationMs,
			minHoldMs,
			ensureIdlePaint,
			currentState,
			resetState,
			silentDismiss,
			t,
			readableSpeechError,
			ins,
			p0,
			p1,
			p2
		)
	}
}
