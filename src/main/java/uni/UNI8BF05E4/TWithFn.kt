/*
 * Wraps setup's t function as a one-argument function object that returns a string. It is bound to
 * a three-parameter translation function taking a string, an optional map and a string, which is
 * captured as tFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to setup's local t function, bound to the translation function.
internal class TWithFn(
    private val tFn: Function3<String, Map<String, Any>?, String, String>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_t_fn",
    "setup\$lambda\$25\$gen_t_fn(Lkotlin/jvm/functions/Function3;Ljava/lang/String;)Ljava/lang/String;",
    0
), (String) -> Any? {
    /**
     * Callers supply only the single string. tFn and that string are forwarded to the static
     * routine, which produces the returned text.
     */
    override fun invoke(p1: String): String = GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_t_fn`(tFn, p1)
}
