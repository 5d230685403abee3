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
	 * The error reason may be null; close callbacks always receive both a code and a reason.
	 */
	fun onError(cb: ((reason: String?) -> Unit)): Unit
	fun onClose(cb: ((code: Number, reason: String) -> Unit)): Unit
}
