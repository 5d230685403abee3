/*
 * Wraps a no-argument callback around the mask-click setup handler, handing it two mutable boxes
 * and the close function.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * The two boxes are held by reference, so any write the handler makes to their element is seen by
 * every holder of the same box.
 */
internal class HandleMaskClickCallback(
    private val drawerSuppressClickUntil: Ref.ObjectRef<Number>,
    private val drawerOpeningDrag: Ref.BooleanRef,
    private val close: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_handleMaskClick_fn`(drawerSuppressClickUntil, drawerOpeningDrag, close)
    }
}
