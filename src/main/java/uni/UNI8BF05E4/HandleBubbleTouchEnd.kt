/*
 * Passes a bubble touch-end to gen_handleBubbleTouchEnd_fn together with both the message and
 * press touch-end function references.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.reflect.KFunction

class HandleBubbleTouchEnd(private val handleMsgTouchEnd: KFunction<Unit>, private val handlePressTouchEnd: KFunction<Unit>): Function0<Unit> {
    override operator fun invoke() {
        return gen_handleBubbleTouchEnd_fn(handleMsgTouchEnd, handlePressTouchEnd);
    }
}
