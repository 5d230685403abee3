/*
 * Presents GenPagesMessageChat.resolveChatAvatarUrlFn as a stateless one-argument function from a
 * URL to Unit.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * No state is captured, so a single shared object serves every caller.
 */
internal object ResolveChatAvatarUrlFn: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_resolveChatAvatarUrl_fn", "setup\$lambda\$388\$gen_resolveChatAvatarUrl_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(url: String) {
        return GenPagesMessageChat.resolveChatAvatarUrlFn(url)
    }
}
