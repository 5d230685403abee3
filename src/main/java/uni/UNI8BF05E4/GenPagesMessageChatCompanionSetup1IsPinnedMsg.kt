/*
 * A callable takes an ImMsgRow and returns the Boolean computed by a static GenPagesMessageChat
 * method.
 */
package uni.UNI8BF05E4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * pinInfoOf is a function reference whose result is a nullable ImPinInfo. It is not called here;
 * it is passed on for the target to use.
 */
internal class GenPagesMessageChatCompanionSetup1IsPinnedMsg(private val pinInfoOf: KFunction<GenPagesMessageChat.ImPinInfo?>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isPinnedMsg_fn", "setup\$lambda\$388\$gen_isPinnedMsg_fn(Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgRow;)Z", 0), Function1<GenPagesMessageChat.ImMsgRow, Boolean> {
    override fun invoke(p0: GenPagesMessageChat.ImMsgRow): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isPinnedMsg_fn`(this.pinInfoOf, p0);
    }
}
