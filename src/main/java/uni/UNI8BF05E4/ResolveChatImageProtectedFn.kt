/*
 * Adapts GenPagesMessageChat.resolveChatImageProtectedFn into a stateless three-argument function
 * returning a promise of a string.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Arity 3 and Function3 match the chat id, retry count and fallback flag, which are forwarded in
 * that order.
 */
internal object ResolveChatImageProtectedFn: FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_resolveChatImageProtected_fn", "setup\$lambda\$388\$gen_resolveChatImageProtected_fn(Ljava/lang/String;Ljava/lang/Number;Z)Lio/dcloud/uts/UTSPromise;", 0), Function3<String, Number, Boolean, UTSPromise<String>> {
    override fun invoke(chatId: String, retryCount: Number, allowLocalFallback: Boolean): UTSPromise<String> {
        return GenPagesMessageChat.resolveChatImageProtectedFn(chatId, retryCount, allowLocalFallback)
    }
}
