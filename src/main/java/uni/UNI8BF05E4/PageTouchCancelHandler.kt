/*
 * A touch-cancel callback that passes finishPageTouch and the raw event e to
 * setupLambda128GenHandlePageTouchCancelFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class PageTouchCancelHandler(private val finishPageTouch: KFunction<Unit>): (Any) -> Unit {
    override fun invoke(e: Any) {
        GenPagesMessageMessageContent.setupLambda128GenHandlePageTouchCancelFn(finishPageTouch, e)
    }
}
