/*
 * A two-argument singleton callable takes a pair of Date values and returns the Boolean from a
 * static GenPagesMessageChat method. The arity 2 given to the base class matches the two invoke
 * parameters.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesMessageChatCompanionSetup1IsSameChatDay : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_isSameChatDay_fn", "setup\$lambda\$388\$gen_isSameChatDay_fn(Lio/dcloud/uts/Date;Lio/dcloud/uts/Date;)Z", 0), Function2<Date, Date, Boolean> {
    override fun invoke(p0: Date, p1: Date): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isSameChatDay_fn`(p0, p1);
    }
}
