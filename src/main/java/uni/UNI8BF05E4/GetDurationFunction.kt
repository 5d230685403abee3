/*
 * Wraps the button in a zero-argument callable reference; invoking it calls the button's static
 * duration helper and returns the Number that helper produces.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local gen_getDuration_fn of the setup function
internal class GetDurationFunction(
	private val button: GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton
) : FunctionReferenceImpl(
	0,
	Intrinsics.Kotlin::class.java,
	"gen_getDuration_fn",
	"setup\$lambda\$46\$gen_getDuration_fn(Luni/UNI8BF05E4/GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton;)Ljava/lang/Number;",
	0
), () -> Any? {
	/**
	 * The arity of 0 passed to FunctionReferenceImpl matches this no-argument invoke, and the
	 * narrower Number return still satisfies the () -> Any? contract.
	 */
	override fun invoke(): Number {
		return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_getDuration_fn`(button)
	}
}
