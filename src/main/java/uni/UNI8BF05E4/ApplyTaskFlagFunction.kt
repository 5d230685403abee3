/*
 * Packages the shared taskFlagsVersion ref into a callable that takes a task, a flag name and an
 * enabled state, and forwards all of them to the history list component's handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class ApplyTaskFlagFunction(
  private val taskFlagsVersion: Ref<Number>
) : (UTSJSONObject, String, Boolean) -> Unit {
  override fun invoke(task: UTSJSONObject, flagName: String, enabled: Boolean) {
    GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenApplyTaskFlag(taskFlagsVersion = taskFlagsVersion, task = task, flagName = flagName, enabled = enabled)
  }
}
