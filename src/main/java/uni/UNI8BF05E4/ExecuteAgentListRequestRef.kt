/*
 * Packs seven captured values into a three-argument callable: the agent list holder, the hasMore
 * and currentPage Refs, the props component and three function references. Each call passes the
 * captures first, then page, pageSize and reset, to one static function and returns its promise
 * unchanged. The Ref objects are held by reference, so a change the target makes through them is
 * visible to every other callable built with the same instances.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 3 matches invoke's Number, Number, Boolean parameters. The signature string lists the
 * seven captures ahead of them in the same order invoke passes them.
 */
class ExecuteAgentListRequestRef(private val initTenantConfig: KFunction<UTSPromise<Unit>>, private val props: GenPagesIndexAgentListContentAgentListContent, private val fetchPublishedAgentList: KFunction<UTSPromise<Any>>, private val recentAgentList: Ref<UTSArray<AgentListItem>>, private val hasMore: Ref<Boolean>, private val currentPage: Ref<Number>, private val mapToAgentListItem: KFunction<AgentListItem>) : FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_executeAgentListRequest_fn", "setup\$lambda\$13\$gen_executeAgentListRequest_fn(Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesIndexAgentListContentAgentListContent;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;Z)Lio/dcloud/uts/UTSPromise;", 0), (Number, Number, Boolean) -> UTSPromise<Any> {
    override fun invoke(page: Number, pageSize: Number, reset: Boolean): UTSPromise<Any> = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_executeAgentListRequest_fn`(initTenantConfig, props, fetchPublishedAgentList, recentAgentList, hasMore, currentPage, mapToAgentListItem, page, pageSize, reset)
}
