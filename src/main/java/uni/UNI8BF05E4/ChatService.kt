/*
 * Runs one chat request at a time as a streamed POST. sendMessage aborts any earlier request,
 * builds headers and body, and hands its callbacks to a StreamRequest kept in currentRequest so
 * that abort can cancel it. Only chunks typed "content" reach the caller, and isStreaming turns
 * false before each error, completion or timeout callback. The ChatMessage helpers create user and
 * assistant messages with generated ids and move assistant messages from "processing" to "sent" or
 * "error".
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request

open class ChatService {
	/**
	 * Set true when sendMessage starts, and reset by abort, by each terminal callback and by the
	 * end of the mock replay.
	 */
	var isStreaming: Boolean = false
		private set
	private var currentRequest: StreamRequest? = null
	private val useMockData: Boolean = true

	open fun sendMessage(
		data: Any,
		onChunk: (chunk: String) -> Unit,
		onComplete: () -> Unit,
		onError: (error: Any) -> Unit,
		isTempChat: Boolean = false,
		onTimeout: (() -> Unit)?,
		onRequestStarted: (() -> Unit)? = null
	): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			// Cancels and drops any earlier request first, so currentRequest tracks only the new
			// one.
			abort()
			isStreaming = true
			try {
				val url = getConversationConnectionUrl(isTempChat)
				val token = getStorageSync(ACCESS_TOKEN)
				val request = StreamRequest()
				currentRequest = request
				val headers = UTSJSONObject(API_HEADERS as UTSJSONObject)
				// A stored token is turned into a string; a missing one passes null to
				// applyBearerAuthorization.
				applyBearerAuthorization(headers, if (token != null) "" + token.toString(10) else null)
				applyXClientTypeHeader(headers)
				val body = if (data != null) UTSJSONObject(data as UTSJSONObject) else UTSJSONObject()
				// stream is forced to true whatever the caller's data holds.
				body.set("stream", true)
				val config = StreamRequestConfig()
				config.url = url
				config.method = "POST"
				config.headers = headers
				config.body = body
				config.onChunk = { chunk ->
					if (chunk.type === "content") {
						onChunk(chunk.data)
					}
				}
				// A null error reaches the caller as the string "error".
				config.onError = { res: Any? ->
					isStreaming = false
					onError(res ?: "error")
				}
				config.onComplete = {
					isStreaming = false
					onComplete()
				}
				config.onTimeout = {
					isStreaming = false
					if (onTimeout !== null) {
						onTimeout?.invoke()
					}
				}
				// The request starts before onRequestStarted runs; a throw from that callback is
				// only logged and does not stop the stream.
				val requestPromise = request.request(config)
				try {
					if (onRequestStarted !== null) {
						onRequestStarted?.invoke()
					}
				} catch (err: Throwable) {
					console.error("[ChatService] request-start callback failed")
				}
				await(requestPromise)
			}
			catch (err: Throwable) {
				isStreaming = false
				onError(err)
			}
		})
	}
	open fun abort() {
		if (currentRequest !== null) {
			currentRequest?.abort()
			currentRequest = null
		}
		isStreaming = false
	}
	open fun createUserMessage(content: String): ChatMessage {
		val message = ChatMessage()
		message.id = generateId()
		message.role = "user"
		message.content = content
		message.timestamp = Date.now()
		message.status = "sent"
		return message
	}
	open fun createAIMessage(content: String = ""): ChatMessage {
		val message = ChatMessage()
		message.id = generateId()
		message.role = "assistant"
		message.content = content
		message.timestamp = Date.now()
		message.status = "processing"
		return message
	}
	/**
	 * Replaces content rather than appending, so callers pass the full text so far.
	 */
	open fun updateAIMessage(message: ChatMessage, content: String) {
		message.content = content
	}
	open fun completeAIMessage(message: ChatMessage) {
		message.status = "sent"
		message.rendered = true
	}
	open fun setMessageError(message: ChatMessage, error: String) {
		message.status = "error"
		message.error = error
	}
	/**
	 * Joins "msg_", the base-36 timestamp and the base-36 digits of the random fraction after
	 * "0."; for example, time 1000 and random 0.5 give "msg_rsi".
	 */
	private fun generateId(): String {
		return "msg_" + Date.now().toString(36) + Math.random().toString(36).substring(2)
	}
	// Replays "data:" lines of a static text file as chunks, one every 50 ms.
	private fun sendMockMessage(
		onChunk: (chunk: String) -> Unit,
		onComplete: () -> Unit,
		onError: (error: Any) -> Unit
	): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			uni_request<Any>(RequestOptions<Any>(
				url = "/m/static/data01.txt",
				method = "GET",
				dataType = "text",
				success = fun(res: Any?) {
					val result = res as UTSJSONObject
					val statusCode = result["statusCode"] as Number
					// On a non-200 status or empty text the error is reported and no timer starts.
					if (!numberEquals(statusCode, 200)) {
						onError(UTSError("Failed to load mock data: " + statusCode.toString(10)))
						return
					}
					val sourceData = result["data"] as String
					if (sourceData.length === 0) {
						onError(UTSError("Mock data is empty"))
						return
					}
					val lines = sourceData.split("\n")
					var index: Number = 0
					var timer: Number? = null
					// Each 50 ms tick consumes one line, whether or not it is data; with 3 lines,
					// the fourth tick clears the timer and calls onComplete.
					timer = setInterval(fun(){
						if (index >= lines.length) {
							if (timer != null) {
								clearInterval(timer!!)
							}
							isStreaming = false
							onComplete()
							return
						}
						val line = lines[index++].trim()
						if (line.startsWith("data:")) {
							// Drops the "data:" prefix; empty payloads are skipped.
							val content = line.slice(5).trim()
							if (content.length > 0) {
								onChunk(content)
							}
						}
					}, 50)
				},
				fail = fun(err: Any) {
					onError(err)
				}
			))
		})
	}
	open fun isCurrentlyStreaming(): Boolean {
		return isStreaming
	}
}
