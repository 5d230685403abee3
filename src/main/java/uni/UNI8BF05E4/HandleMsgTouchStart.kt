/*
 * Touch-start handler that takes the touched row and the event. It forwards the start-position
 * boxes, the fired flag, the timer and target boxes, and handleMsgLongPress to
 * gen_handleMsgTouchStart_fn. If the move and end handlers are given the same boxes, all three
 * work on one press.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgRow

internal class HandleMsgTouchStart(private val rowPressStartX: ObjectRef<Number?>, private val rowPressStartY: ObjectRef<Number?>, private val rowPressFired: BooleanRef, private val rowPressTimer: ObjectRef<Number?>, private val rowPressTarget: ObjectRef<ImMsgRow?>, private val handleMsgLongPress: KFunction<Unit>): (ImMsgRow, Any) -> Unit {
    override fun invoke(p0: ImMsgRow, p1: Any) {
        return GenPagesMessageChat.gen_handleMsgTouchStart_fn(this.rowPressStartX, this.rowPressStartY, this.rowPressFired, this.rowPressTimer, this.rowPressTarget, this.handleMsgLongPress, p0, p1)
    }
}
