/*
 * Turns closing the sheet into a zero-argument callable. Its only captured state is another
 * callable, callPopupMethod, which invoke forwards to the sheet's static close routine.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the sheet's local gen_close_fn.
internal class CloseAction(
    private val callPopupMethod: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_close_fn",
    "setup\$lambda\$16\$gen_close_fn(Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    override fun invoke() {
        GenPagesMessageComponentsApplyDetailSheet.`setup$lambda$16$gen_close_fn`(callPopupMethod)
    }
}
