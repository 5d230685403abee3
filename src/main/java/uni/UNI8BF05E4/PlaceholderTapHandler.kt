/*
 * Gives a zero-argument tap callback that forwards only the stored swallow check to
 * gen_handlePlaceholderTap_fn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class PlaceholderTapHandler(
  private val pageTapSwallowed: KFunction<Boolean>
) : () -> Unit {
  override fun invoke() {
    return GenPagesMessageMessageContent.gen_handlePlaceholderTap_fn(pageTapSwallowed)
  }
}
