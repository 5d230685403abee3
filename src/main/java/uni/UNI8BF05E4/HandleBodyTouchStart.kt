/*
 * Passes each body touch-start event, with the dismissInputLift and handlePageTouchStart
 * references, to gen_handleBodyTouchStart_fn.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.reflect.KFunction

class HandleBodyTouchStart(private val dismissInputLift: KFunction<Unit>, private val handlePageTouchStart: KFunction<Unit>): Function1<Any, Unit> {
    override operator fun invoke(e: Any) {
        return gen_handleBodyTouchStart_fn(dismissInputLift, handlePageTouchStart, e);
    }
}
