/*
 * Decides whether subscriptions are enabled; only an enableSubscription value numerically equal to
 * 1 counts as true. The cached value is the fallback. A successful server reply with non-null data
 * overrides it, while a failed or unsuccessful request leaves the cached answer standing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

// Reads the cached tenant config first, then refreshes it from the server.
suspend fun checkSubscriptionEnable(): Boolean {
    var enable = false
    val configStr = getStorageSync(TENANT_CONFIG_INFO)
    // A missing or empty cache gives false unless the server reply later says otherwise.
    if (configStr == null || configStr == "") {
        enable = false
    } else {
        try {
            val config = JSON.parseType<UTSJSONObject>(configStr as String)
            if (config == null) {
                enable = false
            } else {
                enable = (config.get("enableSubscription") as Number?)?.let { numberEquals(it, 1) } ?: false
            }
        }
         catch (e: Throwable) {
            console.error("Failed to parse tenant config:", e)
            enable = false
        }
    }
    try {
        val res = await(apiTenantConfig())
        val code = apiResCode(res)
        val data = apiResData(res)
        if (code == SUCCESS_CODE && data != null) {
            enable = ((data as UTSJSONObject).get("enableSubscription") as Number?)?.let { numberEquals(it, 1) } ?: false
            // Storing the fresh data means the next call's cached fallback matches the answer
            // returned here.
            setStorageSync(TENANT_CONFIG_INFO, JSON.stringify(data))
        }
    }
     catch (e: Throwable) {
        console.error("Failed to sync latest tenant config:", e)
    }
    return enable
}
