/*
 * A touch-end callback that forwards the event to GenPagesMessageChat, together with the
 * start-coordinate boxes, the swallow flag and the reset-timer box.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

internal class SetupHandlePageTouchEnd (
    private val pageTouchStartX: ObjectRef<Number?>,
    private val pageTouchStartY: ObjectRef<Number?>,
    private val pageTouchSwallowed: BooleanRef,
    private val pageTouchResetTimer: ObjectRef<Number?>
) : (Any) -> Unit {
    /**
     * The boxes are Kotlin Ref holders, so changes the forwarded function makes are seen by every
     * holder of the same box.
     */
    override fun invoke(p0: Any) = GenPagesMessageChat.`setup$lambda$388$gen_handlePageTouchEnd_fn`(pageTouchStartX, pageTouchStartY, pageTouchSwallowed, pageTouchResetTimer, p0)
}
