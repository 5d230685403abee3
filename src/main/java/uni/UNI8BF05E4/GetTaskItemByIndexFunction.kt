/*
 * Turns the computed taskRows list into a lookup callable that maps a numeric index to a task JSON
 * object through the component's helper; the ComputedRef itself is passed, not a snapshot of its
 * value.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class GetTaskItemByIndexFunction(
  private val taskRows: ComputedRef<UTSArray<GenComponentsConversationHistoryListConversationHistoryList.TaskRowView>>
) : (Number) -> UTSJSONObject {
  override fun invoke(value: Number): UTSJSONObject {
    return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenGetTaskItemByIndex(taskRows = taskRows, value = value)
  }
}
