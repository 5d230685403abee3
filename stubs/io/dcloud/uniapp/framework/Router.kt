// Stand-in for uni-app x's page manager: the page stack, tab pages kept alive, dialog pages and the hooks they fire.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.SelectorMatch
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.decodeURIComponent

class PageEntry internal constructor(val route: PageRoute, val query: LinkedHashMap<String, String?>, val isTab: Boolean, val isDialog: Boolean) {
    var instance: ComponentInternalInstance? = null
    val page: UniPage = UniPage(this)
    var parent: PageEntry? = null
    val dialogs = ArrayList<PageEntry>()
    var loaded = false
    var shown = false
    var ready = false
    var unloaded = false
    val style: Map<String, Any?> = Map<String, Any?>(route.style)
    var title: String = (route.style["navigationBarTitleText"] as? String) ?: ""

    val url: String
        get() = "/" + route.path + if (query.isEmpty()) "" else "?" + query.entries.joinToString("&") { it.key + "=" + (it.value ?: "") }
}

object Router {
    var app: ComponentInternalInstance? = null
        internal set
    var host: IApp? = null
        internal set
    val stack = ArrayList<PageEntry>()
    val tabPages = LinkedHashMap<String, PageEntry>()
    var tabBarVisible = true
        internal set
    val tabBarText = HashMap<Int, String>()
    val tabBarBadge = HashMap<Int, String>()
    val tabBarRedDot = HashSet<Int>()
    var exited = false
        internal set
    var appShown = false
        internal set

    // ---- start ----

    // Drops every page and the app (a new run in the same process, e.g. the next test).
    fun reset() {
        // The dropped pages unmount, so what their setup registered in app-wide lists goes with them.
        for (e in (stack + tabPages.values).distinct()) {
            val ins = e.instance ?: continue
            try {
                Renderer.unmountInstance(ins)
            } catch (t: Throwable) {
            }
        }
        stack.clear()
        tabPages.clear()
        pageOf.clear()
        tabBarText.clear()
        tabBarBadge.clear()
        tabBarRedDot.clear()
        tabBarVisible = true
        app = null
        host = null
        exited = false
        appShown = false
        __uniRoutes.clear()
        __uniConfig.entryPagePath = ""
        __uniConfig.tabBar = null
        Scheduler.reset()
    }

    fun launch(vueApp: VueApp, host: IApp) {
        this.host = host
        exited = false
        Scheduler.roots = { renderRoots() }
        Renderer.onInstanceMounted = { ins -> componentMounted(ins) }
        val ins = Renderer.createInstance(vueApp.component, null, null, "app", true)
        app = ins
        val entry = normalizePath(__uniConfig.entryPagePath.ifEmpty { __uniRoutes.firstOrNull()?.path ?: "" })
        val parsed = parseUrl(entry)
        val query = UTSJSONObject()
        for ((k, v) in parsed.second) query[k] = v
        ins.callHook("onLaunch", OnLaunchOptions(path = parsed.first, query = query))
        appShown = true
        ins.callHook("onAppShow", OnShowOptions(path = parsed.first, query = query))
        // The entry page opens unless onLaunch already navigated.
        if (stack.isEmpty()) {
            val err = reLaunch(entry)
            if (err != null) println("[host] $err")
        }
        Scheduler.flush()
    }

    // The trees the scheduler re-renders: every live page and dialog page.
    internal fun renderRoots(): List<ComponentInternalInstance> {
        val out = ArrayList<ComponentInternalInstance>()
        val seen = HashSet<PageEntry>()
        fun add(e: PageEntry) {
            if (!seen.add(e)) return
            e.instance?.let { out.add(it) }
            for (d in e.dialogs) add(d)
        }
        for (e in tabPages.values) add(e)
        for (e in stack) add(e)
        return out
    }

    // The page shown now: the top dialog page of the top page, else the top page.
    val current: PageEntry? get() = stack.lastOrNull()?.let { it.dialogs.lastOrNull() ?: it }

    // The page whose onLoad runs now (it is not on top yet); null otherwise.
    var loading: PageEntry? = null
        private set

    // ---- routes ----

    fun normalizePath(url: String): String = url.trim().removePrefix("/")

    fun parseUrl(url: String): Pair<String, LinkedHashMap<String, String?>> {
        val u = normalizePath(url)
        val q = u.indexOf('?')
        val path = if (q >= 0) u.substring(0, q) else u
        val query = LinkedHashMap<String, String?>()
        if (q >= 0) {
            for (part in u.substring(q + 1).split('&')) {
                if (part.isEmpty()) continue
                val eq = part.indexOf('=')
                val k = if (eq >= 0) part.substring(0, eq) else part
                val v = if (eq >= 0) part.substring(eq + 1) else ""
                query[decodeURIComponent(k) ?: k] = decodeURIComponent(v) ?: v
            }
        }
        return Pair(path.removeSuffix("/"), query)
    }

    fun findRoute(path: String): PageRoute? = __uniRoutes.firstOrNull { it.path == path }

