/*
 * Binds five dependencies into a one-argument callback that, on each call, forwards them with the
 * payload to GenPagesMessageChat.setupLambda388GenHandleImMessageRevokedFn. Both convId and
 * messages are kept as Refs, so the callee works with their values at event time.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupHandleImMessageRevoked : (Any) -> Unit {
    private val isChatCurrent: KFunction<Boolean>
    private val readString: KFunction<String>
    private val convId: Ref<String>
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>
    private val readNumber: KFunction<Number>

    constructor(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, readNumber: KFunction<Number>): super() {
        this.isChatCurrent = isChatCurrent
        this.readString = readString
        this.convId = convId
        this.messages = messages
        this.readNumber = readNumber
    }

    override fun invoke(p0: Any) {
        GenPagesMessageChat.setupLambda388GenHandleImMessageRevokedFn(this.isChatCurrent, this.readString, this.convId, this.messages, this.readNumber, p0)
    }
}
