package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts._uO

open class AgentDetailService(internal var data: AgentDetailData) {
    private var isSubscribed: Boolean = false
    /** 是否有待处理的后台重连。 */
    private var pendingBackgroundReconnect = false
    /** 流式期间的消息列表 draft。 */
    private var streamListDraft: UTSArray<MessageInfo>? = null
    internal var streamResumePending = false
    /** 合并 UI 发布的定时器。 */
    private var streamUiTimer: Number? = null
    private var subStreamRequest: StreamRequest? = null
    private var contextFileRequestVersion: Number = 0
    private var sandboxListRequestVersion: Number = 0
    private var fileTreeFlatFiles: UTSArray<Any> = UTSArray()
    internal var streamGeneration: Number = 0
    /** 连续 resume 失败次数。 */
    internal var resumeFailStreak: Number = 0
    private val MAX_RESUME_FAIL_STREAK: Number = 3
    /** Pending message waiting to be published by flushStreamUiPublish. */
    private var pendingUiMessage: MessageInfo? = null
    private var pendingUiMessageId: String = ""
    private var pendingUiNeedScroll = false
    private val STREAM_UI_COALESCE_MS: Number = 50
    private val THINK_UI_COALESCE_MS: Number = 500
    private var streamUiCoalesceMs: Number = STREAM_UI_COALESCE_MS
    internal var pendingStreamingText: String = ""
    internal var pendingStreamingMsgId: String = ""
    internal var pendingSpeakId: String = ""
    internal var pendingSpeakBody: String = ""
    internal var pendingSpeakDirty = false
    private var lastPublishedStreamText: String = ""
    private var lastPublishedStreamMsgId: String = ""
    private var lastPublishedProcessingFp: String = ""
    /** 上次已广播的 think 长度；与 lastPublishedProcessingFp 同用于跳过内容未变的合并刷新。 */
    private var lastPublishedThinkLen: Number = 0
    private var liveStreamStartedAt: Number = 0
    private val REMOTE_TERMINAL_GRACE_MS: Number = 15000
    private var lastListFingerprint: String = ""

    open val needsBackgroundReconnect: Boolean
        get() = pendingBackgroundReconnect

    open fun clearBackgroundReconnectPending() {
        pendingBackgroundReconnect = false
    }

    /** 懒创建：首次访问时复制当前消息列表作为 draft。 */
    internal fun getStreamListDraft(): UTSArray<MessageInfo> {
        if (streamListDraft != null)
            return streamListDraft!!
        // Taken once per stream as a slice of the list at first access. Later draft edits reach
        // messageList only through publishStreamDraftLastOnly.
        streamListDraft = data.messageList.value.slice()
        return streamListDraft!!
    }

    // ── 内容投递：发布 draft 的 last，再 flush 两路流文本 ──

    private fun publishStreamDraftLastOnly() {
        val draft = streamListDraft
        // An absent or empty draft publishes nothing.
        if (draft == null || numberEquals(draft.length, 0))
            return
        val cur = data.messageList.value
        var draftIdx: Number = -1
        if (pendingUiMessageId.length > 0)
            draftIdx = findMessageIndexById(draft, pendingUiMessageId, null)
        // Used when no id was passed or it is not in the draft.
        if (draftIdx < 0 && pendingUiMessage != null) {
            val rawId = readStr(pendingUiMessage!!, "id")
            var mid = ""
            if (rawId != null)
                mid = "" + rawId.toString(10)
            if (mid.length > 0)
                draftIdx = findMessageIndexById(draft, mid, null)
        }
        // Falls back to the last ASSISTANT entry, then to the last entry. Example: four entries
        // with the assistant at index 2 gives slot 2.
        if (draftIdx < 0) {
            var k: Number = draft.length - 1
            while (k >= 0) {
                if (draft[k].messageType == MessageTypeEnum.ASSISTANT) {
                    draftIdx = k
                    break
                }
                k--
            }
        }
        if (draftIdx < 0)
            draftIdx = draft.length - 1
        var lastObj: Any? = draft[draftIdx]
        if (pendingUiMessage != null)
            lastObj = pendingUiMessage as MessageInfo

        // Builds a list as long as the draft. The chosen slot gets the pending message. Other
        // slots take the live list entry where one exists, so edits made to messageList meanwhile
        // survive. Only slots past its end come from the draft. Example: live length 3, draft
        // length 5, slot 4: indexes 0-2 live, 3 draft, 4 pending.
        val shallow = UTSArray<MessageInfo>()
        var i: Number = 0
        while (i < draft.length) {
            if (numberEquals(i, draftIdx))
                shallow.push(lastObj as MessageInfo)
            else if (i < cur.length)
                shallow.push(cur[i])
            else
                shallow.push(draft[i])
            i++
        }
        data.messageList.value = shallow
    }

