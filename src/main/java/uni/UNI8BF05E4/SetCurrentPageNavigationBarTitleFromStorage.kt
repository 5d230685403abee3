/*
 * Sets the navigation bar title from siteName in the stored tenant config. It falls back to
 * fetchTenantConfig when there is no stored config or no siteName, or when parsing throws.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

suspend fun setCurrentPageNavigationBarTitleFromStorage() {
	val tenantConfigStorage = getStorageSync(TENANT_CONFIG_INFO)
	if (tenantConfigStorage != null && tenantConfigStorage != "") {
		try {
			val tenantConfigJson = JSON.parseType<UTSJSONObject>(tenantConfigStorage as String)
			if (tenantConfigJson != null) {
				val siteName = tenantConfigJson.get("siteName")
				if (siteName != null && siteName != "") {
					setNavigationBarTitle(SetNavigationBarTitleOptions(title = siteName as String))
					// Returning here skips the fetchTenantConfig call once the title is set.
					return;
				}
			}
		}
		catch (e: Throwable) {
			// Parse failures are logged and then fall through to fetchTenantConfig.
			console.error("获取本地用户配置失败:", e);
		}
	}
	fetchTenantConfig()
}
