/*
 * Keeps a component instance and exposes a two-argument callable for ending a touch on a contact
 * row. Each call hands the instance, the ImContactRow and the second value to the pane's static
 * handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesMessageComponentsContactListPaneSetupEmitContactRowTouchEnd(internal val __ins: ComponentInternalInstance) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_emitContactRowTouchEnd_fn", "setup\$lambda\$57\$gen_emitContactRowTouchEnd_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;Luni/UNI8BF05E4/ImContactRow;Ljava/lang/Object;)V", 0), (ImContactRow, Any) -> Unit {
    /**
     * p2 is declared as non-null Any, so Kotlin callers cannot pass null. It is forwarded as is
     * after the row.
     */
    override fun invoke(p1: ImContactRow, p2: Any) {
        GenPagesMessageComponentsContactListPane.`setup$lambda$57$gen_emitContactRowTouchEnd_fn`(__ins, p1, p2);
    }
}
