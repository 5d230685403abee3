/*
 * Function object that takes no arguments and hands the message list ref and the per-row rich
 * applier to the chat page's rebuild helper. Because the ref itself is stored, each call works on
 * the list held at call time.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// 聊天页 rebuildRichAll 辅助函数的可调用包装（捕获消息列表与 applyRichToRow）
internal class RebuildRichAll(
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val applyRichToRow: KFunction<Unit>
): () -> Unit {
    override operator fun invoke() {
        GenPagesMessageChat.`setup$lambda$388$gen_rebuildRichAll_fn`(messages, applyRichToRow)
    }
}
