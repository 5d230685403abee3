/*
 * Routes page hooks (load, show, hide, back press, resize, re-tap) to the content components of
 * the main tabs, whether each tab is its own native page or one tab-shell page hosts them all.
 * Each normalized tab path has one MainTabScope holding its visibility, load options and back,
 * resize and re-tap handlers, while module-level maps hold its load, show and hide handlers.
 * Native tab pages feed their hooks in through useMainTabEntry, and under the shell
 * syncMainTabLocation drives show and hide from mainTabActivePath and mainTabPageVisible. Content
 * registers through useMainTabLifecycle, and its handlers are removed again when the component
 * unmounts.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showTabBar
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.ShowTabBarOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent

// false: the main tabs are pages under the native tab bar; true: one tab-shell page hosts them all.
const val CUSTOM_TAB_BAR_ENABLED: Boolean = false

/**
 * switchMainTab relaunches this page with the target tab path in its tab query parameter.
 */
const val TAB_SHELL_PAGE_PATH = "/pages/tab-shell/tab-shell"

// The tab order; the tab shell renders its contents in this order too.
val MAIN_TAB_PATHS: UTSArray<String> = _uA(
    "/pages/message/message",
    "/pages/index/index",
    "/pages/expert-list/expert-list",
    "/pages/app-dev/app-dev",
    "/pages/mine/mine"
)

/**
 * selectMainTab compares against this value, so picking the tab that is already active counts as a
 * re-tap.
 */
val mainTabActivePath: Ref<String> = ref("/pages/index/index")

// Whether the tab shell page is on screen (custom tab bar only).
val mainTabPageVisible: Ref<Boolean> = ref(false)

private val mainTabScopes = Map<String, MainTabScope>()
/**
 * Once a path is in this set, onLoad handlers run at once with the scope's stored options instead
 * of waiting.
 */
private val mainTabLoaded = Set<String>()
/**
 * Load handlers waiting for their tab's first load; markMainTabLoaded runs them once and drops the
 * list.
 */
private val mainTabLoadHandlers = Map<String, UTSArray<(options: OnLoadOptions) -> Unit>>()
private val mainTabShowHandlers = Map<String, UTSArray<() -> Unit>>()
private val mainTabHideHandlers = Map<String, UTSArray<() -> Unit>>()

/**
 * Creates and stores the list on first use, so a registration and a later dispatch for the same
 * path work on the same array.
 */
private fun <T> handlerList(map: Map<String, UTSArray<T>>, path: String): UTSArray<T> {
    var list = map.get(path)
    if (list == null) {
        list = UTSArray<T>()
        map.set(path, list)
    }
    return list
}

fun getMainTabScope(path: String): MainTabScope {
    // Normalizing first means "pages/mine/mine?x=1" and "/pages/mine/mine" share one scope, which
    // starts hidden.
    val key = tabPathOnly(path)
    var scope = mainTabScopes.get(key)
    if (scope == null) {
        scope = MainTabScope(key, ref(false))
        mainTabScopes.set(key, scope)
    }
    return scope
}

// "pages/mine/mine?x=1" -> "/pages/mine/mine".
fun tabPathOnly(url: String): String {
    var path = url.trim()
    val q = path.indexOf("?")
    if (q >= 0) {
        path = path.substring(0, q)
    }
    if (!path.startsWith("/")) {
        path = "/" + path
    }
    return path
}

fun isMainTabPath(path: String): Boolean {
    return MAIN_TAB_PATHS.includes(path)
}

fun isTabPage(url: String): Boolean {
    return url.isNotEmpty() && isMainTabPath(tabPathOnly(url))
}

/**
 * Iterates a copy, so a handler that unregisters itself or others during the run cannot shift
 * entries past the loop. A throwing handler is logged and the rest still run.
 */
private fun runHandlers(list: UTSArray<() -> Unit>?, name: String) {
    if (list == null) return
    for (handler in list.toList()) {
        try {
            handler()
        } catch (e: Throwable) {
            console.error("[MainTab] " + name + " handler threw:", e)
        }
    }
}

