/*
 * Bundles the sheet's four avatar timer holders into a zero-argument callable that hands all of
 * them to the sheet's static clearing routine on each invoke. The watchdog, after-enter and
 * avatar-loaded actions take the same kind of timer box. When they are built from the same boxes,
 * whatever the callee writes here is visible to them.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the sheet's local gen_clearAvatarTimers_fn.
internal class ClearAvatarTimersAction(
    private val avatarWatchdogTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val avatarEnterFallbackTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val avatarRebindTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val avatarBindDelayTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_clearAvatarTimers_fn",
    "setup\$lambda\$16\$gen_clearAvatarTimers_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;)V",
    0
), () -> Any? {
    override fun invoke() {
        GenPagesMessageComponentsApplyDetailSheet.`setup$lambda$16$gen_clearAvatarTimers_fn`(avatarWatchdogTimer, avatarEnterFallbackTimer, avatarRebindTimer, avatarBindDelayTimer)
    }
}
