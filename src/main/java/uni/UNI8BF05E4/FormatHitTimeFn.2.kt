/*
 * Formats a numeric time into a string by passing it, with the stored isSameDay, pad2 and t1
 * helpers, to genFormatHitTimeFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class FormatHitTimeFn(private val isSameDay: KFunction<Boolean>, private val pad2: KFunction<String>, private val t1: Function1<String,String>): Function1<Number,String> {
    override fun invoke(time: Number): String = GenSubpackagesPagesImSearchImSearch.genFormatHitTimeFn(isSameDay, pad2, t1, time)
}
