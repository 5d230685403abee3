/*
 * Adapts a one-argument event callback. Each call receives an untyped payload and forwards it,
 * last, together with six values captured at construction, to
 * GenPagesMessageChat.setupLambda388GenHandleImAgentStatusFn. The captured convId and messages are
 * Refs, so the callee sees their contents at event time.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupHandleImAgentStatus : (Any) -> Unit {
    private val isChatCurrent: KFunction<Boolean>
    private val readString: KFunction<String>
    private val convId: Ref<String>
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>
    private val mergeRowAgentDetail: KFunction<Boolean>
    private val scheduleChatMediaRefresh: KFunction<Unit>

    constructor(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, mergeRowAgentDetail: KFunction<Boolean>, scheduleChatMediaRefresh: KFunction<Unit>): super() {
        this.isChatCurrent = isChatCurrent
        this.readString = readString
        this.convId = convId
        this.messages = messages
        this.mergeRowAgentDetail = mergeRowAgentDetail
        this.scheduleChatMediaRefresh = scheduleChatMediaRefresh
    }

    /**
     * p0 is passed through untouched, with no cast or check here. Any parsing of the payload
     * happens in the callee.
     */
    override fun invoke(p0: Any) {
        GenPagesMessageChat.setupLambda388GenHandleImAgentStatusFn(this.isChatCurrent, this.readString, this.convId, this.messages, this.mergeRowAgentDetail, this.scheduleChatMediaRefresh, p0)
    }
}
