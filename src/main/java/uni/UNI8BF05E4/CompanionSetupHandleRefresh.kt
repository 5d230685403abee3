/*
 * Builds a one-argument refresh callable that pairs a tab key with the active tab, refreshing
 * flag, keyword ref and both list fetch functions.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Each call delegates to handleRefresh, with the captured state first and the tab key last.
 */
class CompanionSetupHandleRefresh(private val activeTab: Ref<String>, private val refreshing: Ref<Boolean>, private val fetchConversationList: KFunction<UTSPromise<Unit>>, private val searchKeyword: Ref<String>, private val fetchProjectList: KFunction<UTSPromise<Unit>>): Function1<String, Unit> {
    override fun invoke(tabKey: String) {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_handleRefresh_fn(activeTab, refreshing, fetchConversationList, searchKeyword, fetchProjectList, tabKey)
    }
}
