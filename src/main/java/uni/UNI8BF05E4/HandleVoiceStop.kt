/*
 * Single-argument callback that takes a pcmPath and runs genHandleVoiceStopFn with it and eight
 * captured dependencies, among them the messages Ref and a promise-returning sendWithRow.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class HandleVoiceStop(private val convId: Ref<String>, private val dispatchStagedSend: KFunction<Boolean>, private val scanMentions: KFunction<GenPagesMessageChat.ImMentionScan>, private val applyRichToRow: KFunction<Unit>, private val applyQuoteToRow: KFunction<Unit>, private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, private val scrollToBottom: KFunction<Unit>, private val sendWithRow: KFunction<UTSPromise<Unit>>) : Function1<String, Unit> {
    override operator fun invoke(pcmPath: String) {
        // pcmPath is passed last, after the captured values; because invoke returns Unit, no
        // promise from sendWithRow reaches the caller.
        return GenPagesMessageChat.genHandleVoiceStopFn(convId, dispatchStagedSend, scanMentions, applyRichToRow, applyQuoteToRow, messages, scrollToBottom, sendWithRow, pcmPath);
    }
}
