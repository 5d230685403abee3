/*
 * Describes a streaming request: its target, a method defaulting to POST, body, headers and
 * optional callbacks for stream events.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

// 流式请求
open class StreamRequestConfig {
	var url: String = ""
	var method: String = "POST"
	var body: Any? = null
	var headers: UTSJSONObject? = null
	var onOpen: ((event: Any?) -> Unit)? = null
	var onChunk: ((data: StreamChunk) -> Unit)? = null
	var onError: ((err: Any?) -> Unit)? = null
	var onComplete: (() -> Unit)? = null
	var onTimeout: (() -> Unit)? = null
}
