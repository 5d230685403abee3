/*
 * Gathers a BooleanRef, two promise-returning function references and the refreshing Ref into a
 * no-argument callable that returns Unit. refreshInFlight is a plain Kotlin BooleanRef box, not a
 * reactive Ref, so changing its element does not by itself notify reactive watchers.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * invoke passes the four captures in constructor order, matching the signature string.
 */
class HandleRefreshRef(private val refreshInFlight: BooleanRef, private val releaseRefresher: KFunction<UTSPromise<Unit>>, private val refreshing: Ref<Boolean>, private val performRefresh: KFunction<UTSPromise<Unit>>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleRefresh_fn", "setup\$lambda\$13\$gen_handleRefresh_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    override fun invoke(): Unit = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_handleRefresh_fn`(refreshInFlight, releaseRefresher, refreshing, performRefresh)
}
