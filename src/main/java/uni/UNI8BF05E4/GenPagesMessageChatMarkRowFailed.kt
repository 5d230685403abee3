/*
 * Gives setup's mark-row-failed routine a (String) -> Unit shape. It closes over the message list,
 * the conversation id and the failedRowToPayload converter.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMessageChatMarkRowFailed (val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, val convId: Ref<String>, val failedRowToPayload: KFunction<UTSJSONObject>): (String) -> Unit {
    /**
     * rowId is the only per-call input. The message list and conversation id are read from the
     * captured refs at call time, not at construction.
     */
    override operator fun invoke(rowId: String) {
        GenPagesMessageChat.`setup$lambda$388$gen_markRowFailed_fn`(messages, convId, failedRowToPayload, rowId)
    }
}
