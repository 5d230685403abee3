/*
 * Holds a reactive ref to recent emojis and a fixed emoji array, and passes both to the
 * quick-emoji builder on every invocation.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class BuildQuickEmojisFn(
    private val recentEmojis: io.dcloud.uniapp.vue.Ref<UTSArray<String>>,
    private val quickEmojis: UTSArray<String>
) : () -> UTSArray<String> {
    override fun invoke(): UTSArray<String> {
        return GenPagesMessageChat.`setup$lambda$388$gen_buildQuickEmojis_fn`(recentEmojis, quickEmojis)
    }
}
