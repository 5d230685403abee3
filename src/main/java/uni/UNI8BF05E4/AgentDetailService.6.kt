package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class AgentDetailService {
    open var data: AgentDetailData
    private var pendingStreamingText: String = ""
    private var pendingStreamingMsgId: String = ""
    private var pendingSpeakId: String = ""
    private var pendingSpeakBody: String = ""
    private var pendingSpeakDirty: Boolean = false
    // SSE 异常中断后置 true
    private var streamResumePending: Boolean = false
    private var streamGeneration: Number = 0
    // 恢复失败次数：SSE 异常中断时累加
    private var resumeFailStreak: Number = 0
    private var pendingBackgroundReconnect: Boolean = false
    fun runMockPerfStream(): UTSPromise<Unit> {
        return wrapUTSPromise({
            if (!isStreamPerfMockEnabled()) return@wrapUTSPromise
            val cfg = getStreamPerfConfig()
            // A zero or negative length means nothing is set up: no messages, no generation bump.
            if (cfg.streamLen <= 0) return@wrapUTSPromise
            val userId = generateUniqueId()
            val assistantId = generateUniqueId()
            // Bumping the generation first turns callbacks from any earlier stream into no-ops,
            // since they compare their captured generation against this field.
            streamGeneration += 1
            endStreamListDraft()
            clearStreamingAssistantText()
            data.chatSuggestList.value = UTSArray()
            val nowIso = Date().toISOString()
            val userDraft = _uO(
                "role" to AssistantRoleEnum.USER,
                "type" to MessageModeEnum.CHAT,
                "text" to "(perf test)",
                "time" to nowIso,
                "id" to userId,
                "messageType" to MessageTypeEnum.USER
            )
            val assistantDraft = _uO(
                "role" to AssistantRoleEnum.ASSISTANT,
                "type" to MessageModeEnum.CHAT,
                "text" to "",
                "think" to "",
                "time" to nowIso,
                "id" to assistantId,
                "messageType" to MessageTypeEnum.ASSISTANT,
                "status" to MessageStatusEnum.Loading
            )
            val cur = data.messageList.value ?: UTSArray<MessageInfo>()
            // Leftover Incomplete messages are closed out before the new pair is appended. Objects
            // are mutated in place, not copied.
            var next = cur.map<MessageInfo>({ m ->
                if (m.status == MessageStatusEnum.Incomplete) {
                    m.status = MessageStatusEnum.Complete
                }
                m
            } as (m: MessageInfo) -> MessageInfo)
            // If either draft fails to convert it is simply skipped, so the list may gain one
            // message or none.
            val userInfo: MessageInfo? = createMessageInfoFromAny(userDraft)
            val assistantInfo: MessageInfo? = createMessageInfoFromAny(assistantDraft)
            if (userInfo != null) {
                next = next.concat(_uA(userInfo))
            }
            if (assistantInfo != null) {
                next = next.concat(_uA(assistantInfo))
            }
            data.messageIdRef.value = ""
            data.currentConversationRequestId.value = ""
            data.isConversationActive.value = true
            data.messageList.value = next
            data.streamingAssistantMessageId.value = assistantId
            data.streamingAssistantText.value = ""
            // Captured so onChunk and onDone only act while no newer stream has started. Once
            // streamGeneration moves on, late chunks are dropped.
            val genAtStart = streamGeneration
            val onChunk: (String) -> Unit = { json: String ->
                if (numberEquals(genAtStart, streamGeneration)) run {
                    try {
                        perfRecordSseMessageChunk(json.length)
                        val jsonObj = JSON.parse(json)
                        if (jsonObj != null) {
                            handleChangeMessageList(jsonObj, assistantId)
                        }
                    }
                    catch (e: Throwable) {
                    }
                }
                Unit
            }
            val onDone: () -> Unit = {
                if (numberEquals(genAtStart, streamGeneration)) run {
                    try {
                        perfRecordSseEvent("STREAM_COMPLETE", "msg=" + assistantId + " gen=" + genAtStart.toString(10) + " mock=1")
                    }
                    catch (e: Throwable) {
                    }
                    endStreamListDraft()
                    var list = data.messageList.value
                    // Both Loading and Incomplete become Complete. A fresh array is assigned so
                    // observers of messageList see the change.
                    val nextListDone = UTSArray<MessageInfo>()
                    run {
                        var i: Number = 0
                        while(i < list.length){
                            val it = list[i]
                            if (it.status == MessageStatusEnum.Incomplete || it.status == MessageStatusEnum.Loading) {
                                it.status = MessageStatusEnum.Complete
                            }
                            nextListDone.push(it)
                            i++
                        }
                    }
                    data.messageList.value = nextListDone
                    data.isConversationActive.value = false
                    clearStreamingAssistantText()
                }
                Unit
            }
            await(
                startMockStream(
                    onChunk,
                    onDone,
                    cfg.mdType,
                    cfg.streamLen,
                    cfg.intervalMs,
                    cfg.chunk
                )
            )
        });
    }
    internal fun clearStreamingAssistantText() {
        pendingStreamingText = ""
        pendingStreamingMsgId = ""
        pendingSpeakId = ""
        pendingSpeakBody = ""
        pendingSpeakDirty = false
        data.streamingAssistantText.value = ""
        data.streamingAssistantMessageId.value = ""
    }
    private fun safeEmitStreamSpeakFeed(messageId: String, bodyText: String, finished: Boolean): Unit {
        try {
            `$emit`("streamSpeakFeed", _uO(
                "messageId" to messageId,
                "bodyText" to bodyText,
                "finished" to finished
            ))
        } catch (e: Throwable) {
            // Emit failures are only logged, so a TTS listener can never abort stream handling.
            console.warn("[AgentDetailService] streamSpeakFeed ignored (TTS must not break SSE)", e)
        }
    }
    // 清空流式层前：把当前流式正文写入末条 assistant 消息，并向 TTS 发送最终一段
    private fun sealStreamingAssistantBeforeClear(): Unit {
        val mid = data.streamingAssistantMessageId.value
        val raw = data.streamingAssistantText.value
        try {
            // With text, it is persisted and sent as the final TTS piece. With none, the last
            // message keeps its own text, and an empty final piece is sent only when a message id
            // exists.
            if (raw.length > 0) {
                persistLastAssistantSpeakableText(raw)
                safeEmitStreamSpeakFeed(mid, raw, true)
            } else {
                persistLastAssistantSpeakableText("")
                if (mid.length > 0) {
                    safeEmitStreamSpeakFeed(mid, "", true)
                }
            }
        } catch (e: Throwable) {
            console.warn("[AgentDetailService] sealStreamingAssistant ignored", e)
        }
    }

    /**
     * SSE 异常中断后的统一收尾：先封存并清空流式层，再按场景处理。
     *
     * - App 处于后台 → 置 pendingBackgroundReconnect，并调度恢复 Loading 气泡；
     * - temp 分支    → 延后结束会话（按 streamGeneration 校验）；
     * - 其它分支     → 置 streamResumePending、累加 resumeFailStreak，并调度恢复 Loading 气泡。
     *
     * @param onTimeout 非空时在前台分支末尾调用。
     * @param isRealError 仅写入日志。
     */
    private fun finalizeStreamAbnormally(isTempChat: Boolean, streamGen: Number, onTimeout: Any?, isRealError: Boolean): Unit {
        // Order matters: sealing reads streamingAssistantText and its message id, which
        // clearStreamingAssistantText then empties.
        endStreamListDraft()
        sealStreamingAssistantBeforeClear()
        clearStreamingAssistantText()
        // The background branch returns without calling onTimeout and without touching
        // resumeFailStreak.
        if (isAppInBackground()) {
            pendingBackgroundReconnect = true
            console.warn("[SSE-Stream] soft finalize while background, "
                + "pending reconnect gen=" + streamGen.toString(10))
            scheduleRecoverIfAssistantLoading(isTempChat, streamGen)
            return
        }
        if (isTempChat) {
            // temp 模式：延后结束会话，期间若已开始新的流（gen 变化）则不处理
            val gSoft = streamGeneration
            setTimeout(
                {
                    if (numberEquals(gSoft, streamGeneration)) {
                        data.isConversationActive.value = false
                        markConversationTaskCompleteIfExecuting()
                    }
                },
                150
            )
            if (onTimeout != null) {
                (onTimeout as () -> Unit).invoke()
            }
            return
        }
        console.log("[SSE-Stream] abnormal finalize: isRealError=" + isRealError
            + " gen=" + streamGen.toString(10) + " -> resumePending")
        streamResumePending = true
        // Counts consecutive foreground abnormal endings outside temp chat. Nothing here resets
        // it.
        resumeFailStreak += 1
        scheduleRecoverIfAssistantLoading(false, streamGen)
        if (onTimeout != null) {
            (onTimeout as () -> Unit).invoke()
        }
    }

    private fun persistLastAssistantSpeakableText(preferBody: String): Unit {
        try {
        val list = data.messageList.value
        // No-op when the list is empty or the last message is not an assistant message.
        if (numberEquals(list.length, 0)) return
        val last = list[list.length - 1] ?: return
        if (last.messageType != MessageTypeEnum.ASSISTANT) return
            // A non-empty preferBody wins; otherwise the message's existing text is reused. If
            // both are empty, nothing changes.
            val merged = when {
                preferBody.length > 0 -> preferBody
                else -> readMessageText(last)
            }
        if (merged.length == 0) return
        val d = messageToJsonObject(last)
            if (preferBody.length > 0) {
                d.set("text", preferBody)
            }
        attachSpeakableTextToDraft(d, merged)
        val nxt = buildMessageInfoFromDraft(d) ?: return
        // The last element is replaced with a rebuilt copy in a new array. Earlier messages are
        // kept as they are.
        data.messageList.value = list.slice(0, list.length - 1).concat(_uA(nxt))
        } catch (e: Throwable) {
            console.warn("[AgentDetailService] persistSpeakableText ignored (must not break SSE/UI)", e)
        }
    }
}
