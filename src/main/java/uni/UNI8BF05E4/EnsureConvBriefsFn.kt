/*
 * A no-argument action that passes its stored state to genEnsureConvBriefsFn and returns nothing,
 * so any effect can only appear in the objects it was given.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * convBriefsLoaded is a mutable box shared with the code that built this object, so any write the
 * delegate makes to it persists across later calls and is seen by that code.
 */
internal class EnsureConvBriefsFn(private val convBriefsLoaded: kotlin.jvm.internal.Ref.BooleanRef, private val convBriefLimit: Number, private val convBriefs: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.ConvBrief>>, private val resolveConvBriefAvatars: KFunction<Unit>, private val readString: KFunction<String>, private val readNumber: KFunction<Number>): Function0<Unit> {
    override fun invoke(): Unit = GenSubpackagesPagesImSearchImSearch.genEnsureConvBriefsFn(convBriefsLoaded, convBriefLimit, convBriefs, resolveConvBriefAvatars, readString, readNumber)
}
