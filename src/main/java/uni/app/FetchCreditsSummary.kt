/*
 * Loads the credit summary into the ref only when the response code equals SUCCESS_CODE; other
 * codes leave it unchanged, while any thrown error clears it.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

internal suspend fun fetchCreditsSummary(creditsSummary: Ref<UTSJSONObject?>): Unit {
    try {
        val res = apiGetCreditSummary().await()
        if (apiResCode(res) == SUCCESS_CODE) {
            creditsSummary.value = apiResData(res) as UTSJSONObject?
        }
    } catch (e: Throwable) {
        creditsSummary.value = null
    }
}
