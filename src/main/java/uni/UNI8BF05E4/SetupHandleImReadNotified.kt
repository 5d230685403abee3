/*
 * Collects fourteen dependencies into a one-argument callback, including the convId, readInfos and
 * messages Refs, the isGroupLike computed flag and three scheduling functions. Each invoke passes
 * all of them, followed by the untyped payload, to
 * GenPagesMessageChat.setupLambda388GenHandleImReadNotifiedFn in constructor order. Nothing is
 * read or evaluated here. The Refs and the computed flag are passed as objects, so their values
 * are observed only when the callee reads them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupHandleImReadNotified : (Any) -> Unit {
    private val isChatCurrent: KFunction<Boolean>
    private val readString: KFunction<String>
    private val convId: Ref<String>
    private val readBool: KFunction<Boolean>
    private val readInfos: Ref<UTSArray<GenPagesMessageChat.ImReadInfo>>
    private val scheduleChatMediaRefresh: KFunction<Unit>
    private val scheduleReadRefresh: KFunction<Unit>
    private val scheduleReadSettle: KFunction<Unit>
    /**
     * A ComputedRef, so its derived value is not frozen when this handler is built.
     */
    private val isGroupLike: ComputedRef<Boolean>
    private val readNumber: KFunction<Number>
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>
    private val bumpReadInfoTick: KFunction<Unit>
    private val isMine: KFunction<Boolean>
    private val isConfirmedRow: KFunction<Boolean>

    constructor(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, readBool: KFunction<Boolean>, readInfos: Ref<UTSArray<GenPagesMessageChat.ImReadInfo>>, scheduleChatMediaRefresh: KFunction<Unit>, scheduleReadRefresh: KFunction<Unit>, scheduleReadSettle: KFunction<Unit>, isGroupLike: ComputedRef<Boolean>, readNumber: KFunction<Number>, messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, bumpReadInfoTick: KFunction<Unit>, isMine: KFunction<Boolean>, isConfirmedRow: KFunction<Boolean>): super() {
        this.isChatCurrent = isChatCurrent
        this.readString = readString
        this.convId = convId
        this.readBool = readBool
        this.readInfos = readInfos
        this.scheduleChatMediaRefresh = scheduleChatMediaRefresh
        this.scheduleReadRefresh = scheduleReadRefresh
        this.scheduleReadSettle = scheduleReadSettle
        this.isGroupLike = isGroupLike
        this.readNumber = readNumber
        this.messages = messages
        this.bumpReadInfoTick = bumpReadInfoTick
        this.isMine = isMine
        this.isConfirmedRow = isConfirmedRow
    }

    override fun invoke(p0: Any) {
        // Four arguments share KFunction<Unit> and four share KFunction<Boolean>. If the target
        // takes the same types, reordering within either group would still compile, so match the
        // target's parameter order exactly when adding or removing dependencies.
        GenPagesMessageChat.setupLambda388GenHandleImReadNotifiedFn(this.isChatCurrent, this.readString, this.convId, this.readBool, this.readInfos, this.scheduleChatMediaRefresh, this.scheduleReadRefresh, this.scheduleReadSettle, this.isGroupLike, this.readNumber, this.messages, this.bumpReadInfoTick, this.isMine, this.isConfirmedRow, p0)
    }
}
