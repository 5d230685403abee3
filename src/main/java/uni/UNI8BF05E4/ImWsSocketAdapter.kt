package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

interface ImWsSocketAdapter {
	fun isOpen(): Boolean
	fun connect(url: String, headers: UTSJSONObject)
	fun send(text: String): Boolean
	fun close(force: Boolean?): Unit
	fun onOpen(cb: (() -> Unit)): Unit
	fun onMessage(cb: ((text: String) -> Unit)): Unit
	/**
	 * Error and close callbacks always receive a reason; close callbacks also get a code.
	 */
	fun onError(cb: ((reason: String) -> Unit)): Unit
	fun onClose(cb: ((code: Number, reason: String) -> Unit)): Unit
}
