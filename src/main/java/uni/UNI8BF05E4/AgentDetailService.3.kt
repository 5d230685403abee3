package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class AgentDetailService {
      private var streamListDraft: UTSArray<MessageInfo>? = null
      open lateinit var data: AgentDetailData
    private fun fillChatSuggestFromAgent(responseObj: UTSJSONObject) {
      val agentData = responseObj.get("agent")
      if (agentData == null) {
        return
      }
      val agent = agentData as UTSJSONObject
      val suggestionsData = agent["guidQuestionDtos"]
      if (suggestionsData == null) {
        return
      }
      // 深拷贝建议列表，最多保留前 5 条
      val clonedSuggestions = JSON.parse<UTSArray<Any>>(JSON.stringify(suggestionsData))
      // A list shorter than five is kept whole; if parsing yields null, the list becomes empty.
      data.chatSuggestList.value = if (clonedSuggestions != null) clonedSuggestions.slice(0, 5) else UTSArray()
    }
    
    fun handleLoadMoreMessages(): UTSPromise<Unit> {
      return wrapUTSPromise {
        val convId = data.conversationId.value
        if (convId == null) {
          return@wrapUTSPromise
        }
        if (numberEquals(convId, 0)) {
          return@wrapUTSPromise
        }
        // This flag stops overlapping page requests; the finally block always clears it, even when
        // the request throws.
        if (data.isLoadingMoreMessages.value) {
          return@wrapUTSPromise
        }
        if (!data.hasMoreMessages.value) {
          return@wrapUTSPromise
        }
        if (numberEquals(data.messageList.value.length, 0)) {
          return@wrapUTSPromise
        }
        val firstMsg = data.messageList.value[0]
        var messageIndex: Number = 0
        if (firstMsg.index != null) {
          messageIndex = firstMsg.index as Number
        }
        // The first message's index is the cursor for the older page; zero or below means nothing
        // older remains.
        if (messageIndex <= 0) {
          data.hasMoreMessages.value = false
          return@wrapUTSPromise
        }
        data.isLoadingMoreMessages.value = true
        try {
          val params = ConversationMessageListParams()
          params.conversationId = convId
          params.index = messageIndex
          params.size = MESSAGE_LIST_SIZE
          val response = apiAgentConversationMessageList(params).await()
          val isSuccess = apiResCode(response) == SUCCESS_CODE
          val responseData = apiResData(response)
          if (isSuccess && responseData != null) {
            val historyList = parseMessageList(responseData)
            if (historyList.length > 0) {
              val formattedHistory = UTSArray<MessageInfo>()
              // 先格式化所有数据，再一次性插入
              val historyLength = historyList.length
              var i: Number = 0
              while (i < historyLength) {
                val adaptedItem = adaptHistoryMessage(historyList[i])
                var processedText = ""
                if (adaptedItem.text != null) processedText += adaptedItem.text
                val handledText = handleMessageProcess(processedText) as String
                var messageId = generateUniqueId()
                if (adaptedItem.id != null) {
                  // A numeric server id replaces the generated one as a base-10 string.
                  messageId = "" + (adaptedItem.id as Number).toString(10)
                }
                adaptedItem.text = handledText
                adaptedItem.id = messageId
                formattedHistory.push(adaptedItem)
                i++
              }
              // 将新消息插入到数组开头
              data.messageList.value = reconcileAcpPermissionStatusesInMessageList(formattedHistory.concat(data.messageList.value))
              // 更新是否还有更多消息
              if (historyList.length < MESSAGE_LIST_SIZE) {
                data.hasMoreMessages.value = false
              } else {
                data.hasMoreMessages.value = true
              }
            } else {
              data.hasMoreMessages.value = false
            }
          }
        } catch (error: Throwable) {
        } finally {
          data.isLoadingMoreMessages.value = false
        }
      }
    }
    
    fun handleChangeMessageList(res: Any, currentMessageId: String): UTSPromise<Unit> {
      return wrapUTSPromise {
        this.`$invokeHandleChangeMessageList`(res, currentMessageId)
      }
    }
    
    fun handleAcpPermissionEvent(interaction: AcpPermissionInteraction, currentMessageId: String) {
      val messages = this.getStreamListDraft()
      val mi = findMessageIndexById(messages, currentMessageId, data.messageIdRef.value)
      if (mi < 0) {
        return
      }
      val messageItem = messages[mi]
      val normalizedInteraction = normalizeAcpPermissionInteraction(interaction)
      val request = readRawField__1(normalizedInteraction, "request")
      val toolCall = readRawField__1(request, "toolCall")
      val toolCallId = orString(readRawField__1(toolCall, "toolCallId"), "")
      val normalizedExecuteId = orString(readRawField__1(normalizedInteraction, "executeId"), "")
      val normalizedInteractionId = orString(readRawField__1(normalizedInteraction, "id"), "")
      // Duplicates are searched across every message, not only the target one, so an event already
      // attached anywhere is never added twice.
      var m: Number = 0
      while (m < messages.length) {
        val msg = messages[m]
        val existingRawList = readRawField__1(msg, "acpPermissionInteractions") as UTSArray<Any?>?
        val arr = existingRawList ?: UTSArray<Any?>()
        var i: Number = 0
        while (i < arr.length) {
          val existingInteraction = arr[i]
          val existingInteractionId = orString(readRawField__1(existingInteraction, "id"), "")
          // Empty ids never count as a match, so two interactions that both lack an id are not
          // treated as the same.
          if (existingInteractionId.length > 0 && existingInteractionId == normalizedInteractionId) {
            return
          }
          val existingToolCall = readRawField__1(readRawField__1(existingInteraction, "request"), "toolCall")
          val existingToolCallId = orString(readRawField__1(existingToolCall, "toolCallId"), "")
          if (toolCallId.length > 0 && existingToolCallId.length > 0 && existingToolCallId == toolCallId) {
            // 以 "itv_" 开头或为空的 id 视为临时 id，只有正式 id 才能替换已有的临时 id
            val isExistingFormal = existingInteractionId.length > 0 && !existingInteractionId.startsWith("itv_")
            val isIncomingLegacy = normalizedInteractionId.length == 0 || normalizedInteractionId.startsWith("itv_")
            if (isIncomingLegacy) {
              return
            }
            if (isExistingFormal) {
              return
            }
            // The JSON round trip copies the stored interaction, so only the copy has its id and
            // executeId changed.
            val raw = JSON.parse(JSON.stringify(existingInteraction)) as UTSJSONObject
            raw.set("id", normalizedInteractionId)
            if (normalizedExecuteId.length > 0) {
              raw.set("executeId", normalizedExecuteId)
            }
            arr[i] = raw
            val target = messageToJsonObject(messages[m])
            target.set("acpPermissionInteractions", arr)
            val updatedInfo = buildMessageInfoFromDraft(target)
            if (updatedInfo == null) {
              return
            }
            messages.splice(m, 1, updatedInfo)
            data.messageList.value = reconcileAcpPermissionStatusesInMessageList(messages.slice())
            // The draft is refreshed from the reconciled list, so the next event starts from what
            // is now shown.
            this.streamListDraft = data.messageList.value.slice()
            `$emit`("streamMessageUpdate", null)
            return
          }
          val existingExecuteId = orString(readRawField__1(existingInteraction, "executeId"), "")
          if (normalizedExecuteId.length > 0 && existingExecuteId.length > 0 && existingExecuteId == normalizedExecuteId) {
            return
          }
          i++
        }
        m++
      }
      // Reached only when no id, tool call or execute id matched; the interaction is appended to
      // the message at mi.
      val rawInteractions = readRawField__1(messageItem, "acpPermissionInteractions") as UTSArray<Any?>?
      val baseInteractions = rawInteractions ?: UTSArray<Any?>()
      val nextInteractions = baseInteractions.concat(_uA(normalizedInteraction))
      val target = messageToJsonObject(messageItem)
      target.set("acpPermissionInteractions", nextInteractions)
      val updatedInfo = buildMessageInfoFromDraft(target)
      if (updatedInfo == null) {
        return
      }
      messages.splice(mi, 1, updatedInfo)
      data.messageList.value = reconcileAcpPermissionStatusesInMessageList(messages.slice())
      this.streamListDraft = data.messageList.value.slice()
      `$emit`("streamMessageUpdate", null)
    }
}
