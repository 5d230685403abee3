/*
 * Bundles reactive loading flags, keyword holders, result lists and fetch functions for two
 * searches into one callable that takes a tab name.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Fields form two parallel groups, one ending with fetchConversationList and one with
 * fetchProjectList, each with its own loading flag, two keyword holders and a result list;
 * markTabVisited and searchKeyword appear only once.
 */
internal class PrepareTab(
    private val markTabVisited: KFunction<Unit>,
    private val taskLoading: Ref<Boolean>,
    private val taskRequestKeyword: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val searchKeyword: Ref<String>,
    private val conversationList: Ref<UTSArray<UTSJSONObject>>,
    private val taskKeyword: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val fetchConversationList: KFunction<UTSPromise<Unit>>,
    private val projectLoading: Ref<Boolean>,
    private val projectRequestKeyword: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val projectList: Ref<UTSArray<ProjectGroupView>>,
    private val projectKeyword: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val fetchProjectList: KFunction<UTSPromise<Unit>>
) : (String) -> Unit {
    override operator fun invoke(tab: String) {
        // Passes every captured value in constructor order, with the tab name last.
        GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_prepareTab_fn`(
            markTabVisited,
            taskLoading, taskRequestKeyword, searchKeyword, conversationList, taskKeyword,
            fetchConversationList, projectLoading, projectRequestKeyword, projectList, projectKeyword,
            fetchProjectList, tab
        )
    }
}
