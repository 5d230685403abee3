/*
 * A touch-end callback that forwards finishPageTouch and the raw event e to
 * setupLambda128GenHandlePageTouchEndFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class PageTouchEndHandler(private val finishPageTouch: KFunction<Unit>): (Any) -> Unit {
    override fun invoke(e: Any) {
        GenPagesMessageMessageContent.setupLambda128GenHandlePageTouchEndFn(finishPageTouch, e)
    }
}
