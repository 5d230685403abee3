/*
 * Wraps the chat page's staged-send routine as a function object that takes the message content
 * and returns a Boolean. The constructor captures the page's reactive refs (staged images, input
 * text, message list) and its helper functions. Each call passes all of them, plus the content, to
 * GenPagesMessageChat's dispatch function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class DispatchStagedSendRef(private val stagedImages: Ref<UTSArray<GenPagesMessageChat.StagedImage>>, private val inputText: Ref<String>, private val queueMediaRow: KFunction<Unit>, private val applyActiveMarks: KFunction<String>, private val scanMentions: KFunction<GenPagesMessageChat.ImMentionScan>, private val applyRichToRow: KFunction<Unit>, private val applyQuoteToRow: KFunction<Unit>, private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, private val scrollToBottom: KFunction<Unit>, private val sendRichTextWithRow: KFunction<UTSPromise<Unit>>) : (String) -> Boolean {
    override fun invoke(content: String): Boolean {
        // The refs are held by reference, not copied, so the dispatch function works on the page's
        // live state. Its Boolean result is returned unchanged.
        return GenPagesMessageChat.`setup$lambda$388$gen_dispatchStagedSend_fn`(this.stagedImages, this.inputText, this.queueMediaRow, this.applyActiveMarks, this.scanMentions, this.applyRichToRow, this.applyQuoteToRow, this.messages, this.scrollToBottom, this.sendRichTextWithRow, content)
    }
}
