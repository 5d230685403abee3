package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

// This file shows part of the AgentDetailService class: completing a stream, and
// rescheduling recovery while the assistant message is still loading. Members used
// here but declared elsewhere in the class:
//   fun endStreamListDraft()
//   fun markConversationTaskCompleteIfExecuting()
//   fun clearStreamingAssistantText()
//   private fun safeEmitStreamSpeakFeed(messageId: String, bodyText: String, finished: Boolean)
//   private fun persistLastAssistantSpeakableText(preferBody: String)
//   fun handleSubConversation(conversationId: Number, onSubClose: Any?, preloadedResponse: Any?, skipListRebuild: Boolean): UTSPromise<Unit>
//   fun resumeConversationState(): UTSPromise<ConversationResumeResult>
open class AgentDetailService {

    private var isSubscribed: Boolean = false
    private var pendingBackgroundReconnect: Boolean = false
    var streamResumePending: Boolean = false
    var streamGeneration: Number = 0
    var resumeFailStreak: Number = 0
    lateinit var data: AgentDetailData

    open fun handleStreamComplete(params: Any, isTempChat: Boolean): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Completion ends any reconnect or resume attempt and resets the failure streak.
            pendingBackgroundReconnect = false
            streamResumePending = false
            resumeFailStreak = 0
            endStreamListDraft()
            val messageId = data.streamingAssistantMessageId.value as String
            var bodyText = data.streamingAssistantText.value as String
            // Fall back to the last assistant message when no streamed text was collected
            if (bodyText.length == 0) {
                val list = data.messageList.value as UTSArray<MessageInfo>
                if (list.length > 0) {
                    val last: MessageInfo? = list[list.length - 1]
                    if (last != null && last.messageType == MessageTypeEnum__1.ASSISTANT) {
                        bodyText = readMessageText(last)
                    }
                }
            }
            // The final speak feed is skipped only when both the id and the text are empty.
            if (messageId.length > 0 || bodyText.length > 0) {
                safeEmitStreamSpeakFeed(messageId, bodyText, true)
            }
            // Runs even with empty text, so the stored speakable text is always refreshed.
            persistLastAssistantSpeakableText(bodyText)
            val generationAtComplete = streamGeneration
            // Only finish the conversation if no newer stream has started meanwhile
            setTimeout(fun() {
                if (!numberEquals(generationAtComplete, streamGeneration)) {
                    return
                }
                data.isConversationActive.value = false
                markConversationTaskCompleteIfExecuting()
                clearStreamingAssistantText()
            }, 150)
            await(hydrateCompletedOpenUiIfNeeded(isTempChat))
            if (!isTempChat && (data.isSuggest.value as Boolean)) {
                val suggestParams = buildConversationChatSuggestParams(params)
                val suggestResponse = await(apiAgentConversationChatSuggest(suggestParams)) as UTSJSONObject?
                val suggestData = suggestResponse?.get("data")
                data.chatSuggestList.value = if (suggestData != null) suggestData as UTSArray<String> else UTSArray()
            }
            val messageList = data.messageList.value as UTSArray<MessageInfo>
            val lastMessage = messageList[messageList.length - 1]
            val text = if (lastMessage.text != null) lastMessage.text!! else ""
            val taskResult = extractTaskResult(text) as TaskResultData
            // Stop when no task result names a file; there is nothing to preview.
            if (!taskResult.hasTaskResult || taskResult.file == null || taskResult.file!!.length <= 0) {
                return@w
            }
            try {
                val conversationId = data.conversationId.value as Number?
                if (conversationId == null) {
                    return@w
                }
                // Builds the id in base 10, for example 42 becomes "42".
                val conversationIdText = "" + conversationId.toString_number_nullable(10)
                val proxyUrl = await(getFileProxyUrlByConversationIdAndFilePath(conversationIdText, taskResult.file!!)) as String?
                if (proxyUrl != null) {
                    jumpToFilePreviewPage(conversationIdText, proxyUrl, FILE_PREVIEW_SOURCE_ARTIFACT)
                }
            } catch (e: Throwable) {
                console.error("[AgentDetailService] Failed to parse <task-result> from last message:", e)
            }
        })
    }

    private fun hydrateCompletedOpenUiIfNeeded(isTempChat: Boolean): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
        })
    }

    /**
     * The finish path checks the generation read here, but the resume path checks the caller's
     * streamGenAtSchedule. A stream started between the caller's snapshot and this call therefore
     * cancels only the resume.
     */
    private fun scheduleRecoverIfAssistantLoading(isTempChat: Boolean, streamGenAtSchedule: Number) {
        if (isTempChat) {
            return
        }
        val list = data.messageList.value as UTSArray<MessageInfo>
        var assistantStillLoading = false
        if (list.length > 0) {
            val last: MessageInfo? = list[list.length - 1]
            if (last != null && last.messageType == MessageTypeEnum__1.ASSISTANT) {
                val status = last.status
                val bodyLength = readMessageText(last).trim().length
                // A message with a finalResult never counts as loading. Without one, a Loading or
                // Incomplete status or a blank trimmed body does.
                if (last.finalResult == null && (status == MessageStatusEnum__1.Loading
                        || status == MessageStatusEnum__1.Incomplete || bodyLength == 0)) {
                    assistantStillLoading = true
                }
            }
        }
        // A pending background reconnect forces the resume path even when the last message looks
        // finished.
        if (!assistantStillLoading && !pendingBackgroundReconnect) {
            streamResumePending = false
            val generationAtSchedule = streamGeneration
            setTimeout(fun() {
                if (!numberEquals(generationAtSchedule, streamGeneration)) {
                    return
                }
                data.isConversationActive.value = false
                markConversationTaskCompleteIfExecuting()
            }, 150)
            return
        }
        // The assistant reply is unfinished: try to resume the conversation from the server
        setTimeout(fun() {
            if (!numberEquals(streamGenAtSchedule, streamGeneration)) {
                return
            }
            // Resume only when nothing is subscribed or streaming, so two streams never feed the
            // same conversation.
            if (!isSubscribed && !chatService.isCurrentlyStreaming()) {
                resumeConversationState().then(fun(result: ConversationResumeResult) {
                    // This branch runs before the generation recheck, so a "no resume" answer
                    // finishes the conversation even if a newer stream started meanwhile.
                    if (!result.needResume) {
                        pendingBackgroundReconnect = false
                        streamResumePending = false
                        data.isConversationActive.value = false
                        markConversationTaskCompleteIfExecuting()
                        return
                    }
                    // Checked again because a new stream may have started while
                    // resumeConversationState was pending.
                    if (!numberEquals(streamGenAtSchedule, streamGeneration)) {
                        return
                    }
                    if (!isSubscribed && !chatService.isCurrentlyStreaming()) {
                        val conversationId = data.conversationId.value as Number?
                        if (conversationId != null && !numberEquals(conversationId, 0)) {
                            // Reuses the resume response and skips rebuilding the list, which
                            // already holds the partial reply.
                            handleSubConversation(conversationId, null, result.response, true)
                        }
                    }
                })
            }
        }, 400)
    }
}
