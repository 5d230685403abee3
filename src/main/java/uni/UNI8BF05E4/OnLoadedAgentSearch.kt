/*
 * Handles page load for the agent search page: after awaiting tenant config, it reads the type,
 * searchMode and backUrl options into the caller's refs. A type of PageApp picks the PageApp card
 * component, and any other value picks ChatBot. Local mode is used only when the caller asks for
 * it and appGlobalState already holds a non-empty cached agent list; otherwise the page falls back
 * to API search.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent

suspend fun onLoadedAgentSearch(
    initTenantConfig: () -> UTSPromise<Unit>,
    options: Any?,
    backUrl: Ref<String>,
    cardComponentType: Ref<String>,
    searchMode: Ref<String>,
    localAgentList: Ref<UTSArray<CategoryItemInfo>>,
    agentList: Ref<UTSArray<UTSJSONObject>>,
    hasMore: Ref<Boolean>,
    searchPlaceholderSource: Ref<String>
) {
    // Tenant config is awaited before any option is read or any ref is written.
    await(initTenantConfig())
    val optionsObject = options as UTSJSONObject
    val typeValue = optionsObject["type"]
    var type = ""
    if (typeValue != null) {
        type = typeValue as String
    }
    val searchModeValue = optionsObject["searchMode"]
    var mode = ""
    if (searchModeValue != null) {
        mode = searchModeValue as String
    }
    val backUrlValue = optionsObject["backUrl"]
    if (backUrlValue != null) {
        val backUrl2 = backUrlValue as String
        if (backUrl2.length > 0) {
            // backUrl arrives URL-encoded; an empty value or a null decode result leaves
            // backUrl.value unchanged.
            val decoded = decodeURIComponent(backUrl2)
            if (decoded != null) {
                backUrl.value = decoded
            }
        }
    }
    if (type == "PageApp") {
        cardComponentType.value = "PageApp"
    } else {
        cardComponentType.value = "ChatBot"
    }
    setCurrentPageNavigationBarTitle()
    if (mode == "local") {
        val cached = appGlobalState.localAgentList
        if (cached.length > 0) {
            searchMode.value = "local"
            localAgentList.value = cached
            // Local results come from localAgentList, so the API list is emptied and paging is
            // stopped.
            agentList.value = UTSArray()
            hasMore.value = false
            val placeholder = appGlobalState.searchPlaceholder
            if (placeholder.length > 0) {
                searchPlaceholderSource.value = placeholder
            }
        } else {
            searchMode.value = "api"
        }
    } else {
        searchMode.value = "api"
    }
}
