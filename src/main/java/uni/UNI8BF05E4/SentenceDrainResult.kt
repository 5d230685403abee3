/*
 * Pairs a list of sentences with a remaining string; both start empty.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class SentenceDrainResult {
	open var sentences: UTSArray<String> = UTSArray()
	open var remainder: String = ""
}
