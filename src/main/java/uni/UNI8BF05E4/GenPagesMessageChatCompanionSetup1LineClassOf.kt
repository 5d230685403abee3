/*
 * A singleton two-argument callable takes an ImRichLine and a Boolean flag and returns the String
 * made by a static GenPagesMessageChat method.
 */
package uni.UNI8BF05E4

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesMessageChatCompanionSetup1LineClassOf : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_lineClassOf_fn", "setup\$lambda\$388\$gen_lineClassOf_fn(Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImRichLine;Z)Ljava/lang/String;", 0), Function2<GenPagesMessageChat.ImRichLine, Boolean, String> {
    override fun invoke(p0: GenPagesMessageChat.ImRichLine, p1: Boolean): String {
        // The string comes back exactly as the target gives it; this wrapper adds no default and
        // no check.
        return GenPagesMessageChat.`setup$lambda$388$gen_lineClassOf_fn`(p0, p1);
    }
}
