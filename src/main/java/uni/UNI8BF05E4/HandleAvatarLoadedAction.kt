/*
 * Packages the avatar image's load handler as a zero-argument callable. It captures the loaded and
 * failed view refs plus the watchdog timer box, which is the same holder type the watchdog-arming
 * and timer-clearing actions take, and forwards them to the sheet's static routine on each invoke.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the sheet's local gen_handleAvatarLoaded_fn.
internal class HandleAvatarLoadedAction(
    private val avatarLoaded: Ref<Boolean>,
    private val avatarFailed: Ref<Boolean>,
    private val avatarWatchdogTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_handleAvatarLoaded_fn",
    "setup\$lambda\$16\$gen_handleAvatarLoaded_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;)V",
    0
), () -> Any? {
    override fun invoke() {
        GenPagesMessageComponentsApplyDetailSheet.`setup$lambda$16$gen_handleAvatarLoaded_fn`(avatarLoaded, avatarFailed, avatarWatchdogTimer)
    }
}
