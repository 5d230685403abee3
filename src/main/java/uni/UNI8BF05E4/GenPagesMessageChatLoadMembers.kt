/*
 * Turns setup's member loader into a stored no-argument callable that returns a UTSPromise. It
 * closes over the conversation id, the members list, the membersLoaded flag and several helper
 * function references.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to setup's gen_loadMembers_fn.
internal class GenPagesMessageChatLoadMembers (val convId: Ref<String>, val membersLoaded: kotlin.jvm.internal.Ref.BooleanRef, val isGroupLike: ComputedRef<Boolean>, val isChatCurrent: KFunction<Boolean>, val members: Ref<UTSArray<GenPagesMessageChat.ImMember>>, val rebuildRichAll: KFunction<Unit>, val readString: KFunction<String>, val readNumber: KFunction<Number>): () -> UTSPromise<Unit> {
    /**
     * The same membersLoaded box is passed on each call, so a value written to it during one
     * invocation is what the next invocation sees.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_loadMembers_fn`(convId, membersLoaded, isGroupLike, isChatCurrent, members, rebuildRichAll, readString, readNumber)
    }
}
