/*
 * Turns three captured function references into a one-argument callback. Each invoke passes them,
 * followed by the untyped event payload, to
 * GenPagesMessageChat.setupLambda388GenHandleImConnectionStateFn. Unlike most sibling handlers, it
 * captures no Ref, only functions.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class SetupHandleImConnectionState : (Any) -> Unit {
    private val isChatCurrent: KFunction<Boolean>
    private val readString: KFunction<String>
    private val scheduleReadRefresh: KFunction<Unit>

    constructor(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, scheduleReadRefresh: KFunction<Unit>): super() {
        this.isChatCurrent = isChatCurrent
        this.readString = readString
        this.scheduleReadRefresh = scheduleReadRefresh
    }

    override fun invoke(p0: Any) {
        GenPagesMessageChat.setupLambda388GenHandleImConnectionStateFn(this.isChatCurrent, this.readString, this.scheduleReadRefresh, p0)
    }
}
