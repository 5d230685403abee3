/*
 * Shows the items of one category, chosen by the categoryKey page parameter, as a scrollable list
 * of tappable cards. setup creates the reactive state, loads data through fetch on page load and
 * again on each later show, and returns a render function that reads that state. fetch reads the
 * home category response, picks the category whose type equals the key for the nav bar title, and
 * takes that key's entry from categoryItems, resolving every icon before publishing the list.
 * Tapping a card stores the target's id, name and icon in appGlobalState and switches to the index
 * tab; an icon that fails to load is replaced by default__7 on the next render.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behavior lives entirely in the companion's setup; the constructor only hands
 * the instance and renderer to Page.
 */
open class GenSubpackagesPagesCategoryAgentListCategoryAgentList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance; the refs declared here are captured by the hooks, handlers
        // and the returned render function, so all state belongs to that one page.
        var setup: (__props: GenSubpackagesPagesCategoryAgentListCategoryAgentList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesCategoryAgentListCategoryAgentList
            val _cache = __ins.renderCache
            val t = useI18n().t
            // Calls t with no parameters and an empty default, cast to String, so callers pass
            // only the key.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "") as String
            }
            val loading = ref(false)
            val categoryKey = ref("")
            val category = ref<CategoryInfo?>(null)
            val categoryItems = ref(UTSArray<CategoryItemInfo>())
            // target ids whose icon failed to load; their image falls back to the default icon
            val loadedTargetIds = ref(UTSArray<Number>())
            // Starts true and is set true again in onLoad, so the onShow that follows the load is
            // swallowed and only later returns to the page call fetch.
            val skipNextShow = ref(true)
            // Stays empty until fetch finds a category whose type equals categoryKey; a response
            // with no match sets category to null and the title back to empty.
            val title = computed(fun(): String {
                val current = category.value
                if (current != null) {
                    return current.name
                }
                return ""
            }
            )
            // Linear scan of loadedTargetIds; true when targetId is already recorded there.
            val isLoaded = fun(targetId: Number): Boolean {
                val loaded = loadedTargetIds.value
                run {
                    var i: Number = 0
                    while(i < loaded.length){
                        if (numberEquals(loaded[i], targetId)) {
                            return true
                        }
                        i++
                    }
                }
                return false
            }
            // Records each id once; concat builds a new array that is assigned back to the ref so
            // the render re-reads it, and a repeated error for the same id changes nothing.
            val markLoaded = fun(targetId: Number) {
                if (!isLoaded(targetId)) {
                    loadedTargetIds.value = loadedTargetIds.value.concat(_uA(
                        targetId
                    ))
                }
            }
            // With more than one page on the stack it pops one; when this page is the only one
            // there is nothing to pop, so it switches to the mine tab instead.
            val goBack = fun(){
                if (getCurrentPages().length > 1) {
                    navigateBack(NavigateBackOptions(delta = 1))
                } else {
                    switchMainTab(SwitchTabOptions(url = "/pages/mine/mine"))
                }
            }
            // Receives the icon URL, not a name: for a target recorded by onIconError it returns
            // default__7, otherwise the given URL unchanged.
            val resolveName = fun(targetId: Number, serverName: String): String {
                if (isLoaded(targetId)) {
                    return default__7
                }
                return serverName
            }
            val onIconError = fun(targetId: Number) {
                markLoaded(targetId)
            }
            // Loads the category list and this key's items; it assumes categoryKey is already set,
            // which onLoad does before its first call.
            val fetch = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(apiHomeCategoryList())
                    // Cleared as soon as the request returns and before any check, so the loading
                    // text ends on the null, error and success paths alike; a refetch from onShow
                    // never sets it, so the old list stays visible meanwhile.
                    loading.value = false
                    if (res == null) {
                        return@w
                    }
                    val resCode = apiResCode(res)
                    if (resCode != SUCCESS_CODE) {
                        // Login-related codes get no toast; an empty server message falls back to
                        // translated text. In every failure case the current list is left as it
                        // was.
                        if (resCode != USER_NO_LOGIN && resCode != REDIRECT_LOGIN) {
                            val msg = apiResMessage(res)
                            showToast(ShowToastOptions(title = if (msg.length > 0) {
                                msg
                            } else {
                                translate("Mobile.AgentUnion.fetchHomeAgentListFailed")
                            }
                            , icon = "none"))
                        }
                        return@w
                    }
                    val data = apiResData(res)
                    if (data == null) {
                        return@w
                    }
                    val dataObj = data as UTSJSONObject
                    var categoriesArr: UTSArray<CategoryInfo>? = null
                    val catsRaw = dataObj.get("categories")
                    if (catsRaw != null) {
                        // The stringify and parseType round trip turns the raw JSON value into
                        // typed CategoryInfo objects.
                        categoriesArr = JSON.parseType<UTSArray<CategoryInfo>>(JSON.stringify(catsRaw))
                    }
                    var matchType: CategoryInfo? = null
                    if (categoriesArr != null) {
                        run {
                            var i: Number = 0
                            // The first match wins: with types "hot" and "new" and key "new", the
                            // second entry is taken; no match leaves matchType null.
                            while(i < categoriesArr!!.length){
                                if (categoriesArr!![i].type == categoryKey.value) {
                                    matchType = categoriesArr!![i]
                                    break
                                }
                                i++
                            }
                        }
                    }
                    category.value = matchType
                    // categoryItems is an object keyed by category type; a missing map or a
                    // missing key clears the list.
                    val itemsMap = dataObj.get("categoryItems") as UTSJSONObject?
                    val rawList = if (itemsMap != null) {
                        itemsMap.get(categoryKey.value)
                    } else {
                        null
                    }
                    if (rawList == null) {
                        categoryItems.value = UTSArray()
                        return@w
                    }
                    val rawJson = JSON.stringify(rawList)
                    val rawArr = JSON.parseType<UTSArray<CategoryItemInfo>>(rawJson)
                    // A failed parseType gives null, which is treated as an empty list.
                    val items = rawArr ?: UTSArray()
                    val promises = UTSArray<UTSPromise<String>>()
                    run {
                        var j: Number = 0
                        while(j < items.length){
                            // One request per item, each at 80 by 80; all run concurrently.
                            promises.push(resolveAppSvgUrl(items[j].icon, 80, 80))
                            j++
                        }
                    }
                    // UTSPromise.all keeps input order, so resolvedIcons[j] belongs to items[j];
                    // if any request rejects, the await throws and categoryItems is not replaced.
                    val resolvedIcons = await(UTSPromise.all(promises))
                    run {
                        var j: Number = 0
                        while(j < items.length){
                            items[j].resolvedIcon = resolvedIcons[j]
                            j++
                        }
                    }
                    // Assigned only after every icon is resolved, so the list from this fetch
                    // never renders without its resolvedIcon values.
                    categoryItems.value = items
                })
            }
            // The first show after a load only disarms skipNextShow; each later show refetches.
            onShow(fun(_options){
                if (skipNextShow.value) {
                    skipNextShow.value = false
                    return
                }
                fetch()
            }
            )
            onLoad(fun(options){
                setCurrentPageNavigationBarTitle()
                // Without a categoryKey parameter the key keeps its previous value.
                val keyParam = ((options as UTSJSONObject).get("categoryKey"))
                if (keyParam != null) {
                    categoryKey.value = keyParam as String
                }
                // Re-armed before fetching so the onShow that follows this load does not start a
                // second request.
                skipNextShow.value = true
                loading.value = true
                fetch()
            }
            )
            val onItemClick = fun(item: CategoryItemInfo){
                // A missing targetId counts as 0 and, like negative ids, makes the tap do nothing.
                val targetId: Number = item.targetId ?: 0
                if (targetId <= 0) {
                    return
                }
                // The pending fields are written before the tab switch; nothing in this page
                // clears them.
                appGlobalState.pendingHomeAgentTargetId = targetId
                appGlobalState.pendingHomeAgentName = item.name
                appGlobalState.pendingHomeAgentIcon = item.icon
                switchMainTab(SwitchTabOptions(url = "/pages/index/index"))
            }
            // Render function; it reads title, loading and categoryItems, so a change to any of
            // them re-renders the page.
            return fun(): Any {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                return _cE("view", _uM("class" to "container flex flex-col h-full"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to title.value, "hasSafetyZone" to ""), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "44", "onClick" to goBack))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "flex-1", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        if (isTrue(loading.value)) {
                            // While loading, only the loading text is shown and the list is not
                            // rendered.
                            _cE("view", _uM("key" to 0, "class" to "loading-state"), _uA(
                                _cE("text", _uM("class" to "loading-text"), _tD(translate("Mobile.Page.loadingMore")), 1)
                            ))
                        } else {
                            // Cards are keyed by targetId.
                            _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(categoryItems.value, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to item.targetId, "class" to "flex flex-row items-center item-card", "hover-class" to "item-card-active", "onClick" to fun(){
                                    onItemClick(item)
                                }
                                ), _uA(
                                    _cE("image", _uM("class" to "item-card__icon", "src" to resolveName(item.targetId, if (item.resolvedIcon.length > 0) {
                                        item.resolvedIcon
                                    } else {
                                        item.icon
                                    }
                                    ), "mode" to "aspectFill", "alt" to if (item.name.length > 0) {
                                        item.name
                                    } else {
                                        translate("Mobile.Common.agentIconAlt")
                                    }
                                    , "onError" to fun(){
                                        onIconError(item.targetId)
                                    }
                                    ), null, 40, _uA(
                                        "src",
                                        "alt",
                                        "onError"
                                    )),
                                    _cE("view", _uM("class" to "item-card__content"), _uA(
                                        _cE("text", _uM("class" to "item-card__name text-ellipsis"), _tD(item.name), 1),
                                        _cE("text", _uM("class" to "item-card__desc text-ellipsis"), _tD(item.description), 1)
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        }
                    ))
                ))
            }
            ;
        }
        // Normalized once on first use; styles0 is a getter and builds a new map on every access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most classes are keyed under the ".container " selector, so those rules apply
                // only inside the root view.
                return _uM("container" to _pS(_uM("overflow" to "hidden", "backgroundColor" to "#ffffff")), "loading-state" to _uM(".container " to _uM("width" to "100%", "height" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "loading-text" to _uM(".container .loading-state " to _uM("fontSize" to "28rpx", "color" to "#666666", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "item-card" to _uM(".container " to _uM("display" to "flex", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(12,20,102,0.04)")), "item-card-active" to _uM(".container " to _uM("backgroundColor" to "rgba(12,20,102,0.04)")), "item-card__icon" to _uM(".container " to _uM("width" to "112rpx", "height" to "112rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "marginRight" to "24rpx")), "item-card__content" to _uM(".container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "item-card__name" to _uM(".container " to _uM("fontSize" to "32rpx", "color" to "#333333")), "item-card__desc" to _uM(".container " to _uM("fontSize" to "24rpx", "color" to "#999999", "marginTop" to "8rpx")), "item-card__count" to _uM(".container " to _uM("fontSize" to "28rpx", "color" to "#666666")))
            }
        // No props, emits, injections or local components are declared; the nav bar and icon
        // components are resolved inside the render function through resolveEasyComponent.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
