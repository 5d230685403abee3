/*
 * Packages the state that setup's contact-remark loader needs into a stored no-argument callable
 * that returns a UTSPromise. It can then be passed around and called later like a plain function
 * value.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to setup's gen_loadContactRemarks_fn.
internal class GenPagesMessageChatLoadContactRemarks (val isGroupLike: ComputedRef<Boolean>, val convId: Ref<String>, val contactRemarks: kotlin.jvm.internal.Ref.ObjectRef<Map<String, String>>, val contactRemarkTick: Ref<Number>, val isChatCurrent: KFunction<Boolean>, val readNumber: KFunction<Number>, val readString: KFunction<String>): () -> UTSPromise<Unit> {
    /**
     * Forwards every captured reference in constructor order. contactRemarks is a mutable
     * ObjectRef box, so any reassignment made through it is visible to every holder of that same
     * box.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_loadContactRemarks_fn`(isGroupLike, convId, contactRemarks, contactRemarkTick, isChatCurrent, readNumber, readString)
    }
}
