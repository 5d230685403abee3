/*
 * Wraps the handler run after the sheet's leave transition as a zero-argument callable. It
 * forwards the visibility flag, the avatar bind sequence box and two callables, clearAvatarTimers
 * and restoreTabBar, to the sheet's static routine. Both callables are fixed constructor
 * arguments, so they must exist before this action is created.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the sheet's local gen_handleAfterLeave_fn.
internal class HandleAfterLeaveAction(
    private val sheetVisible: kotlin.jvm.internal.Ref.BooleanRef,
    private val avatarBindSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val clearAvatarTimers: KFunction<Unit>,
    private val restoreTabBar: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_handleAfterLeave_fn",
    "setup\$lambda\$16\$gen_handleAfterLeave_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    override fun invoke() {
        GenPagesMessageComponentsApplyDetailSheet.`setup$lambda$16$gen_handleAfterLeave_fn`(sheetVisible, avatarBindSeq, clearAvatarTimers, restoreTabBar)
    }
}
