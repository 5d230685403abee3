/*
 * Maps a name to a string through the page's static avatarGradient routine, using an array of
 * gradient strings captured at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * avatarGradients is a val, so every call passes the same array instance; invoke adds no logic of
 * its own.
 */
internal class AvatarGradient (private val avatarGradients: UTSArray<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_avatarGradient_fn", "setup\$lambda\$23\$gen_avatarGradient_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
    override fun invoke(name: String): String {
        return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.`setup$lambda$23$gen_avatarGradient_fn`(avatarGradients, name)
    }
}
