/*
 * A stateless singleton function object of arity two that passes an arbitrary error value and a
 * string to setup's readErrorMessage routine and returns the string that routine produces.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to setup's local readErrorMessage function.
internal object ReadErrorMessage : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_readErrorMessage_fn",
    "setup\$lambda\$25\$gen_readErrorMessage_fn(Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/String;",
    0
), (Any?, String) -> Any? {
    /**
     * Nothing is captured, so this one shared instance serves every caller.
     */
    override fun invoke(p1: Any?, p2: String): String = GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_readErrorMessage_fn`(p1, p2)
}
