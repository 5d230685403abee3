/*
 * Forwards the page and keyword to the remote agent fetch, unless the search mode is "local",
 * where nothing is requested.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

suspend fun fetchList(searchMode: Ref<String>, fetchAgentList: (pageNum: Number, keyword: String) -> UTSPromise<Unit>, pageNum: Number, keyword: String): Unit {
    if (searchMode.value == "local") {
        return
    }
    await(fetchAgentList(pageNum, keyword))
}
