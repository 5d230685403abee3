/*
 * Bundles the page counter, the shared promise slot, the loading flag and a request function
 * reference into a no-argument callable. The callable returns a Unit promise, although the request
 * function it holds is typed to return a promise of Any.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * invoke forwards the four values unchanged. HandleLoadMoreRef takes the same four kinds of value
 * plus hasMore.
 */
class LoadDataRef(private val currentPage: Ref<Number>, private val requestPromise: ObjectRef<UTSPromise<Any>>, private val loading: Ref<Boolean>, private val executeAgentListRequest: KFunction<UTSPromise<Any>>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_loadData_fn", "setup\$lambda\$13\$gen_loadData_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_loadData_fn`(currentPage, requestPromise, loading, executeAgentListRequest)
}
