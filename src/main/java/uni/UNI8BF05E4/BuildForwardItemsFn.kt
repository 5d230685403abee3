/*
 * Wraps the forward-item builder as a no-argument function object that keeps the message list ref,
 * the selected-id ref and two function references, and hands all four to GenPagesMessageChat on
 * every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class BuildForwardItemsFn(
    private val messages: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val multiSelectedIds: io.dcloud.uniapp.vue.Ref<UTSArray<String>>,
    private val canForwardMsg: KFunction<Boolean>,
    private val buildForwardItemOf: KFunction<ImForwardItem>
) : () -> UTSArray<ImForwardItem> {
    /**
     * The refs are passed rather than their values, so each call sees the current messages and
     * selection.
     */
    override fun invoke(): UTSArray<ImForwardItem> {
        return GenPagesMessageChat.`setup$lambda$388$gen_buildForwardItems_fn`(messages, multiSelectedIds, canForwardMsg, buildForwardItemOf)
    }
}
