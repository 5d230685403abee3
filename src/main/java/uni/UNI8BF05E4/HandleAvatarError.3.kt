/*
 * Gives the page a one-argument callback for a single reader row, passing that row together with a
 * captured refresh scheduler to the static handleAvatarError routine.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Only the scheduler is captured; the affected row arrives with each call, so one instance can
 * serve every row in both lists.
 */
internal class HandleAvatarError (private val scheduleRowsRefresh: KFunction<Unit>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleAvatarError_fn", "setup\$lambda\$23\$gen_handleAvatarError_fn(Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenSubpackagesPagesImMsgReadStatusImMsgReadStatus\$Companion\$setup\$1\$RsReader;)V", 0), Function1<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader, Unit> {
    override fun invoke(reader: GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader) {
        return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.`setup$lambda$23$gen_handleAvatarError_fn`(scheduleRowsRefresh, reader)
    }
}
