/*
 * Binds a component instance to a callable that takes an ImConvRow for a group row click. Each
 * call forwards the instance and the row to the pane's static handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The arity argument 1 matches invoke, which receives just the ImConvRow.
 */
internal class GenPagesMessageComponentsContactListPaneSetupEmitGroupRowClick(internal val __ins: ComponentInternalInstance) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_emitGroupRowClick_fn", "setup\$lambda\$57\$gen_emitGroupRowClick_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;Luni/UNI8BF05E4/ImConvRow;)V", 0), (ImConvRow) -> Unit {
    override fun invoke(p1: ImConvRow) {
        GenPagesMessageComponentsContactListPane.`setup$lambda$57$gen_emitGroupRowClick_fn`(__ins, p1);
    }
}
