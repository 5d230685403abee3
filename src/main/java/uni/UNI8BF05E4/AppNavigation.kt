package uni.UNI8BF05E4

import android.content.Intent
import android.net.Uri
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.getOptions
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberToString
import io.dcloud.uts.wrapUTSPromise

const val WEBVIEW_PAGE_PATH = "/subpackages/pages/webview/webview"
const val EXTERNAL_LINK_PAGE_PATH = "/subpackages/pages/external-link/external-link"
const val FILE_PREVIEW_PAGE_PATH = "/subpackages/pages/file-preview-page/file-preview-page"
const val AGENT_DETAIL_PAGE_PATH = "/subpackages/pages/agent-detail/agent-detail"
const val APP_DETAILS_PAGE_PATH = "/subpackages/pages/app-details/app-details"

// Site pages opened in the in-app web view (relative to the site, i.e. the API host).
const val REPO_LIBRARY_PAGE_PATH = "/repo/library"
const val ABOUT_US_PAGE_PATH = "/about-us"

// Site pages shown as they are, without a sign-in ticket.
val NO_LOGIN_CHECK_URL: UTSArray<String> = _uA()

// The file preview page's source for an agent's output file.
const val FILE_PREVIEW_SOURCE_ARTIFACT = "artifact"

// "a=1&b=x%20y"; null and empty values are left out.
fun objectToQueryString(obj: UTSJSONObject): String {
    val parts = UTSArray<String>()
    for (key in obj.keys()) {
        val value = obj.get(key) ?: continue
        val text = if (value is Number) numberToString(value) else "" + value
        if (text.isEmpty()) continue
        parts.push(key + "=" + encodeURIComponent(text))
    }
    return parts.join("&")
}

// The page on top as "/route?query", "" when there is none.
fun getCurrentPagePath__1(): String {
    val pages = getCurrentPages()
    if (pages.length.toInt() == 0) return ""
    val page = pages[pages.length.toInt() - 1]
    val query = objectToQueryString(getOptions(page))
    return "/" + page.route + (if (query.isEmpty()) "" else "?" + query)
}

// Drops the named query parameters, keeping the rest and any #fragment.
fun removeQueryCompat(url: String, names: UTSArray<String>): String {
    val hashIndex = url.indexOf("#")
    val fragment = if (hashIndex >= 0) url.substring(hashIndex) else ""
    val base = if (hashIndex >= 0) url.substring(0, hashIndex) else url
    val q = base.indexOf("?")
    if (q < 0) return url
    val kept = base.substring(q + 1).split("&").filter { part ->
        part.isNotEmpty() && !names.includes(part.substringBefore("="))
    }
    return base.substring(0, q) + (if (kept.isEmpty()) "" else "?" + kept.joinToString("&")) + fragment
}

// A site path against the API host; full URLs stay as they are.
fun resolveSiteUrl(path: String): String {
    if (path.startsWith("http://") || path.startsWith("https://")) return path
    var base = getApiBaseUrl()
    while (base.endsWith("/")) base = base.substring(0, base.length - 1)
    return base + (if (path.startsWith("/")) path else "/" + path)
}

fun isRepoLibraryPath(url: String): Boolean {
    val path = url.substringBefore("?").substringBefore("#")
    return path.endsWith(REPO_LIBRARY_PAGE_PATH) || path.contains("/repo/")
}

// The help entry leads to the site's about page, so it shows only when the app has a site to go to.
fun isAboutUsEntryHost(): Boolean {
    return getApiBaseUrl().isNotEmpty()
}

// Opens a site page in the web view page, which signs it in with a ticket; type "outer" uses the
// system browser instead.
fun addTicketAndJumpToWebview(path: String, type: String = "inner", title: String = "") {
    openWebviewPage(path, type, title, true)
}

fun addTicketAndJumpToWebviewWithoutShare(path: String, type: String = "inner", title: String = "") {
    openWebviewPage(path, type, title, false)
}

