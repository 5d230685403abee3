/*
 * Wraps a single uni.connectSocket connection behind the ImWsSocketAdapter calls, forwarding open,
 * text message, error and close events to one stored callback each. connect() and close() both
 * bump a generation counter; every platform callback captures the generation it was made under and
 * returns early unless it still matches and its task is still the current socketTask. Callbacks
 * may be registered before or after connect(), since they are read only when events fire. Errors
 * from connecting, from the socket or from a send all tear the connection down via close(true)
 * before errorCb is called.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketFail
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketCloseCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageFail
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/**
 * uni.connectSocket 官方单连接封装。
 * 使用 generation 隔离旧连接事件，close 后旧 SocketTask 不再触发回调。
 */
class UniSocketTaskAdapter : ImWsSocketAdapter {
	private var socketTask: SocketTask? = null
	private var opened = false
	/**
	 * Counter bumped by every connect() and close(); currentGeneration is always set to it at the
	 * same time.
	 */
	private var generation: Number = 0
	private var currentGeneration: Number = 0
	private var openCb: (() -> Unit)? = null
	private var messageCb: ((String) -> Unit)? = null
	private var errorCb: ((String) -> Unit)? = null
	private var closeCb: ((Number, String) -> Unit)? = null

	override fun connect(url: String, headers: UTSJSONObject) {
		// Drops any prior task first; for example, generation 3 becomes 4 here and 5 on the next
		// line, so the old task's handlers see a mismatch.
		close(true)
		generation = generation + 1
		currentGeneration = generation

		val connectGeneration = currentGeneration
		val options: ConnectSocketOptions = ConnectSocketOptions(
			url,
			headers,
			_uA(
				IM_WS_SUBPROTOCOL
			),
			null,
			fun(fail: ConnectSocketFail): Unit {
				if (numberEquals(connectGeneration, currentGeneration)) {
					close(true)
					val defaultMsg: String = "connect fail"
					errorCb?.invoke(if (fail.errMsg !== null) "${fail.errMsg}" else defaultMsg)
				}
			},
			null
		)
		val ws = connectSocket(options)

		// If the fail callback ran during connectSocket, its close(true) has already bumped the
		// generation (say from 5 to 6), so this fresh task is stale and is shut without being
		// stored.
		if (!numberEquals(connectGeneration, currentGeneration)) {
			ws.close(CloseSocketOptions(1000, "stale"))
			return
		}

		socketTask = ws
		ws.onOpen(fun(_res: OnSocketOpenCallbackResult): Unit {
			if (!numberEquals(connectGeneration, currentGeneration) || socketTask !== ws) return
			opened = true
			openCb?.invoke()
		})
		ws.onMessage(
			fun(res: OnSocketMessageCallbackResult): Unit {
				if (!numberEquals(connectGeneration, currentGeneration) || socketTask !== ws) return
				if (messageCb == null) return
				val data = res.data
				// Only string payloads reach messageCb; anything else is dropped.
				if (UTSAndroid.`typeof`(data) == "string") {
					messageCb?.invoke(data as String)
				}
			}
		)
		ws.onError(fun(res: GeneralCallbackResult): Unit {
			if (!numberEquals(connectGeneration, currentGeneration) || socketTask !== ws) return
			close(true)
			val defaultError: String = "ws error"
			errorCb?.invoke(if (res.errMsg !== null) "${res.errMsg}" else defaultError)
		})
		ws.onClose(fun(res: Any?): Unit {
			if (!numberEquals(connectGeneration, currentGeneration) || socketTask !== ws) return
			socketTask = null
			opened = false
			// A null result is reported as code 1000 with an empty reason.
			val result = res as OnSocketCloseCallbackResult?
			closeCb?.invoke(result?.code ?: 1000, result?.reason ?: "")
		})
	}

	override fun onOpen(cb: () -> Unit): Unit {
		openCb = cb
	}

	override fun onMessage(cb: (String) -> Unit): Unit {
		messageCb = cb
	}

	override fun onError(cb: (String) -> Unit): Unit {
		errorCb = cb
	}

	override fun onClose(cb: (Number, String) -> Unit): Unit {
		closeCb = cb
	}

	override fun send(text: String): Boolean {
		val ws = socketTask ?: return false
		// Sends are refused until onOpen has fired for the current task.
		if (!opened) return false
		val sendGeneration = currentGeneration
		return try {
			ws.send(
				SendSocketMessageOptions(
					text,
					null,
					fun(fail: SendSocketMessageFail): Unit {
						if (numberEquals(sendGeneration, currentGeneration) && socketTask === ws) {
							close(true)
							errorCb?.invoke("${fail.errMsg}")
						}
					},
					null
				)
			)
			// True only means the task accepted the call; a later send failure closes the
			// connection and goes to errorCb.
			true
		} catch (e: Throwable) {
			false
		}
	}

	override fun close(force: Boolean?): Unit {
		generation = generation + 1
		currentGeneration = generation
		opened = false
		val ws = socketTask
		socketTask = null
		if (ws !== null) {
			try {
				ws.close(CloseSocketOptions(1000, if (force == true) "manual" else "auto"))
			} catch (_: Throwable) {}
		}
	}

	override fun isOpen(): Boolean {
		return opened && socketTask !== null
	}
}
