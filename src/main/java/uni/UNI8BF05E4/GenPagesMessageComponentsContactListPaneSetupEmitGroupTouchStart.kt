/*
 * Wraps a component instance as a two-argument callable for the start of a touch on a group row.
 * Each invocation forwards the instance, the ImConvRow and the extra value to the pane's static
 * handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The arity of 2 matches invoke's ImConvRow and non-null Any parameters.
 */
internal class GenPagesMessageComponentsContactListPaneSetupEmitGroupTouchStart(internal val __ins: ComponentInternalInstance) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_emitGroupTouchStart_fn", "setup\$lambda\$57\$gen_emitGroupTouchStart_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;Luni/UNI8BF05E4/ImConvRow;Ljava/lang/Object;)V", 0), (ImConvRow, Any) -> Unit {
    override fun invoke(p1: ImConvRow, p2: Any) {
        GenPagesMessageComponentsContactListPane.`setup$lambda$57$gen_emitGroupTouchStart_fn`(__ins, p1, p2);
    }
}
