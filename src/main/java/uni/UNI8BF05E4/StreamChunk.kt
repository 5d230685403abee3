/*
 * One streamed piece, with its kind, an optional message id and text.
 */
package uni.UNI8BF05E4

// 流式输出类型
open class StreamChunk {
	var type: String = "content"
	var messageId: String? = null
	var data: String = ""
}
