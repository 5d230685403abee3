/*
 * Offers the list token text helper as one stateless function object that maps a single
 * MarkdownToken to a String.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import uts.sdk.modules.uniCmark.MarkdownToken

internal object ResolveListTokenText : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_resolveListTokenText_fn", "setup\$lambda\$26\$gen_resolveListTokenText_fn(Luts/sdk/modules/uniCmark/MarkdownToken;)Ljava/lang/String;", 0), (MarkdownToken) -> String {

    /**
     * Holds no fields, so every caller shares this object and the token is the only input.
     */
    override fun invoke(token: MarkdownToken): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.`setup$lambda$26$gen_resolveListTokenText_fn`(token)
    }
}
