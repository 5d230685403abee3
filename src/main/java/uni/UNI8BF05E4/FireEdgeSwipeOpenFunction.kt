/*
 * A zero-argument callable that hands gen_fireEdgeSwipeOpen_fn a shared BooleanRef box and two
 * function references.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class FireEdgeSwipeOpenFunction(
    private val edgeSwipeFired: Ref.BooleanRef,
    private val resetEdgeSwipeGesture: KFunction<Unit>,
    private val handleDrawerOpen: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return gen_fireEdgeSwipeOpen_fn(edgeSwipeFired, resetEdgeSwipeGesture, handleDrawerOpen)
    }
}
