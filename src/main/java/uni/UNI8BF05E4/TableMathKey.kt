/*
 * Exposes the table math key helper as a stateless shared function object that maps one
 * MarkdownToken to a string key.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import uts.sdk.modules.uniCmark.MarkdownToken

internal object TableMathKey : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_tableMathKey_fn", "setup\$lambda\$26\$gen_tableMathKey_fn(Luts/sdk/modules/uniCmark/MarkdownToken;)Ljava/lang/String;", 0), (MarkdownToken) -> String {

    /**
     * Takes a single token, unlike ParagraphMathKey, which takes a whole token array.
     */
    override fun invoke(token: MarkdownToken): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.`setup$lambda$26$gen_tableMathKey_fn`(token)
    }
}
