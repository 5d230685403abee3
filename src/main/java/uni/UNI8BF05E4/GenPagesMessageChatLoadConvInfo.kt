/*
 * Captures twelve references from setup and exposes the conversation-info loader as a no-argument
 * function that returns a UTSPromise. Calling invoke hands over the Ref objects themselves, not
 * snapshots of their values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to setup's gen_loadConvInfo_fn.
internal class GenPagesMessageChatLoadConvInfo (val convId: Ref<String>, val isChatCurrent: KFunction<Boolean>, val peerUserIdFromDetail: Ref<String>, val readString: KFunction<String>, val convSpaceId: Ref<String>, val isGroupLike: ComputedRef<Boolean>, val myRole: Ref<Number>, val readNumber: KFunction<Number>, val convDisbanded: Ref<Boolean>, val allowMemberPin: kotlin.jvm.internal.Ref.BooleanRef, val readReceiptOn: Ref<Boolean>, val titleName: Ref<String>): () -> UTSPromise<Unit> {
    /**
     * The argument order must match the target's parameter list exactly. allowMemberPin is a plain
     * BooleanRef box, not a reactive Ref, so a change to it is shared only through the box.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_loadConvInfo_fn`(convId, isChatCurrent, peerUserIdFromDetail, readString, convSpaceId, isGroupLike, myRole, readNumber, convDisbanded, allowMemberPin, readReceiptOn, titleName)
    }
}
