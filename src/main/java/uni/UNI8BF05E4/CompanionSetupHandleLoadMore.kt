/*
 * Bundles the tab, loading, has-more and keyword state with both fetch functions into a
 * one-argument callable, so a caller holding only a tab key reaches handleLoadMore with all of it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The refs and computed refs are stored as references, so handleLoadMore reads their values as
 * they are at call time, not at construction.
 */
class CompanionSetupHandleLoadMore(private val activeTab: Ref<String>, private val activeLoading: ComputedRef<Boolean>, private val activeHasMore: ComputedRef<Boolean>, private val fetchConversationList: KFunction<UTSPromise<Unit>>, private val searchKeyword: Ref<String>, private val fetchProjectList: KFunction<UTSPromise<Unit>>): Function1<String, Unit> {
    override fun invoke(tabKey: String) {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_handleLoadMore_fn(activeTab, activeLoading, activeHasMore, fetchConversationList, searchKeyword, fetchProjectList, tabKey)
    }
}
