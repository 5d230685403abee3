/*
 * Takes no arguments and forwards five values to a static function: the hasMore flag, a mutable
 * promise slot, the page counter, the loading flag and a request function reference.
 * requestPromise is an ObjectRef box, so a value the target writes into it is seen by a
 * LoadDataRef built with the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The signature string lists parameter types in the same order invoke passes them, so changing the
 * target's parameters means updating both.
 */
class HandleLoadMoreRef(private val hasMore: Ref<Boolean>, private val requestPromise: ObjectRef<UTSPromise<Any>>, private val currentPage: Ref<Number>, private val loading: Ref<Boolean>, private val executeAgentListRequest: KFunction<UTSPromise<Any>>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleLoadMore_fn", "setup\$lambda\$13\$gen_handleLoadMore_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    override fun invoke(): Unit = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_handleLoadMore_fn`(hasMore, requestPromise, currentPage, loading, executeAgentListRequest)
}
