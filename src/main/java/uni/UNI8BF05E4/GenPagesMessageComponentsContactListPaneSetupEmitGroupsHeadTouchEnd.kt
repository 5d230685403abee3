/*
 * Keeps a component instance and acts as a one-argument callable. Each call passes the instance
 * and the given non-null value to the pane's static groups-head touch-end handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The arity of 1 counts only p1. The stored instance is supplied by invoke rather than by the
 * caller.
 */
internal class GenPagesMessageComponentsContactListPaneSetupEmitGroupsHeadTouchEnd(internal val __ins: ComponentInternalInstance) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_emitGroupsHeadTouchEnd_fn", "setup\$lambda\$57\$gen_emitGroupsHeadTouchEnd_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;Ljava/lang/Object;)V", 0), (Any) -> Unit {
    override fun invoke(p1: Any) {
        GenPagesMessageComponentsContactListPane.`setup$lambda$57$gen_emitGroupsHeadTouchEnd_fn`(__ins, p1);
    }
}
