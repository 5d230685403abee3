/*
 * Holds body text, think text, a round number and a finished flag; these start empty, zero and
 * false.
 */
package uni.UNI8BF05E4

open class ChunkSnapshot {
	var finished: Boolean = false
	var bodyText: String = ""
	var thinkText: String = ""
	var round: Number = 0
}
