/*
 * A singleton String-to-Boolean callable delegates each invocation to a static GenPagesMessageChat
 * method. It captures nothing, so one instance is shared by all users.
 */
package uni.UNI8BF05E4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesMessageChatCompanionSetup1IsPermissionDeniedError : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isPermissionDeniedError_fn", "setup\$lambda\$388\$gen_isPermissionDeniedError_fn(Ljava/lang/String;)Z", 0), Function1<String, Boolean> {
    override fun invoke(p0: String): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isPermissionDeniedError_fn`(p0);
    }
}
