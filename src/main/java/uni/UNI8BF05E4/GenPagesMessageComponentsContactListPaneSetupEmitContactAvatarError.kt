/*
 * Stores a component instance and exposes it as a one-argument function value. Each call passes
 * that instance and the given ImContactRow to the pane's static avatar-error handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The arity of 1 given to FunctionReferenceImpl matches the single row parameter of invoke.
 */
internal class GenPagesMessageComponentsContactListPaneSetupEmitContactAvatarError(internal val __ins: ComponentInternalInstance) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_emitContactAvatarError_fn", "setup\$lambda\$57\$gen_emitContactAvatarError_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;Luni/UNI8BF05E4/ImContactRow;)V", 0), (ImContactRow) -> Unit {
    override fun invoke(p1: ImContactRow) {
        GenPagesMessageComponentsContactListPane.`setup$lambda$57$gen_emitContactAvatarError_fn`(__ins, p1);
    }
}
