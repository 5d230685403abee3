package uni.UNI8BF05E4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * A singleton callable takes an ImMsgRow and returns the Boolean from a static GenPagesMessageChat
 * method unchanged, with no state of its own.
 */
internal object GenPagesMessageChatCompanionSetup1IsUrlMsg : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isUrlMsg_fn", "setup\$lambda\$388\$gen_isUrlMsg_fn(Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgRow;)Z", 0), Function1<GenPagesMessageChat.ImMsgRow, Boolean> {
    override fun invoke(p0: GenPagesMessageChat.ImMsgRow): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isUrlMsg_fn`(p0);
    }
}
