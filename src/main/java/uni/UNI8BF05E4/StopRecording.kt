/*
 * Wraps setup's stopRecording routine as a function object that takes no arguments. It carries the
 * most captured state of these wrappers: the currentState and isTapped refs, the minHoldMs
 * threshold, the asrSessionActive holder, the component instance and nine function references.
 * These references cover hold timing, recorder stop, the stop watchdog, error reading and
 * classification, dismissal and reset. invoke hands all fourteen values to the static routine in
 * descriptor order.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSError
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to setup's local stopRecording function.
internal class StopRecording(
    private val currentState: Ref<String>,
    private val holdDurationMs: KFunction<Number>,
    private val minHoldMs: Number,
    private val dismissShortHold: KFunction<Unit>,
    private val isTapped: Ref<Boolean>,
    private val callRecorderStop: KFunction<Unit>,
    private val armNativeStopWatchdog: KFunction<Unit>,
    private val asrSessionActive: kotlin.jvm.internal.Ref.BooleanRef,
    private val isBenignRecorderError: KFunction<Boolean>,
    private val readErrorMessage: KFunction<String>,
    private val silentDismiss: KFunction<Unit>,
    private val normalizeRecorderFail: KFunction<UTSError>,
    private val resetState: KFunction<Unit>,
    private val instance: ComponentInternalInstance
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_stopRecording_fn",
    "setup\$lambda\$25\$gen_stopRecording_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V",
    0
), () -> Any? {
    /**
     * Several captured references are themselves wrappers of this kind, such as silentDismiss,
     * resetState and readErrorMessage. Any reordering of these parameters must be mirrored in the
     * descriptor string and in the static routine's signature.
     */
    override fun invoke(): Unit = GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_stopRecording_fn`(currentState, holdDurationMs, minHoldMs, dismissShortHold, isTapped, callRecorderStop, armNativeStopWatchdog, asrSessionActive, isBenignRecorderError, readErrorMessage, silentDismiss, normalizeRecorderFail, resetState, instance)
}
