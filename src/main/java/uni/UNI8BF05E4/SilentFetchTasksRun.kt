/*
 * Re-fetches the head of the conversation list in the background and hands it to one of two merge
 * functions, returning false when the result is dropped.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import kotlin.reflect.KFunction

internal class SilentFetchTasksRun(
  private val silentHeadSize: Number,
  private val conversationList: Ref<UTSArray<UTSJSONObject>>,
  private val generation: Number,
  private val taskDataGeneration: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val props: GenComponentsConversationHistoryListConversationHistoryList,
  private val titleRevision: Number,
  private val mergeConversationHead: KFunction<Unit>,
  private val mergeConversationTitles: KFunction<Unit>
) {
  suspend operator fun invoke(): Boolean {
    val params = ConversationListParams()
    params.agentId = null
    params.lastId = null
    // Requests at least as many rows as are already loaded: with silentHeadSize 20 and 45 rows
    // loaded it asks for 45, and with 5 rows loaded it asks for 20.
    params.limit = Math.max(silentHeadSize, conversationList.value.length)
    params.projectFilter = "exclude"
    val d = await(apiAgentConversationList(params))
    // Discards the response if the generation changed during the await, the user logged out, or
    // the API code is not the success code.
    if (!numberEquals(generation, taskDataGeneration.element) || !props.isLoggedIn || apiResCode(d) != SUCCESS_CODE) {
      return false
    }
    val list = normalizeConversationList(apiResData(d))
    // Titles are protected against titleRevision before either merge sees the list.
    protectConversationTitles(list, titleRevision)
    // allowSilentRefresh picks which captured merge function receives the fetched list.
    if (props.allowSilentRefresh) {
      (mergeConversationHead as (UTSArray<UTSJSONObject>) -> Unit)(list)
    } else {
      (mergeConversationTitles as (UTSArray<UTSJSONObject>) -> Unit)(list)
    }
    return true
  }
}
