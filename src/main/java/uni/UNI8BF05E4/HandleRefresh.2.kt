/*
 * Refresh handler for the agent union record page. It ignores calls while a refresh runs, then
 * reloads the home categories or the published agent list depending on the token check.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.await
import io.dcloud.uts.setTimeout

internal suspend fun GenPagesAgentUnionRecordAgentUnionRecord.`$handleRefresh`() {
    // Re-entrant calls return at once, because refreshing stays true until the delayed reset
    // fires.
    if (refreshing.value) {
        return
    }
    refreshing.value = true
    if (await(hasToken())) {
        fetchHomeCategoryList(loading, homeCategoryInfo, categoryList, groupByFirstLetterList, t__1).`finally`(fun(){
            // The flag clears 500 ms after the fetch settles, even when it fails.
            setTimeout(fun(){
                refreshing.value = false
            }
            , 500)
        }
        )
    } else {
        fetchPublishedAgentList(loading, categoryList, groupByFirstLetterList).`finally`(fun(){
            setTimeout(fun(){
                refreshing.value = false
            }
            , 500)
        }
        )
    }
}