private fun openWebviewPage(path: String, type: String, title: String, share: Boolean) {
    val url = resolveSiteUrl(path)
    if (type == "outer") {
        openExternalUrl(url)
        return
    }
    var target = WEBVIEW_PAGE_PATH + "?url=" + encodeURIComponent(url)
    if (title.isNotEmpty()) target += "&title=" + encodeURIComponent(title)
    if (!share) target += "&hideShare=1"
    navigateTo(NavigateToOptions(url = target))
}

// Opens a link: app pages by route, web links in the in-app browser page.
fun handleExternalLink(url: String, title: String = "") {
    val link = url.trim()
    if (link.isEmpty()) return
    if (link.startsWith("/pages/") || link.startsWith("/subpackages/")) {
        if (isTabPage(link)) {
            switchMainTab(SwitchTabOptions(url = tabPathOnly(link)))
        } else {
            navigateTo(NavigateToOptions(url = link))
        }
        return
    }
    val full = resolveSiteUrl(link)
    var target = EXTERNAL_LINK_PAGE_PATH + "?url=" + encodeURIComponent(full)
    if (title.isNotEmpty()) target += "&title=" + encodeURIComponent(title)
    navigateTo(NavigateToOptions(url = target))
}

// Hands the URL to the system browser.
fun openExternalUrl(url: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = UTSAndroid.getUniActivity()
        if (activity != null) {
            activity.startActivity(intent)
        } else {
            UTSAndroid.getAppContext()!!.startActivity(intent)
        }
    })
}

// Back one page, or to the home tab when this is the only page.
fun jumpNavigateBack() {
    if (getCurrentPages().length.toInt() > 1) {
        navigateBack(NavigateBackOptions(delta = 1))
    } else {
        switchMainTab(SwitchTabOptions(url = "/pages/index/index"))
    }
}

// To the login page; with redirect it comes back to the current page after sign-in.
fun goToLogin(redirect: Boolean = false) {
    var url = LOGIN_PAGE_URL
    if (redirect) {
        val current = getCurrentPagePath__1()
        if (current.isNotEmpty()) url += "?redirect=" + encodeURIComponent(current)
    }
    navigateTo(NavigateToOptions(url = url))
}

// Opens a conversation with an agent (PageApp agents open in the app details page).
fun jumpToAgentDetailPage(agentId: Number, conversationId: Number? = null, agentType: String = "ChatBot", agentName: String = "", projectType: String = ""): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        val base = if (agentType == "PageApp") APP_DETAILS_PAGE_PATH else AGENT_DETAIL_PAGE_PATH
        var url = base + "?id=" + numberToString(agentId)
        if (conversationId != null && conversationId.toDouble() > 0) {
            url += "&conversationId=" + numberToString(conversationId)
        }
        if (agentType.isNotEmpty()) url += "&agentType=" + encodeURIComponent(agentType)
        if (agentName.isNotEmpty()) url += "&name=" + encodeURIComponent(agentName)
        if (projectType.isNotEmpty()) url += "&projectType=" + encodeURIComponent(projectType)
        navigateTo(NavigateToOptions(url = url))
    })
}

// The preview page of a conversation's file (the page reads cId, fileProxyUrl and source).
fun jumpToFilePreviewPage(conversationId: String, fileProxyUrl: String, source: String) {
    val url = FILE_PREVIEW_PAGE_PATH + "?cId=" + encodeURIComponent(conversationId) + "&fileProxyUrl=" + encodeURIComponent(fileProxyUrl) + "&source=" + encodeURIComponent(source)
    navigateTo(NavigateToOptions(url = url))
}

// Titles the page with the site name (stored tenant config, else fetched).
fun setCurrentPageNavigationBarTitle(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        try {
            setCurrentPageNavigationBarTitleFromStorage()
        } catch (e: Throwable) {
            console.warn("setCurrentPageNavigationBarTitle failed:", e)
        }
    })
}
