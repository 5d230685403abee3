/*
 * Holds a component instance and serves as a one-argument callable for an ImConvRow. Each call
 * passes the instance and that row to the pane's static conversation avatar-error handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The arity argument 1 equals the single ImConvRow parameter of invoke.
 */
internal class GenPagesMessageComponentsContactListPaneSetupEmitConvAvatarError(internal val __ins: ComponentInternalInstance) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_emitConvAvatarError_fn", "setup\$lambda\$57\$gen_emitConvAvatarError_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;Luni/UNI8BF05E4/ImConvRow;)V", 0), (ImConvRow) -> Unit {
    override fun invoke(p1: ImConvRow) {
        GenPagesMessageComponentsContactListPane.`setup$lambda$57$gen_emitConvAvatarError_fn`(__ins, p1);
    }
}
