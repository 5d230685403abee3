/*
 * Load routine: sets the title, marks the first load, stores the login state, then starts the
 * fetch that matches that state.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.await

internal suspend fun GenPagesAgentUnionRecordAgentUnionRecord.`$performOnLoad`() {
    setCurrentPageNavigationBarTitle()
    isFirstLoad.value = true
    val loggedIn = await(hasToken())
    isLoggedIn.value = loggedIn
    if (!loggedIn) {
        // Without a token, loading is cleared here, while the logged-in path below sets it true.
        loading.value = false
        fetchPublishedAgentList(loading, categoryList, groupByFirstLetterList, false)
        return
    }
    loading.value = true
    // Both fetches here pass false as the last argument, and neither promise is awaited.
    fetchHomeCategoryList(loading, homeCategoryInfo, categoryList, groupByFirstLetterList, t__1, false)
}
