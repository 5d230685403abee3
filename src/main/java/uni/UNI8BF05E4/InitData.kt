/*
 * Runs the component's startup: stores the awaited token check as the login state, starts
 * fetchCategories without waiting, restores any cached tenant config and page title from storage,
 * then awaits fetchTenantConfig unless props.isApp() is true.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.toString_number_nullable

internal suspend fun initData(isLoggedIn: Ref<Boolean>, hasToken: () -> UTSPromise<Boolean>, fetchCategories: () -> UTSPromise<Unit>, tenantConfigInfo: Ref<Any?>, props: GenComponentsPublishedAgentListPublishedAgentList, fetchTenantConfig: () -> UTSPromise<Unit>) {
    isLoggedIn.value = hasToken().await()
    fetchCategories()
    val saved = getStorageSync(TENANT_CONFIG_INFO) as String
    // An empty stored string means nothing was cached, so the config and title stay as they were.
    if (saved != "") {
        val info = JSON.parse(saved)
        tenantConfigInfo.value = info
        val siteName = (info as UTSJSONObject).get("siteName")
        // A null siteName yields an empty title; any other value is converted to text with radix
        // 10.
        val title = if (siteName != null) "" + siteName.toString_number_nullable(10) else ""

        setNavigationBarTitle(SetNavigationBarTitleOptions(title = title))
    }
    if (!props.isApp()) {
        fetchTenantConfig().await()
    }
}
