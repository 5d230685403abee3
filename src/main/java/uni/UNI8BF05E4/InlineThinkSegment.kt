/*
 * Text segment with a kind, a status and an index range; kind defaults to "narration" and status
 * to "finished".
 */
package uni.UNI8BF05E4

class InlineThinkSegment {
	var kind: String = "narration"
	var text: String = ""
	var status: String = "finished"
	var index: Number = 0
	var endIndex: Number = 0
	constructor() {}
}
