/*
 * Wraps nine pieces of the apply-detail sheet's avatar state in a zero-argument callable, so the
 * step can be stored and passed wherever a function is expected. Each invoke hands the same
 * captured holders to the sheet's static watchdog routine. The Ref.ObjectRef and Ref.BooleanRef
 * boxes are mutable, so a write that routine makes to the timer, retry flag or pending URL is seen
 * by every other action built on the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the sheet's local gen_armAvatarWatchdog_fn.
internal class ArmAvatarWatchdogAction(
    private val avatarWatchdogTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val avatarWatchdogMs: Number,
    private val avatarLoaded: Ref<Boolean>,
    private val avatarFailed: Ref<Boolean>,
    private val avatarSrc: Ref<String>,
    private val avatarRetryDone: kotlin.jvm.internal.Ref.BooleanRef,
    private val avatarRebindTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val pendingAvatarUrl: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val avatarRebindRunner: kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_armAvatarWatchdog_fn",
    "setup\$lambda\$16\$gen_armAvatarWatchdog_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;)V",
    0
), () -> Any? {
    override fun invoke() {
        // avatarWatchdogMs is the only plain value captured, so it is fixed when the action is
        // built; the other arguments are live holders read at call time.
        GenPagesMessageComponentsApplyDetailSheet.`setup$lambda$16$gen_armAvatarWatchdog_fn`(avatarWatchdogTimer, avatarWatchdogMs, avatarLoaded, avatarFailed, avatarSrc, avatarRetryDone, avatarRebindTimer, pendingAvatarUrl, avatarRebindRunner)
    }
}
