/*
 * Show routine: hides any loading indicator, rechecks the token and returns the promise of the
 * matching fetch.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

internal suspend fun GenPagesAgentUnionRecordAgentUnionRecord.`$performOnShow`(): UTSPromise<Unit> {
    uni_hideLoading(null)
    val loggedIn = await(hasToken())
    isLoggedIn.value = loggedIn
    if (loggedIn) {
        // This passes true as the last argument, where the load routine passes false, so callers
        // can chain on completion.
        return fetchHomeCategoryList(loading, homeCategoryInfo, categoryList, groupByFirstLetterList, t__1, true)
    } else {
        return fetchPublishedAgentList(loading, categoryList, groupByFirstLetterList, true)
    }
}
