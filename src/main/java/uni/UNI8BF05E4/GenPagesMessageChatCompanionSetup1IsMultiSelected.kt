/*
 * A callable answers a Boolean for an ImMsgRow by handing the row and a captured selection holder
 * to a static GenPagesMessageChat method.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * multiSelectedIds is a Ref around an array of id strings, so the target works with the selection
 * it holds at call time, not at construction.
 */
internal class GenPagesMessageChatCompanionSetup1IsMultiSelected(private val multiSelectedIds: Ref<UTSArray<String>>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isMultiSelected_fn", "setup\$lambda\$388\$gen_isMultiSelected_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgRow;)Z", 0), Function1<GenPagesMessageChat.ImMsgRow, Boolean> {
    override fun invoke(p0: GenPagesMessageChat.ImMsgRow): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isMultiSelected_fn`(this.multiSelectedIds, p0);
    }
}
