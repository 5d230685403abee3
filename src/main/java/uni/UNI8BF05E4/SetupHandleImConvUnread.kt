/*
 * A one-argument callback that stores five dependencies, including the convId Ref and two
 * scheduling functions. On each invoke it forwards them, plus the payload, to
 * GenPagesMessageChat.setupLambda388GenHandleImConvUnreadFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupHandleImConvUnread : (Any) -> Unit {
    private val isChatCurrent: KFunction<Boolean>
    private val readString: KFunction<String>
    /**
     * Held as a Ref, so a change to its value after construction is visible to the callee without
     * rebuilding this handler.
     */
    private val convId: Ref<String>
    private val scheduleReadRefresh: KFunction<Unit>
    private val scheduleReadSettle: KFunction<Unit>

    constructor(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, scheduleReadRefresh: KFunction<Unit>, scheduleReadSettle: KFunction<Unit>): super() {
        this.isChatCurrent = isChatCurrent
        this.readString = readString
        this.convId = convId
        this.scheduleReadRefresh = scheduleReadRefresh
        this.scheduleReadSettle = scheduleReadSettle
    }

    override fun invoke(p0: Any) {
        GenPagesMessageChat.setupLambda388GenHandleImConvUnreadFn(this.isChatCurrent, this.readString, this.convId, this.scheduleReadRefresh, this.scheduleReadSettle, p0)
    }
}
