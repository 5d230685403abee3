/*
 * A touch-start callback that forwards the event to GenPagesMessageChat, together with the
 * follow-latest flag and the start X and Y boxes.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

internal class SetupHandlePageTouchStart (
    private val entryFollowLatest: BooleanRef,
    private val pageTouchStartX: ObjectRef<Number?>,
    private val pageTouchStartY: ObjectRef<Number?>
) : (Any) -> Unit {
    /**
     * The start boxes hold nullable Numbers and are mutable, so any holder sharing them sees what
     * this call leaves.
     */
    override fun invoke(p0: Any) = GenPagesMessageChat.`setup$lambda$388$gen_handlePageTouchStart_fn`(entryFollowLatest, pageTouchStartX, pageTouchStartY, p0)
}