    fun isTabPath(path: String): Boolean {
        val r = findRoute(path)
        if (r != null && io.dcloud.uts.isTruthy(r.meta["isTabBar"])) return true
        return tabList().any { normalizePath(it.first) == path }
    }

    // (pagePath, text) of each tab in __uniConfig.tabBar.list.
    fun tabList(): List<Pair<String, String>> {
        val list = __uniConfig.tabBar?.get("list") as? List<*> ?: return emptyList()
        return list.mapNotNull { item ->
            when (item) {
                is kotlin.collections.Map<*, *> -> Pair((item["pagePath"] ?: "").toString(), (item["text"] ?: "").toString())
                is UTSJSONObject -> Pair((item["pagePath"] ?: "").toString(), (item["text"] ?: "").toString())
                else -> null
            }
        }
    }

    // ---- page lifecycle ----

    private fun createPage(route: PageRoute, query: LinkedHashMap<String, String?>, isTab: Boolean, isDialog: Boolean): PageEntry {
        val e = PageEntry(route, query, isTab, isDialog)
        val ins = Renderer.createInstance(route.component, app, null, "page", true)
        e.instance = ins
        pageOf[ins] = e
        val opts = OnLoadOptions(query)
        e.loaded = true
        val outer = loading
        loading = e
        try {
            callPageHook(e, "onLoad", opts)
        } finally {
            loading = outer
        }
        return e
    }

    private fun show(e: PageEntry) {
        if (e.shown || e.unloaded) return
        e.shown = true
        callPageHook(e, "onShow")
        Scheduler.markDirty()
    }

    private fun hide(e: PageEntry) {
        if (!e.shown) return
        e.shown = false
        callPageHook(e, "onHide")
    }

    private fun unload(e: PageEntry) {
        if (e.unloaded) return
        for (d in e.dialogs.toTypedArray()) unload(d)
        e.dialogs.clear()
        hide(e)
        callPageHook(e, "onUnload")
        e.unloaded = true
        val ins = e.instance
        if (ins != null) {
            try {
                Renderer.unmountInstance(ins)
            } catch (t: Throwable) {
                Scheduler.report("unmount " + e.route.path, t)
            }
            pageOf.remove(ins)
        }
        Scheduler.markDirty()
    }

    internal val pageOf = java.util.WeakHashMap<ComponentInternalInstance, PageEntry>()

    // The page an instance renders in.
    fun pageEntryOf(ins: ComponentInternalInstance?): PageEntry? = if (ins == null) null else pageOf[ins.rootInstance]

    // A page mounted: onReady for it and its components; a component mounted later catches up on its page's hooks.
    private fun componentMounted(ins: ComponentInternalInstance) {
        val e = pageEntryOf(ins) ?: return
        if (ins === e.instance) {
            e.ready = true
            for (c in instancesOf(e)) if (c === ins || c.isMounted) c.callHook("onReady")
            return
        }
        if (e.loaded && ins.hasHook("onLoad")) ins.callHook("onLoad", OnLoadOptions(e.query))
        if (e.shown && ins.hasHook("onShow")) ins.callHook("onShow")
        if (e.ready && ins.hasHook("onReady")) ins.callHook("onReady")
    }

    // Calls a page hook on the page and on every mounted component in it; returns each result.
    fun callPageHook(e: PageEntry, name: String, vararg args: Any?): List<Any?> {
        val out = ArrayList<Any?>()
        for (c in instancesOf(e)) {
            if (c !== e.instance && !c.isMounted) continue
            out.addAll(c.callHook(name, *args))
        }
        Scheduler.markDirty()
        return out
    }

    // The page's instance and its components, parents first.
    fun instancesOf(e: PageEntry): List<ComponentInternalInstance> {
        val out = ArrayList<ComponentInternalInstance>()
        val root = e.instance ?: return out
        collect(root, out)
        return out
    }

    private fun collect(ins: ComponentInternalInstance, out: ArrayList<ComponentInternalInstance>) {
        out.add(ins)
        collect(ins.subTree, out)
    }

    private fun collect(v: VNode?, out: ArrayList<ComponentInternalInstance>) {
        if (v == null) return
        val c = v.component
        if (c != null) {
            collect(c, out)
            return
        }
        for (k in v.mountedChildren) collect(k, out)
    }

    // ---- navigation (each returns null on success or the failure message) ----

    fun navigateTo(url: String): String? {
        val (path, query) = parseUrl(url)
        val route = findRoute(path) ?: return "navigateTo:fail page `/$path` is not found"
        if (isTabPath(path)) return "navigateTo:fail can not navigateTo a tabbar page"
        stack.lastOrNull()?.let { top -> top.dialogs.lastOrNull()?.let { hide(it) }; hide(top) }
        val e = createPage(route, query, false, false)
        stack.add(e)
        show(e)
        return null
    }

    fun redirectTo(url: String): String? {
        val (path, query) = parseUrl(url)
        val route = findRoute(path) ?: return "redirectTo:fail page `/$path` is not found"
        if (isTabPath(path)) return "redirectTo:fail can not redirectTo a tabbar page"
        val top = stack.removeLastOrNull()
        if (top != null) {
            if (top.isTab) hide(top) else unload(top)
        }
        val e = createPage(route, query, false, false)
        stack.add(e)
        show(e)
        return null
    }

