/*
 * Requests the tenant config and, only when it carries a non-empty site name, sets the navigation
 * bar title and caches the whole config as JSON under TENANT_CONFIG_INFO.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.toString_number_nullable

// fetchTenantConfig — 请求租户站点配置，动态设置页面标题并缓存
internal suspend fun fetchTenantConfig(): Unit {
    val res = apiTenantConfig().await();
    val code = apiResCode(res);
    val data = apiResData(res);
    // A failure code or missing data returns silently, but errors thrown by the request itself are
    // not caught here.
    if (code != SUCCESS_CODE || data == null) {
        return;
    }
    val rawSiteName = (data as UTSJSONObject).get("siteName");
    val siteName = if (rawSiteName != null) "" + rawSiteName.toString_number_nullable(10) else "";
    // A missing siteName yields "" and skips both the title and the cache write.
    if (siteName != "") {
        setNavigationBarTitle(SetNavigationBarTitleOptions(
            title = siteName,
        ));
        setStorageSync(TENANT_CONFIG_INFO, JSON.stringify(data));
    }
}