private fun markMainTabLoaded(scope: MainTabScope) {
    // The path is marked loaded and its pending list removed before the handlers run, so an onLoad
    // registered from inside one of them runs immediately.
    mainTabLoaded.add(scope.path)
    val pending = mainTabLoadHandlers.get(scope.path)
    mainTabLoadHandlers.delete(scope.path)
    if (pending != null) {
        for (handler in pending.toList()) {
            handler(scope.loadOptions)
        }
    }
}

private fun showMainTabScope(scope: MainTabScope) {
    // Under the tab shell no page onLoad reaches the scope, so the first show also fires the load
    // handlers, with whatever loadOptions the scope holds.
    if (!mainTabLoaded.has(scope.path)) {
        markMainTabLoaded(scope)
    }
    // The visible flag makes repeated shows no-ops, so a repeated sync does not fire the show
    // handlers twice.
    if (scope.visible.value) return
    scope.visible.value = true
    runHandlers(mainTabShowHandlers.get(scope.path), "show")
}

private fun hideMainTabScope(scope: MainTabScope) {
    if (!scope.visible.value) return
    scope.visible.value = false
    runHandlers(mainTabHideHandlers.get(scope.path), "hide")
}

// Lets a tab's content component follow the page hooks of its tab, under either tab bar. Handlers
// are dropped when the component unmounts.
fun useMainTabLifecycle(path: String): MainTabLifecycle {
    val scope = getMainTabScope(path)
    val registered = UTSArray<() -> Unit>()
    // Each registration stores an undo closure that finds the handler by identity and splices it
    // out; the unmount callback runs all of them.
    fun <T> register(list: UTSArray<T>, handler: T) {
        list.push(handler)
        registered.push(fun() {
            val idx = list.indexOf(handler)
            if (idx >= 0) list.splice(idx, 1)
        })
    }
    try {
        // onUnmounted throws when called outside a component setup, which the catch absorbs.
        onUnmounted(fun() {
            runHandlers(registered, "cleanup")
            registered.splice(0, registered.length)
        })
    } catch (e: Throwable) {
        // Called outside a component setup: handlers then stay for the app's lifetime.
    }
    return MainTabLifecycle(
        onLoad = fun(handler: (options: OnLoadOptions) -> Unit) {
            if (mainTabLoaded.has(scope.path)) {
                handler(scope.loadOptions)
            } else {
                register(handlerList(mainTabLoadHandlers, scope.path), handler)
            }
        },
        onShow = fun(handler: () -> Unit) {
            register(handlerList(mainTabShowHandlers, scope.path), handler)
            // Content mounted while its tab is already showing gets the show it missed.
            if (scope.visible.value) {
                handler()
            }
        },
        onHide = fun(handler: () -> Unit) {
            register(handlerList(mainTabHideHandlers, scope.path), handler)
        },
        onUnload = fun(handler: () -> Unit) {
            try {
                // Tied to the component's unmount, not to any tab page unload.
                onUnmounted(handler)
            } catch (e: Throwable) {
                console.warn("[MainTab] onUnload outside setup ignored")
            }
        },
        onBackPress = fun(handler: (options: OnBackPressOptions) -> Boolean) {
            register(scope.backHandlers, handler)
        },
        onResize = fun(handler: (options: OnResizeOptions) -> Unit) {
            register(scope.resizeHandlers, handler)
        },
        onRetap = fun(handler: () -> Unit) {
            register(scope.retapHandlers, handler)
        }
    )
}

