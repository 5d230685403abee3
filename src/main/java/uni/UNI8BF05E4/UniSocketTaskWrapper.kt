/*
 * Adapts one SocketTask to the TtsSocketHandle shape, passing each callback and each send or close
 * option straight through to that task, so the handle holds no state of its own.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketCloseCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/** 单 SocketTask 代理，事件与发送能力透传 uni.connectSocket() 返回的 SocketTask。 */
class UniSocketTaskWrapper(
	private val task: SocketTask
) : TtsSocketHandle() {
	override fun onOpen(cb: (OnSocketOpenCallbackResult) -> Unit): Unit = task.onOpen(cb)
	override fun onMessage(cb: (OnSocketMessageCallbackResult) -> Unit): Unit = task.onMessage(cb)
	override fun onError(cb: (GeneralCallbackResult) -> Unit): Unit = task.onError(cb)
	/**
	 * The close result arrives untyped and is cast here; a null or other-typed result makes the
	 * cast throw.
	 */
	override fun onClose(cb: (OnSocketCloseCallbackResult) -> Unit): Unit = task.onClose(fun(res: Any?) {
		cb(res as OnSocketCloseCallbackResult)
	})
	override fun send(options: SendSocketMessageOptions): Unit = task.send(options)
	override fun close(options: CloseSocketOptions): Unit = task.close(options)
}
