/*
 * Holds four dependencies. Whenever it is called with an event payload, it hands them and the
 * payload to GenPagesMessageChat.setupLambda388GenHandleImMessageReactionFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupHandleImMessageReaction : (Any) -> Unit {
    private val isChatCurrent: KFunction<Boolean>
    private val readString: KFunction<String>
    private val convId: Ref<String>
    private val applyReactionSnapshot: KFunction<Unit>

    constructor(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, applyReactionSnapshot: KFunction<Unit>): super() {
        this.isChatCurrent = isChatCurrent
        this.readString = readString
        this.convId = convId
        this.applyReactionSnapshot = applyReactionSnapshot
    }

    /**
     * The payload is typed Any, so no filtering or transformation happens here. Interpreting it is
     * left entirely to the callee.
     */
    override fun invoke(p0: Any) {
        GenPagesMessageChat.setupLambda388GenHandleImMessageReactionFn(this.isChatCurrent, this.readString, this.convId, this.applyReactionSnapshot, p0)
    }
}
