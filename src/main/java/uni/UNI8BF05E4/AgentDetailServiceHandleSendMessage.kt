/*
 * Starts a new chat turn from a send request. It turns the request's files into attachment
 * records. It checks that the chat has a key (temp chat) or a conversation id (regular chat). It
 * ends the previous stream, then appends a user message and an empty Loading assistant placeholder
 * to the shared message list. It settles the sandbox id and builds the request body for the chat
 * type. Finally it passes the body and the placeholder's id to handleConversation, which carries
 * the request on. All state is read from and written to the `data` context and the service's own
 * counters.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun AgentDetailService.handleSendMessageBody(
  requestData: Any,
  isTempChat: Boolean,
  onTimeout: ((conversationId: String) -> Unit)?,
  onRequestStarted: (() -> Unit)?
) {
  val params = AgentDetailUtils.toSendMessageParamsObject(requestData)
  val messageInfo = params.get("messageInfo") as String?
  val files = params.get("files")
  val selectedComponents = params.get("selectedComponents")
  val variableParams = params.get("variableParams")

  // Without a data context the call ends here and changes nothing.
  val context = data ?: return
  // Suggestions and URL params are cleared before the empty-input check, so even a send that does
  // nothing else still clears them.
  context.chatSuggestList.value = UTSArray()
  context.urlOtherParams.value = null

  val attachments = UTSArray<UTSJSONObject>()
  var selectedFileSandboxId = ""
  files?.let {
    // Each file maps to one attachment; a missing key, url, name or type becomes "" and a missing
    // size becomes 0.
    for (item in it as UTSArray<*>) {
      val file = item as UTSJSONObject
      attachments.push(
        _uO(
          "fileKey" to (file.get("key") as String? ?: ""),
          "fileUrl" to (file.get("url") as String? ?: ""),
          "fileName" to (file.get("name") as String? ?: ""),
          "mimeType" to (file.get("type") as String? ?: ""),
          "fileSize" to (file.get("size") as Number? ?: 0)
        )
      )
    }
  }

  // A turn goes out only if the text has non-whitespace characters or at least one attachment
  // exists; e.g. "   " with no files does nothing past this point, with no toast.
  if (
    (messageInfo != null && messageInfo.trim().length > 0) ||
    !numberEquals(attachments.length, 0)
  ) {
    if (isTempChat) {
      if (context.chatKey.value == null || context.chatKey.value!!.length == 0) {
        showToast(ShowToastOptions(
          title = t("Mobile.Conversation.chatKeyRequired"),
          icon = "none"
        ))
        return
      }
    } else {
      // A conversationId of 0 is rejected the same way as null.
      if (context.conversationId.value == null || numberEquals(context.conversationId.value, 0)) {
        showToast(ShowToastOptions(
          title = t("Mobile.Conversation.idRequired"),
          icon = "none"
        ))
        return
      }
    }

    context.sandboxSelectionStarted.value = true

    stopAllSpeechPlayback()
    `$emit`("streamSpeakInterrupt", _uO())

    val userId = generateUniqueId()
    val assistantId = generateUniqueId()

    // The generation counter is raised and the old stream, sub-conversation, streaming text and
    // polling are stopped before any new message is added, so the previous turn is ended first.
    streamGeneration = streamGeneration + 1
    endStreamListDraft()
    chatService.abort()
    abortSubConversation()
    clearStreamingAssistantText()
    bumpPollGeneration()

    val userMessage = _uO(
      "role" to AssistantRoleEnum__1.USER,
      "type" to MessageModeEnum__1.CHAT,
      "text" to messageInfo,
      "time" to Date().toISOString(),
      "attachments" to attachments,
      "id" to userId,
      "messageType" to MessageTypeEnum__1.USER
    )

    val assistantMessage = _uO(
      "role" to AssistantRoleEnum__1.ASSISTANT,
      "type" to MessageModeEnum__1.CHAT,
      "text" to "",
      "think" to "",
      "time" to Date().toISOString(),
      "id" to assistantId,
      "messageType" to MessageTypeEnum__1.ASSISTANT,
      "status" to MessageStatusEnum__1.Loading
    )

    // Earlier incomplete messages are marked complete before the new turn starts
    val existingList = if (context.messageList.value != null) {
      // map returns the same item objects after setting their status, so items in the old list are
      // changed in place too.
      val list = context.messageList.value!!
      list.map { item ->
        if (item.status == MessageStatusEnum__1.Incomplete) {
          item.status = MessageStatusEnum__1.Complete
        }
        item
      }
    } else {
      UTSArray<MessageInfo>()
    }

    context.messageIdRef.value = ""
    context.currentConversationRequestId.value = ""

    if (context.agentInfo.value != null) {
      val trialCountRaw = agentField("trialCount")
      val trialCount = if (trialCountRaw != null) {
        parseFloat("" + trialCountRaw.toString(10))
      } else 0
      // The local trial count grows by one but is capped at trialCount; e.g. with trialCount 3 and
      // a local count of 3, Math.min(4, 3) keeps it at 3.
      if (trialCount > 0) {
        context.localCalledTrialCount.value = Math.min(
          context.localCalledTrialCount.value as Number + 1,
          trialCount
        )
      }
    }

    // slice and concat each return new arrays, so messageList receives a new array rather than a
    // mutated one.
    val newList = existingList.slice()
    val formattedUserMessage = createMessageInfoFromAny(userMessage)
    val formattedAssistant = createMessageInfoFromAny(assistantMessage)
    var updatedList = newList
    // If createMessageInfoFromAny returns null for a message, that message is left out of the
    // list.
    if (formattedUserMessage != null) {
      val tmpUser = _uA(formattedUserMessage)
      updatedList = updatedList.concat(tmpUser)
    }
    if (formattedAssistant != null) {
      val tmpAssist = _uA(formattedAssistant)
      updatedList = updatedList.concat(tmpAssist)
    }

    streamResumePending = false
    resumeFailStreak = 0
    context.isConversationActive.value = true
    context.messageList.value = updatedList
    context.streamingAssistantMessageId.value = assistantId
    context.streamingAssistantText.value = ""

    val currentSandboxId = (context.conversationInfo.value as UTSJSONObject?)?.get("sandboxServerId")
    val agentSandboxId = agentField("sandboxId")
    val paramsSandboxId = params.get("sandboxId")
    val currentSandboxStr = if (currentSandboxId != null) {
      "" + currentSandboxId.toString(10)
    } else ""
    val agentSandboxStr = if (agentSandboxId != null) {
      "" + agentSandboxId.toString(10)
    } else ""
    // A sandbox already chosen in the context wins; otherwise the request's sandboxId is used;
    // otherwise the value stays "".
    if (context.currentSandboxId.value!!.length > 0) {
      selectedFileSandboxId = context.currentSandboxId.value!!
    } else if (paramsSandboxId != null) {
      selectedFileSandboxId = "" + paramsSandboxId.toString(10)
    }

    // The conversation's sandboxServerId and the agent's sandboxId are passed as strings, "" when
    // absent, along with the selected id and the empty-conversation change flag.
    val resolvedSandboxId = resolveConversationComputerId(
      currentSandboxStr,
      agentSandboxStr,
      selectedFileSandboxId,
      context.hasChangedSandboxInEmptyConversation.value as Boolean?
    )
    if (!isTempChat) {
      // For regular chats an empty result is stored as "-1", and that value is sent as sandboxId
      // below.
      context.currentSandboxId.value = if (resolvedSandboxId.length > 0) resolvedSandboxId else "-1"
    }

    val requestParams: UTSJSONObject
    if (isTempChat) {
      // Temp chats send chatKey and conversationUid and leave out debug, sandboxId, modelId and
      // workspacePath.
      requestParams = _uO(
        "chatKey" to context.chatKey.value,
        "conversationUid" to context.conversationUid.value,
        "variableParams" to variableParams,
        "message" to messageInfo,
        "attachments" to attachments,
        "selectedComponents" to selectedComponents,
        "skillIds" to params.get("skillIds"),
        "agentMode" to params.get("agentMode"),
        "selectedDocs" to params.get("selectedDocs")
      )
    } else {
      requestParams = _uO(
        "conversationId" to context.conversationId.value,
        "variableParams" to variableParams,
        "message" to messageInfo,
        "attachments" to attachments,
        "selectedComponents" to selectedComponents,
        "skillIds" to params.get("skillIds"),
        "debug" to false,
        "sandboxId" to context.currentSandboxId.value,
        "modelId" to if (context.currentModelId.value != null && !numberEquals(context.currentModelId.value, 0)) {
          context.currentModelId.value
        } else if (params.get("modelId") != null) {
          params.get("modelId")
        } else 0,
        "agentMode" to params.get("agentMode"),
        "selectedDocs" to params.get("selectedDocs"),
        "workspacePath" to params.get("workspacePath")
      )
    }

    // The assistant id is passed so the conversation handler can find the placeholder added above.
    handleConversation(
      requestParams,
      assistantId,
      isTempChat,
      onTimeout,
      onRequestStarted
    )
  }
}
