/*
 * Turns eight dependencies into a one-argument callback for a received-message event. On every
 * invoke it forwards them and the untyped payload to
 * GenPagesMessageChat.setupLambda388GenHandleImMessageReceivedFn. All fields are set once in the
 * constructor and never reassigned, so one instance can be registered and called repeatedly.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupHandleImMessageReceived : (Any) -> Unit {
    private val isChatCurrent: KFunction<Boolean>
    private val readString: KFunction<String>
    private val convId: Ref<String>
    private val readMsgRow: KFunction<GenPagesMessageChat.ImMsgRow>
    private val insertMessageBySeq: KFunction<Unit>
    private val isMine: KFunction<Boolean>
    private val scheduleReadRefresh: KFunction<Unit>
    private val settleAgentProcessingOnReply: KFunction<Unit>

    constructor(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, readMsgRow: KFunction<GenPagesMessageChat.ImMsgRow>, insertMessageBySeq: KFunction<Unit>, isMine: KFunction<Boolean>, scheduleReadRefresh: KFunction<Unit>, settleAgentProcessingOnReply: KFunction<Unit>): super() {
        this.isChatCurrent = isChatCurrent
        this.readString = readString
        this.convId = convId
        this.readMsgRow = readMsgRow
        this.insertMessageBySeq = insertMessageBySeq
        this.isMine = isMine
        this.scheduleReadRefresh = scheduleReadRefresh
        this.settleAgentProcessingOnReply = settleAgentProcessingOnReply
    }

    /**
     * Three arguments share the type KFunction<Unit>: insertMessageBySeq, scheduleReadRefresh and
     * settleAgentProcessingOnReply. If the target takes the same types, the compiler would not
     * catch these three being swapped, so keep them aligned with the target's parameter order when
     * editing.
     */
    override fun invoke(p0: Any) {
        GenPagesMessageChat.setupLambda388GenHandleImMessageReceivedFn(this.isChatCurrent, this.readString, this.convId, this.readMsgRow, this.insertMessageBySeq, this.isMine, this.scheduleReadRefresh, this.settleAgentProcessingOnReply, p0)
    }
}
