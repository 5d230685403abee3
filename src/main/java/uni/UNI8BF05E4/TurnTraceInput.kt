/*
 * Holds a turn's body text, thinking text, key, running flag and raw results.
 */
package uni.UNI8BF05E4

open class TurnTraceInput {
	var bodyText: String = ""

	var thinkText: String = ""

	var messageKey: String = ""

	var running: Boolean = false

	var processingList: Any? = null

	var finalResult: Any? = null
}
