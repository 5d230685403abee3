/*
 * Wraps setup's resetState routine as a function object that takes no arguments. It captures two
 * function references, three reactive Refs and the asrWaitingResult holder, and hands them
 * unchanged to the static routine on every invoke. Each call therefore works on the same shared
 * objects that were supplied when the wrapper was built.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to setup's local resetState function.
internal class ResetState(
    private val hideConnectingLoading: KFunction<Unit>,
    private val isTapped: Ref<Boolean>,
    private val currentState: Ref<String>,
    private val recordVisualReady: Ref<Boolean>,
    private val clearNativeStopWatchdog: KFunction<Unit>,
    private val asrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_resetState_fn",
    "setup\$lambda\$25\$gen_resetState_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;)V",
    0
), () -> Any? {
    /**
     * The arity 0 given to the superclass matches this parameterless invoke. The forwarded order
     * must follow the descriptor string exactly.
     */
    override fun invoke(): Unit = GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_resetState_fn`(hideConnectingLoading, isTapped, currentState, recordVisualReady, clearNativeStopWatchdog, asrWaitingResult)
}
