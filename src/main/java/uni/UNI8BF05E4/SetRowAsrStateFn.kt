/*
 * Each call forwards five captured values, then clientMsgId, ts and state, to
 * GenPagesMessageChat.`setup$lambda$388$gen_setRowAsrState_fn`. The messages ref is the caller's
 * own list.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetRowAsrStateFn (
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val bumpAsrTick: KFunction<Unit>,
    private val startAsrAnimTimer: KFunction<Unit>,
    private val anyRowTranscribing: KFunction<Boolean>,
    private val stopAsrAnimTimer: KFunction<Unit>
) : (String, Number, String) -> Unit {
    /**
     * The three arguments go last and in this order; clientMsgId and state are both String, so
     * swapping them would still compile.
     */
    override fun invoke(clientMsgId: String, ts: Number, state: String) =
        GenPagesMessageChat.`setup$lambda$388$gen_setRowAsrState_fn`(messages, bumpAsrTick, startAsrAnimTimer,
            anyRowTranscribing, stopAsrAnimTimer, clientMsgId, ts, state)
}
