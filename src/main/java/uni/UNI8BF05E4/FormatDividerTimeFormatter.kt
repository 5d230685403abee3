/*
 * Makes gen_formatDividerTime_fn a Number-to-String formatter by capturing pad2, the same-day
 * check and the t1 string function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class FormatDividerTimeFormatter(private val pad2: KFunction<String>, private val isSameChatDay: KFunction<Boolean>, private val t1: (String) -> String) : (Number) -> String {
	override fun invoke(p1: Number): String {
		return GenPagesMessageChat.gen_formatDividerTime_fn(pad2, isSameChatDay, t1, p1)
	}
}
