// Stand-in for uni-app x's navigation ext APIs: they drive the host's page stack; callbacks come later on the main looper.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.CloseDialogPageFail
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.CloseDialogPageSuccess
import io.dcloud.uniapp.framework.extapi.ExitOptions
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.NavFail
import io.dcloud.uniapp.framework.extapi.NavResult
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackSuccess
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NavigateToSuccess
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageSuccess
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchSuccess
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToSuccess
import io.dcloud.uniapp.framework.extapi.RemoveTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleSuccess
import io.dcloud.uniapp.framework.extapi.SetTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uniapp.framework.extapi.ShowTabBarOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabSuccess
import io.dcloud.uniapp.vue.vueMarkDirty
import io.dcloud.uts.UTSMainThread

// Runs a navigation now and reports through the callbacks later, as the host would after its animation.
@Suppress("UNCHECKED_CAST")
private fun <S, F> navigate(run: () -> String?, ok: String, success: ((S) -> Unit)?, fail: ((F) -> Unit)?, completeFn: ((Nothing) -> Unit)?, mkOk: (String) -> S, mkFail: (String) -> F) {
    val complete = completeFn as ((Any) -> Unit)?
    val err = try {
        run()
    } catch (e: Throwable) {
        io.dcloud.uniapp.vue.Scheduler.report(ok, e)
        ok.substringBefore(':') + ":fail " + e
    }
    vueMarkDirty()
    UTSMainThread.post {
        if (err == null) {
            val r = mkOk(ok)
            success?.invoke(r)
            complete?.invoke(r as Any)
        } else {
            println("[host] $err")
            val r = mkFail(err)
            fail?.invoke(r)
            complete?.invoke(r as Any)
        }
    }
}

val navigateTo: (options: NavigateToOptions) -> Unit = fun(options: NavigateToOptions) =
    navigate({ Router.navigateTo(options.url) }, "navigateTo:ok", options.success, options.fail, options.complete, { NavigateToSuccess(it) }, { NavigateToFail(it) })

val redirectTo: (options: RedirectToOptions) -> Unit = fun(options: RedirectToOptions) =
    navigate({ Router.redirectTo(options.url) }, "redirectTo:ok", options.success, options.fail, options.complete, { RedirectToSuccess(it) }, { RedirectToFail(it) })

fun reLaunch(options: ReLaunchOptions) =
    navigate({ Router.reLaunch(options.url) }, "reLaunch:ok", options.success, options.fail, options.complete, { ReLaunchSuccess(it) }, { ReLaunchFail(it) })

fun switchTab(options: SwitchTabOptions) =
    navigate({ Router.switchTab(options.url) }, "switchTab:ok", options.success, options.fail, options.complete, { SwitchTabSuccess(it) }, { SwitchTabFail(it) })

fun navigateBack(options: NavigateBackOptions? = null) =
    navigate({ Router.navigateBack((options?.delta ?: 1).toInt()) }, "navigateBack:ok", options?.success, options?.fail, options?.complete, { NavigateBackSuccess(it) }, { NavigateBackFail(it) })

fun openDialogPage(options: OpenDialogPageOptions): Boolean {
    var ok = false
    navigate({ Router.openDialogPage(options.url, options.parentPage).also { ok = it == null } }, "openDialogPage:ok", options.success, options.fail, options.complete, { OpenDialogPageSuccess(it) }, { OpenDialogPageFail(it) })
    return ok
}

fun closeDialogPage(options: CloseDialogPageOptions? = null) =
    navigate({ Router.closeDialogPage(options?.dialogPage) }, "closeDialogPage:ok", options?.success, options?.fail, options?.complete, { CloseDialogPageSuccess(it) }, { CloseDialogPageFail(it) })

// Closes the app (after onExit); the host decides what that means.
fun exit(options: ExitOptions? = null) {
    Router.exitApp()
    val r = NavResult("exit:ok")
    options?.success?.invoke(r)
    options?.complete?.invoke(r)
}

fun setNavigationBarTitle(options: SetNavigationBarTitleOptions) {
    // During a page's onLoad the title is that page's, though it is not on top yet.
    val page = Router.loading ?: Router.current
    if (page != null) page.title = options.title
    vueMarkDirty()
    UTSMainThread.post {
        val r = SetNavigationBarTitleSuccess("setNavigationBarTitle:ok")
        options.success?.invoke(r)
        options.complete?.invoke(r)
    }
}

private fun tabBarCall(name: String, success: ((io.dcloud.uniapp.extapi.AsyncApiSuccessResult) -> Unit)?, fail: ((NavFail) -> Unit)?, complete: ((io.dcloud.uniapp.AsyncApiResult) -> Unit)?, index: Number?, block: () -> Unit) {
    val count = Router.tabList().size
    val bad = index != null && (index.toInt() < 0 || index.toInt() >= maxOf(count, 1))
    if (!bad) block()
    vueMarkDirty()
    UTSMainThread.post {
        if (bad) {
            val r = NavFail("$name:fail tabbar item not found")
            fail?.invoke(r)
            complete?.invoke(r)
        } else {
            val r = NavResult("$name:ok")
            success?.invoke(r)
            complete?.invoke(r)
        }
    }
}

fun hideTabBar(options: HideTabBarOptions? = null) =
    tabBarCall("hideTabBar", options?.success, options?.fail, options?.complete, null) { Router.tabBarVisible = false }

fun showTabBar(options: ShowTabBarOptions? = null) =
    tabBarCall("showTabBar", options?.success, options?.fail, options?.complete, null) { Router.tabBarVisible = true }

fun setTabBarItem(options: SetTabBarItemOptions) =
    tabBarCall("setTabBarItem", options.success, options.fail, options.complete, options.index) {
        val t = options.text
        if (t != null) Router.tabBarText[options.index.toInt()] = t
    }

fun setTabBarBadge(options: SetTabBarBadgeOptions) =
    tabBarCall("setTabBarBadge", options.success, options.fail, options.complete, options.index) { Router.tabBarBadge[options.index.toInt()] = options.text }

fun removeTabBarBadge(options: RemoveTabBarBadgeOptions) =
    tabBarCall("removeTabBarBadge", options.success, options.fail, options.complete, options.index) { Router.tabBarBadge.remove(options.index.toInt()) }
