/*
 * An extension list is bound into a String-to-Boolean callable, and each call forwards that list
 * and the argument to a static GenPagesMessageChat method.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * markdownExts is set once at construction, and the same array goes to every call.
 */
internal class GenPagesMessageChatCompanionSetup1IsMarkdownUrl(private val markdownExts: UTSArray<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isMarkdownUrl_fn", "setup\$lambda\$388\$gen_isMarkdownUrl_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/String;)Z", 0), Function1<String, Boolean> {
    override fun invoke(p0: String): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isMarkdownUrl_fn`(this.markdownExts, p0);
    }
}
