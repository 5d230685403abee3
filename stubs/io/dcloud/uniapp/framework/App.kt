// Stand-in for uni-app x's framework: the app and page bases, routes and config, page objects and lifecycle hooks.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniCustomEvent
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.injectHook
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// The host side that loads the app (the Activity or the launcher).
interface IApp {
    // The app asked to close (exit()).
    fun exit() {}
}

// One page of the app: its path without a leading slash, its component, meta (isTabBar, tabBarIndex, isEntry, isQuit) and style.
class PageRoute(
    val path: String,
    val component: CreateVueComponent,
    val meta: UTSJSONObject = UTSJSONObject(),
    val style: Map<String, Any?> = Map()
)

val __uniRoutes: UTSArray<PageRoute> = UTSArray()

object __uniConfig {
    var entryPagePath: String = ""
    var tabBar: Map<String, Any?>? = null
    var globalStyle: Map<String, Any?> = Map()
    var appId: String = ""
    var appName: String = ""
    var appVersion: String = ""
    var appVersionCode: String = ""
    var conditionUrl: String = ""
    var uniIdRouter: Map<String, Any?> = Map()
    var realEntryPagePath: String = ""
    var themeConfig: Map<String, Any?> = Map()
}

open class VueApp(val component: CreateVueComponent) {
    // Starts the app on a host: app instance, onLaunch, onAppShow, then the entry page.
    open fun mount(host: IApp): VueApp {
        Router.launch(this, host)
        return this
    }
}

fun createApp(app: CreateVueComponent): VueApp = VueApp(app)

// The app's public instance (App.uvue).
open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

// A page's public instance.
open class BasePage(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins) {
    open val `$renderer`: String? = __renderer
}

open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : BasePage(__ins, __renderer)

// What getCurrentPages() hands out: one entry of the page stack.
open class UniPage internal constructor(internal val entry: PageEntry) {
    open val route: String get() = entry.route.path
    open val options: UTSJSONObject get() = UTSJSONObject(entry.query)
    open val vm: ComponentPublicInstance? get() = entry.instance?.proxy

    override fun toString(): String = "UniPage(" + route + ")"
}

val UniPage.`$vm`: ComponentPublicInstance? get() = this.vm

fun getCurrentPages(): UTSArray<UniPage> = UTSArray(Router.stack.map { it.page })

fun getOptions(page: UniPage): UTSJSONObject = page.options

fun getAppVm(): ComponentPublicInstance? = Router.app?.proxy

// Base of the app's getApp() object.
open class UniAppImpl {
    open val globalData: UTSJSONObject = UTSJSONObject()
    open fun exit() {
        Router.exitApp()
    }
}

// ---- option values handed to page hooks ----

open class OnLoadOptions() : UTSJSONObject() {
    constructor(source: kotlin.collections.Map<String, String?>) : this() {
        for ((k, v) in source) this[k] = v
    }
}

open class OnBackPressOptions(open var from: String = "backbutton")


open class OnResizeSize(open var windowWidth: Number = 0, open var windowHeight: Number = 0)

open class OnResizeOptions(open var size: OnResizeSize = OnResizeSize())

// ---- page hooks (on the current instance, or the one given) ----

fun onLoad(hook: (options: OnLoadOptions) -> Any?, target: ComponentInternalInstance? = null) = injectHook("onLoad", hook, target)
fun onShow(hook: () -> Any?, target: ComponentInternalInstance? = null) = injectHook("onShow", hook, target)
fun onShow(hook: (options: Any?) -> Any?, target: ComponentInternalInstance? = null) = injectHook("onShow", hook, target)
fun onHide(hook: () -> Any?, target: ComponentInternalInstance? = null) = injectHook("onHide", hook, target)
fun onReady(hook: () -> Any?, target: ComponentInternalInstance? = null) = injectHook("onReady", hook, target)
fun onUnload(hook: () -> Any?, target: ComponentInternalInstance? = null) = injectHook("onUnload", hook, target)
fun onBackPress(hook: (options: OnBackPressOptions) -> Boolean?, target: ComponentInternalInstance? = null) = injectHook("onBackPress", hook, target)
fun onResize(hook: (options: OnResizeOptions) -> Any?, target: ComponentInternalInstance? = null) = injectHook("onResize", hook, target)

// ---- app hooks ----

fun onLaunch(hook: (options: OnLaunchOptions) -> Any?, target: ComponentInternalInstance? = null) = injectHook("onLaunch", hook, target)
fun onAppShow(hook: (options: OnShowOptions) -> Any?, target: ComponentInternalInstance? = null) = injectHook("onAppShow", hook, target)
fun onAppHide(hook: () -> Any?, target: ComponentInternalInstance? = null) = injectHook("onAppHide", hook, target)
fun onLastPageBackPress(hook: () -> Any?, target: ComponentInternalInstance? = null) = injectHook("onLastPageBackPress", hook, target)
fun onExit(hook: () -> Any?, target: ComponentInternalInstance? = null) = injectHook("onExit", hook, target)

// ---- component events the framework declares ----

open class UniSwitchChangeEventDetail(open var value: Boolean = false)
open class UniSwitchChangeEvent(type: String = "change", detail: UniSwitchChangeEventDetail = UniSwitchChangeEventDetail()) :
    UniCustomEvent<UniSwitchChangeEventDetail>(type, detail)

open class UniSliderChangeEventDetail(open var value: Number = 0)
open class UniSliderChangeEvent(type: String = "change", detail: UniSliderChangeEventDetail = UniSliderChangeEventDetail()) :
    UniCustomEvent<UniSliderChangeEventDetail>(type, detail)

open class UniRadioGroupChangeEventDetail(open var value: String = "")
open class UniRadioGroupChangeEvent(type: String = "change", detail: UniRadioGroupChangeEventDetail = UniRadioGroupChangeEventDetail()) :
    UniCustomEvent<UniRadioGroupChangeEventDetail>(type, detail)
