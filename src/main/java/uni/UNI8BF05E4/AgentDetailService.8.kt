package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
open class AgentDetailService(
  val data: AgentDetailData,
  private val onScrollToBottom: (() -> Unit)?,
  private val onToggleApprovalBlock: ((messageId: String, turnIdx: Number?) -> Unit)?,
  private val onHandleApproval: ((
    messageId: String,
    approved: Boolean,
    approvalMode: String?,
    approvalScope: String?,
    turnId: Number?
  ) -> Unit)?
) {

  private var pendingBackgroundReconnect = false
  
  data class PendingSend(
    val userText: String,
    val mode: MessageModeEnum__1,
    val messages: UTSArray<String>,
    val userMessageId: String,
    val assistantMessageId: String
  )

  var streamResumePending = false

  var resumeFailStreak: Number = 0

  private var isSubscribed = false

  private var subStreamRequest: StreamRequest? = null

  open fun handleSubConversation(
    conversationId: Number,
    onSubClose: Any?,
    preloadedResponse: Any? = null,
    skipListRebuild: Boolean = false
  ): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
      if (isSubscribed) {
        return@w
      }
      // A live foreground send owns the message list, so no sub-stream is attached.
      if (chatService.isCurrentlyStreaming()) {
        return@w
      }
      abortSubConversation()

      // This is set before any await, so a concurrent call returns at the first guard.
      isSubscribed = true
      pendingBackgroundReconnect = false

      var assistantMessageId = generateUniqueId()
      var ensureDone = false
      var sweepEnabled = false
      var closed = false

      // Drops the freshly inserted assistant placeholder if it never received any content
      val sweepPlaceholders: () -> Unit = {
        if (sweepEnabled) {
          val ml = data.messageList.value
          val cleaned = UTSArray<MessageInfo>()
          for (vIndex in 0 until ml.length.toInt()) {
            val row = ml[vIndex]
            if (row == null) {
              continue
            }
            val textEmpty = row.text == null || ("" + row.text).length == 0
            val thinkEmpty = row.think == null || ("" + row.think).length == 0
            val planEmpty = row.processingList == null || numberEquals(row.processingList!!.length, 0)
            val noFinal = row.finalResult == null
            // A row is dropped only if it is this subscription's assistant message and its text,
            // think, plan and final result are all empty.
            val drop = row.id == assistantMessageId && textEmpty && thinkEmpty && planEmpty && noFinal
            if (!drop) {
              cleaned.push(row)
            }
          }
          data.messageList.value = cleaned
        }
      }

      val onClose = { scrubEmptyAssistant: Boolean, softResume: Boolean ->
        if (!closed) {
          closed = true
          endStreamListDraft()
          subStreamRequest?.abort()
          subStreamRequest = null
          isSubscribed = false
          if (scrubEmptyAssistant) {
            finalizeTerminalAssistantMessage()
          }
          sealStreamingAssistantBeforeClear()

          // A soft resume keeps the stream resumable until too many consecutive failures
          if (softResume) {
            streamResumePending = true
            resumeFailStreak = resumeFailStreak + 1
            // Each soft-resume close adds one to the streak. If MAX_RESUME_FAIL_STREAK were 3, the
            // third failure in a row would end the conversation and mark an executing task FAILED.
            // A successful load or a hard close resets the streak to 0.
            if (resumeFailStreak >= MAX_RESUME_FAIL_STREAK) {
              streamResumePending = false
              resumeFailStreak = 0
              data.isConversationActive.value = false
              markConversationTaskStatusIfExecuting(TaskStatus__1.FAILED)
            }
          } else {
            streamResumePending = false
            resumeFailStreak = 0
            data.isConversationActive.value = false
          }

          clearStreamingAssistantText()
          sweepPlaceholders()

          if (onSubClose != null) {
            (onSubClose as () -> Unit)()
          }
        }
      }

      // Used while the app is in background: close without resetting state and reconnect later
      val onSoftClose = {
        if (!closed) {
          closed = true
          endStreamListDraft()
          subStreamRequest?.abort()
          subStreamRequest = null
          isSubscribed = false
          // Unlike onClose, this leaves streamResumePending, resumeFailStreak,
          // isConversationActive and the streaming assistant text untouched, so a later reconnect
          // can pick up where it stopped.
          pendingBackgroundReconnect = true
          console.warn("[SSE-Sub] soft cleanup while background, pending reconnect")
          if (onSubClose != null) {
            (onSubClose as () -> Unit)()
          }
        }
      }

      try {
        val rawResponse: UTSJSONObject = if (preloadedResponse != null) {
          preloadedResponse as UTSJSONObject
        } else {
          apiAgentConversation(conversationId).await()
        }

        // The response await can overlap with another close or a foreground send. If either
        // cleared the subscription, this stops without closing again.
        if (!isSubscribed || chatService.isCurrentlyStreaming()) {
          isSubscribed = false
          return@w
        }

        if (!(apiResCode(rawResponse) == SUCCESS_CODE)) {
          onClose(false, true)
          return@w
        }

        val detailRaw = apiResData(rawResponse)
        if (detailRaw == null) {
          onClose(false, true)
          return@w
        }

        val detail = detailRaw as UTSJSONObject

        ensureConversationTitleFromDetail(detail)
        val taskStatusValue = detail["taskStatus"]
        val taskStatusRow: String = if (taskStatusValue != null) {
          "" + taskStatusValue.toString_number_nullable(10)
        } else {
          ""
        }

        // A task that is not executing has nothing to stream. The list is rebuilt from the
        // response, then closed hard so an empty assistant is finalized.
        if (taskStatusRow != "" + TaskStatus__1.EXECUTING) {
          if (!skipListRebuild) {
            val rebuildPromise = handleQueryConversation(rawResponse)
            rebuildPromise.await()
            if (!isSubscribed || chatService.isCurrentlyStreaming()) {
              isSubscribed = false
              return@w
            }
          }
          onClose(true, false)
          return@w
        }

        if (!skipListRebuild) {
          val messageListRaw = parseMessageList(detail["messageList"])

          // An empty server list leaves the current message list as it is.
          if (messageListRaw.length > 0) {
            val rebuilt = UTSArray<MessageInfo>()

            for (vIdx in 0 until messageListRaw.length.toInt()) {
              val row = adaptHistoryMessage(messageListRaw[vIdx])
              val rawText = if (row.text != null) {
                "" + row.text
              } else {
                ""
              }
              val processedText = handleMessageProcess(rawText)

              // Rows without an id get a fresh unique id so every row stays addressable.
              var finalId = generateUniqueId()
              if (row.id != null) {
                finalId = "" + row.id.toString(10)
              }

              row.text = processedText
              row.id = finalId
              rebuilt.push(row)
            }
            data.messageList.value = reconcileAcpPermissionStatusesInMessageList(rebuilt)
          }
        }

        // If the last turn is not user-ready, this is treated as a resumable failure rather than a
        // live stream.
        if (!isTurnUserReadyFromMessageInfoList(data.messageList.value)) {
          onClose(false, true)
          return@w
        }

        streamResumePending = false
        resumeFailStreak = 0
        data.isConversationActive.value = true
      } catch (load0Err: Throwable) {
        // If the subscription was already cleared, the failure only resets the flag and is not
        // counted as a resume failure.
        if (isSubscribed && !chatService.isCurrentlyStreaming()) {
          console.error("[AgentDetailService] handleSubConversation reload failed:", load0Err)
          onClose(false, true)
          return@w
        }
        isSubscribed = false
        return@w
      }

      // Reuses the trailing assistant message when possible, otherwise appends a loading placeholder
      val ensureAssistant: () -> Unit = ensureAssistant@{
        // This guard means the assistant message is prepared at most once per subscription.
        if (!ensureDone) {
          ensureDone = true

          val current = data.messageList.value
          val tailMessage = if (current.length > 0) {
            current[current.length - 1]
          } else {
            null
          }
          val preTail = if (current.length >= 2) {
            current[current.length - 2]
          } else {
            null
          }
          val canReuse = current.length > 0 && canReuseAssistantOnSubResume(tailMessage, preTail)

          if (canReuse && tailMessage != null) {
            val tidFromTail =
              if (tailMessage.id != null && ("" + tailMessage.id.toString(10)).length > 0) {
                "" + tailMessage.id.toString(10)
              } else {
                assistantMessageId
              }

            // Later chunks are applied to the reused tail's id instead of the generated one.
            assistantMessageId = tidFromTail

            // Content fields are reset to a loading state. Every other field of the tail message
            // is kept.
            val flipped: UTSJSONObject = messageToJsonObject(tailMessage)
            flipped.set("text", "")
            flipped.set("think", "")
            flipped.set("status", MessageStatusEnum__1.Loading)
            flipped.set("finalResult", null)
            flipped.set("finished", false)
            val flippedParsed = createMessageInfoFromAny(flipped)

            // If parsing fails, the list is left unchanged, but the streaming ids still point at
            // the tail.
            if (flippedParsed != null) {
              val trimmed = current.slice(0, current.length - 1)
              data.messageList.value = trimmed.concat(_uA(flippedParsed))
            }

            data.messageIdRef.value = assistantMessageId
            data.streamingAssistantMessageId.value = assistantMessageId
            data.streamingAssistantText.value = ""
            return@ensureAssistant
          }

          // Sweeping is enabled only when a new placeholder is appended. A reused tail message is
          // never removed by sweepPlaceholders.
          sweepEnabled = true
          val blankVm = createMessageInfoFromAny(_uO(
            "role" to AssistantRoleEnum__1.ASSISTANT,
            "type" to MessageModeEnum__1.CHAT,
            "text" to "",
            "think" to "",
            "time" to Date().toISOString(),
            "id" to assistantMessageId,
            "messageType" to MessageTypeEnum__1.ASSISTANT,
            "status" to MessageStatusEnum__1.Loading
          ))

          if (blankVm != null) {
            data.messageList.value = current.concat(_uA(blankVm))
            data.messageIdRef.value = assistantMessageId
            data.streamingAssistantMessageId.value = assistantMessageId
            data.streamingAssistantText.value = ""
          }
        }
      }

      val token = getStorageSync(ACCESS_TOKEN)
      val headers = UTSJSONObject(API_HEADERS as UTSJSONObject)
      applyBearerAuthorization(headers, if (token != null) "" + token.toString_number_nullable(10) else null)
      applyXClientTypeHeader(headers)

      subStreamRequest = StreamRequest()
      val config = StreamRequestConfig()
      config.url = apiBaseUrl + "/api/agent/conversation/chat/sub/" + conversationId.toString(10)
      config.method = "GET"
      config.headers = headers
      config.onChunk = onChunk@{ chunk ->
        if (chunk.type == "content") {
          try {
            val chunkData = JSON.parse(chunk.data) ?: return@onChunk

            val acpOk = isAcpPermissionEvent(chunkData) || isMcpAskToolCallEvent(chunkData)
            if (readRawField__1(chunkData, "data") == null && !acpOk) {
              if (shouldSkipSsePayloadWithoutData(chunkData)) {
                return@onChunk
              }
              return@onChunk
            }

            // The assistant message is created or reused only once a chunk has data, or is a
            // permission or ask-tool event. Ignored events never leave an empty bubble.
            ensureAssistant()

            handleChangeMessageList(chunkData, assistantMessageId)

            val evtEnum = readRawField__1(chunkData, "eventType")

            // An ERROR event ends the stream as a hard close and finalizes the assistant message.
            if ((if (evtEnum != null) {
                "" + evtEnum.toString_number_nullable(10)
              } else {
                ""
              }) == "" + ConversationEventTypeEnum__1.ERROR) {
              onClose(true, false)
            }
          } catch (e: Throwable) {
          }
        }
      }
      // Normal completion marks an executing task complete before closing hard.
      config.onComplete = {
        pendingBackgroundReconnect = false
        markConversationTaskCompleteIfExecuting()
        onClose(true, false)
      }
      // In the background, the stream is soft-closed and reconnected later. In the foreground, the
      // error counts toward the resume-fail streak.
      config.onError = { _ ->
        if (isAppInBackground()) {
          onSoftClose()
        } else {
          pendingBackgroundReconnect = false
          onClose(false, true)
        }
      }
      config.onTimeout = {
        if (isAppInBackground()) {
          onSoftClose()
        } else {
          pendingBackgroundReconnect = false
          onClose(false, true)
        }
      }

      try {
        subStreamRequest!!.request(config).await()
      } catch (e: Throwable) {
        if (isAppInBackground() && !closed) {
          onSoftClose()
        } else {
          onClose(false, true)
        }
      }
    })
  }
}
