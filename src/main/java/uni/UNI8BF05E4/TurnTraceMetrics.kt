/*
 * Holds a turn's elapsed time, its anchor, tool count and failure flag.
 */
package uni.UNI8BF05E4

open class TurnTraceMetrics {
	var elapsedMs: Number = -1

	var elapsedAnchorMs: Number = -1

	var toolCount: Number = 0

	var failed: Boolean = false
}
