package uni.UNI8BF05E4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * A singleton callable takes an ImMsgAtt and returns the Boolean from a static GenPagesMessageChat
 * method. It keeps no state, so one shared instance serves every caller.
 */
internal object GenPagesMessageChatCompanionSetup1IsMarkdownAtt : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isMarkdownAtt_fn", "setup\$lambda\$388\$gen_isMarkdownAtt_fn(Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgAtt;)Z", 0), Function1<GenPagesMessageChat.ImMsgAtt, Boolean> {
    override fun invoke(p0: GenPagesMessageChat.ImMsgAtt): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isMarkdownAtt_fn`(p0);
    }
}
