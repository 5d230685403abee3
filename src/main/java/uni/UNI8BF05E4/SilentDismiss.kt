/*
 * Wraps setup's silentDismiss routine as a function object that takes no arguments. It captures
 * two function references, markDiscarded and paintIdleAndNotify, and passes them to the routine in
 * that order.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to setup's local silentDismiss function.
internal class SilentDismiss(
    private val markDiscarded: KFunction<Unit>,
    private val paintIdleAndNotify: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_silentDismiss_fn",
    "setup\$lambda\$25\$gen_silentDismiss_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    /**
     * No arguments come from the caller. Everything the routine needs was fixed when this wrapper
     * was constructed.
     */
    override fun invoke(): Unit = GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_silentDismiss_fn`(markDiscarded, paintIdleAndNotify)
}
