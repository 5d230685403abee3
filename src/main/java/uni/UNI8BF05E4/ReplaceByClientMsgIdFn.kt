/*
 * Binds the reactive message list and conversation id to a function that takes a new row and
 * forwards it to GenPagesMessageChat.replaceByClientMsgIdFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The same pair of refs is captured as in RemoveLocalFailedRowFn, so both functions act on one
 * shared message list when built from the same instances.
 */
internal class ReplaceByClientMsgIdFn(private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, private val convId: Ref<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_replaceByClientMsgId_fn", "setup\$lambda\$388\$gen_replaceByClientMsgId_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgRow;)V", 0), Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override fun invoke(newRow: GenPagesMessageChat.ImMsgRow) {
        // The new row is the only per-call input and is forwarded last, after the captured refs.
        return GenPagesMessageChat.replaceByClientMsgIdFn(this.messages, this.convId, newRow)
    }
}
