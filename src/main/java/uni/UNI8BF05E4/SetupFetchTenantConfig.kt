/*
 * Fetches the tenant configuration. On a success code with non-null data, it stores the data in
 * tenantConfigInfo, titles the navigation bar with its siteName and caches it as JSON in storage;
 * any other response changes nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.toString_number_nullable

internal suspend fun setupFetchTenantConfig(tenantConfigInfo: Ref<Any?>) {
    val res = await(apiTenantConfig()) as UTSJSONObject
    if (apiResCode(res) == SUCCESS_CODE) {
        val data = apiResData(res)
        if (data != null) {
            tenantConfigInfo.value = data
            val rawSiteName = (data as UTSJSONObject)["siteName"]
            // A missing siteName gives an empty title rather than the text null.
            val siteName = if (rawSiteName != null) "" + rawSiteName.toString_number_nullable(10) else ""
            setNavigationBarTitle(SetNavigationBarTitleOptions(siteName))
            setStorageSync(TENANT_CONFIG_INFO, JSON.stringify(data))
        }
    }
}
