/*
 * Exposes the paragraph token class helper as one stateless function object from a nullable type
 * string to a String.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object ParagraphTokenClass : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_paragraphTokenClass_fn", "setup\$lambda\$26\$gen_paragraphTokenClass_fn(Ljava/lang/String;)Ljava/lang/String;", 0), (String?) -> String {

    /**
     * Accepts null for type and forwards it to the helper unchanged.
     */
    override fun invoke(type: String?): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.`setup$lambda$26$gen_paragraphTokenClass_fn`(type)
    }
}
