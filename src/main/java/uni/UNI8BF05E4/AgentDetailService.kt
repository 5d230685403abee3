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
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.Date
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uni.UNI8BF05E4.hydrateCompletedOpenUiIfNeeded as hydrateOpenUi

/**
 * All methods share the private fields below (draft list, coalescing timer, last published
 * snapshot, generation and request counters), so calls on one instance affect each other. The
 * asynchronous methods return UTSPromise wrappers and write their results into data;
 * resumeConversationState is the one asynchronous method that returns a value.
 */
open class AgentDetailService(internal var data: AgentDetailData) {
    /**
     * True from the moment handleSubConversation claims the sub stream, before its first await,
     * until onClose, onSoftClose, abortSubConversation or a bail-out clears it.
     * handleSubConversation, resumeConversationState and scheduleRecoverIfAssistantLoading refuse
     * to start another subscription while it is set.
     */
    private var isSubscribed: Boolean = false
    /** 是否有待处理的后台重连。 */
    private var pendingBackgroundReconnect = false
    /** 流式期间的消息列表 draft。 */
    private var streamListDraft: UTSArray<MessageInfo>? = null
    /**
     * Set when a stream ended abnormally and the reply may still be resumed
     * (finalizeStreamAbnormally, soft closes of the sub stream). Cleared by a successful resume,
     * stream completion, stop, remote terminal, a finished reply in
     * scheduleRecoverIfAssistantLoading, or when the fail streak reaches its cap. Read through
     * isStreamResumePending.
     */
    internal var streamResumePending = false
    /** 合并 UI 发布的定时器。 */
    private var streamUiTimer: Number? = null
    /**
     * Handle of the running sub-conversation SSE request; each close path aborts it and sets it
     * back to null so a later subscription starts from an empty slot.
     */
    private var subStreamRequest: StreamRequest? = null
    /**
     * Bumped by invalidateContextFileRequest; fetchFileList captures it and discards context-only
     * results if the value moved while the request was in flight.
     */
    private var contextFileRequestVersion: Number = 0
    /**
     * Bumped by resetSandboxSelection and at the start of each handleGetSandboxList; a sandbox
     * list response is applied only if this still equals the value captured when that request
     * began.
     */
    private var sandboxListRequestVersion: Number = 0
    /**
     * Flat accumulation of file entries from every directory level loaded so far. fetchFileList
     * replaces it at the root, fetchFileTreeChildren merges a subdirectory into it, and
     * data.fileList is rebuilt as a tree from it each time.
     */
    private var fileTreeFlatFiles: UTSArray<Any> = UTSArray()
    /**
     * Identity of the current chat stream. In this class it is incremented by handleConversation,
     * runMockPerfStream, handleStopConversation and handleRemoteConversationTerminal; callbacks
     * and timers capture it and return early once it no longer matches.
     */
    internal var streamGeneration: Number = 0
    /** 连续 resume 失败次数。 */
    internal var resumeFailStreak: Number = 0
    /**
     * Checked only by the soft-resume branch of handleSubConversation's close handler: the third
     * consecutive failed resume (streak 3 >= 3) stops resuming, resets the streak and marks the
     * task FAILED.
     */
    private val MAX_RESUME_FAIL_STREAK: Number = 3
    /** Pending message waiting to be published by flushStreamUiPublish. */
    private var pendingUiMessage: MessageInfo? = null
    /**
     * Id used to find the pending message in the draft, and the prefix of the component key
     * '<id>_<index>' sent with updateMessageComponent events.
     */
    private var pendingUiMessageId: String = ""
    /**
     * Set by any scheduled publish that asked for scrolling; the next flush emits
     * streamMessageUpdate for it and clears it.
     */
    private var pendingUiNeedScroll = false
    /**
     * Default coalescing window of 50 ms for streamed body updates.
     */
    private val STREAM_UI_COALESCE_MS: Number = 50
    /**
     * Longer 500 ms window used when an update is think-heavy, so rapid think growth produces
     * fewer publishes.
     */
    private val THINK_UI_COALESCE_MS: Number = 500
    /**
     * Interval of the timer currently armed; scheduleStreamUiPublish compares it with the 50 ms
     * default to decide whether a shorter request may re-arm the timer.
     */
    private var streamUiCoalesceMs: Number = STREAM_UI_COALESCE_MS
    /**
     * Streaming body text and its message id waiting for the next flush; the flush copies them
     * into data.streamingAssistantText and data.streamingAssistantMessageId when they differ from
     * the last published pair.
     */
    internal var pendingStreamingText: String = ""
    internal var pendingStreamingMsgId: String = ""
    /**
     * Pending text-to-speech feed. A flush sends it only while pendingSpeakDirty is true, clearing
     * the flag before deferring the emit to a zero-delay timer.
     */
    internal var pendingSpeakId: String = ""
    internal var pendingSpeakBody: String = ""
    internal var pendingSpeakDirty = false
    /**
     * Snapshot of the last flush (body text, message id, processing fingerprint) used to detect
     * publishes with no visible change; endStreamListDraft empties it so the first flush of a new
     * stream is never treated as unchanged.
     */
    private var lastPublishedStreamText: String = ""
    private var lastPublishedStreamMsgId: String = ""
    private var lastPublishedProcessingFp: String = ""
    /** 上次已广播的 think 长度；与 lastPublishedProcessingFp 同用于跳过内容未变的合并刷新。 */
    private var lastPublishedThinkLen: Number = 0
    /**
     * Date.now() captured when handleConversation starts; handleRemoteConversationTerminal
     * measures stream age from it. It is zero until the first stream starts, which turns the grace
     * check off.
     */
    private var liveStreamStartedAt: Number = 0
    /**
     * A remote terminal arriving while a local stream is running and less than 15000 ms old is
     * ignored by handleRemoteConversationTerminal.
     */
    private val REMOTE_TERMINAL_GRACE_MS: Number = 15000
    /**
     * Fingerprint of the last detail applied by handleQueryConversation; resumeConversationState
     * reapplies a freshly fetched detail only when its fingerprint differs from this one.
     */
    private var lastListFingerprint: String = ""

    /**
     * Read-only view of pendingBackgroundReconnect, which the background branch of
     * finalizeStreamAbnormally and the sub stream's soft close set.
     */
    open val needsBackgroundReconnect: Boolean
        get() = pendingBackgroundReconnect

    /**
     * Only clears the flag; no request is started or cancelled.
     */
    open fun clearBackgroundReconnectPending() {
        pendingBackgroundReconnect = false
    }

    /** 懒创建：首次访问时复制当前消息列表作为 draft。 */
    internal fun getStreamListDraft(): UTSArray<MessageInfo> {
        // Once created, the same draft instance is returned until endStreamListDraft or a handler
        // replaces it, so edits made through it accumulate across chunks.
        if (streamListDraft != null)
            return streamListDraft!!
        // slice() copies the array, not the MessageInfo objects; rows stay shared with the
        // published list until a handler replaces them.
        streamListDraft = data.messageList.value.slice()
        return streamListDraft!!
    }

    // ── 内容投递：发布 draft 的 last，再 flush 两路流文本 ──

    private fun publishStreamDraftLastOnly() {
        // Publishes one row of the draft without republishing the rest. The target row is found in
        // this order: pendingUiMessageId, the pending message's own id, the last ASSISTANT row,
        // and finally the last row. Example: a published list of 3 rows and a draft of 4 with the
        // assistant at index 3 give the 3 published rows plus the streamed assistant row.
        val draft = streamListDraft
        // An absent or empty draft leaves the published list untouched.
        if (draft == null || numberEquals(draft.length, 0))
            return
        val cur = data.messageList.value
        var draftIdx: Number = -1
        if (pendingUiMessageId.length > 0)
            draftIdx = findMessageIndexById(draft, pendingUiMessageId, null)
        // Reached when pendingUiMessageId is empty or not in the draft; a null raw id leaves mid
        // empty and skips this lookup.
        if (draftIdx < 0 && pendingUiMessage != null) {
            val rawId = readStr(pendingUiMessage!!, "id")
            var mid = ""
            if (rawId != null)
                mid = "" + rawId.toString(10)
            if (mid.length > 0)
                draftIdx = findMessageIndexById(draft, mid, null)
        }
        // Scans backwards so the most recent assistant row is chosen when no id matched.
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
        // Only reached when the draft holds no assistant row at all.
        if (draftIdx < 0)
            draftIdx = draft.length - 1
        var lastObj: Any? = draft[draftIdx]
        // When a message is pending, it is published at the target index in place of the draft's
        // row.
        if (pendingUiMessage != null)
            lastObj = pendingUiMessage as MessageInfo

        val shallow = UTSArray<MessageInfo>()
        var i: Number = 0
        // The result has the draft's length. Rows other than the target come from the published
        // list while it has them and from the draft beyond that, so draft edits to other existing
        // rows are not published here; handlers that change other rows assign data.messageList
        // themselves.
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
        // Cancels any armed timer first, so a direct call (an immediate publish or
        // endStreamListDraft) replaces the scheduled flush instead of running twice.
        if (streamUiTimer != null) {
            clearTimeout(streamUiTimer!!)
            streamUiTimer = null
        }
        // Change detection for the pending message uses its tool-call processing fingerprint and
        // its think length; with no pending message both stay empty and zero.
        var processingFp = ""
        var thinkLen: Number = 0
        val pmId0 = pendingUiMessage
        if (pmId0 != null) {
            val pProcId = pmId0!!.processingList
            if (pProcId != null)
                processingFp = toolCallProcessingListFingerprint(pProcId)
            thinkLen = readMessageThink(pmId0).length
        }
        // sameW compares body text and message id with the last published pair; hadW is true when
        // any streaming body is pending and hadM when a message is pending.
        val sameW = pendingStreamingText == lastPublishedStreamText && pendingStreamingMsgId == lastPublishedStreamMsgId
        val sameProc = processingFp == lastPublishedProcessingFp
        val sameTh = numberEquals(thinkLen, lastPublishedThinkLen)
        val hadW = pendingStreamingMsgId.length > 0 || pendingStreamingText.length > 0
        val hadM = pendingUiMessage != null

        // 正文未变、仅 think 变动时不发布 draft；仅在 think 首次出现时 emit 单条 `updateMessageComponent`。
        if (sameW && !sameTh && (sameProc || !hadM) && hadM) {
            // Think-only branch: body and processing unchanged, think length changed, message
            // pending. Only the first appearance of think (last published length 0, new length
            // above 0) emits a think patch and a scroll event; later growth, such as 12 to 40
            // characters, only records the new length. The pending scroll request is dropped here,
            // and pendingSpeakDirty stays set for a later flush.
            val pm2 = pendingUiMessage!!
            val hadNoThink = numberEquals(lastPublishedThinkLen, 0)
            // Recorded before the check so repeated think-only flushes compare against the newest
            // length.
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
                // The patch carries only the two think fields, keyed by
                // '<pendingUiMessageId>_<index>'.
                emit("updateMessageComponent", _uO("messageId" to pendingUiMessageId + "_" + pm2.index.toString(10), "data" to tob))
                emit("streamMessageUpdate", null)
            }
            pendingUiMessage = null
            pendingUiNeedScroll = false
            return
        }

