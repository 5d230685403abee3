/*
 * Input handler that captures handleSearchDebounced and forwards it, with each UniInputEvent, to
 * genOnKeywordInput.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.reflect.KFunction

internal class KeywordInputHandler(
  private val handleSearchDebounced: KFunction<Unit>
) : (UniInputEvent) -> Unit {
  override fun invoke(event: UniInputEvent) = genOnKeywordInput(handleSearchDebounced, event)
}
