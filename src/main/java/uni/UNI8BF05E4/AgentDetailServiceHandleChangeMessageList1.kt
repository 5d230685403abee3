/*
 * Folds one streamed server event into the assistant message identified by currentMessageId,
 * inside the service's stream list draft. Invoking the instance reads eventType and routes the
 * event: heartbeats are ignored, permission and ask-tool events go to the service, and frames
 * without data are dropped. PROCESSING, MESSAGE, FINAL_RESULT and ERROR events each build a
 * replacement MessageInfo from a draft of the located message. The replacement is spliced into the
 * list, staged in the service's pending streaming and speech fields when it is an assistant
 * message with text, and then published through scheduleStreamUiPublish. State shared with the
 * service includes messageIdRef, streamingAssistantMessageId, the request ids and the conversation
 * flags.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

/**
 * Each instance carries one raw event and the id the caller currently uses for the streaming
 * message, and every read or write of shared state goes through service.
 */
internal class AgentDetailServiceHandleChangeMessageList1(private val res: Any?, private val currentMessageId: String, private val service: AgentDetailService) {
    /**
     * Returns early, leaving the list untouched, on a null event, a heartbeat, an interactive
     * event, a frame without data, an empty message list or a message that cannot be found.
     */
    suspend operator fun invoke() {
        val res: Any? = res
        if (res == null) {
            return
        }
        val eventTypeValue = readRawField(res, "eventType")
        // A missing eventType becomes "", which matches none of the event branches below, so such
        // a frame can only update the request id and the message status.
        val eventType = if (eventTypeValue != null) "" + eventTypeValue.toString_number_nullable(10) else ""
        if (eventType == "HEART_BEAT") {
            return
        }
        // Permission and ask-tool events are checked before data is read, so they are handled even
        // when the frame carries no data, and they never touch messageList.
        if (isAcpPermissionEvent(res)) {
            // Telemetry is wrapped so that a throwing recorder cannot stop the event from being
            // handled; the same pattern repeats for every perf call below.
            try {
                perfRecordSseEvent("ACP_PERMISSION", "msg=" + currentMessageId)
            } catch (e: Throwable) {
            }
            val interaction = extractAcpPermissionInteraction(res)
            if (interaction != null) {
                service.handleAcpPermissionEvent(interaction, currentMessageId)
            }
            return
        }
        if (isMcpAskToolCallEvent(res)) {
            try {
                perfRecordSseEvent("MCP_ASK", "msg=" + currentMessageId)
            } catch (e: Throwable) {
            }
            val interaction = extractMcpAskInteraction(res)
            if (interaction != null) {
                service.handleMcpAskEvent(interaction, currentMessageId)
            }
            return
        }
        val data = readRawField(res, "data")
        if (data == null) {
            // Some data-less frames are skipped silently, while the rest are recorded as
            // drop=no_data under their event type, or UNKNOWN when eventType is empty.
            if (shouldSkipSsePayloadWithoutData(res)) {
                return
            }
            try {
                perfRecordSseEvent(if (eventType.length > 0) eventType else "UNKNOWN", "drop=no_data msg=" + currentMessageId)
            } catch (e: Throwable) {
            }
            return
        }
        val requestIdValue = readRawField(res, "requestId")
        val requestId = if (requestIdValue != null) "" + requestIdValue.toString_number_nullable(10) else ""
        // Written before the list checks, so a frame dropped below still updates
        // currentConversationRequestId, and a frame without requestId writes "".
        service.data.currentConversationRequestId.value = requestId
        if (numberEquals(service.data.messageList.value.length, 0)) {
            try {
                perfRecordSseEvent(eventType, "drop=empty_messageList")
            } catch (e: Throwable) {
            }
            return
        }
        val messageList = service.getStreamListDraft()
        // Both currentMessageId and messageIdRef are passed, so a message renamed by the id-switch
        // branch of MESSAGE can still be found under either id.
        val messageIndex = findMessageIndexById(messageList, currentMessageId, service.data.messageIdRef.value)
        if (messageIndex < 0) {
            try {
                perfRecordSseEvent(eventType, "drop=msg_not_found currentId=" + currentMessageId + " ref=" + service.data.messageIdRef.value)
            } catch (e: Throwable) {
            }
            return
        }
        // 1 makes the final splice replace the message; 0 inserts the replacement in front of it.
        var deleteCount: Number = 1
        var message: MessageInfo = messageList.get(messageIndex)
        var isInlineThinkEvent = false
        // An open inline think block is only kept open while think chunks keep arriving
        val thinkFlush = if (eventType == "" + ConversationEventTypeEnum.MESSAGE && "" + readRawField(data, "type").toString_number_nullable(10) == "" + MessageModeEnum.THINK) readMessageText(message) else finalizeInlineThink(readMessageText(message))
        // wasEmpty decides whether the body restarts from the new chunk alone or appends the chunk
        // to the existing body.
        val wasEmpty = thinkFlush.length == 0
        // This mutates the list element in place before any replacement is built, so an event that
        // yields no replacement still leaves a Loading message as Incomplete.
        if (message.status == MessageStatusEnum.Loading) {
            message.status = MessageStatusEnum.Incomplete
        }
        var replacement: MessageInfo? = null
        if (eventType == "" + ConversationEventTypeEnum.PROCESSING) {
            // The render-UI normalization is tried first, and the tool-call normalization is used
            // only when it yields null.
            var processingData: UTSJSONObject? = normalizeRenderUiProcessingData(res, data)
            if (processingData == null) {
                processingData = normalizeToolCallProcessingData(data)
            }
            val resolvedExecuteId = readRawField(processingData, "executeId")
            val processingTypePeek = readRawField(processingData, "type")
            val processingStatusPeek = readRawField(processingData, "status")
            try {
                perfRecordSseEvent("PROCESSING", "msg=" + currentMessageId + " tool=" + (if (processingTypePeek != null) "" + processingTypePeek.toString_number_nullable(10) else "") + " status=" + (if (processingStatusPeek != null) "" + processingStatusPeek.toString_number_nullable(10) else "") + " execIdLen=" + (if (resolvedExecuteId != null) ("" + resolvedExecuteId.toString_number_nullable(10)).length else 0) + " bodyLen=" + thinkFlush.length)
            } catch (e: Throwable) {
            }
            val normalizedCard = getCustomBlock(thinkFlush, processingData)
            val previousProcessingList = if (message.processingList != null) message.processingList!! else UTSArray()
            val mergedProcessingList = upsertToolCallProcessingList(previousProcessingList, processingData)
            // A replacement is built only when the card text or the processing list changed.
            val cardUnchanged = normalizedCard == thinkFlush
            // Identity is compared first and fingerprints second, so an upsert that returns a new
            // but equivalent list still counts as unchanged and causes no splice or publish.
            val processingUnchanged = mergedProcessingList == previousProcessingList || toolCallProcessingListFingerprint(previousProcessingList) == toolCallProcessingListFingerprint(mergedProcessingList)
            if (cardUnchanged && processingUnchanged) {
                replacement = null
            } else {
                val draft = messageToJsonObject(message)
                draft.set("text", normalizedCard)
                // A changed processing card puts the message back into Loading.
                draft.set("status", MessageStatusEnum.Loading)
                if (resolvedExecuteId != null) {
                    draft.set("executeId", resolvedExecuteId)
                }
                draft.set("processingList", mergedProcessingList)
                replacement = buildMessageInfoFromDraft(draft)
            }
            val conversationId = service.data.conversationId.value
            val typeValue = readRawField(data, "type")
            val typeValueStr = "" + typeValue.toString_number_nullable(10)
            // The file list refresh depends only on the data type being ToolCall and on a non-zero
            // conversation id, so it also runs when no replacement was built.
            if (typeValueStr == "" + AgentComponentTypeEnum.ToolCall && conversationId != null && !numberEquals(conversationId, 0)) {
                run {
                    CustomActionService.refreshFileList("" + conversationId.toString_number_nullable(10))
                }
            }
        }
        if (eventType == "" + ConversationEventTypeEnum.MESSAGE) {
            val textValue = readRawField(data, "text")
            // text is read first, then content, then delta, and the first non-empty value wins;
            // for example, {text:"", content:"hi"} yields the chunk "hi".
            var chunk = if (textValue != null) "" + textValue.toString_number_nullable(10) else ""
            if (chunk.length == 0) {
                val contentValue = readRawField(data, "content")
                chunk = if (contentValue != null) "" + contentValue.toString_number_nullable(10) else chunk
            }
            if (chunk.length == 0) {
                val deltaValue = readRawField(data, "delta")
                chunk = if (deltaValue != null) "" + deltaValue.toString_number_nullable(10) else chunk
            }
            val typeValueRaw = readRawField(data, "type")
            val typeValue = if (typeValueRaw != null) "" + typeValueRaw.toString_number_nullable(10) else ""
            val extValue = readRawField(data, "ext")
            val ext: UTSArray<Any?>? = if (extValue != null) extValue as UTSArray<Any?> else null
            val idValue = readRawField(data, "id")
            val dataMessageId = if (idValue != null) "" + idValue.toString_number_nullable(10) else ""
            val finishedValue = readRawField(data, "finished")
            // finished accepts either a boolean true or the string "true".
            val finished = finishedValue == true || "" + finishedValue.toString_number_nullable(10) == "true"
            try {
                // The preview keeps at most 40 characters and writes newlines as a literal \n so
                // the log entry stays on one line.
                val preview = if (chunk.length > 40) chunk.substring(0, 40).replace(UTSRegExp("\\n", "g"), "\\n") else chunk.replace(UTSRegExp("\\n", "g"), "\\n")
                perfRecordSseMessageChunk(chunk.length)
                // For think chunks the logged length already includes the incoming chunk.
                val previousThinkLen = if (typeValue == "" + MessageModeEnum.THINK) readMessageThink(message).length + chunk.length else readMessageThink(message).length
                perfRecordSseEvent("MESSAGE", "msg=" + currentMessageId + " mode=" + typeValue + " add=" + chunk.length + " bodyLen=" + thinkFlush.length + " thinkLen=" + previousThinkLen + " finished=" + finished + " dataId=" + dataMessageId + " preview=\"" + preview + "\"")
            } catch (e: Throwable) {
            }
            when {
                // Raw think chunks accumulate in the think field, while the text gets an inline
                // think block through appendInlineThink, which is told whether the stream
                // finished; the flag set here is later passed to scheduleStreamUiPublish.
                typeValue == "" + MessageModeEnum.THINK -> {
                    isInlineThinkEvent = true
                    val draft = cloneMessageInfoDraft(message)
                    draft.set("think", readMessageThink(message) + chunk)
                    draft.set("text", appendInlineThink(thinkFlush, chunk, finished))
                    draft.set("status", MessageStatusEnum.Incomplete)
                    replacement = buildMessageInfoFromDraft(draft)
                }
                // A question completes when finished is set, and a non-empty ext replaces
                // chatSuggestList with the content field of each ext entry.
                typeValue == "" + MessageModeEnum.QUESTION -> {
                    val textBody = handleMessageProcess(if (wasEmpty) chunk else thinkFlush + chunk)
                    val draft = cloneMessageInfoDraft(message)
                    draft.set("text", textBody)
                    draft.set("status", if (finished) MessageStatusEnum.Complete else MessageStatusEnum.Incomplete)
                    replacement = buildMessageInfoFromDraft(draft)
                    if (ext != null && ext.length > 0) {
                        val suggestList = UTSArray<Any?>()
                        var i: Number = 0
                        while (i < ext.length) {
                            suggestList.push(readRawField(ext.get(i), "content"))
                            i++
                        }
                        service.data.chatSuggestList.value = suggestList
                    }
                }
                // This branch runs only for a finished frame whose id differs from a non-empty
                // messageIdRef.
                service.data.messageIdRef.value != null && (service.data.messageIdRef.value).length > 0 && service.data.messageIdRef.value != dataMessageId && finished -> {
                    val mergedText = handleMessageProcess(if (wasEmpty) chunk else thinkFlush + chunk)
                    val draft = cloneMessageInfoDraft(message)
                    draft.set("id", dataMessageId)
                    draft.set("text", mergedText)
                    // While the current message is still streaming or has an empty body, it is
                    // renamed in place to the frame's id, and messageIdRef,
                    // streamingAssistantMessageId (when it pointed at either old id or was empty)
                    // and the id rewrite map all move to the new id.
                    if (message.status == MessageStatusEnum.Loading || message.status == MessageStatusEnum.Incomplete || thinkFlush.length == 0) {
                        draft.set("status", MessageStatusEnum.Incomplete)
                        replacement = buildMessageInfoFromDraft(draft)
                        deleteCount = 1
                        val previousMessageId = "" + service.data.messageIdRef.value
                        service.data.messageIdRef.value = dataMessageId
                        val streamingMessageId = service.data.streamingAssistantMessageId.value
                        if (streamingMessageId == currentMessageId || streamingMessageId == previousMessageId || streamingMessageId.length == 0) {
                            service.data.streamingAssistantMessageId.value = dataMessageId
                        }
                        setMessageIdRewrite(currentMessageId, dataMessageId)
                    } else {
                        // The finished message is inserted in front of the current one instead of replacing it
                        draft.set("status", MessageStatusEnum.Complete)
                        replacement = buildMessageInfoFromDraft(draft)
                        // With deleteCount 0 the current message is kept and shifts to
                        // messageIndex + 1, behind the completed one.
                        deleteCount = 0
                    }
                }
                else -> {
                    // Each ordinary chunk moves messageIdRef to the frame's id, so a later
                    // finished frame with that same id falls through to this branch instead of the
                    // id switch.
                    service.data.messageIdRef.value = dataMessageId
                    val mergedText = handleMessageProcess(if (wasEmpty) chunk else thinkFlush + chunk)
                    try {
                        sseStallLog("sse_msg", "add=" + chunk.length + " bodyLen=" + mergedText.length + " delta=" + (mergedText.length - thinkFlush.length))
                        // The warning fires only under the probe flag, when a non-empty chunk left
                        // the merged body length unchanged after handleMessageProcess.
                        if (PERF_PROBE_ENABLED && chunk.length > 0 && mergedText.length == thinkFlush.length) {
                            try {
                                console.warn("[SseEvent] WARN msg_no_grow add=" + chunk.length + " bodyLen=" + mergedText.length + " (增量未写入气泡)")
                            } catch (e: Throwable) {
                            }
                        }
                    } catch (e: Throwable) {
                    }
                    val draft = cloneMessageInfoDraft(message)
                    draft.set("text", mergedText)
                    draft.set("status", MessageStatusEnum.Incomplete)
                    replacement = buildMessageInfoFromDraft(draft)
                }
            }
        }
        // The final text is thinkFlush, so any open inline think block has been finalized; the raw
        // data and the request id are also stored on the message and on the service.
        if (eventType == "" + ConversationEventTypeEnum.FINAL_RESULT) {
            try {
                perfRecordSseEvent("FINAL_RESULT", "msg=" + currentMessageId + " bodyLen=" + thinkFlush.length)
            } catch (e: Throwable) {
            }
            val draft = cloneMessageInfoDraft(message)
            draft.set("status", MessageStatusEnum.Complete)
            draft.set("text", thinkFlush)
            draft.set("finalResult", data)
            draft.set("requestId", requestId)
            replacement = buildMessageInfoFromDraft(draft)
            service.data.requestId.value = requestId
            service.markConversationTaskCompleteIfExecuting()
        }
        // The status is the literal string "error", and any processing entries still executing are
        // marked failed, with their count logged below.
        if (eventType == "" + ConversationEventTypeEnum.ERROR) {
            try {
                perfRecordSseEvent("ERROR", "msg=" + currentMessageId)
            } catch (e: Throwable) {
            }
            val draft = cloneMessageInfoDraft(message)
            draft.set("status", "error")
            // A reply refused before its first word says why (the frame's message).
            draft.set("text", if (thinkFlush.length > 0) thinkFlush else orEmpty(readRawField(data, "message")))
            val errNPatched = service.patchDraftExecutingProcessingToFailed(draft)
            replacement = buildMessageInfoFromDraft(draft)
            service.data.isConversationActive.value = false
            service.markConversationTaskStatusIfExecuting(TaskStatus.FAILED)
            run {
                console.log("[AgentDetailService] ERROR event terminal: taskStatus->FAILED toolsFailed=" + errNPatched.toString(10) + " msgId=" + currentMessageId)
            }
        }
        // The replacement is spliced at messageIndex, either overwriting the message (deleteCount
        // 1) or being inserted in front of it (deleteCount 0).
        if (replacement != null) {
            messageList.splice(messageIndex, deleteCount, replacement!!)
        }
        // The pending fields are keyed by currentMessageId even after an id switch, and the dirty
        // flag tells their consumer that the speech body has changed.
        if (replacement != null) {
            val assistantText = readMessageText(replacement!!)
            if (isAssistantMessageInfo(replacement!!) && assistantText.length > 0) {
                service.pendingStreamingText = assistantText
                service.pendingStreamingMsgId = currentMessageId
                service.pendingSpeakId = currentMessageId
                service.pendingSpeakBody = assistantText
                service.pendingSpeakDirty = true
            }
        }
        val shouldAutoScroll = service.data.autoToLastMsg.value
        // An ERROR event is published even when it produced no assistant replacement, so the UI
        // can sync the terminal state.
        val shouldSyncComplete = eventType == "" + ConversationEventTypeEnum.ERROR
        val listReplacement = if (replacement != null && isAssistantMessageInfo(replacement!!)) replacement else null
        if (listReplacement != null || shouldSyncComplete) {
            service.scheduleStreamUiPublish(currentMessageId, listReplacement, shouldAutoScroll, shouldSyncComplete, isInlineThinkEvent)
        }
        // The page preview event fires for any event type whose assistant replacement comes from
        // data with status EXECUTING and type "Page".
        if (replacement != null && isAssistantMessageInfo(replacement!!)) {
            val statusValue = readRawField(data, "status")
            val typeValue = readRawField(data, "type")
            val statusStr = "" + statusValue.toString_number_nullable(10)
            val typeStr = "" + typeValue.toString_number_nullable(10)
            if (statusStr == "" + ProcessingEnum.EXECUTING && typeStr == "Page") {
                `$emit`("page_preview_executing", data)
            }
        }
    }
}
