/*
 * Combines an index lookup function with the component instance into a click handler. The clicked
 * index, the lookup and the instance all go to the component's click routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class HandleTaskClickFunction(
  private val getTaskItemByIndex: KFunction<UTSJSONObject>,
  private val instance: ComponentInternalInstance
) : (Number) -> Unit {
  override fun invoke(index: Number) {
    GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenHandleTaskClick(getTaskItemByIndex = getTaskItemByIndex, instance = instance, index = index)
  }
}