    fun reLaunch(url: String): String? {
        val (path, query) = parseUrl(url)
        val route = findRoute(path) ?: return "reLaunch:fail page `/$path` is not found"
        for (e in stack.reversed()) unload(e)
        stack.clear()
        for (e in tabPages.values.toList()) unload(e)
        tabPages.clear()
        val isTab = isTabPath(path)
        val e = createPage(route, query, isTab, false)
        if (isTab) tabPages[path] = e
        stack.add(e)
        show(e)
        return null
    }

    fun switchTab(url: String): String? {
        val (path, query) = parseUrl(url)
        val route = findRoute(path) ?: return "switchTab:fail page `/$path` is not found"
        if (!isTabPath(path)) return "switchTab:fail can not switch to no-tabBar page"
        val target = tabPages[path]
        for (e in stack.reversed()) {
            if (e === target) continue
            if (e.isTab) hide(e) else unload(e)
        }
        stack.clear()
        val e = target ?: createPage(route, query, true, false).also { tabPages[path] = it }
        stack.add(e)
        show(e)
        return null
    }

    fun navigateBack(delta: Int): String? {
        if (stack.size <= 1) return "navigateBack:fail cannot navigate back at first page."
        val n = maxOf(1, minOf(delta, stack.size - 1))
        for (i in 0 until n) {
            val e = stack.removeAt(stack.size - 1)
            if (e.isTab) hide(e) else unload(e)
        }
        stack.lastOrNull()?.let { show(it) }
        return null
    }

    fun openDialogPage(url: String, parentPage: UniPage?): String? {
        val (path, query) = parseUrl(url)
        val route = findRoute(path) ?: return "openDialogPage:fail page `/$path` is not found"
        val parent = parentPage?.entry ?: stack.lastOrNull() ?: return "openDialogPage:fail no page to open on"
        val e = createPage(route, query, false, true)
        e.parent = parent
        parent.dialogs.add(e)
        show(e)
        return null
    }

    fun closeDialogPage(dialog: UniPage?): String? {
        val target = dialog?.entry ?: stack.lastOrNull()?.dialogs?.lastOrNull() ?: findDialogOfCurrent()
            ?: return "closeDialogPage:fail no dialog page is open"
        val parent = target.parent
        parent?.dialogs?.remove(target)
        unload(target)
        return null
    }

    private fun findDialogOfCurrent(): PageEntry? {
        for (e in stack.reversed()) e.dialogs.lastOrNull()?.let { return it }
        return null
    }

    // The hardware back key: a page may take it (onBackPress), else back, else the app's last-page hook.
    fun backPress() {
        val top = stack.lastOrNull() ?: return
        val dialog = top.dialogs.lastOrNull()
        if (dialog != null) {
            val r = callPageHook(dialog, "onBackPress", OnBackPressOptions("backbutton"))
            if (r.any { it == true }) return
            closeDialogPage(dialog.page)
            return
        }
        val r = callPageHook(top, "onBackPress", OnBackPressOptions("backbutton"))
        if (r.any { it == true }) return
        if (stack.size > 1) {
            navigateBack(1)
            return
        }
        val a = app
        if (a != null && a.hasHook("onLastPageBackPress")) {
            a.callHook("onLastPageBackPress")
        } else {
            exitApp()
        }
    }

    fun appHide() {
        if (!appShown) return
        appShown = false
        current?.let { hide(it) }
        app?.callHook("onAppHide")
    }

    fun appShow() {
        if (appShown) return
        appShown = true
        val cur = current
        app?.callHook("onAppShow", OnShowOptions(path = cur?.route?.path ?: ""))
        cur?.let { show(it) }
    }

    fun exitApp() {
        if (exited) return
        app?.callHook("onExit")
        exited = true
        host?.exit()
    }

    // ---- elements ----

    fun findElementById(e: PageEntry, id: String): UniElementImpl? =
        pageElements(e).firstNotNullOfOrNull { el -> if (el.id == id) el else SelectorMatch.all(el, "#$id", true).firstOrNull() }

    fun pageElements(e: PageEntry): List<UniElementImpl> {
        val ins = e.instance ?: return emptyList()
        return Renderer.elementsOf(ins)
    }

    // Elements matching a selector inside a component (or the current page).
    fun queryElements(scope: ComponentPublicInstance?, selector: String): List<UniElementImpl> {
        val roots = if (scope != null) Renderer.elementsOf(scope.`$`) else current?.let { pageElements(it) } ?: emptyList()
        val out = ArrayList<UniElementImpl>()
        for (sel in selector.split(',')) {
            for (r in roots) {
                val parts = sel.trim()
                if (parts.isNotEmpty() && !parts.contains(' ') && SelectorMatch.matches(r, parts) && !out.contains(r)) out.add(r)
                for (m in SelectorMatch.all(r, sel.trim(), false)) if (!out.contains(m)) out.add(m)
            }
        }
        return out
    }
}
