// Stand-in for uni-app x's framework ext API types: navigation and page option values, results, and the selector query.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Option holders and success/fail result types for the navigation, dialog-page, tab bar, exit and
 * keyboard APIs, plus a selector query. Each NodesRef.boundingClientRect call queues one item on
 * its SelectorQuery. exec then walks the queue in order and looks each selector up with
 * Router.queryElements in the current scope. Each item yields a NodeInfo, null when select finds
 * nothing, or a UTSArray of NodeInfo for selectAll. The item's own callback is invoked at once,
 * and the collected array is posted through UTSMainThread to exec's callback.
 */
open class OnLaunchOptions(open var path: String = "", open var query: UTSJSONObject = UTSJSONObject())
open class OnShowOptions(open var path: String = "", open var query: UTSJSONObject = UTSJSONObject())

// One result type per API; all carry errMsg ("navigateTo:ok", "navigateTo:fail ...").
open class NavResult(override var errMsg: String) : AsyncApiSuccessResult

open class NavFail(override var errMsg: String, open var errCode: Number = 4) : AsyncApiResult {
    open var errSubject: String = "uni-router"
}

open class NavigateToSuccess(errMsg: String) : NavResult(errMsg)
open class NavigateToFail(errMsg: String, errCode: Number = 4) : NavFail(errMsg, errCode)
open class NavigateToOptions(
    open var url: String,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((res: NavigateToSuccess) -> Unit)? = null,
    open var fail: ((res: NavigateToFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

open class RedirectToSuccess(errMsg: String) : NavResult(errMsg)
open class RedirectToFail(errMsg: String, errCode: Number = 4) : NavFail(errMsg, errCode)
open class RedirectToOptions(
    open var url: String,
    open var success: ((res: RedirectToSuccess) -> Unit)? = null,
    open var fail: ((res: RedirectToFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

open class ReLaunchSuccess(errMsg: String) : NavResult(errMsg)
open class ReLaunchFail(errMsg: String, errCode: Number = 4) : NavFail(errMsg, errCode)
open class ReLaunchOptions(
    open var url: String,
    open var success: ((res: ReLaunchSuccess) -> Unit)? = null,
    open var fail: ((res: ReLaunchFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

open class SwitchTabSuccess(errMsg: String) : NavResult(errMsg)
open class SwitchTabFail(errMsg: String, errCode: Number = 4) : NavFail(errMsg, errCode)
open class SwitchTabOptions(
    open var url: String,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: SwitchTabFail) -> Unit)? = null,
    open var complete: ((res: AsyncApiResult) -> Unit)? = null
)

open class NavigateBackSuccess(errMsg: String) : NavResult(errMsg)
open class NavigateBackFail(errMsg: String, errCode: Number = 4) : NavFail(errMsg, errCode)
open class NavigateBackOptions(
    open var delta: Number? = 1,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((res: NavigateBackSuccess) -> Unit)? = null,
    open var fail: ((res: NavigateBackFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

open class OpenDialogPageSuccess(errMsg: String) : NavResult(errMsg)
open class OpenDialogPageFail(errMsg: String, errCode: Number = 4) : NavFail(errMsg, errCode)
open class OpenDialogPageOptions(
    open var url: String,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var disableEscBack: Boolean? = null,
    open var parentPage: UniPage? = null,
    open var triggerParentHide: Boolean? = null,
    open var success: ((res: OpenDialogPageSuccess) -> Unit)? = null,
    open var fail: ((res: OpenDialogPageFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
    open var events: Map<String, Any?>? = null,
    open var dialogId: String? = null,
    open var type: String? = null
)

open class CloseDialogPageSuccess(errMsg: String) : NavResult(errMsg)
open class CloseDialogPageFail(errMsg: String, errCode: Number = 4) : NavFail(errMsg, errCode)
open class CloseDialogPageOptions(
    open var dialogPage: UniPage? = null,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((res: CloseDialogPageSuccess) -> Unit)? = null,
    open var fail: ((res: CloseDialogPageFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

open class SetNavigationBarTitleSuccess(errMsg: String) : NavResult(errMsg)
open class SetNavigationBarTitleFail(errMsg: String) : NavFail(errMsg)
open class SetNavigationBarTitleOptions(
    open var title: String,
    open var success: ((res: SetNavigationBarTitleSuccess) -> Unit)? = null,
    open var fail: ((res: SetNavigationBarTitleFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

open class HideTabBarOptions(
    open var animation: Boolean? = null,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: NavFail) -> Unit)? = null,
    open var complete: ((res: AsyncApiResult) -> Unit)? = null
)

open class ShowTabBarOptions(
    open var animation: Boolean? = null,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: NavFail) -> Unit)? = null,
    open var complete: ((res: AsyncApiResult) -> Unit)? = null
)

open class SetTabBarItemOptions(
    open var index: Number,
    open var text: String? = null,
    open var iconPath: String? = null,
    open var selectedIconPath: String? = null,
    open var pagePath: String? = null,
    open var visible: Boolean? = null,
    open var iconfont: Any? = null,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: NavFail) -> Unit)? = null,
    open var complete: ((res: AsyncApiResult) -> Unit)? = null
)

open class SetTabBarBadgeOptions(
    open var index: Number,
    open var text: String,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: NavFail) -> Unit)? = null,
    open var complete: ((res: AsyncApiResult) -> Unit)? = null
)

open class RemoveTabBarBadgeOptions(
    open var index: Number,
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: NavFail) -> Unit)? = null,
    open var complete: ((res: AsyncApiResult) -> Unit)? = null
)

open class ExitOptions(
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: NavFail) -> Unit)? = null,
    open var complete: ((res: AsyncApiResult) -> Unit)? = null
)

open class HideKeyboardOptions(
    open var success: ((res: AsyncApiSuccessResult) -> Unit)? = null,
    open var fail: ((res: NavFail) -> Unit)? = null,
    open var complete: ((res: AsyncApiResult) -> Unit)? = null
)

// ---- selector query: rects are plain values (no layout), everything else is read from the element tree ----

open class NodeInfo(
    open var id: String? = null,
    open var dataset: UTSJSONObject? = null,
    open var left: Number? = null,
    open var right: Number? = null,
    open var top: Number? = null,
    open var bottom: Number? = null,
    open var width: Number? = null,
    open var height: Number? = null,
    open var scrollLeft: Number? = null,
    open var scrollTop: Number? = null,
    open var scrollWidth: Number? = null,
    open var scrollHeight: Number? = null,
    open var node: Any? = null,
    open var context: Any? = null
)

open class SelectorQuery(internal var scope: ComponentPublicInstance? = null) {
    private class Item(val selector: String, val all: Boolean, val kind: String, val callback: Function<*>?)

    private val items = ArrayList<Item>()
    private var pending: Pair<String, Boolean>? = null

    open fun `in`(component: Any?): SelectorQuery {
        scope = component as? ComponentPublicInstance
        return this
    }

    open fun select(selector: String): NodesRef = NodesRef(this, selector, false)
    open fun selectAll(selector: String): NodesRef = NodesRef(this, selector, true)

    internal fun add(selector: String, all: Boolean, kind: String, callback: Function<*>?): SelectorQuery {
        items.add(Item(selector, all, kind, callback))
        return this
    }

    // Answers every queued request, in order, on the main looper.
    open fun exec(callback: ((result: UTSArray<Any>) -> Unit)? = null): Any? {
        @Suppress("UNCHECKED_CAST")
        return run(callback as ((UTSArray<Any?>) -> Unit)?)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("execTyped")
    fun <T> exec(callback: ((result: UTSArray<T>) -> Unit)?): Any? = run(callback as ((UTSArray<Any?>) -> Unit)?)

    private fun run(callback: ((UTSArray<Any?>) -> Unit)?): Any? {
        val results = UTSArray<Any?>()
        for (it in items) {
            val els = io.dcloud.uniapp.framework.Router.queryElements(scope, it.selector)
            val one: Any? = if (it.all) UTSArray<Any?>(els.map { e -> info(e, it.kind) }) else els.firstOrNull()?.let { e -> info(e, it.kind) }
            results.add(one)
            val itemCallback = it.callback
            if (itemCallback != null) io.dcloud.uniapp.vue.vueInvoke(itemCallback, listOf(one))
        }
        if (callback != null) io.dcloud.uts.UTSMainThread.post { callback(results) }
        return null
    }

    private fun info(e: UniElementImpl?, kind: String): Any? {
        if (e == null) return null
        if (kind == "node") return NodeInfo(id = e.id, node = e)
        val r = e.getBoundingClientRect()
        return NodeInfo(
            id = e.id, dataset = UTSJSONObject(e.dataset),
            left = r.left, right = r.right, top = r.top, bottom = r.bottom, width = r.width, height = r.height,
            scrollLeft = e.scrollLeft, scrollTop = e.scrollTop, scrollWidth = e.scrollWidth, scrollHeight = e.scrollHeight,
            node = e
        )
    }
}

/**
 * In this stub, boundingClientRect is the only request a NodesRef can queue, unlike uni-app x,
 * whose NodesRef also offers fields, scrollOffset and node requests.
 */
open class NodesRef(private val query: SelectorQuery, private val selector: String, private val all: Boolean) {
    open fun boundingClientRect(callback: ((result: Any) -> Unit)? = null): SelectorQuery = query.add(selector, all, "rect", callback)
}
