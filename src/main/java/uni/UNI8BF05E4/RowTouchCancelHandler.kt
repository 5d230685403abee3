/*
 * Adapts a touch cancel into a no-argument callback that forwards the stored row touch clearer to
 * gen_handleRowTouchCancel_fn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class RowTouchCancelHandler(
  private val clearRowTouch: KFunction<Unit>
) : () -> Unit {
  override fun invoke() {
    return GenPagesMessageMessageContent.gen_handleRowTouchCancel_fn(clearRowTouch)
  }
}
