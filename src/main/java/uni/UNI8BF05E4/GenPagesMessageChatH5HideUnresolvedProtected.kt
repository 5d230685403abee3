package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the protected content text filter; it captures nothing, so one instance is shared.
internal object GenPagesMessageChatH5HideUnresolvedProtected : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_h5HideUnresolvedProtected_fn",
    "setup\$lambda\$388\$gen_h5HideUnresolvedProtected_fn(Ljava/lang/String;)Ljava/lang/String;",
    0
), (Any?) ->Any? {
    /**
     * A non-String argument, null included, throws on the cast instead of being passed on.
     */
    override fun invoke(arg0: Any?): Any? {
        return invoke(arg0 as String)
    }

    fun invoke(text: String): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_h5HideUnresolvedProtected_fn`(text)
    }
}