// The page hooks of one native tab page, handed on to its content.
fun useMainTabEntry(path: String): MainTabEntry {
    val scope = getMainTabScope(path)
    return MainTabEntry(
        load = fun(options: OnLoadOptions) {
            // The options are stored before marking the tab loaded, so pending load handlers
            // receive them.
            scope.loadOptions = options
            markMainTabLoaded(scope)
        },
        show = fun() {
            // The active path is updated before the show handlers run, so they already see their
            // own tab as active.
            mainTabActivePath.value = scope.path
            syncNativeTabBarState()
            showMainTabScope(scope)
        },
        hide = fun() {
            hideMainTabScope(scope)
        },
        ready = fun() {
            applyTabBarI18n()
        },
        back = fun(options: OnBackPressOptions): Boolean {
            return dispatchMainTabBack(scope.path, options)
        },
        resize = fun(options: OnResizeOptions) {
            dispatchMainTabResize(scope.path, options)
        }
    )
}

// The last registered handler goes first; the first one that returns true consumes the back press.
fun dispatchMainTabBack(path: String, options: OnBackPressOptions): Boolean {
    // Works on a reversed copy, so the handler registered last is asked first.
    val handlers = getMainTabScope(path).backHandlers.toList().reversed()
    for (handler in handlers) {
        if (handler(options)) return true
    }
    return false
}

fun dispatchMainTabResize(path: String, options: OnResizeOptions) {
    for (handler in getMainTabScope(path).resizeHandlers.toList()) {
        handler(options)
    }
}

// Tab shell: shows the active tab's content and hides the others.
fun syncMainTabLocation() {
    // Shows and hides follow MAIN_TAB_PATHS order. Moving from the mine tab (last) to the message
    // tab (first) therefore runs the message tab's show handlers before the mine tab's hide
    // handlers.
    for (path in MAIN_TAB_PATHS) {
        val scope = getMainTabScope(path)
        if (mainTabPageVisible.value && path == mainTabActivePath.value) {
            showMainTabScope(scope)
        } else {
            hideMainTabScope(scope)
        }
    }
}

fun selectMainTab(index: Number) {
    val i = index.toInt()
    // An out-of-range index is ignored.
    if (i < 0 || i >= MAIN_TAB_PATHS.length.toInt()) return
    val path = MAIN_TAB_PATHS[i]
    if (path == mainTabActivePath.value) {
        // A tap on the tab that is already active runs its re-tap handlers and changes nothing
        // else.
        runHandlers(getMainTabScope(path).retapHandlers, "retap")
        return
    }
    // This only sets the active path; tabs are shown and hidden when syncMainTabLocation runs.
    mainTabActivePath.value = path
}

// Safe-area insets (px) that the tab shell pads by.
fun readMainTabSafeArea(): MainTabSafeArea {
    try {
        val insets = getWindowInfo().safeAreaInsets
        return MainTabSafeArea(left = insets.left, right = insets.right, bottom = insets.bottom)
    } catch (e: Throwable) {
        // If the window info cannot be read, the shell gets no padding at all.
        return MainTabSafeArea(left = 0, right = 0, bottom = 0)
    }
}

// Shows the native tab bar with its texts and badges, or keeps it hidden under the custom one.
fun syncNativeTabBarState() {
    if (CUSTOM_TAB_BAR_ENABLED) {
        hideTabBar(HideTabBarOptions(animation = false))
        return
    }
    showTabBar(ShowTabBarOptions(animation = false))
    applyTabBarI18n()
    applyImUnreadTabBadge()
}

fun switchMainTab(options: SwitchTabOptions) {
    // CUSTOM_TAB_BAR_ENABLED is false here, so every call goes straight to the native switchTab.
    if (!CUSTOM_TAB_BAR_ENABLED) {
        switchTab(options)
        return
    }
    val path = tabPathOnly(options.url)
    // A url that is not one of the main tabs is passed to the native switchTab unchanged.
    if (!isMainTabPath(path)) {
        switchTab(options)
        return
    }
    mainTabActivePath.value = path
    reLaunch(ReLaunchOptions(url = TAB_SHELL_PAGE_PATH + "?tab=" + encodeURIComponent(path)))
    // Success and complete are invoked right after reLaunch is called, with a result built here
    // rather than taken from reLaunch.
    val result = MainTabSwitchResult("switchTab:ok")
    options.success?.invoke(result)
    options.complete?.invoke(result)
}
