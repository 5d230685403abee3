/*
 * Touch-end handler that takes no event. It forwards only the press timer and press target boxes
 * to gen_handleMsgTouchEnd_fn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgRow

internal class HandleMsgTouchEnd(private val rowPressTimer: ObjectRef<Number?>, private val rowPressTarget: ObjectRef<ImMsgRow?>): () -> Unit {
    override fun invoke() {
        return GenPagesMessageChat.gen_handleMsgTouchEnd_fn(this.rowPressTimer, this.rowPressTarget)
    }
}
