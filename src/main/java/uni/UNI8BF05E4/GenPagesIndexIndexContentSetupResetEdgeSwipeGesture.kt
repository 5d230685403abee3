/*
 * Wraps the edge-swipe reset as a no-argument callable over two shared flag boxes.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

/**
 * kotlin.jvm.internal.Ref.BooleanRef boxes are held by reference, so any closure holding the same
 * boxes sees writes made through them.
 */
internal class GenPagesIndexIndexContentSetupResetEdgeSwipeGesture(
    internal val edgeSwipeTracking: Ref.BooleanRef,
    internal val edgeSwipeLocked: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        GenPagesIndexIndexContent.gen_resetEdgeSwipeGesture_fn(edgeSwipeTracking, edgeSwipeLocked)
    }
}