    /**
     * 由定时器、`scheduleStreamUiPublish(immediate)` 与 `endStreamListDraft` 调用。
     * 流文本、think 长度与过程指纹 **都没变** 时跳过发布。
     */
    private fun flushStreamUiPublish() {
        // Cancels any armed timer so a direct flush (immediate or end of stream) is not followed
        // by a second one.
        if (streamUiTimer != null) {
            clearTimeout(streamUiTimer!!)
            streamUiTimer = null
        }
        var processingFp = ""
        var thinkLen: Number = 0
        val pmId0 = pendingUiMessage
        if (pmId0 != null) {
            val pProcId = pmId0!!.processingList
            if (pProcId != null)
                processingFp = toolCallProcessingListFingerprint(pProcId)
            thinkLen = readMessageThink(pmId0).length
        }
        val sameW = pendingStreamingText == lastPublishedStreamText && pendingStreamingMsgId == lastPublishedStreamMsgId
        val sameProc = processingFp == lastPublishedProcessingFp
        val sameTh = numberEquals(thinkLen, lastPublishedThinkLen)
        val hadW = pendingStreamingMsgId.length > 0 || pendingStreamingText.length > 0
        val hadM = pendingUiMessage != null

        // 正文未变、仅 think 变动时不发布 draft；仅在 think 首次出现时 emit 单条 `updateMessageComponent`。
        if (sameW && !sameTh && (sameProc || !hadM) && hadM) {
            val pm2 = pendingUiMessage!!
            val hadNoThink = numberEquals(lastPublishedThinkLen, 0)
            lastPublishedThinkLen = thinkLen
            if (hadNoThink && thinkLen > 0) {
                val thinkN = readMessageThink(pm2)
                val tob = _uO()
                tob.set("think", thinkN)
                tob.set("thinkContent", thinkN)
                try {
                    perfRecordSseUi(readMessageText(pm2).length, "msg=" + pendingUiMessageId + " think=" + thinkLen.toString(10) + " bodySame=true thinkSame=false thinkOnly=true")
                } catch (_: Throwable) {
                }
                // The component id is the message id plus "_" plus its index.
                emit("updateMessageComponent", _uO("messageId" to pendingUiMessageId + "_" + pm2.index.toString(10), "data" to tob))
                emit("streamMessageUpdate", null)
            }
            pendingUiMessage = null
            pendingUiNeedScroll = false
            return
        }

        // Nothing visible changed. Only the pending scroll and speak feed are delivered, and the
        // pending message is dropped.
        val allSame2 = sameW && sameTh && (sameProc || !hadM)
        if (allSame2 && !hadM) {
            if (pendingUiNeedScroll)
                emit("streamMessageUpdate", null)
            if (pendingSpeakDirty) {
                val sk = pendingSpeakId
                val sb = pendingSpeakBody
                // Id and body are captured before the flag clears. A later mark during the zero
                // delay therefore schedules its own feed and does not alter this one.
                pendingSpeakDirty = false
                setTimeout({
                    safeEmitStreamSpeakFeed(sk, sb, false)
                }, 0)
            }
            pendingUiMessage = null
            pendingUiNeedScroll = false
            return
        }
        if (allSame2) {
            if (pendingUiNeedScroll)
                emit("streamMessageUpdate", null)
            if (pendingSpeakDirty) {
                val sk2 = pendingSpeakId
                val sb2 = pendingSpeakBody
                pendingSpeakDirty = false
                setTimeout({
                    safeEmitStreamSpeakFeed(sk2, sb2, false)
                }, 0)
            }
            pendingUiMessage = null
            pendingUiNeedScroll = false
            return
        }

        // The draft is published before the streaming text fields are set.
        if (streamListDraft != null) {
            publishStreamDraftLastOnly()
        }
        if (hadW) {
            data.streamingAssistantText.value = pendingStreamingText
            data.streamingAssistantMessageId.value = pendingStreamingMsgId
            lastPublishedStreamText = pendingStreamingText
            lastPublishedStreamMsgId = pendingStreamingMsgId
        }
        // The fingerprint and think length advance only when a message was pending. A text-only
        // flush leaves them for the next comparison.
        if (hadM) {
            lastPublishedProcessingFp = processingFp
            lastPublishedThinkLen = thinkLen
            val pm = pendingUiMessage!!
            // 先算正文，再单独保留 think。
            val bod0 = readMessageText(pm)
            val fullJson = messageToJsonObject(pm)
            // The body is replaced by its processed form; think fields are set only when think is
            // non-empty.
            fullJson.set("body", handleMessageProcess(bod0))
            val thFull = readMessageThink(pm)
            if (thFull.length > 0) {
                fullJson.set("think", thFull)
                fullJson.set("thinkContent", thFull)
            }
            val patch = fullJson
            try {
                perfRecordSseUi(bod0.length, "msg=" + pendingUiMessageId + " think=" + thinkLen.toString(10) + " bodySame=" + sameW + " thinkSame=" + sameTh)
            } catch (_: Throwable) {
            }
            emit("updateMessageComponent", _uO("messageId" to pendingUiMessageId + "_" + pm.index.toString(10), "data" to patch))
        } else if (hadW) {
            try {
                perfRecordSseUi(pendingStreamingText.length, "msg=" + pendingStreamingMsgId + " think=" + thinkLen.toString(10))
            } catch (_: Throwable) {
            }
        }
        if (pendingUiNeedScroll) {
            emit("streamMessageUpdate", null)
        }
        if (pendingSpeakDirty) {
            val sk3 = pendingSpeakId
            val sb3 = pendingSpeakBody
            pendingSpeakDirty = false
            setTimeout({
                safeEmitStreamSpeakFeed(sk3, sb3, false)
            }, 0)
        }
        pendingUiMessage = null
        pendingUiNeedScroll = false
    }

