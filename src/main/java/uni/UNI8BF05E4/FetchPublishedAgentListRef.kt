/*
 * Holds the agent list, the hasMore flag, the page counter and a mapping function reference, and
 * exposes them as a no-argument callable returning a promise of Any. invoke forwards the four
 * captures in declaration order to a static function on the content component class.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 0 means callers supply nothing, so every input comes from the constructor.
 */
class FetchPublishedAgentListRef(private val recentAgentList: Ref<UTSArray<AgentListItem>>, private val hasMore: Ref<Boolean>, private val currentPage: Ref<Number>, private val mapToAgentListItem: KFunction<AgentListItem>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_fetchPublishedAgentList_fn", "setup\$lambda\$13\$gen_fetchPublishedAgentList_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), () -> UTSPromise<Any> {
    override fun invoke(): UTSPromise<Any> = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_fetchPublishedAgentList_fn`(recentAgentList, hasMore, currentPage, mapToAgentListItem)
}
