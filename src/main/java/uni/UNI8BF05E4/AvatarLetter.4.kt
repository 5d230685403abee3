/*
 * A stateless singleton that forwards a name to the page's static avatarLetter routine and returns
 * that routine's string unchanged, with one shared instance serving every caller.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object AvatarLetter : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_avatarLetter_fn", "setup\$lambda\$23\$gen_avatarLetter_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
    override fun invoke(name: String): String {
        return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.`setup$lambda$23$gen_avatarLetter_fn`(name)
    }
}
