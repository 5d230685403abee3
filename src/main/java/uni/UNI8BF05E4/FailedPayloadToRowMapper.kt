/*
 * Wraps gen_failedPayloadToRow_fn as a function from UTSJSONObject to ImMsgRow, using the string,
 * number and boolean readers and the rich-content applier captured at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class FailedPayloadToRowMapper(private val readString: KFunction<String>, private val readNumber: KFunction<Number>, private val readBool: KFunction<Boolean>, private val applyRichToRow: KFunction<Unit>) : (UTSJSONObject) -> GenPagesMessageChat.ImMsgRow {
	override fun invoke(p1: UTSJSONObject): GenPagesMessageChat.ImMsgRow {
		// The captured helpers are the same on every call; only the payload changes.
		return GenPagesMessageChat.gen_failedPayloadToRow_fn(readString, readNumber, readBool, applyRichToRow, p1)
	}
}
