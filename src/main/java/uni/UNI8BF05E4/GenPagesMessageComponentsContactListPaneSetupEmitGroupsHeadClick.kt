/*
 * Turns a stored component instance into a function value with no arguments. Calling it runs the
 * pane's static groups-head click handler with only that instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The arity argument 0 matches the parameterless invoke, so the instance is the only input the
 * handler gets.
 */
internal class GenPagesMessageComponentsContactListPaneSetupEmitGroupsHeadClick(internal val __ins: ComponentInternalInstance) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_emitGroupsHeadClick_fn", "setup\$lambda\$57\$gen_emitGroupsHeadClick_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V", 0), () -> Unit {
    override fun invoke() {
        GenPagesMessageComponentsContactListPane.`setup$lambda$57$gen_emitGroupsHeadClick_fn`(__ins);
    }
}
