/*
 * Wraps the two captured function references as a String-to-UTSArray function, so each call hands
 * both references and the raw text to GenPagesMessageMessageContent's personalFallbackLines
 * function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

import kotlin.reflect.KFunction

class SetupPersonalFallbackLines(
    private val squeezeName: KFunction<String>,
    private val hasChineseChar: KFunction<Boolean>,
) : Function1<String, UTSArray<String>> {
    override fun invoke(raw: String): UTSArray<String> {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_personalFallbackLines_fn`(squeezeName, hasChineseChar, raw)
    }
}
