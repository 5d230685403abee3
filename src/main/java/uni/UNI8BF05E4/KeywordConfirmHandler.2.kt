/*
 * Input confirm handler that captures submitKeyword and passes it, with each UniInputConfirmEvent,
 * to genOnKeywordConfirm.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import kotlin.reflect.KFunction

internal class KeywordConfirmHandler(
  private val submitKeyword: KFunction<Unit>
) : (UniInputConfirmEvent) -> Unit {
  override fun invoke(event: UniInputConfirmEvent) = genOnKeywordConfirm(submitKeyword, event)
}
