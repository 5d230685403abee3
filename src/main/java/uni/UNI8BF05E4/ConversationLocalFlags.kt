/*
 * Holds three numeric ID lists, pinned, archived and collected, each starting empty.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class ConversationLocalFlags {
	var pinned: UTSArray<Number> = UTSArray<Number>()

	var archived: UTSArray<Number> = UTSArray<Number>()

	var collected: UTSArray<Number> = UTSArray<Number>()
}
