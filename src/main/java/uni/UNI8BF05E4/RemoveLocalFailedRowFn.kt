/*
 * Binds the reactive message list and conversation id to a one-argument function that takes a
 * message row and passes all three to GenPagesMessageChat.removeLocalFailedRowFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Arity 1 matches Function1; the row arrives per call, while the message list and conversation id
 * stay fixed for this object's lifetime.
 */
internal class RemoveLocalFailedRowFn(private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, private val convId: Ref<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_removeLocalFailedRow_fn", "setup\$lambda\$388\$gen_removeLocalFailedRow_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgRow;)V", 0), Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow) {
        // The captured refs come first and the row last, matching the descriptor's parameter
        // order.
        return GenPagesMessageChat.removeLocalFailedRowFn(this.messages, this.convId, row)
    }
}
