/*
 * A no-argument action that passes group-loading state, a page size and helper functions to
 * genEnsureGroupsFn and returns nothing, so its effects land only in the refs it holds.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * groupsLoaded is a plain Kotlin boolean box, while groupsLoading and groupsAll are uniapp Vue
 * refs; both kinds are shared by reference with the creator.
 */
internal class EnsureGroupsFn(private val groupsLoaded: kotlin.jvm.internal.Ref.BooleanRef, private val groupsLoading: Ref<Boolean>, private val groupPageSize: Number, private val groupsAll: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.GroupHit>>, private val resolveGroupRowAvatars: KFunction<Unit>, private val readString: KFunction<String>, private val readNumber: KFunction<Number>): Function0<Unit> {
    override fun invoke(): Unit = GenSubpackagesPagesImSearchImSearch.genEnsureGroupsFn(groupsLoaded, groupsLoading, groupPageSize, groupsAll, resolveGroupRowAvatars, readString, readNumber)
}
