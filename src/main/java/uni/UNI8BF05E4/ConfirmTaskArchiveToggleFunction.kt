/*
 * Bundles toBool, normalizeId and performTaskArchiveToggle into a callable over a task, a task key
 * and a next value. Each call passes the three captured functions and its own arguments,
 * unchanged, to the list component's confirm handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class ConfirmTaskArchiveToggleFunction(
  private val toBool: KFunction<Boolean>,
  private val normalizeId: (raw: String) -> String,
  private val performTaskArchiveToggle: KFunction<Unit>
) : (UTSJSONObject, String, String) -> Unit {
  override fun invoke(task: UTSJSONObject, taskKey: String, nextValue: String) {
    GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenConfirmTaskArchiveToggle(toBool = toBool, normalizeId = normalizeId, performTaskArchiveToggle = performTaskArchiveToggle, task = task, taskKey = taskKey, nextValue = nextValue)
  }
}
