/*
 * Wraps the component's static getDuration helper as a no-argument function object bound to one
 * component instance, so the duration can be read later without passing props again.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the setup-local gen_getDuration_fn.
internal class GetDuration(private val props: GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_getDuration_fn",
    "setup\$lambda\$25\$gen_getDuration_fn(Luni/UNI8BF05E4/GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton;)Ljava/lang/Number;",
    0
), () -> Any? {
    /**
     * The arity of 0 given to the superclass matches this parameterless invoke, and each call asks
     * the helper afresh.
     */
    override fun invoke(): Number {
        return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_getDuration_fn`(props)
    }
}
