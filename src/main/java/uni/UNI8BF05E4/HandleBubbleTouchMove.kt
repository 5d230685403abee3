/*
 * Passes each bubble touch-move event e, with the message and press touch-move references, to
 * gen_handleBubbleTouchMove_fn.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.reflect.KFunction

class HandleBubbleTouchMove(private val handleMsgTouchMove: KFunction<Unit>, private val handlePressTouchMove: KFunction<Unit>): Function1<Any, Unit> {
    override operator fun invoke(e: Any) {
        return gen_handleBubbleTouchMove_fn(handleMsgTouchMove, handlePressTouchMove, e);
    }
}
