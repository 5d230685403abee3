/*
 * Seeds tenantConfigInfo from the JSON string cached under TENANT_CONFIG_INFO when it is
 * non-empty, then awaits fetchTenantConfig, which runs whether or not a cache existed.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

suspend fun initTenantConfigFromStorage(tenantConfigInfo: Ref<Any?>, fetchTenantConfig: () -> UTSPromise<Unit>) {
	val tenantConfigInfoData = getStorageSync(TENANT_CONFIG_INFO)
	if (tenantConfigInfoData != null && (tenantConfigInfoData as String).length > 0) {
		tenantConfigInfo.value = JSON.parse(tenantConfigInfoData)
	}
	await(fetchTenantConfig())
}
