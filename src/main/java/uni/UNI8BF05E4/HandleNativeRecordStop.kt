/*
 * Exposes the native recorder's stop handler as a function object that takes three arguments: a
 * success flag, a stopPath string and a detail string. Eleven captured values are forwarded with
 * those arguments to the static gen_handleNativeRecordStop_fn helper. These include the
 * ignoreNextStopResult flag box, the reactive currentState ref, the resetState and silentDismiss
 * callbacks and the component instance. Writes the helper makes to the flag box or to currentState
 * persist after the call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_handleNativeRecordStop_fn.
internal class HandleNativeRecordStop(
    private val clearNativeStopWatchdog: KFunction<Unit>,
    private val hideConnectingLoading: KFunction<Unit>,
    private val ignoreNextStopResult: Ref.BooleanRef,
    private val holdDurationMs: KFunction<Number>,
    private val minHoldMs: Number,
    private val ensureIdlePaint: KFunction<Unit>,
    private val currentState: io.dcloud.uniapp.vue.Ref<String>,
    private val resetState: KFunction<Unit>,
    private val silentDismiss: KFunction<Unit>,
    private val translate: KFunction<String>,
    private val instance: ComponentInternalInstance
) : FunctionReferenceImpl(
    3,
    Intrinsics.Kotlin::class.java,
    "gen_handleNativeRecordStop_fn",
    "setup\$lambda\$25\$gen_handleNativeRecordStop_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;ZLjava/lang/String;Ljava/lang/String;)V",
    0
), (Boolean, String, String) -> Any? {
    /**
     * Here the Boolean comes first, while in HandleAsrResult it sits in the middle. Callers must
     * pass ok, stopPath and detail in exactly this order.
     */
    override fun invoke(ok: Boolean, stopPath: String, detail: String) {
        // The forwarded order ends with ok, stopPath and detail, matching the descriptor's tail of
        // Z, String and String.
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_handleNativeRecordStop_fn`(
            clearNativeStopWatchdog,
            hideConnectingLoading,
            ignoreNextStopResult,
            holdDurationMs,
            minHoldMs,
            ensureIdlePaint,
            currentState,
            resetState,
            silentDismiss,
            translate,
            instance,
            ok,
            stopPath,
            detail
        )
    }
}
