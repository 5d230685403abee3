package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent

internal suspend fun GenPagesAgentUnionRecordAgentUnionRecord.`$handleSearch`() {
    // Returns without navigating when the auth check resolves false.
    if (!await(checkAuthAndShowPopup())) {
        return
    }
    // Flattens every category's children into one list for the search page's local mode.
    val allAgents = UTSArray<CategoryItemInfo>()
    for (category in categoryList.value) {
        for (child in category.children) {
            allAgents.push(child)
        }
    }
    appGlobalState.localAgentList = allAgents
    appGlobalState.searchPlaceholder = "Mobile.AgentUnion.searchPlaceholder"
    val currentPage = getCurrentPagePath__1()
    // The current path is URI-encoded so its own query characters stay inside backUrl.
    uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/agent-search/agent-search?type=ChatBot&searchMode=local&backUrl=" + encodeURIComponent(currentPage)))
}
