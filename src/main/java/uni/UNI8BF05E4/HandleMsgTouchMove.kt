/*
 * Touch-move handler that forwards the timer, start X and Y, and target boxes, together with the
 * raw event typed Any, to gen_handleMsgTouchMove_fn. These boxes let the start, move and end
 * handlers share press state.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgRow

internal class HandleMsgTouchMove(private val rowPressTimer: ObjectRef<Number?>, private val rowPressStartX: ObjectRef<Number?>, private val rowPressStartY: ObjectRef<Number?>, private val rowPressTarget: ObjectRef<ImMsgRow?>): (Any) -> Unit {
    override fun invoke(p0: Any) {
        return GenPagesMessageChat.gen_handleMsgTouchMove_fn(this.rowPressTimer, this.rowPressStartX, this.rowPressStartY, this.rowPressTarget, p0)
    }
}
