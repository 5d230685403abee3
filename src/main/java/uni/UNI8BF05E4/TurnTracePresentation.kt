/*
 * Holds a turn's trace items, final answer, display flags and metrics, ready for rendering.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class TurnTracePresentation {
	var items: UTSArray<TraceItem> = UTSArray()

	var finalAnswerText: String = ""

	var hasInlineThoughts: Boolean = false

	var hasTrace: Boolean = false

	var metrics: TurnTraceMetrics = TurnTraceMetrics()
}
