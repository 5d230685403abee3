/*
 * Asks ensureConversationTitleFromPrompt for a title based on the prompt. If a non-blank topic
 * comes back while the same conversation is still open, it clears needUpdateTopicRef and stores a
 * copy of conversationInfo with that topic and topicUpdated set to 1.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

suspend fun AgentDetailService.handleUpdateTopicBody(
  conversationId: String,
  messageInfo: String
) {
  // The string id is parsed so it can be compared with numberEquals against the open
  // conversation's id.
  val targetConversationId = parseInt(conversationId)

  val raw = ensureConversationTitleFromPrompt(
    targetConversationId,
    messageInfo,
    data.conversationInfo.value
  ).await()

  val result = raw as UTSJSONObject?
  // Ignore the result if the user switched to another conversation meanwhile
  if (result != null && numberEquals(data.conversationId.value, targetConversationId)) {
    val nextTopic = readRawField__1(result, "topic")
    val topicStr =
      if (nextTopic != null) "" + nextTopic.toString(10) else ""
    // A blank topic leaves needUpdateTopicRef set.
    if (topicStr.trim().length === 0) return
    data.needUpdateTopicRef.value = false
    data.conversationInfo.value?.let { conversationInfo ->
      val updated = JSON.parse(JSON.stringify(conversationInfo)) as UTSJSONObject
      updated.set("topic", nextTopic)
      updated.set("topicUpdated", 1)
      data.conversationInfo.value = updated
    }
  }
}
