/*
 * Sentence with its source and millisecond duration, defaulting to empty and zero.
 */
package uni.UNI8BF05E4

open class ReadyUtterance {
	open var sentence: String = ""
	open var src: String = ""
	open var durationMs: Number = 0
}
