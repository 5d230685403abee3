/*
 * The touch-start handler hands its ReliableTap and the raw event to genHandleCloseTouchStartFn.
 */
package uni.UNI8BF05E4

/** close touchstart */
internal class HandleCloseTouchStart(private val closeTap: ReliableTap): (Any) -> Unit {
  override fun invoke(event: Any) = GenComponentsAddBuddySheetAddBuddySheet.genHandleCloseTouchStartFn(closeTap, event)
}
