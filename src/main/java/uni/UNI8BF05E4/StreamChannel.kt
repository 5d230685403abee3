/*
 * Holds per-stream buffering state: pending text and speakable-progress tracking.
 */
package uni.UNI8BF05E4

// 内部使用的流管道
open class StreamChannel {
	var pending: String = ""
	var consumedSpeakable: Number = 0
	var lastSource: String = ""
	var lastSpeakable: String = ""
}
