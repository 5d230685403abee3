/*
 * Wraps the handler run after the sheet's enter transition as a zero-argument callable. It
 * captures the visibility flag, the enter-fallback timer box and the bindPendingAvatar callable,
 * and each invoke forwards all three to the sheet's static routine. The bind callable must
 * therefore be built first.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the sheet's local gen_handleAfterEnter_fn.
internal class HandleAfterEnterAction(
    private val sheetVisible: kotlin.jvm.internal.Ref.BooleanRef,
    private val avatarEnterFallbackTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val bindPendingAvatar: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_handleAfterEnter_fn",
    "setup\$lambda\$16\$gen_handleAfterEnter_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    override fun invoke() {
        GenPagesMessageComponentsApplyDetailSheet.`setup$lambda$16$gen_handleAfterEnter_fn`(sheetVisible, avatarEnterFallbackTimer, bindPendingAvatar)
    }
}
