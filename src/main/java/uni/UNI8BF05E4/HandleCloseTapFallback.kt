/*
 * Pairs a ReliableTap with the close function and forwards both to genHandleCloseTapFallbackFn on
 * each call.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/** close 点击兜底 */
internal class HandleCloseTapFallback(private val closeTap: ReliableTap, private val close: KFunction<Unit>): () -> Unit {
  override fun invoke() = GenComponentsAddBuddySheetAddBuddySheet.genHandleCloseTapFallbackFn(closeTap, close)
}
