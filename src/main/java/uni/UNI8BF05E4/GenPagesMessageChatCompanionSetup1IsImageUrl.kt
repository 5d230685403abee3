/*
 * A singleton callable takes a String and returns the Boolean from a static GenPagesMessageChat
 * method. It holds no state, so every caller can share the one instance.
 */
package uni.UNI8BF05E4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesMessageChatCompanionSetup1IsImageUrl : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isImageUrl_fn", "setup\$lambda\$388\$gen_isImageUrl_fn(Ljava/lang/String;)Z", 0), Function1<String, Boolean> {
    override fun invoke(p0: String): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isImageUrl_fn`(p0);
    }
}
