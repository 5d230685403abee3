/*
 * Wraps the setup routine pushRecordedFileThenFinish as a function object that takes one string,
 * so it can be stored and passed like a lambda. The constructor captures three BooleanRef flag
 * holders, the currentState reactive ref, the minHoldMs threshold and four function references.
 * invoke hands all of them, plus its string argument, to the static routine on
 * GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to setup's local pushRecordedFileThenFinish function.
internal class PushRecordedFileThenFinish(
    private val asrSessionActive: kotlin.jvm.internal.Ref.BooleanRef,
    private val suppressAsrError: kotlin.jvm.internal.Ref.BooleanRef,
    private val currentState: Ref<String>,
    private val asrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef,
    private val holdDurationMs: KFunction<Number>,
    private val minHoldMs: Number,
    private val silentDismiss: KFunction<Unit>,
    private val handleRecordError: KFunction<Unit>,
    private val t: KFunction<String>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_pushRecordedFileThenFinish_fn",
    "setup\$lambda\$25\$gen_pushRecordedFileThenFinish_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), (String) -> Any? {
    /**
     * The BooleanRef holders are passed by reference, so any flag the routine changes is also seen
     * by other code holding the same holder. The argument order must match the descriptor given to
     * the superclass, with the string last.
     */
    override fun invoke(p1: String): Unit = GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_pushRecordedFileThenFinish_fn`(asrSessionActive, suppressAsrError, currentState, asrWaitingResult, holdDurationMs, minHoldMs, silentDismiss, handleRecordError, t, p1)
}
