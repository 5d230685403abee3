/*
 * Stores a component instance and exposes a one-argument callable for a cancelled touch on the
 * pane. Each call passes the instance and the given non-null value to the pane's static handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The arity argument 1 matches invoke's single Any parameter.
 */
internal class GenPagesMessageComponentsContactListPaneSetupEmitPaneTouchCancel(internal val __ins: ComponentInternalInstance) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_emitPaneTouchCancel_fn", "setup\$lambda\$57\$gen_emitPaneTouchCancel_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;Ljava/lang/Object;)V", 0), (Any) -> Unit {
    override fun invoke(p1: Any) {
        GenPagesMessageComponentsContactListPane.`setup$lambda$57$gen_emitPaneTouchCancel_fn`(__ins, p1);
    }
}
