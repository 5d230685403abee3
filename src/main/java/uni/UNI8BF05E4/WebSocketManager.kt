/*
 * Keeps one WebSocket connection to openClawWebSocketUrl and streams reply text to the callbacks
 * of the request in flight. init or send open it through connectWebSocket, whose promise resolves
 * only when the socket opens; the open handler sets the connected flag and binds handlers, and
 * error or close events clear it. send stores the caller's callbacks in currentCallbacks and sends
 * the last user message. handleMessage passes each text chunk to those callbacks and drops them on
 * a done flag or an error message, so a new send replaces any earlier callbacks.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.resolveUTSObjectProperty
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

open class WebSocketManager {
	/**
	 * Set only inside the open handler, so it stays null until a connection first opens; send uses
	 * it with !! after checking connected.
	 */
	private var socketTask: SocketTask? = null;
	/**
	 * True from the open event until an error or close event; connectWebSocket and send read it to
	 * decide whether to connect.
	 */
	private var connected: Boolean = false;
	/**
	 * Callbacks awaiting replies; while null, incoming messages are ignored. Cleared on done, on a
	 * server error message, or on a failed send.
	 */
	private var currentCallbacks: WebSocketCallbacks? = null;
	
	/**
	 * With an empty URL it resolves without connecting, so startup does not fail before
	 * configuration; otherwise it waits on the real connection and rejects if that fails.
	 */
	open fun init(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			// 未配置 WebSocket 地址时仅初始化管理器，不立即连接
			if (openClawWebSocketUrl.isEmpty()) {
				return@w;
			}
			// 设置连接 WebSocket
			await(this.connectWebSocket());
		});
	}
	
	/**
	 * The outer promise settles only after the inner one, which resolves in onOpen and rejects on
	 * the connect fail callback or an error before opening.
	 */
	open fun connectWebSocket(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			// 已经处于连接状态，无需重新连接
			if (this.connected) {
				console.log("已经处于连接状态，无需重新连接");
				return@w;
			}
			val wsUrl = openClawWebSocketUrl;
			if (wsUrl.isEmpty()) {
				throw UTSError("请在 uni_modules/uni-ai-x/config.uts 中配置 openClawWebSocketUrl");
			}
			// 建立 WebSocket 连接并返回 Promise，让调用方可以 await 真实的连接结果
			await(UTSPromise<Unit> { resolve, reject ->
	            val task = connectSocket(ConnectSocketOptions(
	                url = wsUrl,
	                fail = { err ->
	                    reject(err);
	                }
	            ));
	            // Binding handlers here means message, error and close handling starts only on an
	            // open socket.
	            task.onOpen { _ ->
	                console.log("WebSocket 连接成功");
	                this@WebSocketManager.connected = true;
	                // 绑定消息/错误/关闭事件，在收到消息时更新当前会话
	                task.onMessage { res ->
	                    this@WebSocketManager.handleMessage(res);
	                };
	                task.onError { errRes ->
	                    console.error("WebSocket 错误", errRes);
	                    this@WebSocketManager.connected = false;
	                };
	                task.onClose { _ -> 
	                    console.log("WebSocket 已关闭");
	                    this@WebSocketManager.connected = false;
	                };
	                // Stored only after opening, so send never gets a task that has not connected.
	                this@WebSocketManager.socketTask = task;
	                // 真正连接建立完成后再 resolve
	                resolve(Unit);
	            };
				// 连接建立前的错误直接 reject 该 Promise
				task.onError { errRes -> 
					reject(errRes);
				};
			});
		});
	}
	
	/**
	 * Takes a string payload or stringifies anything else, then parses a JSON object. Example:
	 * {"type":"openclaw_message","data":{"text":"Hi","isDone":true}} gives one chunk with content
	 * "Hi", then onDone, then clears the callbacks. Parse errors are only logged.
	 */
	private fun handleMessage(res: OnSocketMessageCallbackResult) {
		if (this.currentCallbacks == null) {
			return;
		}
		try {
			val dataRaw = if(UTSAndroid.`typeof`(res.data) == "string"){
					res.data as String
				}else{
					JSON.stringify(res.data);
				};
			val data = JSON.parse<UTSJSONObject>(dataRaw) as UTSJSONObject;
			if (data.getString("type","") == "openclaw_message") {
				// 收到思考/回复内容，按增量更新到当前回调
				val messageData = data.getJSON("data");
				if (messageData != null) {
					val text = messageData.getString("text","");
					val isDone = messageData.getBoolean("isDone",false);
					// Empty text sends no chunk, but a done flag still ends the turn.
					if (text.isNotEmpty()) {
						val chunk: UniAiChunk = UniAiChunk(choices = _uA(
							UniAiChunkChoice(
								delta = UniAiChunkChoiceDelta(
									content = text
								)
							)
						));
						this.currentCallbacks!!.onChunk?.invoke(chunk);
					}
					if (isDone) {
						// 本轮回复结束，通知完成并清理当前回调
						this.currentCallbacks!!.onDone?.invoke(_uO());
						this.currentCallbacks = null;
					}
				}
			} else if (data.getString("type","") == "error") {
				// 收到错误消息，回调错误并清理当前会话
				val errorMessage = data.getString("message","未知错误");
				this.currentCallbacks!!.onError?.invoke(_uO(
					"errCode" to -202,
					"errMsg" to errorMessage
				));
				this.currentCallbacks = null;
			}
		} catch (e: Throwable) {
			// 消息解析失败仅记录日志，避免影响后续消息处理
			console.error("解析 WebSocket 消息失败", e);
		}
	}
	
	/**
	 * Returns false without sending if reconnecting fails or there is no user message. True only
	 * means the frame went to the socket; a send failure reaches callbacks.onError later.
	 */
	open fun send(messages: UTSArray<UniAiRequestAiCoMessage>, model: String, chat_id: String, callbacks: WebSocketCallbacks): UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{
			if (!this.connected) {
				console.log("WebSocket 未连接，尝试重新连接");
				// Connection errors are caught so the connected check below decides the result.
				try {
					await(this.connectWebSocket());
				} catch (e: Throwable) {
					console.error("WebSocket 连接异常", e);
				}
				// 二次校验连接状态，避免重连未成功时继续发送
				if (!this.connected) {
					console.error("WebSocket 重连失败");
					callbacks.onError?.invoke(_uO(
						"errCode" to -203,
						"errMsg" to "WebSocket 未连接，且重连失败"
					));
					return@w false;
				}
			}
			// 只发送最后一条用户消息
			val lastMsg: UniAiRequestAiCoMessage? = messages.asReversed().find(fun(item: UniAiRequestAiCoMessage): Boolean {
				return item.role == "user";
			});
			if (lastMsg == null) {
				console.error("最后一条用户发送的消息为空");
				return@w false;
			}
			// 记录当前会话的回调，用于消息回传处理
			this.currentCallbacks = callbacks;
			var content: String;
			// Array content becomes one string: text parts as their text, other parts as a
			// labelled image URL, joined by newlines, so [text "hi", image U] gives two lines.
			if(lastMsg?.content is UTSArray<*>){
				content = (lastMsg?.content as UTSArray<UTSObject>).map<String>(fun(item: UTSObject): String {
					if (resolveUTSObjectProperty(item, "type") == "text") {
						return (item as UniAiTextParse).text;
					} else {
						return "图片地址：" + (item as UniAiImgParse)?.image_url?.url;
					}
				}).join("\n");
			}else{
				content = lastMsg?.content as String
			}
			val openMessage = _uO(
				"text" to content,
				"timestamp" to Date.now(),
				"chat_id" to chat_id
			);
			// 发送消息到 OpenClaw 网关
			this.socketTask!!.`send`(SendSocketMessageOptions(
				data = JSON.stringify(openMessage),
				success = { _ -> 
					console.log("消息发送成功", JSON.stringify(openMessage));
				},
				fail = { err ->
					console.error("消息发送失败", err);
					callbacks.onError?.invoke(_uO(
						"errCode" to -201,
						"errMsg" to "发送消息失败"
					));
					// 发送失败时清空当前会话，防止脏回调
					this.currentCallbacks = null;
				},
				complete = null
			));
			return@w true;
		});
	}
	
	/**
	 * Returns the flag only and does not probe the socket.
	 */
	open fun isConnected(): Boolean {
		return this.connected;
	}
}
