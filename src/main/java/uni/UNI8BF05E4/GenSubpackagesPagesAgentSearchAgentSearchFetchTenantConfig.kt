/*
 * Requests the tenant configuration and, on a success code, stores the data in the ref and caches
 * its JSON under TENANT_CONFIG_INFO.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.await

//  获取租户配置
suspend fun fetchTenantConfig(tenantConfigInfo: Ref<Any?>): Unit {
    val res = await(apiTenantConfig())
    if (apiResCode(res) == SUCCESS_CODE) {
        val data = apiResData(res)
        tenantConfigInfo.value = data
        // A null payload still clears the ref but leaves any previously stored copy untouched.
        if (data != null) {
            setStorageSync(TENANT_CONFIG_INFO, JSON.stringify(data))
        }
    }
}
