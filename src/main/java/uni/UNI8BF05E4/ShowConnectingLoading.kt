/*
 * Wraps setup's showConnectingLoading routine as a function object that takes no arguments. It
 * captures a shared visibility flag holder and the translation function t.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Callable reference to setup's local showConnectingLoading function.
internal class ShowConnectingLoading(
    private val connectingLoadingVisible: Ref.BooleanRef,
    private val t: KFunction<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_showConnectingLoading_fn",
    "setup\$lambda\$25\$gen_showConnectingLoading_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    /**
     * connectingLoadingVisible is a mutable BooleanRef, so any change the routine makes to it is
     * seen by every other holder of the same object.
     */
    override fun invoke(): Unit = GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_showConnectingLoading_fn`(connectingLoadingVisible, t)
}
