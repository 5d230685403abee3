/*
 * Loads tenant configuration and sets the subscription flag from it. The API is skipped when a
 * fetch succeeded under 2000 ms ago and the flag is already set. Otherwise the config comes from
 * the API, then the stored copy, then the current tenantConfigInfo value, and any config found
 * replaces tenantConfigInfo.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import kotlin.jvm.internal.Ref

suspend fun initTenantConfig(lastTenantConfigFetchTime: Ref.ObjectRef<Number>, data: AgentDetailData, tenantConfigInfo: io.dcloud.uniapp.vue.Ref<Any?>, readPositiveNumber: (value: Any?) -> Number) {
    var tenantConfig: UTSJSONObject? = null
    // Example: last fetch at 10000 and now 11500 gives 1500, which counts as recent.
    val hasRecentFetch = Date.now() - lastTenantConfigFetchTime.element < 2000
    val hasSubscriptionState = data.enableSubscription.value != null
    if (hasRecentFetch && hasSubscriptionState) return
    try {
        val resp = apiTenantConfig().await()
        if (apiResCode(resp) == SUCCESS_CODE) {
            val respData = apiResData(resp)
            tenantConfig = parseTenantConfigCache(respData)
            if (tenantConfig != null) {
                // Only a parsed config stamps the time and is cached, so an unparseable success
                // response does not suppress the next fetch.
                lastTenantConfigFetchTime.element = Date.now()
                setStorageSync(TENANT_CONFIG_INFO, JSON.stringify(tenantConfig))
            }
        }
    } catch (error: Throwable) {
        console.error("初始化租户配置失败:", error)
    }
    if (tenantConfig == null) {
        try {
            tenantConfig = parseTenantConfigCache(getStorageSync(TENANT_CONFIG_INFO))
        } catch (unused: Throwable) {
            // 存储读取失败时忽略，下面会回退到已有配置。
        }
    }
    if (tenantConfig == null) {
        tenantConfig = parseTenantConfigCache(tenantConfigInfo.value)
    }
    var enableSubscription: Number = 0
    if (tenantConfig != null) {
        val rawEnableSubscription = tenantConfig["enableSubscription"]
        if (rawEnableSubscription != null) {
            enableSubscription = readPositiveNumber(rawEnableSubscription)
        }
        tenantConfigInfo.value = tenantConfig
    }
    data.enableSubscription.value = enableSubscription
}
