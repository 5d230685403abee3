/*
 * Passes a Number argument and three held functions to the page's time-format helper and returns
 * the string it builds.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class FormatHitTimeFn(
    private val isSameDay: KFunction<Boolean>,
    private val pad2: KFunction<String>,
    private val translate: (String) -> String
) : (Number) -> String {
    override fun invoke(ts: Number): String {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenFormatHitTimeFn(isSameDay, pad2, translate, ts)
    }
}
