/*
 * Captures the same three helpers as FormatDividerTimeFormatter, but formats each Number through
 * gen_formatMsgTime_fn instead.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class FormatMsgTimeFormatter(private val pad2: KFunction<String>, private val isSameChatDay: KFunction<Boolean>, private val t1: (String) -> String) : (Number) -> String {
	override fun invoke(p1: Number): String {
		return GenPagesMessageChat.gen_formatMsgTime_fn(pad2, isSameChatDay, t1, p1)
	}
}
