/*
 * The Boolean for an ImMsgRow comes from passing the row, with a captured user-id holder, to a
 * static GenPagesMessageChat method.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesMessageChatCompanionSetup1IsMine(private val myUserId: Ref<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isMine_fn", "setup\$lambda\$388\$gen_isMine_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgRow;)Z", 0), Function1<GenPagesMessageChat.ImMsgRow, Boolean> {
    override fun invoke(p0: GenPagesMessageChat.ImMsgRow): Boolean {
        // The holder is passed rather than its string, so changes to myUserId after construction
        // reach later calls.
        return GenPagesMessageChat.`setup$lambda$388$gen_isMine_fn`(this.myUserId, p0);
    }
}
