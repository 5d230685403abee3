/*
 * Packages the drawer's prepare step as a no-argument callable. It captures ten values at
 * construction, including reactive refs and mutable number holders, and forwards them on each call
 * to a static function on GenComponentsProjectTaskDrawerProjectTaskDrawer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound reference to the drawer's prepare handler declared inside setup.
internal class PrepareDrawerAction(
    private val clearDrawerAnimation: KFunction<Unit>,
    private val drawerWidth: Ref<Number>,
    private val drawerDuration: Ref<Number>,
    private val drawerOffset: Ref<Number>,
    private val drawerPresented: Ref<Boolean>,
    private val drawerVelocity: ObjectRef<Number>,
    private val drawerLastTime: ObjectRef<Number>,
    private val drawerLastOffset: ObjectRef<Number>,
    private val drawerRegistryId: ObjectRef<Number>,
    private val close: KFunction<Unit>,
) : () -> Unit {
    override fun invoke() {
        // The arguments are positional and several share a type: three are Ref<Number> and four
        // are ObjectRef<Number>. Reordering them still compiles but hands the callee the wrong
        // values.
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_prepareDrawer_fn`(
            clearDrawerAnimation,
            drawerWidth,
            drawerDuration,
            drawerOffset,
            drawerPresented,
            drawerVelocity,
            drawerLastTime,
            drawerLastOffset,
            drawerRegistryId,
            close
        )
    }
}
