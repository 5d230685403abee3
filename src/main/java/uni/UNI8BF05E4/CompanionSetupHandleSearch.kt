/*
 * Turns a raw search string into a handleSearch call that also receives the keyword ref,
 * pending-timeout ref, active tab, and the paging state for tasks and projects.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The captured refs, including lastId, taskHasMore, projectPage and projectHasMore, are held by
 * reference, so whatever handleSearch writes to them persists across calls.
 */
class CompanionSetupHandleSearch(private val searchKeyword: Ref<String>, private val searchTimeoutRef: Ref<Number?>, private val activeTab: Ref<String>, private val lastId: Ref<Number?>, private val taskHasMore: Ref<Boolean>, private val fetchConversationList: KFunction<UTSPromise<Unit>>, private val projectPage: Ref<Number>, private val projectHasMore: Ref<Boolean>, private val fetchProjectList: KFunction<UTSPromise<Unit>>): Function1<String, Unit> {
    override fun invoke(value: String) {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_handleSearch_fn(searchKeyword, searchTimeoutRef, activeTab, lastId, taskHasMore, fetchConversationList, projectPage, projectHasMore, fetchProjectList, value)
    }
}
