/*
 * Exposes the paragraph math key helper as a single shared function object. It maps a UTSArray of
 * MarkdownToken values to a string key.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import uts.sdk.modules.uniCmark.MarkdownToken

internal object ParagraphMathKey : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_paragraphMathKey_fn", "setup\$lambda\$26\$gen_paragraphMathKey_fn(Lio/dcloud/uts/UTSArray;)Ljava/lang/String;", 0), (UTSArray<MarkdownToken>) -> String {

    /**
     * Holds no state, so this one object can serve every caller.
     */
    override fun invoke(tokens: UTSArray<MarkdownToken>): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.`setup$lambda$26$gen_paragraphMathKey_fn`(tokens)
    }
}
