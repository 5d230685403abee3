package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class AgentDetailService {
	// 订阅对话
	private var isSubscribed: Boolean = false

	// 后台重连标记
	private var pendingBackgroundReconnect: Boolean = false

	// 流恢复等待中标记
	internal var streamResumePending: Boolean = false

	// 订阅对话请求实例
	private var subStreamRequest: StreamRequest? = null

	// 沙盒列表请求版本
	private var sandboxListRequestVersion: Number = 0

	// 流代际：递增后使飞行中的回调作废
	internal var streamGeneration: Number = 0

	// 连续重连失败计数
	internal var resumeFailStreak: Number = 0

	// 本地开启 SSE 的时间戳：用于终态事件年龄判定（避免把旧终态当当前终态）
	private var liveStreamStartedAt: Number = 0

	// 远端驱动的终态应用最小年龄（ms）：
	// 流刚打开时收到的终态视为残留，在这个窗口内予以忽略。
	private val REMOTE_TERMINAL_GRACE_MS: Number = 0

	// 当前 new Data() 对象
	internal lateinit var data: AgentDetailData

	/**
	 * Safe to call repeatedly: the reference is nulled, so a second call only resets the flag.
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
		// A missing list counts as empty. In that case the draft is left untouched and 0 is
		// returned.
		val processingList = (draft.get("processingList") as UTSArray<Any?>?) ?: UTSArray()
		if (numberEquals(processingList.length, 0)) {
			return 0
		}
		var failedCount: Number = 0
		val patchedList = UTSArray<ProcessingInfo>()
		var i: Number = 0
		while (i < processingList.length) {
			val item = processingList[i]
			val processing = normalizeToolCallProcessingData(item)
			val status = readRawField__1(processing, "status")
			// Status is compared as text, so a numeric status and its string form both match
			// EXECUTING.
			val statusText = if (status != null) "" + status.toString_number_nullable(10) else ""
			if (statusText == "" + ProcessingEnum__1.EXECUTING) {
				processing.set("status", ProcessingEnum__1.FAILED)
				failedCount = failedCount + 1
				patchedList.push(processing as ProcessingInfo)
			} else {
				// Non-executing items keep their original object, not the normalized copy.
				patchedList.push(item as ProcessingInfo)
			}
			i++
		}
		// Written back whenever the list is non-empty, even if nothing was patched.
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
		var targetIndex: Number = -1
		val streamingMessageId = data.streamingAssistantMessageId.value as String
		val messageId = data.messageIdRef.value as String
		// The streaming id is tried first, with messageIdRef as the fallback.
		if (streamingMessageId.length > 0 || messageId.length > 0) {
			targetIndex = findMessageIndexById(
				messageList,
				if (streamingMessageId.length <= 0) messageId else streamingMessageId,
				messageId
			)
		}
		// Fall back to a tail scan when the id lookup misses, or when the hit is not an assistant
		// message still loading, incomplete or running a tool.
		if (targetIndex < 0
			|| !isAssistantMessageInfo(messageList[targetIndex])
			|| (messageList[targetIndex].status != MessageStatusEnum__1.Loading
				&& messageList[targetIndex].status != MessageStatusEnum__1.Incomplete
				&& !hasExecutingToolCall(messageList[targetIndex]))
		) {
			// 按 id 未命中时，从尾部查找最后一条仍在加载/执行中的助手消息
			targetIndex = -1
			// Scan from the end so that the newest in-progress assistant message wins.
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
			// A message picked only for an executing tool call keeps its status. Only its
			// executing processing items become FAILED.
			if (target.status == MessageStatusEnum__1.Loading || target.status == MessageStatusEnum__1.Incomplete) {
				draft.set("status", MessageStatusEnum__1.Complete)
			}
			patchDraftExecutingProcessingToFailed(draft)
			val patchedMessage = buildMessageInfoFromDraft(draft)
			// If the draft cannot be rebuilt, the message list is left as it was.
			if (patchedMessage != null) {
				// Builds a new array instead of editing in place. All other entries are reused as
				// they are.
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
		// Returns false when the terminal event is ignored as stale, and true once the UI and
		// local streams are closed. The conversation stop or cancel API is never called here.
		val chatService = getChatService()
		val now = Date.now()
		// 仅在“本地流仍在进行”时启用宽限期。
		if (chatService.isCurrentlyStreaming()) {
			val streamStartedAt = liveStreamStartedAt
			if (streamStartedAt > 0) {
				val streamAgeMs = now - streamStartedAt
				// Skip only when all three hold: the local stream is still live, its start time
				// was recorded, and its age is under the grace window. Otherwise the terminal
				// event always applies.
				if (streamAgeMs < REMOTE_TERMINAL_GRACE_MS) {
					console.warn(
						"[RemoteTerminal] skip stale terminal force-close, streamAge=${streamAgeMs.toString(10)}ms < grace=${REMOTE_TERMINAL_GRACE_MS.toString(10)}"
					)
					return false
				}
			}
		}
		pendingBackgroundReconnect = false
		streamResumePending = false
		resumeFailStreak = 0
		// 关键：bump generation，作废飞行中的回调。
		streamGeneration += 1
		// 先批量写入剩余 chunks。
		endStreamListDraft()
		// Abort only after the remaining chunks are flushed, so content already received is kept.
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
			// Capture shouldAttemptRemoteStop before isConversationActive is cleared further down.
			streamGeneration += 1
			// 本地立即收口，不依赖远端 terminal
			endStreamListDraft()
			val chatService = getChatService()
			chatService.abort()
			abortSubConversation()
			finalizeTerminalAssistantMessage()

			// 仅在对话仍在执行时把任务标记为取消。
			if (shouldAttemptRemoteStop) {
				markConversationTaskCancelIfExecuting()
			}

			// 若本来就没有执行中的任务，只做本地收口，避免再次调用后端 stop 接口。
			if (!shouldAttemptRemoteStop) {
				// Even with nothing to stop remotely, a previous stopping flag is cleared.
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
				// Cleared before the code check, so it resets on success and on failure. A thrown
				// error clears it in the catch and shows no toast.
				data.isStoppingConversation.value = false
				if (code != SUCCESS_CODE) {
					showToast(ShowToastOptions(title = message ?: "", icon = "none"))
				}
			} catch (_: Throwable) {
				data.isStoppingConversation.value = false
			}
		}
	}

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
}
