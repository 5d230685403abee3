/*
 * Forwards a header touch-end event, with settleRowTouchEnd, rowClickIntercept and toggleSpaces,
 * to GenPagesMessageMessageContent's handleSpacesHeadTouchEnd function; it takes no ReliableTap.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class SpacesHeadTouchEndHandler(private val settleRowTouchEnd: KFunction<Boolean>, private val rowClickIntercept: KFunction<Boolean>, private val toggleSpaces: KFunction<Unit>): (Any) -> Unit {
    override fun invoke(event: Any) {
        GenPagesMessageMessageContent.`setup$lambda$128$gen_handleSpacesHeadTouchEnd_fn`(settleRowTouchEnd, rowClickIntercept, toggleSpaces, event)
    }
}
