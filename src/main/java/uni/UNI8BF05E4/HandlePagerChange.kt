/*
 * Passes a pager index, together with a captured switchTab function, to the page's static
 * handlePagerChange routine.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class HandlePagerChange (private val switchTab: KFunction<Unit>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handlePagerChange_fn", "setup\$lambda\$23\$gen_handlePagerChange_fn(Lkotlin/reflect/KFunction;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    /**
     * The index is typed Number, so any numeric value reaches the routine with no conversion here.
     */
    override fun invoke(index: Number) {
        return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.`setup$lambda$23$gen_handlePagerChange_fn`(switchTab, index)
    }
}
