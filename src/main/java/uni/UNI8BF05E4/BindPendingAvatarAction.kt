/*
 * Packages the sheet's deferred avatar-binding step as a zero-argument callable. On each invoke it
 * forwards the captured flags, pending URL, view refs and a watchdog-arming function to the
 * sheet's static routine. Because armAvatarWatchdog is a constructor argument, the watchdog
 * callable must exist before this one is built.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the sheet's local gen_bindPendingAvatar_fn.
internal class BindPendingAvatarAction(
    private val deferAvatarBind: kotlin.jvm.internal.Ref.BooleanRef,
    private val sheetVisible: kotlin.jvm.internal.Ref.BooleanRef,
    private val pendingAvatarUrl: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val avatarLoaded: Ref<Boolean>,
    private val avatarFailed: Ref<Boolean>,
    private val avatarSrc: Ref<String>,
    private val armAvatarWatchdog: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_bindPendingAvatar_fn",
    "setup\$lambda\$16\$gen_bindPendingAvatar_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    override fun invoke() {
        // deferAvatarBind and sheetVisible are BooleanRef boxes, so the callee sees their values
        // at call time rather than at construction.
        GenPagesMessageComponentsApplyDetailSheet.`setup$lambda$16$gen_bindPendingAvatar_fn`(deferAvatarBind, sheetVisible, pendingAvatarUrl, avatarLoaded, avatarFailed, avatarSrc, armAvatarWatchdog)
    }
}
