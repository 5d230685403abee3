/*
 * Bundles the line-count readers, the scroll-bar setter and the line refs into a no-argument
 * callback that forwards them to GenPagesMessageChat's syncChatInputLines function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

internal class SyncChatInputLinesAction(
    private val readAndroidChatInputLineCount: KFunction<Number>,
    private val estimateChatInputLines: KFunction<Number>,
    private val inputText: Ref<String>,
    private val setAndroidInputScrollBar: KFunction<Unit>,
    private val chatInputMaxLines: Number,
    private val chatInputLines: Ref<Number>
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageChat.`setup$lambda$388$gen_syncChatInputLines_fn`(readAndroidChatInputLineCount, estimateChatInputLines, inputText, setAndroidInputScrollBar, chatInputMaxLines, chatInputLines)
    }
}