        // allSame2 means nothing visible changed. Both branches below do the same: emit the
        // pending scroll request, send any dirty speak feed, and drop the pending message without
        // touching the list.
        val allSame2 = sameW && sameTh && (sameProc || !hadM)
        if (allSame2 && !hadM) {
            if (pendingUiNeedScroll)
                emit("streamMessageUpdate", null)
            if (pendingSpeakDirty) {
                val sk = pendingSpeakId
                val sb = pendingSpeakBody
                pendingSpeakDirty = false
                // Id and body are copied into locals before the flag is cleared and the emit runs
                // on a zero-delay timer, so the listener runs outside this publish and later
                // writes to the pending fields cannot change what is sent.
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

        // Something changed: the draft's target row is published first, then the streaming text
        // fields, then the component patch.
        if (streamListDraft != null) {
            publishStreamDraftLastOnly()
        }
        // Only when a body is pending; the published pair is recorded so an identical next flush
        // is skipped.
        if (hadW) {
            data.streamingAssistantText.value = pendingStreamingText
            data.streamingAssistantMessageId.value = pendingStreamingMsgId
            lastPublishedStreamText = pendingStreamingText
            lastPublishedStreamMsgId = pendingStreamingMsgId
        }
        // Full message patch: the whole message as JSON with the body run through
        // handleMessageProcess, and think written under both 'think' and 'thinkContent' when it is
        // non-empty.
        if (hadM) {
            lastPublishedProcessingFp = processingFp
            lastPublishedThinkLen = thinkLen
            val pm = pendingUiMessage!!
            // 先算正文，再单独保留 think。
            val bod0 = readMessageText(pm)
            val fullJson = messageToJsonObject(pm)
            fullJson.set("body", handleMessageProcess(bod0))
            val thFull = readMessageThink(pm)
            if (thFull.length > 0) {
                fullJson.set("think", thFull)
                fullJson.set("thinkContent", thFull)
            }
            val patch = fullJson
            // Perf recording is wrapped so a failure there cannot stop the emit below.
            try {
                perfRecordSseUi(bod0.length, "msg=" + pendingUiMessageId + " think=" + thinkLen.toString(10) + " bodySame=" + sameW + " thinkSame=" + sameTh)
            } catch (_: Throwable) {
            }
            emit("updateMessageComponent", _uO("messageId" to pendingUiMessageId + "_" + pm.index.toString(10), "data" to patch))
        } else if (hadW) {
            // Body change with no pending message: the streaming fields were already written
            // above, so only a perf record is taken.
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
        // Every path through this method consumes the pending message and scroll request; the
        // streaming text and last-published fields stay until endStreamListDraft.
        pendingUiMessage = null
        pendingUiNeedScroll = false
    }

    /** 记录待发布的消息；非 immediate 时按 think 负载选择合并间隔。 */
    internal fun scheduleStreamUiPublish(messageId: String, message: MessageInfo?, needScroll: Boolean, immediate: Boolean, thinkHeavy: Boolean = false) {
        // A null message keeps the message already pending, so a call that only asks for scrolling
        // or a text flush does not drop it.
        if (message != null) {
            pendingUiMessageId = messageId
            pendingUiMessage = message
        }
        // Scroll requests accumulate until the next flush; passing false never cancels an earlier
        // request.
        if (needScroll)
            pendingUiNeedScroll = true
        // An immediate publish flushes now and cancels any armed timer on the way.
        if (immediate) {
            flushStreamUiPublish()
            return
        }
        // Timer rules, traced: with no timer, one is armed at 50 ms, or 500 ms for a think-heavy
        // update. With a timer armed, a think-heavy call returns, and so does any call while a 50
        // ms timer is armed; only a normal call finding a 500 ms timer cancels it and re-arms at
        // 50 ms. An armed interval can shorten but never lengthen.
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
        // The callback clears the handle before flushing, so the flush does not try to cancel the
        // timer that is running it.
        streamUiTimer = setTimeout({
            streamUiTimer = null
            flushStreamUiPublish()
        }, coalesceMs)
    }

    /**
     * Ends the current draft: the last flush runs while the pending state is intact, the draft's
     * target row is published once more with a scroll event, and every pending and last-published
     * field is reset so the next stream starts with no carry-over. Called at the start of each
     * stream and on completion, abnormal ends, sub stream closes, stop and remote terminal.
     */
    internal fun endStreamListDraft() {
        flushStreamUiPublish()
        // After the flush pendingUiMessage is null, so this publish targets the row found by
        // pendingUiMessageId or the last assistant row.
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
        // Both lists are rewritten so a later flush from the draft cannot publish the old status
        // over the new one; streamMessageUpdate follows.
        val afterPrimary = updateAcpPermissionInteractionStatusInMessageList(data.messageList.value, interactionId, responseStatus, extras)
        data.messageList.value = afterPrimary
        if (streamListDraft != null)
            streamListDraft = updateAcpPermissionInteractionStatusInMessageList(streamListDraft!!, interactionId, responseStatus, extras)
        emit("streamMessageUpdate", null)
    }

    /** 更新 MCP 询问交互的响应状态（主列表与流 draft）。 */
    open fun applyMcpAskStatus(interaction: Any, responseStatus: String): Unit {
        // Same double update as applyAcpPermissionStatus, but no event is emitted.
        data.messageList.value = updateMcpAskInteractionStatusInMessageList(data.messageList.value, interaction, responseStatus)
        if (streamListDraft != null)
            streamListDraft = updateMcpAskInteractionStatusInMessageList(streamListDraft!!, interaction, responseStatus)
    }


    /**
     * Delegates to respondAcpPermissionAction, passing this service along with the interaction,
     * the chosen option and the selection flag.
     */
    open fun respondAcpPermission(interaction: Any, selectedOptionId: String?, isSelected: Boolean): UTSPromise<Unit> {
        return wrapUTSPromise {
            respondAcpPermissionAction(interaction, selectedOptionId, this, isSelected)
        }
    }

    /**
     * 将 agent 记录转成可 get("key") 的普通 JSON 对象。
     */
    private fun toAgentJson(agent: Any?): UTSJSONObject? {
        if (agent == null) {
            return null
        }
        // A stringify and parse round trip yields a separate UTSJSONObject; any failure, including
        // a result that is not an object, is caught and gives null.
        try {
            val parsed = JSON.parse(JSON.stringify(agent))
            if (parsed != null) {
                return parsed as UTSJSONObject
            }
        }
        catch (e: Throwable) {
        }
        return null
    }

    /** 从 agent 信息读取一个字段 */
    fun agentField(key: String): Any? {
        // Reads from the current data.agentInfo; the result is null when no agent is loaded.
        return (this.data.agentInfo.value as UTSJSONObject?)?.get(key)
    }

    /**
     * Moves the conversation's taskStatus to nextStatus only when it is currently EXECUTING,
     * compared as strings. The conversation is cloned through JSON and the clone assigned, so
     * data.conversationInfo receives a new object rather than an edit in place. A missing
     * conversation, a non-executing status or a failed clone leave it unchanged.
     */
    fun markConversationTaskStatusIfExecuting(nextStatus: TaskStatus) {
        val conv = this.data.conversationInfo.value
        if (conv == null) {
            return
        }
        val cur = readRawField(conv, "taskStatus")
        // Any other status, or none, is logged and left alone, so a status that already ended is
        // never overwritten.
        if (cur == null || ("${cur.toString_number_nullable(10)}" != "${TaskStatus.EXECUTING}")) {
            console.log("[AgentDetailService] taskStatus terminal skip: cur=" + cur.toString_number_nullable(10) + " next=" + nextStatus + " convId=" + this.data.conversationId.value.toString_number_nullable(10))
            return
        }
        try {
            val raw = JSON.stringify(conv)
            if (raw == null || raw.length == 0 || raw == "null") {
                return
            }
            val cloned = JSON.parse(raw) as UTSJSONObject?
            if (cloned == null) {
                return
            }
            cloned.set("taskStatus", nextStatus)
            this.data.conversationInfo.value = cloned
            console.log("[AgentDetailService] taskStatus terminal: EXECUTING -> " + nextStatus + " convId=" + this.data.conversationId.value.toString_number_nullable(10))
        }
        catch (e: Throwable) {
        }
    }

    /**
     * Used by the stop and new-conversation flows.
     */
    private fun markConversationTaskCancelIfExecuting() {
        this.markConversationTaskStatusIfExecuting(TaskStatus.CANCEL)
    }

    /**
     * Used by the completion, abnormal-end and resume paths.
     */
    fun markConversationTaskCompleteIfExecuting() {
        this.markConversationTaskStatusIfExecuting(TaskStatus.COMPLETE)
    }

    /** 根据拉取的 agent 信息同步本地调用次数 */
    open fun syncCalledTrialCount(agent: Any?) {
        // Keeps data.localCalledTrialCount within the server's trialCount. For a different agent
        // the server count replaces the local one: called 7, trial 5 gives 5. For the same agent
        // the larger of local and server is kept: local 4, server 3, trial 10 gives 4. A missing
        // trialCount reads as 0 and clamps the count to 0; a missing agentId reads as -1. In
        // handleQueryConversation this runs before data.agentId is updated, so it compares against
        // the previously loaded agent.
        if (agent == null) {
            return
        }
        val agentObj = agent as UTSJSONObject
        val trialCountRaw = agentObj.get("trialCount")
        val calledRaw = agentObj.get("calledTrialCount")
        val agentIdRaw = agentObj.get("agentId")
        val trialCount: Number = if (trialCountRaw != null) parseFloat("${trialCountRaw.toString_number_nullable(10)}") else 0
        val called: Number = if (calledRaw != null) parseFloat("${calledRaw.toString_number_nullable(10)}") else 0
        val agentIdNum: Number = if (agentIdRaw != null) parseFloat("${agentIdRaw.toString_number_nullable(10)}") else -1
        // 切换到另一位智能体
        if (!numberEquals(this.data.agentId.value, agentIdNum)) {
            this.data.localCalledTrialCount.value = Math.min(called, trialCount)
            return
        }
        // 同一智能体：取本地与服务端调用次数中较大者
        val merged = Math.max(called, this.data.localCalledTrialCount.value ?: 0)
        this.data.localCalledTrialCount.value = Math.min(merged, trialCount)
    }

    /** 由任务状态、消息条数和最后一条消息生成对话指纹 */
    private fun fingerprintConversationData(dataObj: UTSJSONObject?): String {
        // Builds '<taskStatus>|<messageCount>|<lastId>:<lastTextLength>'. A detail with 12
        // messages whose last has id 345 and 88 characters of text gives '<status>|12|345:88'; an
        // empty list ends in '|0|none', and a null detail gives an empty string.
        if (dataObj == null) {
            return ""
        }
        val taskStatusRaw = dataObj.get("taskStatus")
        // taskStatus may arrive as an object with a 'value' field or as a plain value; casting a
        // plain value throws, and the catch then uses its string form.
        val taskStatus = if (taskStatusRaw != null) try {
            val statusValue = (taskStatusRaw as UTSJSONObject).get("value")
            if (statusValue != null) "" + statusValue.toString_number_nullable(10) else "" + taskStatusRaw
        } catch (e: Throwable) {
            "" + taskStatusRaw.toString_number_nullable(10)
        } else ""
        val messages = dataObj.get("messageList")
        var ln: Number = 0
        var lastKey = "none"
        if (messages != null && UTSArray.isArray(messages)) {
            val arr = messages as UTSArray<*>
            ln = arr.length
            if (ln > 0) {
                val last = arr[ln - 1] as UTSJSONObject
                val lastId = last.get("id")
                val idKey = if (lastId != null) "" + lastId.toString_number_nullable(10) else ""
                val lastText = last.get("text")
                val textLength: Number = if (lastText != null) ("" + lastText.toString_number_nullable(10)).length else 0
                lastKey = idKey + ":" + textLength.toString(10)
            }
        }
        return taskStatus + "|" + ln.toString(10) + "|" + lastKey
    }

    /**
     * Applies one conversation detail response to data: identity and agent, components, variables,
     * the rebuilt message list, suggestions, sandbox list, model and subscription flags.
     * isLoadingConversation is raised at the start and lowered on the null-data and normal paths.
     */
    open fun handleQueryConversation(result: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise {
            this@AgentDetailService.data.isLoadingConversation.value = true
            val data = apiResData(result)
            if (data == null) {
                this@AgentDetailService.data.isLoadingConversation.value = false
                return@wrapUTSPromise
            }
            val dataObj = data as UTSJSONObject
            val prevConv = this@AgentDetailService.data.conversationInfo.value
            val prevIdRaw = if (prevConv != null) readRawField(prevConv, "id") else null
            val nextIdRaw = dataObj.get("id")
            // A missing id on either side counts as a new conversation, while the sandbox
            // selection is reset only when both ids exist and differ.
            val isNewConversation = prevIdRaw == null || nextIdRaw == null || ("${prevIdRaw.toString_number_nullable(10)}" != "${nextIdRaw.toString_number_nullable(10)}")
            if (prevIdRaw != null && nextIdRaw != null && ("${prevIdRaw.toString_number_nullable(10)}" != "${nextIdRaw.toString_number_nullable(10)}")) {
                resetSandboxSelection()
            }
            this@AgentDetailService.data.conversationInfo.value = data
            // The title is taken from the detail only for saved conversations, not temporary
            // chats.
            if (!this@AgentDetailService.data.isTempChat.value) {
                ensureConversationTitleFromDetail(data)
            }
            val agentJson = toAgentJson(dataObj.get("agent"))
            this@AgentDetailService.data.agentInfo.value = agentJson
            if (agentJson != null) {
                this@AgentDetailService.syncCalledTrialCount(agentJson)
            }
            val agentIdRaw = dataObj.get("agentId")
            if (agentIdRaw != null) {
                this@AgentDetailService.data.agentId.value = agentIdRaw as Number
            }
            val conversationIdRaw = dataObj.get("id")
            if (conversationIdRaw != null) {
                this@AgentDetailService.data.conversationId.value = conversationIdRaw as Number
            }
            val agentInfo = dataObj.get("agent")
            // Follow-up suggestions are enabled only when the agent's openSuggest string equals
            // 'Open'.
            this@AgentDetailService.data.isSuggest.value = if (agentInfo == null) false else ((agentInfo as UTSJSONObject).get("openSuggest") as String) == "Open"
            val manualComponentsRaw = if (agentInfo == null) null else (agentInfo as UTSJSONObject).get("manualComponents")
            val manualComponentsParsed: UTSArray<AgentManualComponentInfo> = if (manualComponentsRaw != null) parseManualComponents(manualComponentsRaw) else UTSArray<AgentManualComponentInfo>()
            this@AgentDetailService.data.manualComponents.value = manualComponentsParsed
            // Default components are selected only when the conversation changed, so reloading the
            // same conversation keeps the user's current selection.
            if (isNewConversation) {
                this@AgentDetailService.data.selectedComponents.value = manualComponentsParsed.filter(fun(info: AgentManualComponentInfo): Boolean {
                    return info.defaultSelected == DefaultSelectedEnum.Yes
                }).map(fun(info: AgentManualComponentInfo): AgentSelectedComponentInfo {
                    return AgentSelectedComponentInfo(info.id, info.type)
                })
            }
            // Any variables object on the conversation marks it as already sent and becomes
            // userFillVariables below; the variable definitions come from the agent.
            if (dataObj.get("variables") != null) {
                this@AgentDetailService.data.isSendMessageRef.value = true
            }
            val variablesArray = UTSArray<Any?>()
            if (agentInfo != null) {
                val variables = (agentInfo as UTSJSONObject).get("variables")
                if (variables != null) {
                    val varsArr = variables as UTSArray<Any>
                    var varIndex: Number = 0
                    while (varIndex < varsArr.length) {
                        variablesArray.push(varsArr[varIndex])
                        varIndex++
                    }
                }
            }
            this@AgentDetailService.data.variables.value = variablesArray
            val userFillVars = dataObj.get("variables")
            this@AgentDetailService.data.userFillVariables.value = if (userFillVars != null) AgentDetailUtils.utsObjToRecord(userFillVars as UTSJSONObject) as Map<String, Any?> else Map()
            val messageList = dataObj.get("messageList")
            val newList = parseMessageList(messageList)
            // Counts messages whose id passes isPersistedConversationMessageId; a missing id is
            // tested as an empty string. With none, the message list is not replaced and only the
            // agent's suggestions are filled.
            var persistedCount: Number = 0
            var msgIndex: Number = 0
            while (msgIndex < newList.length) {
                if (isPersistedConversationMessageId(if (newList[msgIndex].id != null) "" + newList[msgIndex].id!!.toString(10) else "")) {
                    persistedCount++
                }
                msgIndex++
            }
            if (persistedCount > 0) {
                this@AgentDetailService.data.sandboxSelectionStarted.value = true
                // 初始化消息列表
                val processedMessages = newList.map(fun(msg: MessageInfo): MessageInfo {
                    // Each message is adapted, its text run through handleMessageProcess, and a
                    // missing id replaced by a generated one, so every row ends up with a string
                    // id.
                    val msgObj = adaptHistoryMessage(msg)
                    val originText = if (msgObj.text != null) "" + msgObj.text!! else ""
                    val newText = handleMessageProcess(originText) as String
                    val newId = generateUniqueId()
                    val messageId = if (msgObj.id != null) "" + msgObj.id!!.toString(10) else newId
                    msgObj.text = newText
                    msgObj.id = messageId
                    return msgObj
                }
)
                this@AgentDetailService.data.autoToLastMsg.value = true
                this@AgentDetailService.data.messageList.value = reconcileAcpPermissionStatusesInMessageList(processedMessages)
                // Set true on this path; handleLoadMoreMessages turns it off once the server
                // returns less than a full page.
                this@AgentDetailService.data.hasMoreMessages.value = persistedCount > 0
                // 添加建议
                val currentMsg = processedMessages[persistedCount - 1]
                // Suggestions come from the message at position persistedCount - 1, for example
                // index 3 when 4 messages are persisted. A QUESTION message with ext entries
                // yields their 'content' strings; otherwise a conversation with exactly one
                // persisted message shows the agent's guide questions.
                val isQuestionMode = currentMsg.type == MessageModeEnum.QUESTION
                var extLength: Number = 0
                if (currentMsg.ext != null) {
                    val ext = currentMsg.ext as UTSArray<Any>
                    extLength = ext.length
                }
                if (isQuestionMode && extLength > 0) {
                    val item = UTSArray<Any?>()
                    val ext = currentMsg.ext as UTSArray<Any>
                    var extIndex: Number = 0
                    while (extIndex < extLength) {
                        val content = (ext[extIndex] as UTSJSONObject).get("content")
                        item.push(if (content != null) "" + content.toString_number_nullable(10) else "")
                        extIndex++
                    }
                    this@AgentDetailService.data.chatSuggestList.value = item
                } else if (numberEquals(persistedCount, 1)) {
                    this@AgentDetailService.fillChatSuggestFromAgent(dataObj)
                }
            } else {
                this@AgentDetailService.fillChatSuggestFromAgent(dataObj)
            }
            this@AgentDetailService.data.isLoadingConversation.value = false
            // Stored after the list is applied, so resumeConversationState can tell whether a
            // later fetch contains anything new.
            this@AgentDetailService.lastListFingerprint = this@AgentDetailService.fingerprintConversationData(dataObj)
            // Started without awaiting; that request discards its own result if the conversation
            // or agent changes meanwhile.
            this@AgentDetailService.handleGetSandboxList()
            // modelId 为空或 0 时保留当前模型
            if (dataObj.get("agent") != null) {
                // A missing or zero modelId keeps the current model; the check runs only when the
                // detail includes an agent.
                val modelId: Number = if (dataObj.get("modelId") != null) dataObj.get("modelId") as Number else 0
                if (!numberEquals(modelId, 0)) {
                    this@AgentDetailService.data.currentModelId.value = modelId
                }
            }

            // 处理付费订阅：付费智能体且未订阅或次数用完时弹窗
            val agent = dataObj.get("agent") as UTSJSONObject
            val paymentRequired = agent.get("paymentRequired") == true // 是付费智能体
            val subscribed = agent.get("subscribed") == true // 是否已订阅
            val overCallLimit = agent.get("overCallLimit") == true // 是否超过调用次数
            // 触发条件，已订阅不用再次购买
            val aSuggest = paymentRequired && (!subscribed || (overCallLimit && !subscribed))
            // The aSuggest condition reduces to paymentRequired && !subscribed, so a paid agent
            // without a subscription opens the modal whether or not the call limit is reached, and
            // only when enableSubscription is 1.
            val enableSubVal = numberEquals(this@AgentDetailService.data.enableSubscription.value, 1)
            // 当enableSubscription===1时才会弹出订阅模态框
            if (aSuggest && enableSubVal) {
                this@AgentDetailService.data.subscriptionModalVisible.value = true
            }
            // 额度用完时：根据是否开启订阅决定是否需要订阅
            if (paymentRequired && !subscribed && overCallLimit) {
                // subscriptionRequired is true only for a paid, unsubscribed agent over its call
                // limit with enableSubscription at 1; every other case writes false.
                if (enableSubVal) {
                    this@AgentDetailService.data.subscriptionRequired.value = true
                } else {
                    this@AgentDetailService.data.subscriptionRequired.value = false
                }
            } else {
                this@AgentDetailService.data.subscriptionRequired.value = false
            }
        }
    }


    /**
     * Fills chatSuggestList from the agent's guidQuestionDtos; no agent or no guide questions
     * leaves the current list unchanged.
     */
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
      val clonedSuggestions = JSON.parse<UTSArray<Any?>>(JSON.stringify(suggestionsData))
      data.chatSuggestList.value = if (clonedSuggestions != null) clonedSuggestions.slice(0, 5) else UTSArray()
    }

    /**
     * Loads the page of messages older than the first loaded row and prepends it. It needs a
     * non-zero conversation id, no load already running, hasMoreMessages true and a non-empty
     * list. The first row's index is the cursor; an index of 0 or below means nothing older exists
     * and turns hasMoreMessages off.
     */
    fun handleLoadMoreMessages(): UTSPromise<Unit> {
      return wrapUTSPromise {
        val convId = data.conversationId.value
        if (convId == null) {
          return@wrapUTSPromise
        }
        if (numberEquals(convId, 0)) {
          return@wrapUTSPromise
        }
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
        if (messageIndex <= 0) {
          data.hasMoreMessages.value = false
          return@wrapUTSPromise
        }
        // The flag blocks re-entry and is lowered in finally, also after a failed request; errors
        // are swallowed, and a non-success response leaves hasMoreMessages as it was.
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
                // Fewer rows than MESSAGE_LIST_SIZE means the start of the history was reached; a
                // full page keeps loading enabled.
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

    /**
     * Promise wrapper around $invokeHandleChangeMessageList; the chunk callbacks in this class
     * call it without awaiting the result.
     */
    fun handleChangeMessageList(res: Any, currentMessageId: String): UTSPromise<Unit> {
      return wrapUTSPromise {
        this.`$invokeHandleChangeMessageList`(res, currentMessageId)
      }
    }

    /**
     * Adds an ACP permission card to the message currentMessageId (or data.messageIdRef) in the
     * draft, after checking every interaction on every draft message for a duplicate. For each
     * existing interaction the checks run in order: same interaction id, then same toolCallId,
     * then same executeId. When something changes, the row is replaced, the list published at
     * once, and the draft becomes a copy of the published list.
     */
    fun handleAcpPermissionEvent(interaction: AcpPermissionInteraction, currentMessageId: String) {
      val messages = this.getStreamListDraft()
      val mi = findMessageIndexById(messages, currentMessageId, data.messageIdRef.value)
      // Nothing happens when the target message is not in the draft.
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
      var m: Number = 0
      while (m < messages.length) {
        val msg = messages[m]
        val existingRawList = readRawField__1(msg, "acpPermissionInteractions") as UTSArray<Any?>?
        val arr = existingRawList ?: UTSArray<Any?>()
        var i: Number = 0
        while (i < arr.length) {
          val existingInteraction = arr[i]
          val existingInteractionId = orString(readRawField__1(existingInteraction, "id"), "")
          // A matching non-empty interaction id means this event was already applied.
          if (existingInteractionId.length > 0 && existingInteractionId == normalizedInteractionId) {
            return
          }
          val existingToolCall = readRawField__1(readRawField__1(existingInteraction, "request"), "toolCall")
          val existingToolCallId = orString(readRawField__1(existingToolCall, "toolCallId"), "")
          // Same tool call: a formal incoming id upgrades an existing temporary entry in place,
          // keeping its request and taking the new id and, when given, the executeId. A temporary
          // incoming id, or an existing formal one, leaves things as they are. So an 'itv_' entry
          // followed by a non-prefixed id is upgraded; the reverse order is ignored.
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
            val raw = JSON.parse(JSON.stringify(existingInteraction)) as UTSJSONObject
            raw.set("id", normalizedInteractionId)
            if (normalizedExecuteId.length > 0) {
              raw.set("executeId", normalizedExecuteId)
            }
            // The upgraded entry stays in the message that already held it, which may differ from
            // the target message.
            arr[i] = raw
            val target = messageToJsonObject(messages[m])
            target.set("acpPermissionInteractions", arr)
            val updatedInfo = buildMessageInfoFromDraft(target)
            if (updatedInfo == null) {
              return
            }
            messages.splice(m, 1, updatedInfo)
            // Publishing here skips the coalescing timer, and the draft restarts from the
            // reconciled published list.
            data.messageList.value = reconcileAcpPermissionStatusesInMessageList(messages.slice())
            this.streamListDraft = data.messageList.value.slice()
            `$emit`("streamMessageUpdate", null)
            return
          }
          val existingExecuteId = orString(readRawField__1(existingInteraction, "executeId"), "")
          // A matching non-empty executeId also counts as a duplicate.
          if (normalizedExecuteId.length > 0 && existingExecuteId.length > 0 && existingExecuteId == normalizedExecuteId) {
            return
          }
          i++
        }
        m++
      }
      // No duplicate anywhere: the interaction is appended to the target message's existing list,
      // or to a new one.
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
      // A publish still pending holds the message without the card; it publishes this one instead.
      if (pendingUiMessage?.id == updatedInfo.id) pendingUiMessage = updatedInfo
      data.messageList.value = reconcileAcpPermissionStatusesInMessageList(messages.slice())
      this.streamListDraft = data.messageList.value.slice()
      `$emit`("streamMessageUpdate", null)
    }


    /**
     * Queues an MCP ask on the target draft message, keyed by requestId and ordered by revision,
     * where a missing revision counts as 1. Example: the target holds r1 at revision 2; r1 at
     * revision 2 is ignored and revision 3 replaces it. If the target lacks r1 but another message
     * holds it at revision 4, revision 3 is dropped and revision 5 is appended to the target.
     */
    open fun handleMcpAskEvent(interaction: McpAskInteraction, currentMessageId: String) {
        val list = getStreamListDraft()
        val index = findMessageIndexById(list, currentMessageId, data.messageIdRef.value)
        if (index < 0) return
        val msgDraft = list[index]
        val askQueue = (readRawField__1(msgDraft, "mcpAskInteractions") as UTSArray<Any?>?) ?: UTSArray<Any?>()
        val mergedQueue = UTSArray<Any?>().concat(askQueue)
        var queueIndex = -1
        var questionIndex = 0
        // Highest revision already seen for this request id across all messages
        var maxRevisionForRequest: Number = 0
        // First pass: highest revision of this requestId across every message in the draft, the
        // target included.
        while (questionIndex < list.length) {
            val currentQueue = (readRawField__1(list[questionIndex], "mcpAskInteractions") as UTSArray<Any?>?) ?: UTSArray<Any?>()
            var queueItemIndex = 0
            while (queueItemIndex < currentQueue.length) {
                val recordRequestId = readRawField__1(currentQueue[queueItemIndex], "requestId")
                if (recordRequestId != null && ("" + recordRequestId.toString(10)) == interaction.requestId) {
                    val revisionValue = readRawField__1(currentQueue[queueItemIndex], "revision")
                    val recordRevision: Number = if (revisionValue != null) parseFloat("" + revisionValue.toString(10)) else 1
                    if (recordRevision > maxRevisionForRequest) {
                        maxRevisionForRequest = recordRevision
                    }
                }
                queueItemIndex++
            }
            questionIndex++
        }
        // Second pass: position of this requestId in the target's own queue, if present.
        var mergedIndex = 0
        while (mergedIndex < mergedQueue.length) {
            val recordRequestId = readRawField__1(mergedQueue[mergedIndex], "requestId")
            if (recordRequestId != null && ("" + recordRequestId.toString(10)) == interaction.requestId) {
                queueIndex = mergedIndex
                break
            }
            mergedIndex++
        }
        val nextRevision: Number = interaction.revision ?: 1
        if (queueIndex >= 0) {
            val currentRevision: Number = (readRawField__1(mergedQueue[queueIndex], "revision") as Number?) ?: 1
            // Equal or lower revisions are stale and change nothing.
            if (nextRevision <= currentRevision) return
            mergedQueue[queueIndex] = JSON.parseObject(JSON.stringify(interaction))
        } else {
            if (maxRevisionForRequest > 0 && nextRevision <= maxRevisionForRequest) {
                return
            }
            // Queued as a JSON object, the form the queue's readers (requestId, revision) read.
            mergedQueue.push(JSON.parseObject(JSON.stringify(interaction)))
        }
        // As on the ACP path, the rebuilt row is published at once and the draft becomes a copy of
        // the published list; a publish still pending for the same message is pointed at the
        // rebuilt row.
        val msgObj = messageToJsonObject(msgDraft)
        msgObj["mcpAskInteractions"] = mergedQueue
        val rebuilt = buildMessageInfoFromDraft(msgObj) ?: return
        list.splice(index, 1, rebuilt)
        if (pendingUiMessage?.id == rebuilt.id) pendingUiMessage = rebuilt
        data.messageList.value = reconcileAcpPermissionStatusesInMessageList(list.slice())
        streamListDraft = data.messageList.value.slice()
        `$emit`("streamMessageUpdate", null)
    }

    /**
     * A context-only fetchFileList still in flight then discards its result and leaves
     * contextFileLoading to the newer request.
     */
    open fun invalidateContextFileRequest() {
        contextFileRequestVersion++
    }

    /**
     * Returns data.files from a response, or an empty list when data or files is missing; the
     * response code is not checked here.
     */
    fun readStaticFileList(result: UTSJSONObject): UTSArray<Any?> {
        val resData = apiResData(result) ?: return UTSArray<Any?>()
        val files = (resData as UTSJSONObject)["files"] ?: return UTSArray<Any?>()
        return files as UTSArray<Any?>
    }

    /**
     * reset=true drops everything merged so far, which is how a root load starts over; an empty
     * merge result clears data.fileList.
     */
    fun applyWorkspaceFileTreeFiles(files: UTSArray<Any?>, directoryPath: String, reset: Boolean) {
        if (reset) {
            fileTreeFlatFiles = UTSArray<Any>()
        }
        fileTreeFlatFiles = mergeDirectoryLevelFiles(fileTreeFlatFiles, files, directoryPath)
        if (fileTreeFlatFiles.length > 0) {
            data.fileList.value = transformFlatListToTree(fileTreeFlatFiles)
        } else {
            data.fileList.value = UTSArray()
        }
    }

    /**
     * Loads files of conversation cId in one of two modes. Context mode searches by keyword, or
     * lists files when the keyword is empty, both limited to 100 entries, keeps only non-directory
     * entries and writes data.contextFileList; results are dropped if the conversation or the
     * context request version changed meanwhile. Workspace mode loads the root listing into the
     * file tree.
     */
    open fun fetchFileList(cId: Number, contextOnly: Boolean = false, keyword: String = ""): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Snapshot used to drop results of context requests that were superseded meanwhile
            val requestVersion = contextFileRequestVersion
            try {
                if (contextOnly) {
                    data.contextFileList.value = UTSArray()
                    data.contextFileLoading.value = true
                    data.contextFileError.value = false
                } else {
                    data.isLoadingFiles.value = true
                }
                val result: UTSJSONObject = if (contextOnly) {
                    if (keyword.length > 0) await(apiSearchFiles(cId, keyword, 100))
                    else await(apiGetStaticFileList(cId, "file", 100))
                } else {
                    await(apiGetStaticFileList(cId, null, null, null, 2, false))
                }
                // The stale check runs before any result is written; finally still runs after this
                // return but then leaves contextFileLoading for the newer request.
                if (contextOnly && (!numberEquals(data.conversationId.value, cId) || !numberEquals(requestVersion, contextFileRequestVersion))) {
                    return@w
                }
                if (apiResCode(result) == SUCCESS_CODE) {
                    val fileList = readStaticFileList(result)
                    val filteredFileList = if (contextOnly && fileList.length > 0) {
                        val onlyFiles = UTSArray<Any?>()
                        var index = 0
                        while (index < fileList.length) {
                            val item = fileList[index]
                            // Null entries are skipped and other entries are kept unless isDir is
                            // exactly true.
                            if (item != null && (item as UTSJSONObject)["isDir"] != true) {
                                onlyFiles.push(item as Any)
                            }
                            index++
                        }
                        onlyFiles
                    } else {
                        fileList
                    }
                    if (contextOnly) {
                        if (filteredFileList.length > 0) {
                            val firstName = (filteredFileList[0] as UTSJSONObject)["name"]
                            // When the first entry has a non-empty name the list is turned into a
                            // tree; otherwise the entries are used as nodes as they are.
                            if (firstName != null && firstName.toString().length > 0) {
                                data.contextFileList.value = transformFlatListToTree(filteredFileList)
                            } else {
                                data.contextFileList.value = filteredFileList as UTSArray<FileNode>
                            }
                        } else {
                            data.contextFileList.value = UTSArray()
                        }
                    } else {
                        applyWorkspaceFileTreeFiles(filteredFileList, "", true)
                    }
                } else if (contextOnly) {
                    // Only context mode reports a non-success response; workspace mode keeps the
                    // current tree.
                    data.contextFileError.value = true
                }
            } catch (e: Throwable) {
                // A thrown error raises contextFileError only for a context request that is still
                // current; workspace errors are swallowed.
                if (contextOnly && numberEquals(data.conversationId.value, cId) && numberEquals(requestVersion, contextFileRequestVersion)) {
                    data.contextFileError.value = true
                }
            } finally {
                if (contextOnly) {
                    if (numberEquals(data.conversationId.value, cId) && numberEquals(requestVersion, contextFileRequestVersion)) {
                        data.contextFileLoading.value = false
                    }
                } else {
                    data.isLoadingFiles.value = false
                }
            }
        })
    }

    /**
     * Loads one subdirectory and merges its entries into the accumulated tree without a reset. A
     * non-success response changes nothing; a thrown error is not caught here.
     */
    open fun fetchFileTreeChildren(cId: Number, relativePath: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val result: UTSJSONObject = await(apiGetStaticFileList(cId, null, null, relativePath, 2, false))
            if (apiResCode(result) != SUCCESS_CODE) return@w
            val childFiles = readStaticFileList(result)
            applyWorkspaceFileTreeFiles(childFiles, relativePath, false)
        })
    }


    // Starts a new chat stream; callbacks that belong to an older stream generation are ignored.
    open fun handleConversation(params: Any, currentMessageId: String, isTempChat: Boolean = false, onTimeout: Any?, onRequestStarted: Any? = null): UTSPromise<Unit> {
        return wrapUTSPromise {
        try {
            // Setup order: suggestions hidden, streaming fields pointed at the new message,
            // generation bumped, background reconnect cancelled, and endStreamListDraft flushing
            // and clearing anything left from the previous stream before the start time is
            // recorded.
            this.data.chatSuggestList.value = UTSArray();
            this.data.streamingAssistantText.value = "";
            this.data.streamingAssistantMessageId.value = currentMessageId;
            this.streamGeneration = this.streamGeneration + 1;
            this.pendingBackgroundReconnect = false;
            this.endStreamListDraft();
            this.liveStreamStartedAt = Date.now();
            // The chunk, completion, error and timeout callbacks below compare this captured value
            // with the current generation, so a stop, remote terminal or newer stream silences
            // them.
            val streamGen = this.streamGeneration;
            try {
                perfResetSseEventCounters();
                perfRecordSseEvent("STREAM_START", "msg=" + currentMessageId + " gen=" + streamGen.toString(10) + " temp=" + isTempChat);
            } catch (ignore: Throwable) {
                // ignore
            }
            // The real chat request runs unless the stream performance mock is enabled; both paths
            // feed parsed chunks to handleChangeMessageList.
            if (!isStreamPerfMockEnabled()) {
                chatService.sendMessage(params, onChunk = fun(chunk: String) {
                    if (!numberEquals(streamGen, this.streamGeneration)) {
                        try {
                            if (PERF_PROBE_ENABLED) {
                                console.warn("[SseEvent] drop=stale_gen chunkLen=" + chunk.length + " gen=" + streamGen.toString(10) + " cur=" + this.streamGeneration.toString(10));
                            }
                        } catch (ignore: Throwable) {
                            // ignore
                        }
                        return
                    }
                    try {
                        // Each chunk is one JSON event; a null parse is ignored, and a parse error
                        // is logged with the chunk length and its first 100 characters.
                        val messageList = JSON.parse(chunk);
                        if (messageList == null) {
                            return
                        }
                        // Events without a data field are dropped unless they are ACP permission
                        // or MCP ask events; shouldSkipSsePayloadWithoutData only decides whether
                        // the drop is recorded.
                        val isInteractiveEvent = isAcpPermissionEvent(messageList) || isMcpAskToolCallEvent(messageList);
                        if (readRawField__1(messageList, "data") == null && !isInteractiveEvent) {
                            if (shouldSkipSsePayloadWithoutData(messageList)) {
                                return
                            }
                            try {
                                val eventType = readRawField__1(messageList, "eventType");
                                perfRecordSseEvent(if (eventType != null) "" + eventType.toString(10) else "UNKNOWN", "drop=chunk_no_data chunkLen=" + chunk.length);
                            } catch (ignore: Throwable) {
                                // ignore
                            }
                            return
                        }
                        this.handleChangeMessageList(messageList, currentMessageId);
                    } catch (error: Throwable) {
                        console.error("[SSE-Stream] \u89e3\u6790 SSE \u6570\u636e\u5931\u8d25:", error, "\u539f\u59cb\u6570\u636e\u957f\u5ea6:", chunk?.length, "\u524d100\u5b57\u7b26:", chunk?.substring(0 as Number, 100 as Number));
                    }
                }, onComplete = fun() {
                    // Completion flushes the draft before handleStreamComplete, which reads the
                    // streaming text that the flush publishes.
                    if (!numberEquals(streamGen, this.streamGeneration)) return
                    try {
                        perfRecordSseEvent("STREAM_COMPLETE", "msg=" + currentMessageId + " gen=" + streamGen.toString(10));
                    } catch (ignore: Throwable) {
                        // ignore
                    }
                    this.endStreamListDraft();
                    this.handleStreamComplete(params, isTempChat);
                }, onError = fun(error: Any?) {
                    // Errors and timeouts share finalizeStreamAbnormally; its last argument only
                    // tells the log which one happened.
                    if (!numberEquals(streamGen, this.streamGeneration)) return
                    console.error("[AgentDetailService] Chat stream error callback:", error);
                    this.finalizeStreamAbnormally(isTempChat, streamGen, onTimeout, true);
                }, isTempChat = isTempChat, onTimeout = fun() {
                    if (!numberEquals(streamGen, this.streamGeneration)) {
                        return
                    }
                    console.warn("[SSE-Stream] stream abnormal close / timeout");
                    this.finalizeStreamAbnormally(isTempChat, streamGen, onTimeout, false);
                }, onRequestStarted = fun() {
                    // Topic update and the caller's onRequestStarted hook run only for saved
                    // conversations; the topic comes from the first user message and needs a
                    // conversationId in params.
                    if (!isTempChat) {
                        val convId = readRawField__1(params, "conversationId");
                        val topicMsg = firstUserTitlePrompt(this.data.messageList.value);
                        if (convId != null) {
                            this.handleUpdateTopic("" + convId.toString(10), topicMsg);
                        }
                        if (onRequestStarted != null) {
                            (onRequestStarted as () -> Unit)();
                        }
                    }
                }).await();
            } else {
                // Mock path: the same generation checks and completion handling, but chunks come
                // from startMockStream with the configured format, length, interval and chunk
                // size, and parse errors are ignored.
                val conf = streamPerfConfig;
                startMockStream(onChunk = fun(chunk: String) {
                    if (!numberEquals(streamGen, this.streamGeneration)) return
                    try {
                        perfRecordSseMessageChunk(chunk.length);
                        val messageList = JSON.parse(chunk);
                        if (messageList != null) {
                            this.handleChangeMessageList(messageList, currentMessageId);
                        }
                    } catch (ignore: Throwable) {
                        // ignore
                    }
                }, onComplete = fun() {
                    if (!numberEquals(streamGen, this.streamGeneration)) return
                    try {
                        perfRecordSseEvent("STREAM_COMPLETE", "msg=" + currentMessageId + " gen=" + streamGen.toString(10) + " mock=1");
                    } catch (ignore: Throwable) {
                        // ignore
                    }
                    this.endStreamListDraft();
                    this.handleStreamComplete(params, isTempChat);
                }, mdType = conf.mdType, streamLen = conf.streamLen, intervalMs = conf.intervalMs, chunk = conf.chunk).await();
            }
        } catch (error: Throwable) {
            // Setup and stream failures are caught and logged here, so the returned promise does
            // not fail on them.
            console.error("[AgentDetailService] Chat handling failed:", error);
        }
    }

    }

    /**
     * Fills an empty message list with mock history when the performance mock is on and its
     * history count is positive; an existing list is never replaced.
     */
    open fun seedMockHistoryIfNeeded() {
        if (!isStreamPerfMockEnabled()) {
            return;
        }
        val args = this.data.messageList.value;
        if (args.length > 0) {
            return;
        }
        val conf = streamPerfConfig;
        if (conf.history <= 0) {
            return;
        }
        this.data.messageList.value = buildMockMessageList(conf.history, conf.mdType);
        // The draft is dropped so the next stream copies the seeded list instead of an older
        // draft.
        this.streamListDraft = null;
        try {
            perfRecordSseEvent("PERF_SEED_HISTORY", "history=" + conf.history.toString(10) + " mdType=" + conf.mdType);
        } catch (err: Throwable) {
            // ignore
        }
    }


    /**
     * Runs a mock performance stream without a server: a new generation, a user row and a Loading
     * assistant row appended to the list, mock chunks routed to handleChangeMessageList for the
     * assistant id, and on completion each Loading or Incomplete row set to Complete.
     */
    fun runMockPerfStream(): UTSPromise<Unit> {
        return wrapUTSPromise {
            if (!isStreamPerfMockEnabled()) return@wrapUTSPromise
            val cfg = getStreamPerfConfig()
            if (cfg.streamLen <= 0) return@wrapUTSPromise
            val userId = generateUniqueId()
            val assistantId = generateUniqueId()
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
            // Earlier Incomplete rows are set to Complete on the existing objects before the two
            // new rows are appended.
            val cur = data.messageList.value ?: UTSArray<MessageInfo>()
            var next = cur.map<MessageInfo>({ m: MessageInfo ->
                if (m.status == MessageStatusEnum.Incomplete) {
                    m.status = MessageStatusEnum.Complete
                }
                m
            } as (m: MessageInfo) -> MessageInfo)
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
            // Both callbacks compare against this generation, so a stop or a newer stream turns
            // them into no-ops.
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
                    // Completion flushes the draft first, then finishes every row still Loading or
                    // Incomplete and ends the conversation state.
                    endStreamListDraft()
                    var list = data.messageList.value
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
        }
    }

    /**
     * Clears the pending and published streaming text together with the speak feed; the message
     * list and the draft are left alone.
     */
    internal fun clearStreamingAssistantText() {
        pendingStreamingText = ""
        pendingStreamingMsgId = ""
        pendingSpeakId = ""
        pendingSpeakBody = ""
        pendingSpeakDirty = false
        data.streamingAssistantText.value = ""
        data.streamingAssistantMessageId.value = ""
    }

    /**
     * A throwing speech feed listener is logged and swallowed, so the stream keeps going.
     */
    private fun safeEmitStreamSpeakFeed(messageId: String, bodyText: String, finished: Boolean): Unit {
        try {
            `$emit`("streamSpeakFeed", _uO(
                "messageId" to messageId,
                "bodyText" to bodyText,
                "finished" to finished
            ))
        } catch (e: Throwable) {
            console.warn("[AgentDetailService] streamSpeakFeed ignored (TTS must not break SSE)", e)
        }
    }

    // 清空流式层前：把当前流式正文写入末条 assistant 消息，并向 TTS 发送最终一段
    private fun sealStreamingAssistantBeforeClear(): Unit {
        // Reads the published streaming fields, so callers run endStreamListDraft first to flush
        // pending text and clearStreamingAssistantText only afterwards. With no text, the last
        // assistant row keeps its own text, and a final empty feed is sent only when a message id
        // exists.
        val mid = data.streamingAssistantMessageId.value
        val raw = data.streamingAssistantText.value
        try {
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
        // Order matters: the flush publishes pending text, sealing writes it into the last
        // assistant row and the speech feed, and only then are the streaming fields cleared.
        endStreamListDraft()
        sealStreamingAssistantBeforeClear()
        clearStreamingAssistantText()
        // In background the onTimeout hook is not called; the foreground branches call it last.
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
            // Temporary chats are not resumed: after 150 ms, unless a newer stream started, the
            // conversation is marked inactive and an executing task complete.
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
        // The streak grows with each abnormal end here; the cap is enforced only by
        // handleSubConversation's close handler.
        streamResumePending = true
        resumeFailStreak += 1
        scheduleRecoverIfAssistantLoading(false, streamGen)
        if (onTimeout != null) {
            (onTimeout as () -> Unit).invoke()
        }
    }

    /**
     * Writes speakable text onto the last message when it is an assistant row. A non-empty
     * preferBody also replaces the row's text; an empty one falls back to the row's current text,
     * and when both are empty nothing changes. The rebuilt row is swapped in through a new list;
     * errors are logged and ignored.
     */
    private fun persistLastAssistantSpeakableText(preferBody: String): Unit {
        try {
        val list = data.messageList.value
        if (numberEquals(list.length, 0)) return
        val last = list[list.length - 1] ?: return
        if (last.messageType != MessageTypeEnum.ASSISTANT) return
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
        data.messageList.value = list.slice(0, list.length - 1).concat(_uA(nxt))
        } catch (e: Throwable) {
            console.warn("[AgentDetailService] persistSpeakableText ignored (must not break SSE/UI)", e)
        }
    }

    // Completing a stream, and rescheduling recovery while the assistant message is still loading.

    open fun handleStreamComplete(params: Any, isTempChat: Boolean): UTSPromise<Unit> {
        // Normal end of a chat stream: resume state reset, draft flushed, final speech segment
        // sent and saved, and after 150 ms the conversation ended unless a newer stream started.
        // It then hydrates open UI, fetches follow-up suggestions for saved conversations with
        // suggestions on, and opens a file preview when the last message holds a task result with
        // a file.
        return wrapUTSPromise(suspend w@{
            pendingBackgroundReconnect = false
            streamResumePending = false
            resumeFailStreak = 0
            // Flushed first so the streaming text read below includes the last pending chunk.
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
            if (messageId.length > 0 || bodyText.length > 0) {
                safeEmitStreamSpeakFeed(messageId, bodyText, true)
            }
            persistLastAssistantSpeakableText(bodyText)
            // The streaming text is cleared inside the deferred block, not here, and only if the
            // generation is still this one.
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
            // Suggestions are replaced by the server's data, or emptied when it returns none.
            if (!isTempChat && (data.isSuggest.value as Boolean)) {
                val suggestParams = buildConversationChatSuggestParams(params)
                val suggestResponse = await(apiAgentConversationChatSuggest(suggestParams)) as UTSJSONObject?
                val suggestData = suggestResponse?.get("data")
                data.chatSuggestList.value = if (suggestData != null) suggestData as UTSArray<Any?> else UTSArray()
            }
            val messageList = data.messageList.value as UTSArray<MessageInfo>
            val lastMessage = messageList[messageList.length - 1]
            val text = if (lastMessage.text != null) lastMessage.text!! else ""
            // The preview runs only when extractTaskResult reports a task result with a non-empty
            // file path; proxy lookup errors are logged.
            val taskResult = extractTaskResult(text) as TaskResultData
            if (!taskResult.hasTaskResult || taskResult.file == null || taskResult.file!!.length <= 0) {
                return@w
            }
            try {
                val conversationId = data.conversationId.value as Number?
                if (conversationId == null) {
                    return@w
                }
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

    /**
     * The import alias hydrateOpenUi reaches the package-level function of the same name; an
     * unqualified call here would resolve to this member instead.
     */
    private fun hydrateCompletedOpenUiIfNeeded(isTempChat: Boolean): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            hydrateOpenUi(isTempChat)
        })
    }

    /**
     * Decides after an abnormal end whether to close the conversation or try a resume. The last
     * row counts as still loading when it is an assistant row without finalResult whose status is
     * Loading or Incomplete or whose trimmed body is empty; a Complete row with only whitespace
     * text and no finalResult therefore still counts. Temporary chats return at once.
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
                if (last.finalResult == null && (status == MessageStatusEnum__1.Loading
                        || status == MessageStatusEnum__1.Incomplete || bodyLength == 0)) {
                    assistantStillLoading = true
                }
            }
        }
        // Finished reply and no background reconnect pending: resume is cancelled and, after 150
        // ms, the conversation ends unless a newer stream started.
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
            // After 400 ms, if the generation is unchanged and no stream or subscription runs, the
            // server state is checked; an executing conversation is re-subscribed with the fetched
            // response and skipListRebuild, since resumeConversationState already reapplied the
            // detail when its fingerprint changed.
            if (!numberEquals(streamGenAtSchedule, streamGeneration)) {
                return
            }
            if (!isSubscribed && !chatService.isCurrentlyStreaming()) {
                resumeConversationState().then(fun(result: ConversationResumeResult) {
                    // Not executing on the server: resume and reconnect state are cleared and the
                    // conversation ends.
                    if (!result.needResume) {
                        pendingBackgroundReconnect = false
                        streamResumePending = false
                        data.isConversationActive.value = false
                        markConversationTaskCompleteIfExecuting()
                        return
                    }
                    // Checked again because the generation or streaming state may have changed
                    // while the request ran.
                    if (!numberEquals(streamGenAtSchedule, streamGeneration)) {
                        return
                    }
                    if (!isSubscribed && !chatService.isCurrentlyStreaming()) {
                        val conversationId = data.conversationId.value as Number?
                        if (conversationId != null && !numberEquals(conversationId, 0)) {
                            handleSubConversation(conversationId, null, result.response, true)
                        }
                    }
                })
            }
        }, 400)
    }


  /**
   * Value bundle for one send: the user text and mode, the message strings, and the ids of the
   * user and assistant rows.
   */
  data class PendingSend(

    val userText: String,

    val mode: MessageModeEnum__1,

    val messages: UTSArray<String>,

    val userMessageId: String,

    val assistantMessageId: String
  )

  /**
   * Attaches to a conversation still executing on the server through a GET SSE sub stream: claim
   * the subscription, load the detail or use preloadedResponse, rebuild the list unless
   * skipListRebuild, check the turn is ready, then stream chunks into an assistant row that is
   * reused or created on the first content chunk. The closures share local flags: closed makes
   * each close run once, ensureDone makes row set-up run once, and sweepEnabled marks an appended
   * placeholder.
   */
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
      if (chatService.isCurrentlyStreaming()) {
        return@w
      }
      // Any previous sub stream is aborted before the flag is claimed; claiming it before the
      // first await makes a second call return at the first guard.
      abortSubConversation()

      isSubscribed = true
      pendingBackgroundReconnect = false

      var assistantMessageId = generateUniqueId()
      var ensureDone = false
      var sweepEnabled = false
      var closed = false

      // Drops the freshly inserted assistant placeholder if it never received any content
      val sweepPlaceholders: () -> Unit = {
        if (sweepEnabled) {
          // Runs after close: removes the placeholder this call appended if it received no text,
          // think, processing list or finalResult. A reused row is never swept, because
          // sweepEnabled stays false on that path.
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
            val drop = row.id == assistantMessageId && textEmpty && thinkEmpty && planEmpty && noFinal
            if (!drop) {
              cleaned.push(row)
            }
          }
          data.messageList.value = cleaned
        }
      }

      // Hard close, run at most once. scrubEmptyAssistant finalizes a still-loading assistant row;
      // softResume keeps the reply resumable and counts a failure. With the cap of 3, streaks 1
      // and 2 keep streamResumePending, while streak 3 ends the conversation, marks the task
      // FAILED and resets the streak. Without softResume the conversation ends and the streak
      // resets.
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
          // Sealing comes after finalizing but before clearStreamingAssistantText, so the last
          // streamed text is saved first.
          sealStreamingAssistantBeforeClear()

          // A soft resume keeps the stream resumable until too many consecutive failures
          if (softResume) {
            streamResumePending = true
            resumeFailStreak = resumeFailStreak + 1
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
          // Background close: the request is dropped and pendingBackgroundReconnect set, but the
          // conversation state, streaming text and fail streak are left as they are.
          closed = true
          endStreamListDraft()
          subStreamRequest?.abort()
          subStreamRequest = null
          isSubscribed = false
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

        // Checked again after the await: abortSubConversation or a chat stream started meanwhile
        // ends this attempt without running the close handler.
        if (!isSubscribed || chatService.isCurrentlyStreaming()) {
          isSubscribed = false
          return@w
        }

        // A failed or empty detail closes with softResume, which counts toward the fail streak.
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

        // The server is no longer executing: the list is rebuilt from the detail unless
        // skipListRebuild, and the close finalizes any loading row without counting a failure.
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

        // Still executing: rows are rebuilt here with processed text and string ids, without the
        // suggestion and sandbox work of handleQueryConversation; an empty server list keeps the
        // current rows.
        if (!skipListRebuild) {
          val messageListRaw = parseMessageList(detail["messageList"])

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

        // A turn that isTurnUserReadyFromMessageInfoList rejects is closed as a soft failure
        // before any stream is opened.
        if (!isTurnUserReadyFromMessageInfoList(data.messageList.value)) {
          onClose(false, true)
          return@w
        }

        // From here the subscription is opened, so resume bookkeeping resets and the conversation
        // is marked active.
        streamResumePending = false
        resumeFailStreak = 0
        data.isConversationActive.value = true
      } catch (load0Err: Throwable) {
        // Errors are handled only while this call still owns the subscription; otherwise the flag
        // is cleared and nothing else changes.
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
        // Prepares the assistant row once, on the first content chunk. If
        // canReuseAssistantOnSubResume accepts the last row (given the row before it), that row is
        // reset to an empty Loading message and its id becomes the stream target; otherwise a new
        // empty Loading row with the generated id is appended and sweeping is enabled.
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
            // A reused row without an id keeps the generated assistantMessageId.
            val tidFromTail =
              if (tailMessage.id != null && ("" + tailMessage.id.toString(10)).length > 0) {
                "" + tailMessage.id.toString(10)
              } else {
                assistantMessageId
              }

            assistantMessageId = tidFromTail

            val flipped: UTSJSONObject = messageToJsonObject(tailMessage)
            flipped.set("text", "")
            flipped.set("think", "")
            flipped.set("status", MessageStatusEnum__1.Loading)
            flipped.set("finalResult", null)
            flipped.set("finished", false)
            val flippedParsed = createMessageInfoFromAny(flipped)

            if (flippedParsed != null) {
              val trimmed = current.slice(0, current.length - 1)
              data.messageList.value = trimmed.concat(_uA(flippedParsed))
            }

            data.messageIdRef.value = assistantMessageId
            data.streamingAssistantMessageId.value = assistantMessageId
            data.streamingAssistantText.value = ""
            return@ensureAssistant
          }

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

      // Headers are built from API_HEADERS plus a bearer token read from storage, null when none
      // is stored, and the client type header.
      val token = getStorageSync(ACCESS_TOKEN)
      val headers = UTSJSONObject(API_HEADERS as UTSJSONObject)
      applyBearerAuthorization(headers, if (token != null) "" + token.toString_number_nullable(10) else null)
      applyXClientTypeHeader(headers)

      subStreamRequest = StreamRequest()
      val config = StreamRequestConfig()
      config.url = apiBaseUrl + "/api/agent/conversation/chat/sub/" + conversationId.toString(10)
      config.method = "GET"
      config.headers = headers
      // Only 'content' chunks are handled. As in handleConversation, events without data are
      // dropped unless interactive, and both branches of the skip check return. Parse and handler
      // errors are swallowed, so one bad chunk does not end the stream.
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

            // Row set-up must come before handleChangeMessageList so assistantMessageId names an
            // existing row.
            ensureAssistant()

            handleChangeMessageList(chunkData, assistantMessageId)

            val evtEnum = readRawField__1(chunkData, "eventType")

            // A server ERROR event closes the stream as final, with no soft resume.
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
      // Normal end of the sub stream: an executing task is marked complete and the close finalizes
      // any loading row.
      config.onComplete = {
        pendingBackgroundReconnect = false
        markConversationTaskCompleteIfExecuting()
        onClose(true, false)
      }
      // Errors and timeouts close softly in background, and in foreground close as a resumable
      // failure.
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

      // A throw from the request is closed the same way; the background path is taken only when
      // nothing has closed yet.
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


	/**
	 * Aborts the sub stream and clears the flag without running the close handler, so no row is
	 * finalized and no resume state changes; a handleSubConversation still awaiting its detail
	 * sees the cleared flag and stops.
	 */
	fun abortSubConversation() {
		val request = subStreamRequest
		if (request != null) {
			request.abort()
			subStreamRequest = null
		}
		isSubscribed = false
	}

	fun isSubConversationSubscribed(): Boolean {
		return isSubscribed
	}

	fun getCurrentStreamGeneration(): Number {
		return streamGeneration
	}

	fun isStreamResumePending(): Boolean {
		return streamResumePending
	}

	/**
	 * 把草稿中执行中的 processing 项标记为失败，返回被修改的条数。
	 */
	internal fun patchDraftExecutingProcessingToFailed(draft: UTSJSONObject): Number {
		// Example: [EXECUTING, DONE, EXECUTING] returns 2; only the executing items are normalized
		// and changed, the others are copied as they were. For a non-empty list the patched list
		// is written back even when nothing changed.
		val processingList = (draft.get("processingList") as UTSArray<Any?>?) ?: UTSArray()
		if (numberEquals(processingList.length, 0)) {
			return 0
		}
		var failedCount: Number = 0
		val patchedList = UTSArray<Any?>()
		var i: Number = 0
		while (i < processingList.length) {
			val item = processingList[i]
			val processing = normalizeToolCallProcessingData(item)
			val status = readRawField__1(processing, "status")
			val statusText = if (status != null) "" + status.toString_number_nullable(10) else ""
			if (statusText == "" + ProcessingEnum__1.EXECUTING) {
				processing.set("status", ProcessingEnum__1.FAILED)
				failedCount = failedCount + 1
				patchedList.push(processing)
			} else {
				patchedList.push(item)
			}
			i++
		}
		draft.set("processingList", patchedList)
		return failedCount
	}

	/**
	 * 把最后一条加载中/执行中的助手消息收口为终态。
	 */
	private fun finalizeTerminalAssistantMessage() {
		val messageList = data.messageList.value
		if (messageList == null || numberEquals(messageList.length, 0)) {
			return
		}
		// Target: the row with the streaming id (or messageIdRef) if it is an assistant row that
		// is Loading, Incomplete or has an executing tool call; otherwise the last such assistant
		// row, searched from the end. No match leaves the list unchanged.
		var targetIndex: Number = -1
		val streamingMessageId = data.streamingAssistantMessageId.value as String
		val messageId = data.messageIdRef.value as String
		if (streamingMessageId.length > 0 || messageId.length > 0) {
			targetIndex = findMessageIndexById(
				messageList,
				if (streamingMessageId.length <= 0) messageId else streamingMessageId,
				messageId
			)
		}
		if (targetIndex < 0
			|| !isAssistantMessageInfo(messageList[targetIndex])
			|| (messageList[targetIndex].status != MessageStatusEnum__1.Loading
				&& messageList[targetIndex].status != MessageStatusEnum__1.Incomplete
				&& !hasExecutingToolCall(messageList[targetIndex]))
		) {
			// 按 id 未命中时，从尾部查找最后一条仍在加载/执行中的助手消息
			targetIndex = -1
			var i: Number = messageList.length - 1
			while (i >= 0) {
				val message = messageList[i]
				if (isAssistantMessageInfo(message) && (message.status == MessageStatusEnum__1.Loading
						|| message.status == MessageStatusEnum__1.Incomplete || hasExecutingToolCall(message))
				) {
					targetIndex = i
					break
				}
				i--
			}
		}
		if (targetIndex >= 0) {
			val target = messageList[targetIndex]
			val draft = cloneMessageInfoDraft(target)
			// Loading and Incomplete become Complete and executing tool calls become FAILED; a row
			// picked only for an executing tool call keeps its status.
			if (target.status == MessageStatusEnum__1.Loading || target.status == MessageStatusEnum__1.Incomplete) {
				draft.set("status", MessageStatusEnum__1.Complete)
			}
			patchDraftExecutingProcessingToFailed(draft)
			val patchedMessage = buildMessageInfoFromDraft(draft)
			if (patchedMessage != null) {
				// The list is copied with the patched row, so data.messageList receives a new
				// array.
				val nextList = UTSArray<MessageInfo>()
				var j: Number = 0
				while (j < messageList.length) {
					nextList.push(if (numberEquals(j, targetIndex)) patchedMessage else messageList[j])
					j++
				}
				data.messageList.value = nextList
			}
		}
	}

	/**
	 * 终态处理：远端 terminal 驱动，不调用会话 stop/cancel 接口。
	 * - 仅收口 UI / 停止本地流消费
	 */
	fun handleRemoteConversationTerminal(): Boolean {
		val chatService = getChatService()
		val now = Date.now()
		// 仅在“本地流仍在进行”时启用宽限期。
		if (chatService.isCurrentlyStreaming()) {
			// Grace rule, traced: a local stream started 8000 ms ago gives 8000 < 15000, so the
			// terminal is ignored and false returned. With no local stream, or no recorded start
			// time, the terminal is applied at once.
			val streamStartedAt = liveStreamStartedAt
			if (streamStartedAt > 0) {
				val streamAgeMs = now - streamStartedAt
				if (streamAgeMs < REMOTE_TERMINAL_GRACE_MS) {
					console.warn(
						"[RemoteTerminal] skip stale terminal force-close, streamAge=${streamAgeMs.toString(10)}ms < grace=${REMOTE_TERMINAL_GRACE_MS.toString(10)}"
					)
					return false
				}
			}
		}
		// Clearing resume state together with the generation bump below keeps scheduled recovery
		// timers and resume attempts from reopening a conversation the server reported as
		// finished.
		pendingBackgroundReconnect = false
		streamResumePending = false
		resumeFailStreak = 0
		// 关键：bump generation，作废飞行中的回调。
		streamGeneration += 1
		// 先批量写入剩余 chunks。
		endStreamListDraft()
		chatService.abort()
		abortSubConversation()
		// 先把最后一个 loading/executing 收口为 terminal 态，避免 UI 仍显示加载中。
		finalizeTerminalAssistantMessage()
		data.isConversationActive.value = false
		clearStreamingAssistantText()
		return true
	}

	/**
	 * 停止对话：本地立即收口，对话执行中时再调用后端停止接口。
	 */
	open fun handleStopConversation(isTempChat: Boolean = false): UTSPromise<Unit> {
		return wrapUTSPromise {
			// 停止瞬间立即隐藏“继续问”提示。
			data.chatSuggestList.value = UTSArray()
			// 停止后不进入后台重连
			pendingBackgroundReconnect = false
			streamResumePending = false
			resumeFailStreak = 0
			// 记录停止前状态：若当前本就未执行，则无需调用后端停止接口。
			val shouldAttemptRemoteStop = data.isConversationActive.value
			streamGeneration += 1
			// 本地立即收口，不依赖远端 terminal
			endStreamListDraft()
			val chatService = getChatService()
			chatService.abort()
			abortSubConversation()
			// The loading row is finalized only after both streams are aborted and the generation
			// has moved on.
			finalizeTerminalAssistantMessage()

			// 仅在对话仍在执行时把任务标记为取消。
			if (shouldAttemptRemoteStop) {
				markConversationTaskCancelIfExecuting()
			}

			// 若本来就没有执行中的任务，只做本地收口，避免再次调用后端 stop 接口。
			if (!shouldAttemptRemoteStop) {
				clearStreamingAssistantText()
				data.isStoppingConversation.value = false
				return@wrapUTSPromise
			}

			// 在 clearStreamingAssistantText 之前用停止前一刻的流文本兜底保存最后回复。
			val preStopStreamingText = data.streamingAssistantText.value as String
			persistLastAssistantSpeakableText(preStopStreamingText)

			data.isConversationActive.value = false
			clearStreamingAssistantText()
			// 没有可停止的临时会话时，不应显示“停止中”。
			val currentConversationRequestId = data.currentConversationRequestId.value
			// 临时对话停止请求依赖 currentConversationRequestId；会话对话依赖 conversationId。
			if (isTempChat && (currentConversationRequestId == null || currentConversationRequestId.length == 0)) {
				data.isStoppingConversation.value = false
				return@wrapUTSPromise
			}

			// isStoppingConversation stays true only while the stop request runs; a non-success
			// code shows the server message as a toast, and a thrown error just lowers the flag.
			data.isStoppingConversation.value = true
			try {
				// 按 isTempChat 分流到临时对话或会话对话的停止接口。
				var stopRes: UTSJSONObject? = null
				if (isTempChat) {
					stopRes = apiTempChatConversationStop(currentConversationRequestId).await()
				} else {
					stopRes = apiAgentConversationChatStop(
						"" + data.conversationId.value.toString_number_nullable(10)
					).await()
				}
				val code = if (stopRes != null) apiResCode(stopRes) else null
				val message = if (stopRes != null) apiResMessage(stopRes) else ""
				data.isStoppingConversation.value = false
				if (code != SUCCESS_CODE) {
					showToast(ShowToastOptions(title = message ?: "", icon = "none"))
				}
			} catch (_: Throwable) {
				data.isStoppingConversation.value = false
			}
		}
	}

	/**
	 * Called when the conversation changes, is cleared or is newly created; each sandbox field
	 * returns to its empty state.
	 */
	fun resetSandboxSelection() {
		// 递增请求版本，使进行中的 sandbox/list 返回失效
		sandboxListRequestVersion += 1
		data.currentSandboxId.value = ""
		data.sandboxList.value = UTSArray()
		data.sandboxSelectionStarted.value = false
		data.hasChangedSandboxInEmptyConversation.value = false
		data.isSandboxSwitchDisabled.value = false
		data.isSandboxUnavailable.value = false
		data.sandboxDisabledText.value = ""
	}

    /**
     * 获取沙盒列表
     *
     * 从接口获取最新沙盒列表与 Agent 预选沙盒映射，并据此确定当前沙盒与选择器状态。
     * 请求期间会话或智能体发生变化时丢弃结果。
     */
    fun handleGetSandboxList(
        useAgentSelected: Boolean = false
    ): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Temporary chats request no sandbox list.
            if (data.isTempChat.value) {
                return@w
            }
            sandboxListRequestVersion += 1
            val requestVersion = sandboxListRequestVersion
            val requestConversationId = data.conversationId.value
            val requestAgentId = data.agentId.value
            try {
                val res = await(apiGetSandboxList())
                // Applied only if no newer request started and the conversation and agent are
                // still those captured when this one was sent.
                if (!(numberEquals(requestVersion, sandboxListRequestVersion) &&
                    numberEquals(requestConversationId, data.conversationId.value) &&
                    numberEquals(requestAgentId, data.agentId.value))
                ) {
                    return@w
                }
                val resData = apiResData(res)
                if (apiResCode(res) == SUCCESS_CODE && resData != null) {
                    val sandboxes = (resData as UTSJSONObject)["sandboxes"]
                    val agentSelected = resData["agentSelected"]
                    val parsedSandboxes = parseSandboxList(sandboxes)
                    val parsedAgentSelected = parseAgentSelectedSandbox(agentSelected)
                    data.sandboxList.value = parsedSandboxes
                    //不使用Agent预选时，清空Agent预选沙盒
                    data.agentSelectedSandbox.value = if (!useAgentSelected) UTSJSONObject() else parsedAgentSelected
                    //接口返回的沙盒列表
                    val resultSandbox = data.sandboxList.value
                    val currentConversationInfo = data.conversationInfo.value
                    val currentAgentInfo = data.agentInfo.value
                    // Key into the preselection map: data.agentId, else the agentId in agentInfo,
                    // else an empty string.
                    val agentIdKey = if (data.agentId.value != null)
                        "" + data.agentId.value!!.toString(10)
                    else if (currentAgentInfo != null)
                        currentAgentInfo["agentId"]?.let { "" + it.toString_number_nullable(10) } ?: ""
                    else
                        ""
                    //无权限时禁用沙盒切换
                    if (currentAgentInfo != null && currentAgentInfo["hasPermission"] == false) {
                        // This return keeps the current sandbox id and availability flags as they
                        // were.
                        data.isSandboxSwitchDisabled.value = true
                        return@w
                    }
                    //智能体绑定
                    val boundServerId = (currentConversationInfo as UTSJSONObject?)?.get("sandboxServerId")
                    val agentBoundComputerId = resolveBoundConversationComputerId(
                        "",
                        currentAgentInfo?.get("sandboxId")?.let { "" + it.toString_number_nullable(10) } ?: ""
                    )
                    // 绑定状态决定选中沙盒锁定和选择器禁用。
                    val hasBoundSandbox = data.sandboxSelectionStarted.value || data.isConversationActive.value || agentBoundComputerId.isNotEmpty()
                    // The candidate id is resolved from, in argument order, the conversation's
                    // sandboxServerId, the agent's sandboxId, the current sandbox id and the
                    // changed-in-empty-conversation flag.
                    val availabilityAgentSelectedSandbox = resolveConversationComputerId(
                        boundServerId?.let { "" + it.toString_number_nullable(10) } ?: "",
                        currentAgentInfo?.get("sandboxId")?.let { "" + it.toString_number_nullable(10) } ?: "",
                        data.currentSandboxId.value,
                        data.hasChangedSandboxInEmptyConversation.value
                    )
                    // Bound or resolved case: the resolved id becomes current; the selector is
                    // locked, and an availability reason is looked up against the returned ids,
                    // only when bound, with its translated text as the disabled text.
                    if (hasBoundSandbox || availabilityAgentSelectedSandbox.isNotEmpty()) {
                        val resultSandboxKeys: UTSArray<String> = UTSArray()
                        run {
                            var i: Number = 0
                            while (i < resultSandbox.length) {
                                resultSandboxKeys.push(resultSandbox[i].sandboxId ?: "")
                                i++
                            }
                        }
                        val sandboxUnavailableReason = if (hasBoundSandbox)
                            resolveBoundComputerUnavailableKey(
                                availabilityAgentSelectedSandbox,
                                resultSandboxKeys
                            )
                        else
                            ""
                        data.currentSandboxId.value = availabilityAgentSelectedSandbox
                        data.isSandboxSwitchDisabled.value = hasBoundSandbox
                        data.isSandboxUnavailable.value = sandboxUnavailableReason.isNotEmpty()
                        data.sandboxDisabledText.value = if (sandboxUnavailableReason.isNotEmpty())
                            t(sandboxUnavailableReason)
                        else
                            ""
                        return@w
                    }
                    //整个列表为空
                    if (numberEquals(resultSandbox.length, 0)) {
                        // Nothing bound or resolved and an empty list: selection is locked and
                        // marked unavailable.
                        data.currentSandboxId.value = ""
                        data.isSandboxSwitchDisabled.value = true
                        data.isSandboxUnavailable.value = true
                        data.sandboxDisabledText.value = t("Mobile.Sandbox.noneAvailable")
                        return@w
                    }
                    //常规场景取得目标沙盒
                    data.isSandboxSwitchDisabled.value = false
                    data.isSandboxUnavailable.value = false
                    data.sandboxDisabledText.value = ""
                    //取Agent预选的沙盒记录，并在可用沙盒中确定当前沙盒
                    val tmpAgentSelectedSandbox = data.agentSelectedSandbox.value as UTSJSONObject
                    // Normal case: the agent's preselected id, empty when useAgentSelected is
                    // false because the map was cleared above, is checked by resolveHomeComputerId
                    // against the ids of the returned sandboxes.
                    val candidateSelectedId = tmpAgentSelectedSandbox[agentIdKey]
                    val aliveSandboxIds: UTSArray<String> = UTSArray()
                    run {
                        var i: Number = 0
                        while (i < resultSandbox.length) {
                            aliveSandboxIds.push(resultSandbox[i].sandboxId ?: "")
                            i++
                        }
                    }
                    val selectedSandboxId = candidateSelectedId?.let { "" + it.toString_number_nullable(10) } ?: ""
                    val finalSelectedSandboxId = resolveHomeComputerId(selectedSandboxId, aliveSandboxIds)
                    data.currentSandboxId.value = finalSelectedSandboxId
                }
            } catch (e: Throwable) {
                console.error("[AgentDetailService] 获取沙盒列表失败:", e, "" + e)
            }
        })
    }

    /**
     * 切换沙盒
     * - 每次切换都记录为新的优先沙盒（agentSelectedSandbox）
     * - 同时更新当前沙盒（currentSandboxId）
     * - 沙盒已绑定或选择器锁定时不切换
     */
    fun handleSelectSandbox(sandboxId: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val agentIdField = agentField("sandboxId")
            // 已经创建或绑定对话时，沙盒选择器锁定，避免再写预选沙盒。
            val hasBoundSandbox = data.isSandboxSwitchDisabled.value || data.sandboxSelectionStarted.value || data.isConversationActive.value || resolveBoundConversationComputerId(
                    "",
                    agentIdField?.let { "" + it.toString_number_nullable(10) } ?: ""
                ).isNotEmpty()
            if (hasBoundSandbox) {
                return@w
            }
            val agentIdKey = if (data.agentId.value != null)
                "" + data.agentId.value!!.toString(10)
            else
                agentField("agentId")?.let { "" + it.toString_number_nullable(10) } ?: ""

            val sandboxConversationId = data.conversationId.value
            // The choice is applied locally before the request; a failed request shows a toast but
            // does not restore the previous id.
            data.currentSandboxId.value = sandboxId
            data.hasChangedSandboxInEmptyConversation.value = true
            try {
                await(apiUpdateSelectedSandbox(agentIdKey, sandboxId))
                // If the conversation changed during the request the preselection map is left
                // alone; otherwise it is updated in place and reassigned.
                if (!numberEquals(sandboxConversationId, data.conversationId.value)) {
                    return@w
                }
                val tmp = data.agentSelectedSandbox.value as UTSJSONObject
                tmp[agentIdKey] = sandboxId
                data.agentSelectedSandbox.value = tmp
            } catch (e: Throwable) {
                console.error("[AgentDetailService] 切换沙盒失败:", e)
                showToast(ShowToastOptions(
                    title = t("Mobile.Sandbox.switchFailed"),
                    icon = "none"
                ))
            }
        })
    }

    // ==================== 模型选择 ====================

    /**
     * 选中模型
     * @param modelId 模型 ID
     * @param modelName 模型名称
     */
    fun handleSelectModel(modelId: Number, modelName: String = "") {
        // An empty modelName keeps the previous name; the selector is closed either way.
        data.currentModelId.value = modelId
        if (modelName.isNotEmpty()) {
            data.currentModelName.value = modelName
        }
        data.modelSelectVisible.value = false
    }


	/**
	 * Checks whether a saved conversation is still executing on the server. It answers no without
	 * a request for temp chats, a missing or zero id, a stop in progress, or a running stream or
	 * subscription. Otherwise it fetches the detail, reapplies it only when its fingerprint
	 * differs from lastListFingerprint, and returns needResume true with the response when
	 * taskStatus is EXECUTING, which callers pass on as preloadedResponse.
	 */
	open fun resumeConversationState(): UTSPromise<ConversationResumeResult> {
		return wrapUTSPromise(suspend w@{
			val convId = data.conversationId.value
			if (convId == null || numberEquals(convId, 0) || data.isTempChat.value) {
				return@w ConversationResumeResult(false, null)
			}
			if (data.isStoppingConversation.value) {
				return@w ConversationResumeResult(false, null)
			}

			if (chatService.isCurrentlyStreaming() || isSubscribed) {
				return@w ConversationResumeResult(false, null)
			}

			try {
				val rs = await(apiAgentConversation(convId)) as UTSJSONObject
				if (apiResCode(rs) != SUCCESS_CODE) {
					return@w ConversationResumeResult(false, null)
				}

				val dataObj = apiResData(rs) as UTSJSONObject?
				ensureConversationTitleFromDetail(dataObj)
				val taskStatus = dataObj?.get("taskStatus")
				val taskStatusValue: String = if (taskStatus != null) {
					try {
						val obj = taskStatus as UTSJSONObject
						val statusRaw = obj.get("value")
						if (statusRaw != null) statusRaw.toString_number_nullable(10) else taskStatus.toString()
					} catch (e: Throwable) {
						taskStatus.toString_number_nullable(10)
					}
				} else {
					""
				}
				
				val fp = fingerprintConversationData(dataObj)
				if (fp != lastListFingerprint) {
					await(handleQueryConversation(rs))
				}

				// Executing: resume bookkeeping resets and the conversation is marked active; any
				// other status ends it and drops a pending background reconnect.
				if (taskStatusValue == TaskStatus.EXECUTING.toString()) {
					streamResumePending = false
					resumeFailStreak = 0
					data.isConversationActive.value = true
					return@w ConversationResumeResult(true, rs)
				} else {
					pendingBackgroundReconnect = false
					data.isConversationActive.value = false
					return@w ConversationResumeResult(false, rs)
				}
			} catch (e: Throwable) {
				// A failed fetch is treated as finished: the conversation is marked inactive and
				// no resume is requested.
				console.error("[SessionResume] 恢复会话状态失败:", e)
				data.isConversationActive.value = false
				return@w ConversationResumeResult(false, null)
			}
		})
	}

	/**
	 * The parameter named data shadows the property, so data inside this method is the send
	 * payload; the work is delegated to handleSendMessageTask with this service.
	 */
	open fun handleSendMessage(
		data: Any,
		isTempChat: Boolean = false,
		onTimeout: Any? = null,
		onRequestStarted: Any? = null
	): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			handleSendMessageTask(data, this, isTempChat, onTimeout, onRequestStarted)
		})
	}

	/**
	 * Delegates to handleUpdateTopicTask; handleConversation calls it once a saved-conversation
	 * request has started.
	 */
	open fun handleUpdateTopic(conversationId: String, messageInfo: String): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			handleUpdateTopicTask(conversationId, messageInfo, this)
		})
	}

	/**
	 * Resets the visible conversation state without touching conversationId or conversationInfo:
	 * sandbox fields, suggestions, messages, disabled and sent flags and filled variables are
	 * cleared, and the component selection returns to its defaults. Saved conversations also flag
	 * the topic for an update.
	 */
	open fun clearConversationData(isTempChat: Boolean = false) {
		resetSandboxSelection()
		// 清空聊天建议列表
		data.chatSuggestList.value = UTSArray<ChatSuggestListItem>()
		data.isLoadingConversation.value = false
		data.messageList.value = UTSArray<ChatListItem>()
		data.wholeDisabled.value = false
		data.isSendMessageRef.value = false
		data.userFillVariables.value = Map()

		// 重置选中的组件为默认选中状态
		val manualComponentsList = data.manualComponents.value ?: UTSArray()
		val defaultSelectedComponents = manualComponentsList.filter { component ->
			component.defaultSelected == DefaultSelectedEnum.Yes
		}.map { component ->
			return@map AgentSelectedComponentInfo(
				id = component.id,
				type = component.type
			);
		}
		data.selectedComponents.value = defaultSelectedComponents

		if (!isTempChat) {
			data.needUpdateTopicRef.value = true
		}
	}

	/**
	 * Creates a saved conversation for data.agentId. Since clearConversationData keeps
	 * conversationInfo, the cancel mark that follows applies to the previous conversation if it
	 * was executing. Guide questions are requested without awaiting. On success, conversation and
	 * agent data are stored only for a non-zero id, while default components and the sandbox list
	 * are applied in any case, using the agent preselection when allowPrivateSandbox is 1; a
	 * failure shows the server message.
	 */
	open fun createNewConversation(isAppDetails: Boolean = false): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			// 创建新会话时不传递conversationId
			if (data.agentId.value == null || numberEquals(data.agentId.value, 0)) {
				showToast(ShowToastOptions(
					title = t("Mobile.Conversation.agentIdMissing"),
					icon = "none"
				))
				return@w;
			}
			clearConversationData(false)
			markConversationTaskCancelIfExecuting()
			// 准备接口参数
			val reqData = _uO(
				"agentId" to data.agentId.value,
				"devMode" to false
			)
			// 异步获取引导问题，不阻塞会话创建
			getGuidQuestion(data.agentId.value!!);
			// 调用创建会话接口
			val rs = await(apiAgentConversationCreate(reqData));
			val resCode = apiResCode(rs)
			val resData = apiResData(rs)
			val resMessage = apiResMessage(rs)
			// The response data is copied through a JSON round trip before use.
			val resData2 = if (resData != null) (JSON.parse(JSON.stringify(resData)) as UTSJSONObject) else null
			// 处理接口返回结果
			if (resCode == SUCCESS_CODE && resData2 != null) {
				// 更新会话ID
				val convIdRaw = resData2.get("id")
				if (convIdRaw != null) {
					val convId = convIdRaw as Number
					if (!numberEquals(convId, 0)) {
						resetSandboxSelection()
						data.conversationId.value = convId
						// 保存完整的会话数据到 conversationInfo
						data.conversationInfo.value = resData2

						// 保存 Agent 数据到 agentInfo
						val agentData = resData2.get("agent")
						if (agentData != null) {
							val agentJson = toAgentJson(agentData)
							data.agentInfo.value = agentJson
							syncCalledTrialCount(agentJson)

							// 从 agentData 中提取和设置 manualComponents 组件数据
							val agentObj = agentData as UTSJSONObject
							val manualComponents = agentObj.get("manualComponents")
							if (manualComponents != null) {
								data.manualComponents.value = parseManualComponents(manualComponents)
							}
						}
					}
				}
				// 初始化选中的组件（基于从会话/Agent数据中更新后的 manualComponents）
				val manualComponentsList = data.manualComponents.value ?: UTSArray()
				val defaultSelectedComponents = manualComponentsList.filter { component -> component.defaultSelected == DefaultSelectedEnum.Yes }
					.map { component -> AgentSelectedComponentInfo(id = component.id, type = component.type) }
				data.selectedComponents.value = defaultSelectedComponents
				val agentForSandbox = resData2.get("agent") as UTSJSONObject?
				val allowPrivateSandboxValue: Number = if (agentForSandbox != null) { val allowRaw = agentForSandbox.get("allowPrivateSandbox"); if (allowRaw != null) { allowRaw as Number } else { 0 } } else { 0 }
				handleGetSandboxList(numberEquals(allowPrivateSandboxValue, 1))

				if (isAppDetails) {
					// 应用详情页地址
					val url = "/subpackages/pages/app-details/app-details?id=${data.agentId.value!!.toString(10)}&conversationId=${resData2.get("id").toString_number_nullable(10)}"
				} else {
					// 智能体详情页地址
					val url = "/subpackages/pages/agent-detail/agent-detail?id=${data.agentId.value!!.toString(10)}&conversationId=${resData2.get("id").toString_number_nullable(10)}"
				}
			
			} else {
				showToast(ShowToastOptions(
					title = resMessage ?: "",
					icon = "none"
				))
			}
		})
	}

		/**
		 * 获取开场白引导提问
		 * 异步加载，不阻塞会话创建流程
		 */
		open fun getGuidQuestion(agentId: Number): UTSPromise<Unit> {
			return wrapUTSPromise(suspend {
				try {
					// The response is not used; failures are logged only when appConfig.debug is
					// on.
					await(apiAgentGuidQuestion(agentId));
				} catch (error: Throwable) {
					if (appConfig.debug) {
						console.error("[DEV][Get Guid Question Failed][${JSON.stringify(error)}]")
					}
				}
			})
		}


    /**
     * Loads the published agent for data.agentId and applies agent info and trial count,
     * components with defaults selected, the suggestion switch, up to 5 suggestions, the home page
     * URL, variables, the conversation id, the sandbox list and the subscription flags. Nothing
     * happens without an agent id or on a non-success response.
     */
    open fun getPublishedAgentInfo(appParams: OpenAppParams): UTSPromise<Unit> = wrapUTSPromise {
        val agentId = this.data.agentId.value as Number? ?: return@wrapUTSPromise
        val res = await(apiPublishedAgentInfo(agentId, true))
        if (apiResCode(res) == SUCCESS_CODE) {
            var resData = apiResData(res)
            // Deep copy of the response data; the original is kept if the copy fails
            if (resData != null) {
                try {
                    resData = JSON.parse(JSON.stringify(resData))
                } catch (e: Throwable) {
                }
            }
            if (resData == null) {
                return@wrapUTSPromise
            }
            val agentInfo = resData as UTSJSONObject
            this.data.agentInfo.value = agentInfo
            this.syncCalledTrialCount(agentInfo)
            this.data.manualComponents.value = parseManualComponents(agentInfo["manualComponents"])
            this.data.selectedComponents.value = this.data.manualComponents.value.filter(fun(component): Boolean {
                return component.defaultSelected == DefaultSelectedEnum__1.Yes
            })
                .map(fun(component): AgentSelectedComponentInfo {
                    return AgentSelectedComponentInfo(id = component.id, type = component.type)
                }
                )
            this.data.isSuggest.value = agentInfo["openSuggest"] == OpenCloseEnum__1.Open
            // Suggestions are the first 5 guide questions or, when there are none, the first 5
            // opening guide questions.
            var suggestList = UTSArray<Any?>()
            if (agentInfo["guidQuestionDtos"] != null) {
                if ((agentInfo["guidQuestionDtos"] as UTSArray<Any?>).length > 0) {
                    suggestList = (agentInfo["guidQuestionDtos"] as UTSArray<Any?>).slice(0, 5)
                }
            }
            if (numberEquals(suggestList.length, 0) && agentInfo["openingGuidQuestions"] != null) {
                suggestList = (agentInfo["openingGuidQuestions"] as UTSArray<Any?>).slice(0, 5)
            }
            this.data.chatSuggestList.value = suggestList
            val pageHomeIndex = agentInfo["pageHomeIndex"]
            // pageHomeIndex is appended to apiBaseUrl; without it the URL is the base alone.
            this.data.pageHomeUrl.value = apiBaseUrl + (if (pageHomeIndex != null) "" + pageHomeIndex.toString(10) else "")
            val variables = UTSArray<Any?>()
            val variablesValue = agentInfo["variables"]
            if (variablesValue != null) {
                val variableList = variablesValue as UTSArray<Any>
                var i: Number = 0
                while (i < variableList.length) {
                    variables.push(variableList[i])
                    i++
                }
            }
            this.data.variables.value = variables
            val conversationId = agentInfo["conversationId"]
            // A missing conversationId sets data.conversationId to null.
            this.data.conversationId.value = if (conversationId != null) parseFloat("" + conversationId.toString(10)) else null
            this.handleGetSandboxList(agentInfo["allowPrivateSandbox"] == DefaultSelectedEnum__1.Yes)
            val paymentRequired = agentInfo["paymentRequired"] == true
            val subscribed = agentInfo["subscribed"] == true
            val overCallLimit = agentInfo["overCallLimit"] == true
            // The modal condition reduces to paid, not subscribed and enableSubscription at 1;
            // subscriptionRequired also needs overCallLimit. Each flag is written false otherwise.
            if (paymentRequired && (!subscribed || overCallLimit) && !subscribed && numberEquals(this.data.enableSubscription.value, 1)) {
                this.data.subscriptionModalVisible.value = true
            } else {
                this.data.subscriptionModalVisible.value = false
            }
            if (paymentRequired && !subscribed && overCallLimit && numberEquals(this.data.enableSubscription.value, 1)) {
                this.data.subscriptionRequired.value = true
            } else {
                this.data.subscriptionRequired.value = false
            }
        }
    }

    /**
     * Toggles the favorite state of the loaded agent. On success a toast is shown and the collect
     * field is changed on the existing agentInfo object without reassigning data.agentInfo; a
     * failure leaves it unchanged.
     */
    open fun handleCollect(): UTSPromise<Unit> = wrapUTSPromise {
        val agentInfo = this.data.agentInfo.value ?: return@wrapUTSPromise
        val agentIdValue = agentInfo["agentId"] ?: return@wrapUTSPromise
        val agentId = parseFloat("" + agentIdValue.toString(10))
        if (agentInfo["collect"] != true) {
            val res = await(apiCollectAgent(agentId))
            if (apiResCode(res) == SUCCESS_CODE) {
                showToast(
                    ShowToastOptions(
                        title = t("Mobile.Conversation.favoriteSuccess"),
                        icon = "success",
                        duration = 2000
                    )
                )
                agentInfo["collect"] = true
            }
        } else {
            val res = await(apiUnCollectAgent(agentId))
            if (apiResCode(res) == SUCCESS_CODE) {
                showToast(
                    ShowToastOptions(
                        title = t("Mobile.Conversation.unfavoriteSuccess"),
                        icon = "success",
                        duration = 2000
                    )
                )
                agentInfo["collect"] = false
            }
        }
    }

    /**
     * Loads a temporary chat by uid. A chatKey is required; the navigation title is set from the
     * agent name, and the response is applied through handleQueryConversation without awaiting it.
     * On failure the loading flag is lowered and the server message shown.
     */
    open fun queryTempConversation(conversationUid: String): UTSPromise<Unit> = wrapUTSPromise {
        if (this.data.chatKey.value.isNullOrEmpty()) {
            showToast(
                ShowToastOptions(
                    title = t("Mobile.Conversation.chatKeyRequired"),
                    icon = "none"
                )
            )
            return@wrapUTSPromise
        }
        val params = _uO(
            "chatKey" to this.data.chatKey.value,
            "conversationUid" to conversationUid
        )
        val res = await(apiTempChatConversationQuery(params as TempConversationQueryDto))
        if (apiResCode(res) == SUCCESS_CODE) {
            val resData = apiResData(res) as UTSJSONObject?
            val agent = resData?.get("agent")
            if (agent != null) {
                val agentName = (agent as UTSJSONObject)["name"]
                val title = if (agentName != null) "" + agentName.toString(10) else ""
                val titleParams = Map<String, Any?>()
                titleParams.set("name", title)
                setNavigationBarTitle(SetNavigationBarTitleOptions(
                    title = t("Mobile.Conversation.startWithAgent", titleParams)
                ))
            }
            this.handleQueryConversation(res)
        } else {
            this.data.isLoadingConversation.value = false
            showToast(ShowToastOptions(title = apiResMessage(res), icon = "none", duration = 2000))
        }
    }

    // Creating a temporary chat conversation, restarting the agent or sandbox, and checking the
    // subscription limit.
  /**
   * 创建临时对话
   */
  fun createTempChatConversation(captchaVerifyParam: String): UTSPromise<Unit> = wrapUTSPromise {
    val chatKey = data.chatKey.value
    // A missing or empty chatKey stops before any request with a toast.
    if (chatKey == null || chatKey.isEmpty()) {
      uni_showToast(ShowToastOptions(title = t("Mobile.Conversation.chatKeyRequired"), icon = "none"))
      return@wrapUTSPromise
    }

    val obj = _uO("chatKey" to data.chatKey.value, "captchaVerifyParam" to captchaVerifyParam)
    val createPromise = apiTempChatConversationCreate(obj as TempConversationCreateDto)
    val res = await(createPromise)
    val resData = apiResData(res)
    val code = apiResCode(res)
    val message = apiResMessage(res)

    if (code == SUCCESS_CODE && resData != null) {
      val uidValue = (resData as UTSJSONObject).get("uid")
      val uid = if (uidValue != null) "" + uidValue.toString_number_nullable(10) else ""
      // The uid is kept in data and in storage under TEMP_CONVERSATION_UID before the query below,
      // which is not awaited.
      data.conversationUid.value = uid
      uni_setStorageSync(TEMP_CONVERSATION_UID, uid)
      // 查询临时对话信息
      queryTempConversation(uid)
    } else {
      data.isLoadingConversation.value = false
      uni_showToast(ShowToastOptions(
        title = message.takeIf { it != "" } ?: "",
        icon = "none",
        duration = 2000
      ))
    }
  }

  /**
   * Restarts the agent of the current conversation behind a masked loading dialog; a non-zero
   * conversation id is required. The dialog is hidden on every path; success shows a success
   * toast, a failure shows the server message or a fallback text, and a thrown error is only
   * logged.
   */
  fun handleRestartAgent(): UTSPromise<Unit> = wrapUTSPromise {
    val id = data.conversationId.value
    if (id == null || numberEquals(id, 0)) return@wrapUTSPromise
    uni_showLoading(ShowLoadingOptions(
      title = t("Mobile.Common.restarting"),
      mask = true
    ))
    try {
      val promise = apiRestartAgent(id)
      val res = await(promise)
      uni_hideLoading(null)
      if (apiResCode(res) == SUCCESS_CODE) {
        uni_showToast(ShowToastOptions(
          title = t("Mobile.Sandbox.restartAgentSuccess"),
          icon = "success"
        ))
      } else {
        uni_showToast(ShowToastOptions(
          title = apiResMessage(res).takeIf { it != null && it.length > 0 } ?: t("Mobile.Sandbox.restartAgentFailed"),
          icon = "none"
        ))
      }
    } catch (e: Throwable) {
      uni_hideLoading(null)
      console.error("[AgentDetailService] 重启智能体失败:", e)
    }
  }

  /**
   * Same flow as handleRestartAgent for the sandbox; isCloudComp only picks which success message
   * is shown.
   */
  fun handleRestartSandbox(isCloudComp: Boolean): UTSPromise<Unit> = wrapUTSPromise {
    val id = data.conversationId.value
    if (id == null || numberEquals(id, 0)) return@wrapUTSPromise
    uni_showLoading(ShowLoadingOptions(
      title = t("Mobile.Common.restarting"),
      mask = true
    ))
    try {
      val promise = apiRestartSandbox(id)
      val res = await(promise)
      uni_hideLoading(null)
      if (apiResCode(res) == SUCCESS_CODE) {
        uni_showToast(ShowToastOptions(
          title = if (isCloudComp) t("Mobile.Sandbox.restartCloudCompSuccess") else t("Mobile.Sandbox.restartClientSuccess"),
          icon = "none"
        ))
      } else {
        uni_showToast(ShowToastOptions(
          title = apiResMessage(res).takeIf { it != null && it.length > 0 } ?: t("Mobile.Common.operationFailed"),
          icon = "none"
        ))
      }
    } catch (e: Throwable) {
      uni_hideLoading(null)
      console.error("[AgentDetailService] 重启容器失败:", e)
    }
  }

  /**
   * Refreshes agent info and subscription flags from the conversation detail, or from
   * preloadedResponse to skip the request. Both the detail and its agent go through toAgentJson,
   * and a missing agent changes nothing. Example: paid, not subscribed, under the limit,
   * enableSubscription 1 gives modal true and subscriptionRequired false, since the latter also
   * needs overCallLimit.
   */
  fun handleCheckSubscriptionLimit(preloadedResponse: UTSJSONObject? = null): UTSPromise<Unit> = wrapUTSPromise {
    val id = data.conversationId.value
    if (id == null || numberEquals(id, 0)) return@wrapUTSPromise
    val res = preloadedResponse
        ?: await(apiAgentConversation(id))
    val resData = apiResData(res)
    if (apiResCode(res) == SUCCESS_CODE && resData != null) {
      val d = toAgentJson(resData)
      val agentData = d?.get("agent") ?: return@wrapUTSPromise
      val agent = toAgentJson(agentData) ?: return@wrapUTSPromise
      data.agentInfo.value = agent
      syncCalledTrialCount(agent)
      val paymentRequired = agent.get("paymentRequired") == true
      val subscribed = agent.get("subscribed") == true
      val overCallLimit = agent.get("overCallLimit") == true
      if (
        paymentRequired &&
        (!subscribed || overCallLimit) &&
        !subscribed &&
        numberEquals(data.enableSubscription.value, 1)
      ) {
        data.subscriptionModalVisible.value = true
      } else {
        data.subscriptionModalVisible.value = false
      }
      if (
        paymentRequired &&
        !subscribed &&
        overCallLimit &&
        numberEquals(data.enableSubscription.value, 1)
      ) {
        data.subscriptionRequired.value = true
      } else {
        data.subscriptionRequired.value = false
      }
    }
  }
}
