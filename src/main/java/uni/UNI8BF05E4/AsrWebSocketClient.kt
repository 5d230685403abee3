/*
 * Streams microphone audio to a speech-recognition server over one WebSocket and reports ready,
 * result and error through callbacks. A socket can be opened early and left idle (preheatConnect),
 * and begin later promotes it by sending a JSON start message. The server's asr_ready sets ready,
 * after which sendPcm forwards binary frames; finish then sends stop and waits for asr_result.
 * Every socket callback and timer captures the current generation and does nothing once it has
 * changed, so events from an aborted or replaced socket cannot touch the current state. A session
 * ends with the socket closed and the callbacks cleared, whether it ends by result, error or
 * timeout.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.indexOf

import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketFail
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageFail
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

open class AsrWebSocketClient {
	private var socketTask: SocketTask? = null
	private var ready: Boolean = false
	private var socketOpen: Boolean = false
	/**
	 * Incremented for each new socket and each abort; socket handlers and timers compare against
	 * their captured value to drop stale events.
	 */
	private var generation: Number = 0
	private var connecting: Boolean = false
	/**
	 * True after the start message is sent and before asr_ready arrives.
	 */
	private var starting: Boolean = false
	/**
	 * True while the socket is open but no start has been sent, so it can be handed to the next
	 * begin without reconnecting.
	 */
	private var warmIdle: Boolean = false
	private var warmupEnabled: Boolean = false
	private var keepalive: SpeechWsKeepalive = SpeechWsKeepalive()
	/**
	 * Zero means no timer is armed; the clear helpers rely on this.
	 */
	private var readyTimeoutId: Number = 0
	private var resultTimeoutId: Number = 0
	private var onReadyCb: (() -> Unit)? = null
	private var onResultCb: ((text: String, ok: Boolean, errMsg: String) -> Unit)? = null
	private var onErrorCb: ((msg: String) -> Unit)? = null
	open fun isReady(): Boolean {
		return (this.ready && this.socketTask != null);
	}
	open fun isWarmOpen(): Boolean {
		return (this.warmIdle && this.socketOpen && this.socketTask != null && !this.ready);
	}

	/** 仅开启预热标记，不建立连接 */
	open fun enableWarmupAndConnect(): Unit {
		this.warmupEnabled = true;
	}

	/** 预热 WS */
	open fun preheatConnect(): Unit {
		this.warmupEnabled = true;
		// These early returns stop repeated preheat calls from opening a second socket while one
		// is already open, ready, starting or connecting.
		if (this.isWarmOpen() || this.isReady() || this.starting) {
			return;
		}
		if (this.connecting && this.socketTask != null) {
			return;
		}
		this.connectWarmTcp();
	}

	/** 关闭预热并断开连接 */
	open fun disableWarmupAndDisconnect(): Unit {
		this.warmupEnabled = false;
		this.warmIdle = false;
		// The keepalive's paused and server-rejected flags are reset before teardown, so they do
		// not carry over to a later connection.
		this.keepalive.resume();
		this.keepalive.resetServerReject();
		this.abortInternal(true);
	}

	/** 挂起心跳 */
	open fun pauseKeepalive(): Unit {
		this.keepalive.pause();
	}

	/** 恢复心跳 */
	open fun resumeKeepalive(): Unit {
		this.keepalive.resume();
	}

	/** 仅建立 WebSocket（不 send start） */
	private fun connectWarmTcp(): Unit {
		// Once the socket opens, the ready callback only marks it as warm-idle; any result
		// arriving in this mode is just logged.
		this.openSocket(true, fun(){
			this.warmIdle = true;
			this.starting = false;
			this.ready = false;
		}, fun(_: String, _: Boolean, _: String){
			console.warn("[ASR] unexpected result during warmup");
		}, fun(msg){
			console.warn("[ASR] warmup fail: " + msg);
		});
	}
	open fun begin(onReady: () -> Unit, onResult: (text: String, ok: Boolean, errMsg: String) -> Unit, onError: (msg: String) -> Unit): Unit {
		this.onReadyCb = onReady;
		this.onResultCb = onResult;
		this.onErrorCb = onError;
		this.clearResultTimeout();
		this.clearReadyTimeout();
		// Ready without warm-idle means a session has already started on this socket, so the
		// caller is told at once.
		if (this.isReady() && !this.warmIdle) {
			onReady();
			return;
		}
		if (this.isWarmOpen()) {
			this.warmIdle = false;
			this.starting = true;
			this.sendJsonStart();
			return;
		}
		// A connect is already in flight; clearing warmIdle makes its onOpen handler send start,
		// using the callbacks stored above.
		if (this.connecting && this.socketTask != null) {
			this.warmIdle = false;
			return;
		}
		this.connectForSession(onReady, onResult, onError);
	}

	/** 等待 asr_ready，超时则失败 */
	open fun watchReadyAfterStop(): Unit {
		// Arms the ready timeout only if asr_ready has not arrived yet; otherwise it drops any
		// pending one.
		if (this.ready) {
			this.clearReadyTimeout();
			return;
		}
		this.armReadyTimeout();
	}
	private fun clearReadyTimeout(): Unit {
		if (!numberEquals(this.readyTimeoutId, 0)) {
			clearTimeout(this.readyTimeoutId);
			this.readyTimeoutId = 0;
		}
	}
	private fun clearResultTimeout(): Unit {
		if (!numberEquals(this.resultTimeoutId, 0)) {
			clearTimeout(this.resultTimeoutId);
			this.resultTimeoutId = 0;
		}
	}
	private fun clearAllTimeouts(): Unit {
		this.clearReadyTimeout();
		this.clearResultTimeout();
	}
	private fun armReadyTimeout(): Unit {
		this.clearReadyTimeout();
		val myGen = this.generation;
		// The timer does nothing if the socket was replaced or aborted meanwhile, or if ready
		// arrived before it fired.
		this.readyTimeoutId = setTimeout(fun(){
			this.readyTimeoutId = 0;
			if (!numberEquals(myGen, this.generation)) {
				return;
			}
			if (this.ready) {
				return;
			}
			this.fail("ASR 连接超时，请重试");
		}, ASR_READY_TIMEOUT_MS);
	}
	private fun armResultTimeout(): Unit {
		// Fires the recognition-timeout failure unless a result cleared it first or the generation
		// moved on.
		this.clearResultTimeout();
		val myGen = this.generation;
		this.resultTimeoutId = setTimeout(fun(){
			this.resultTimeoutId = 0;
			if (!numberEquals(myGen, this.generation)) {
				return;
			}
			this.fail("ASR 识别超时，请重试");
		}, ASR_RESULT_TIMEOUT_MS);
	}
	private fun connectForSession(onReady: () -> Unit, onResult: (text: String, ok: Boolean, errMsg: String) -> Unit, onError: (msg: String) -> Unit): Unit {
		this.openSocket(false, onReady, onResult, onError);
	}

	/** warmOnly=true：仅 TCP 就绪，不发 start；false：就绪后发 start */
	private fun openSocket(warmOnly: Boolean, onReady: () -> Unit, onResult: (text: String, ok: Boolean, errMsg: String) -> Unit, onError: (msg: String) -> Unit): Unit {
		// An open socket is reused: the callbacks are swapped, and start is sent only for a real
		// session.
		if (this.socketTask != null && this.socketOpen) {
			this.onReadyCb = onReady;
			this.onResultCb = onResult;
			this.onErrorCb = onError;
			this.warmIdle = warmOnly;
			this.ready = false;
			this.starting = false;
			this.connecting = false;
			if (warmOnly) {
				return;
			}
			this.starting = true;
			this.sendJsonStart();
			return;
		}
		// While a connect is pending, only the callbacks and the warm flag are updated; onOpen
		// reads warmIdle to decide whether to send start.
		if (this.connecting && this.socketTask != null) {
			this.onReadyCb = onReady;
			this.onResultCb = onResult;
			this.onErrorCb = onError;
			this.warmIdle = warmOnly;
			return;
		}
		// A task that is neither open nor connecting is dropped before a new one is created.
		if (this.socketTask != null) {
			this.socketTask = null;
		}
		this.generation = (this.generation + 1);
		val myGen = this.generation;
		this.onReadyCb = onReady;
		this.onResultCb = onResult;
		this.onErrorCb = onError;
		this.ready = false;
		this.socketOpen = false;
		this.starting = false;
		this.connecting = true;
		this.warmIdle = warmOnly;
		// An empty token fails immediately with the login-expired message, before any socket is
		// created.
		val token = resolveSpeechAccessToken();
		if (token.isEmpty()) {
			this.connecting = false;
			this.fail("登录状态已失效");
			return;
		}
		val task = connectSocket(ConnectSocketOptions(url = createAsrWebSocketUrl(token), header = createAsrWebSocketHeaders(token), fail = fun(err: ConnectSocketFail){
			if (!numberEquals(myGen, this.generation)) {
				return;
			}
			this.connecting = false;
			this.fail(if (err.errMsg != null) ("" + err.errMsg!!) else "ASR 连接失败");
		}));
		this.socketTask = task;
		task.onOpen(fun(_: OnSocketOpenCallbackResult){
			if (!numberEquals(myGen, this.generation)) {
				return;
			}
			this.connecting = false;
			this.socketOpen = true;
			this.startKeepalive();
			// After opening, a socket that is still warm-idle calls the ready callback only if it
			// was opened for warmup. A socket that was promoted while connecting sends start
			// instead.
			if (this.warmIdle) {
				val wcb = this.onReadyCb;
				if (wcb != null && warmOnly) {
					wcb();
				}
			} else {
				this.starting = true;
				this.sendJsonStart();
			}
		});
		task.onMessage(fun(msg: OnSocketMessageCallbackResult){
			if (!numberEquals(myGen, this.generation)) {
				return;
			}
			this.handleMessage(msg);
		});
		task.onError(fun(err: GeneralCallbackResult){
			if (!numberEquals(myGen, this.generation)) {
				return;
			}
			// A cleared task means this socket is already being torn down, so the error is not
			// reported a second time.
			if (this.socketTask == null) {
				return;
			}
			this.connecting = false;
			this.fail(if (err.errMsg != null) ("" + err.errMsg!!) else "ASR WebSocket 错误");
		});
		// The close handler resets all state but invokes no callback, so a server-side close is
		// reported to the caller only if a timeout was armed.
		task.onClose(fun(_: Any){
			if (!numberEquals(myGen, this.generation)) {
				return;
			}
			this.stopKeepalive();
			this.ready = false;
			this.connecting = false;
			this.socketOpen = false;
			this.starting = false;
			this.warmIdle = false;
			this.socketTask = null;
		});
	}
	private fun startKeepalive(): Unit {
		// The keepalive is given a sender that returns false instead of throwing when the socket
		// is gone, closed, or the send raises.
		this.keepalive.start("ASR", fun(text: String): Boolean {
			val task = this.socketTask;
			if (task == null || !this.socketOpen) {
				return false;
			}
			return try {
				task.send(SendSocketMessageOptions(data = text));
				true
			} catch (e: Throwable) {
				false
			};
		});
	}
	private fun stopKeepalive(): Unit {
		this.keepalive.stop();
	}
	open fun sendPcm(frame: ArrayBuffer): Unit {
		// Fire-and-forget wrapper; the delivery result is ignored.
		this.sendPcmAsync(frame).then(fun(_: Boolean){}, fun(_: Any?){});
	}

	/** 錄音帧发送：需 asr_ready 后才發二進制；resolve(true)=wire 已接受 */
	open fun sendPcmAsync(frame: ArrayBuffer): UTSPromise<Boolean> {
		// Audio sent before asr_ready is refused with false rather than queued. An empty frame
		// counts as accepted without being sent.
		if (!this.ready || this.socketTask == null) {
			return UTSPromise.resolve(false);
		}
		if (numberEquals(frame.byteLength, 0)) {
			return UTSPromise.resolve(true);
		}
		val task = this.socketTask as SocketTask;
		// The promise always resolves and never rejects: true on send success, false on send
		// failure.
		return UTSPromise<Boolean>(fun(resolve, _){
			task.send(SendSocketMessageOptions(data = frame, success = fun(_: GeneralCallbackResult){
				resolve(true);
			}, fail = fun(err: SendSocketMessageFail){
				console.warn("[ASR] sendPcm fail " + (if (err.errMsg != null) ("" + err.errMsg!!) else ""));
				resolve(false);
			}));
		});
	}
	open fun finish(): Unit {
		if (this.socketTask == null) {
			this.fail("ASR 连接不存在");
			return;
		}
		val stop = UTSJSONObject();
		stop.set("type", "stop");
		val task = this.socketTask as SocketTask;
		// The result timeout is armed before sending stop, so a stalled server still ends in a
		// failure.
		this.armResultTimeout();
		try {
			task.send(SendSocketMessageOptions(data = JSON.stringify(stop), fail = fun(err: SendSocketMessageFail){
				this.fail(if (err.errMsg != null) ("" + err.errMsg!!) else "ASR stop 发送失败");
			}));
		} catch (e: Throwable) {
			this.fail("ASR stop 发送失败");
		}
	}
	open fun abort(): Unit {
		this.abortInternal(true);
	}

	/** 单次会话结束后断开 WS */
	private fun closeAfterSession(): Unit {
		this.abortInternal(true);
	}
	private fun abortInternal(bumpGeneration: Boolean): Unit {
		if (bumpGeneration) {
			// The generation is bumped before close, so the socket's own onClose and onError
			// handlers see a stale generation and do nothing.
			this.generation = (this.generation + 1);
		}
		this.clearAllTimeouts();
		this.stopKeepalive();
		this.ready = false;
		this.connecting = false;
		this.socketOpen = false;
		this.starting = false;
		this.warmIdle = false;
		this.onReadyCb = null;
		this.onResultCb = null;
		this.onErrorCb = null;
		val task = this.socketTask;
		this.socketTask = null;
		if (task != null) {
			try {
				task.close(CloseSocketOptions());
			} catch (e: Throwable) {}
		}
	}
	private fun sendJsonStart(): Unit {
		val start = UTSJSONObject();
		start.set("type", "start");
		start.set("sample_rate", ASR_SAMPLE_RATE);
		start.set("frame_duration_ms", ASR_FRAME_DURATION_MS);
		val task = this.socketTask;
		if (task == null) {
			return;
		}
		task.send(SendSocketMessageOptions(data = JSON.stringify(start)));
	}
	private fun handleMessage(res: OnSocketMessageCallbackResult): Unit {
		val raw = res.data;
		// Binary frames are ignored; only JSON text is interpreted.
		if (UTSAndroid.`typeof`(raw) != "string") {
			return;
		}
		var obj: UTSJSONObject;
		try {
			obj = JSON.parse("" + (raw as String)) as UTSJSONObject;
		} catch (err: Throwable) {
			this.fail("ASR 返回了无效消息");
			return;
		}
		// A missing type becomes an empty string, which falls through to the ignored branch.
		val type = (if (obj.get("type") != null) ("" + obj.get("type").toString_number_nullable(10)) else "");
		if (type == "ping" || type == "pong") {
			return;
		}
		when (type) {
			"asr_ready" -> {
				this.clearReadyTimeout();
				this.ready = true;
				this.connecting = false;
				this.starting = false;
				this.warmIdle = false;
				val rcb = this.onReadyCb;
				if (rcb != null) {
					rcb();
				}
				return;
			}
			"asr_result" -> {
				this.clearResultTimeout();
				val text = (if (obj.get("text") != null) ("" + obj.get("text").toString_number_nullable(10)) else "");
				// A missing "ok" field counts as success
				val ok = obj.get("ok") == null || ("" + obj.get("ok").toString_number_nullable(10)) == "true" || (obj.get("ok") == true);
				val err = (if (obj.get("error") != null) ("" + obj.get("error").toString_number_nullable(10)) else "");
				val cb = this.onResultCb;
				// The callback is captured first because closeAfterSession nulls it; the session
				// is closed before the caller sees the text.
				this.closeAfterSession();
				if (cb != null) {
					cb(text, ok, err);
				}
				return;
			}
			"error" -> {
				// For example, code AUTH with message "bad" gives "AUTH: bad". With no code only
				// the message is used, and with no message the text is "ASR 错误".
				val code = (if (obj.get("code") != null) ("" + obj.get("code").toString_number_nullable(10)) else "");
				val errMsg = (if (obj.get("message") != null) ("" + obj.get("message").toString_number_nullable(10)) else "ASR 错误");
				// Server rejected ping/pong as an unknown type: mark keepalive as rejected instead of failing.
				if (code == "UNKNOWN_TYPE" && (errMsg.indexOf("ping").toInt() >= 0 || errMsg.indexOf("pong").toInt() >= 0)) {
					this.keepalive.markRejectedByServer();
					return;
				}
				this.fail(if (code.length > 0) (code + ": " + errMsg) else errMsg);
				return;
			}
			else -> {
				return;
			}
		}
	}
	private fun fail(msg: String): Unit {
		console.error("[ASR] fail " + msg);
		// The error callback is captured before closeAfterSession clears it, and it runs only
		// after the socket is closed.
		val cb = this.onErrorCb;
		this.closeAfterSession();
		if (cb != null) {
			cb(msg);
		}
	}
}
