/*
 * A touch-end handler that passes its ReliableTap, the close function and the raw event, typed
 * Any, to genHandleCloseTouchEndFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/** close touchend */
internal class HandleCloseTouchEnd(private val closeTap: ReliableTap, private val close: KFunction<Unit>): (Any) -> Unit {
  override fun invoke(event: Any) = GenComponentsAddBuddySheetAddBuddySheet.genHandleCloseTouchEndFn(closeTap, close, event)
}
