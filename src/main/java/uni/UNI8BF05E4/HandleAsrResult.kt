/*
 * Turns the ASR result handler into a function object that takes three arguments: the result text,
 * a success flag and a detail string. Thirteen captured values, among them four BooleanRef flags,
 * the reactive currentState ref and the component instance, are forwarded with the call arguments
 * to the static gen_handleAsrResult_fn helper. The flags are boxes and currentState is a reactive
 * ref, so anything the helper writes to them outlives the call and is shared with other holders.
 * The minHoldMs threshold and the holdDurationMs callback reach the helper unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_handleAsrResult_fn.
internal class HandleAsrResult(
    private val asrSessionActive: Ref.BooleanRef,
    private val asrWaitingResult: Ref.BooleanRef,
    private val suppressAsrError: Ref.BooleanRef,
    private val ignoreNextStopResult: Ref.BooleanRef,
    private val ensureIdlePaint: KFunction<Unit>,
    private val currentState: io.dcloud.uniapp.vue.Ref<String>,
    private val resetState: KFunction<Unit>,
    private val holdDurationMs: KFunction<Number>,
    private val minHoldMs: Number,
    private val silentDismiss: KFunction<Unit>,
    private val translate: KFunction<String>,
    private val hideConnectingLoading: KFunction<Unit>,
    private val instance: ComponentInternalInstance
) : FunctionReferenceImpl(
    3,
    Intrinsics.Kotlin::class.java,
    "gen_handleAsrResult_fn",
    "setup\$lambda\$25\$gen_handleAsrResult_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Ljava/lang/String;ZLjava/lang/String;)V",
    0
), (String, Boolean, String) -> Any? {

    /**
     * The arity of 3 given to the superclass matches these three parameters, so the object
     * satisfies the (String, Boolean, String) -> Any? function type.
     */
    override operator fun invoke(result: String, ok: Boolean, detail: String) {
        // The captured values go first, in declaration order, then result, ok and detail. This
        // matches the descriptor's trailing String, Z and String.
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_handleAsrResult_fn`(
            asrSessionActive,
            asrWaitingResult,
            suppressAsrError,
            ignoreNextStopResult,
            ensureIdlePaint,
            currentState,
            resetState,
            holdDurationMs,
            minHoldMs,
            silentDismiss,
            translate,
            hideConnectingLoading,
            instance,
            result,
            ok,
            detail
        )
    }
}