    /** 记录待发布的消息；非 immediate 时按 think 负载选择合并间隔。 */
    internal fun scheduleStreamUiPublish(messageId: String, message: MessageInfo?, needScroll: Boolean, immediate: Boolean, thinkHeavy: Boolean = false) {
        // A null message keeps the earlier pending one. needScroll stays set until a flush clears
        // it.
        if (message != null) {
            pendingUiMessageId = messageId
            pendingUiMessage = message
        }
        if (needScroll)
            pendingUiNeedScroll = true
        if (immediate) {
            flushStreamUiPublish()
            return
        }
        // Example: a 500 ms think timer is pending and a non-think call arrives. It is cancelled
        // and re-armed at 50 ms from now. A think call while a 50 ms timer is pending keeps that
        // timer.
        val delay: Number = if (thinkHeavy) THINK_UI_COALESCE_MS else STREAM_UI_COALESCE_MS
        if (streamUiTimer != null) {
            // 已有定时器：仅当其为较长的 think 间隔且本次非 think 时改用短间隔重排
            if (thinkHeavy || streamUiCoalesceMs <= STREAM_UI_COALESCE_MS)
                return
            clearTimeout(streamUiTimer!!)
            streamUiTimer = null
            streamUiCoalesceMs = STREAM_UI_COALESCE_MS
        } else {
            streamUiCoalesceMs = delay
        }
        val coalesceMs = streamUiCoalesceMs
        streamUiTimer = setTimeout({
            streamUiTimer = null
            flushStreamUiPublish()
        }, coalesceMs)
    }

    internal fun endStreamListDraft() {
        // Pending content is flushed first, then the draft is published once more. All fields are
        // then reset, including the last-published values, so the first flush of the next stream
        // is not skipped as unchanged.
        flushStreamUiPublish()
        if (streamListDraft != null) {
            publishStreamDraftLastOnly()
            emit("streamMessageUpdate", null)
        }
        streamListDraft = null
        pendingUiMessage = null
        pendingUiMessageId = ""
        pendingUiNeedScroll = false
        pendingStreamingText = ""
        pendingStreamingMsgId = ""
        pendingSpeakId = ""
        pendingSpeakBody = ""
        pendingSpeakDirty = false
        lastPublishedStreamText = ""
        lastPublishedStreamMsgId = ""
        lastPublishedProcessingFp = ""
        lastPublishedThinkLen = 0
        streamUiCoalesceMs = STREAM_UI_COALESCE_MS
    }

    /** 更新 ACP 权限交互的响应状态（主列表与流 draft）。 */
    open fun applyAcpPermissionStatus(interactionId: String, responseStatus: String, extras: UTSJSONObject?): Unit {
        val afterPrimary = updateAcpPermissionInteractionStatusInMessageList(data.messageList.value, interactionId, responseStatus, extras)
        data.messageList.value = afterPrimary
        // The draft is updated too. Draft entries past the live list's length are published from
        // the draft, so they keep the new status.
        if (streamListDraft != null)
            streamListDraft = updateAcpPermissionInteractionStatusInMessageList(streamListDraft!!, interactionId, responseStatus, extras)
        emit("streamMessageUpdate", null)
    }

    /** 更新 MCP 询问交互的响应状态（主列表与流 draft）。 */
    open fun applyMcpAskStatus(interaction: Any, responseStatus: String): Unit {
        data.messageList.value = updateMcpAskInteractionStatusInMessageList(data.messageList.value, interaction, responseStatus)
        if (streamListDraft != null)
            streamListDraft = updateMcpAskInteractionStatusInMessageList(streamListDraft!!, interaction, responseStatus)
    }

}
