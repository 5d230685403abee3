/*
 * Holds optional handlers for streamed chunks, errors and completion. Each may be null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class WebSocketCallbacks (
	open var onChunk: ((UniAiChunk) -> Unit)? = null,
	open var onError: ((UTSJSONObject) -> Unit)? = null,
	open var onDone: ((UTSJSONObject) -> Unit)? = null,
): UTSObject() {
}
