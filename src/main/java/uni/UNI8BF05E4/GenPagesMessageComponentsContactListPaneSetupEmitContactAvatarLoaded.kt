/*
 * Holds a component instance and acts as a one-argument callable. It forwards the stored instance
 * and the incoming ImContactRow to the pane's static avatar-loaded handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The arity argument 1 matches invoke, which takes only the row.
 */
internal class GenPagesMessageComponentsContactListPaneSetupEmitContactAvatarLoaded(internal val __ins: ComponentInternalInstance) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_emitContactAvatarLoaded_fn", "setup\$lambda\$57\$gen_emitContactAvatarLoaded_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;Luni/UNI8BF05E4/ImContactRow;)V", 0), (ImContactRow) -> Unit {
    override fun invoke(p1: ImContactRow) {
        GenPagesMessageComponentsContactListPane.`setup$lambda$57$gen_emitContactAvatarLoaded_fn`(__ins, p1);
    }
}
