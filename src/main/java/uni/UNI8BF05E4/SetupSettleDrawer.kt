/*
 * Bundles the drawer's animation, swipe and visibility state into one callback that takes the
 * target visibility and hands everything to the drawer's settle handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Reactive Refs drive rendering, while the Kotlin Ref holders are plain shared variables; both are
 * passed by reference, so any writes the handler makes reach every other holder of the same
 * objects.
 */
internal class SetupSettleDrawer(
    private val clearDrawerAnimation: KFunction<Unit>,
    private val drawerOpeningDrag: BooleanRef,
    private val resetDrawerSwipe: KFunction<Unit>,
    private val drawerWidth: Ref<Number>,
    private val drawerOffset: Ref<Number>,
    private val drawerDuration: Ref<Number>,
    private val drawerSuppressClickUntil: ObjectRef<Number?>,
    private val drawerVisibilityHandler: ObjectRef<((Boolean) -> Unit)?>,
    private val drawerAnimationTimer: ObjectRef<Number?>,
    private val drawerPresented: Ref<Boolean>,
    private val drawerRegistryId: ObjectRef<Number?>
) : (Boolean) -> Unit {
    /**
     * visible is the only per-call input and goes last, after the eleven captured values, to match
     * the handler's parameter order.
     */
    override fun invoke(visible: Boolean) {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenSettleDrawerFn(this.clearDrawerAnimation, this.drawerOpeningDrag, this.resetDrawerSwipe, this.drawerWidth, this.drawerOffset, this.drawerDuration, this.drawerSuppressClickUntil, this.drawerVisibilityHandler, this.drawerAnimationTimer, this.drawerPresented, this.drawerRegistryId, visible)
    }
}
