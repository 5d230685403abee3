/*
 * Takes a message row and a touch event and passes both, with the message and press touch-start
 * references, to gen_handleBubbleTouchStart_fn.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.reflect.KFunction

class HandleBubbleTouchStart(private val handleMsgTouchStart: KFunction<Unit>, private val handlePressTouchStart: KFunction<Unit>): Function2<GenPagesMessageChat.ImMsgRow, Any, Unit> {
    override operator fun invoke(row: GenPagesMessageChat.ImMsgRow, e: Any) {
        return gen_handleBubbleTouchStart_fn(handleMsgTouchStart, handlePressTouchStart, row, e);
    }
}
