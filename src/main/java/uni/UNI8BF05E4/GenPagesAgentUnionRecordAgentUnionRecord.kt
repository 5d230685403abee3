/*
 * Shows a list of agents grouped by the uppercase initial of their names, with category rows above
 * the groups and a letter index bar on the right. Setup holds reactive refs for the fetched
 * categories, the grouped agents, the letter index, the loading and refresh flags, and the IDs of
 * agents whose icons failed; the render function reads these refs directly. Data from the home
 * category request goes through JSON round-trips, de-duplication by targetId and parallel icon
 * resolution, then into groupByFirstLetterList, which returns the groups and also rewrites the
 * letter index. onLoad does the first fetch behind a loading mask, onShow skips its first call and
 * afterwards refreshes silently, and both clear the lists when no token is found.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose setup, styles and option fields all sit in the companion object; the
 * constructor only passes the instance and renderer on to Page.
 */
open class GenPagesAgentUnionRecordAgentUnionRecord : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    /**
     * One letter group of the list. label is the heading text and the index bar entry, key is both
     * the Vue list key and the suffix of the scroll anchor id "id-"+key, and children holds the
     * group's agents in sorted order. The "#" group gets key "hash", which is the same mapping
     * scrollToAnchor applies.
     */
    open class CategoryLabel {
        open var label: String = ""

        open var key: String = ""

        open var children: UTSArray<CategoryItemInfo> = UTSArray<CategoryItemInfo>()

        constructor(label: String, key: String, children: UTSArray<CategoryItemInfo>) {
            this.label = label
            this.key = key
            this.children = children
        }
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesAgentUnionRecordAgentUnionRecord) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesAgentUnionRecordAgentUnionRecord
            val _cache = __ins.renderCache
            // Translates a key with empty parameters and an empty default.
            val t = fun(key: String): String = uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            // Letters shown in the right index bar; only groupByFirstLetterList writes it.
            val categoryIndexList = ref<UTSArray<String>>(UTSArray<String>())
            // Bound to the scroll view's scroll-into-view. It holds "id-"+key of the target group,
            // or "" for a moment between jumps.
            val listScrollIntoView = ref<String>("")
            // While true, the render function replaces the whole scroll area and the index bar
            // with a loading text.
            val loading = ref<Boolean>(false)
            val categoryList = ref<UTSArray<CategoryLabel>>(UTSArray<CategoryLabel>())
            // Its categories array is rendered as tappable rows above the letter groups and is
            // replaced in place, not by swapping the whole object.
            val homeCategoryInfo = ref<HomeAgentCategoryInfo>(HomeAgentCategoryInfo())
            // 记录图标加载失败的智能体ID（仅本次页面生命周期内有效）
            val failedIconAgentIds = ref<UTSArray<Number>>(UTSArray<Number>())
            // Bound to refresher-triggered, so the pull-to-refresh indicator stays visible while
            // this is true.
            val isRefreshing = ref<Boolean>(false)
            // Set true before the first fetch in performOnLoad and false after it; the render
            // function does not read it.
            val isFirstLoad = ref<Boolean>(true)
            // Mirrors the token check made in performOnLoad and performOnShow. It controls whether
            // the search icon is shown and whether a card tap goes to login.
            val isLogin = ref<Boolean>(false)
            // 使用统一的 LoginPopup 状态管理和鉴权方法
            val authInterceptor = useAuthInterceptor()
            // The popup ref and the auth helpers come from one interceptor instance, so the page
            // and all its closures share the same popup state.
            val loginPopupRef = authInterceptor.loginPopupRef
            val handleAgentClick = authInterceptor.handleAgentClick
            val checkAuthAndShowPopup = authInterceptor.checkAuthAndShowPopup
            val hasToken = authInterceptor.hasToken
            // Does nothing for a null ref; otherwise calls the named method on the component
            // through $callMethod.
            val callRefMethod = fun(ref: Any?, methodName: String) {
                if (ref == null) return
                (ref as VueComponent).`$callMethod`(methodName)
            }
            val goToLogin = fun() {
                uni.UNI8BF05E4.goToLogin()
            }
            // 跳转到智能体详情：有历史会话时直接进入，否则交给统一的点击处理
            val jumpToAgentDetail = fun(agent: CategoryItemInfo) {
                // Without a token the tap opens the login page directly, not the interceptor's
                // popup.
                if (!isLogin.value) {
                    goToLogin()
                    return
                }
                val lastConversationId = agent.lastConversationId
                val targetId = agent.targetId
                val agentName = agent.name
                val targetType = agent.targetType
                // The interceptor's handler is cast to a one-argument function so the plain object
                // built below can be passed to it.
                val onAgentClick = handleAgentClick as (info: Any) -> Unit
                // A non-zero lastConversationId opens the detail page for that conversation; for
                // example 57 opens conversation 57. A value of 0 sends the agent's targetId, name,
                // targetType, icon and description to the click handler instead.
                if (!numberEquals(lastConversationId, 0)) {
                    jumpToAgentDetailPage(targetId, lastConversationId)
                } else {
                    onAgentClick(_uO("targetId" to targetId, "name" to agentName, "targetType" to targetType, "icon" to agent.icon, "description" to agent.description))
                }
            }
            // 获取智能体ID对应的图标URL
            val getAgentIconUrl = fun(id: Number, iconUrl: String): String {
                // Called from the render function for each card. After handleIconError adds an ID,
                // the change to the reactive array re-renders that card with Default__7.
                return if (failedIconAgentIds.value.includes(id)) {
                    // 加载失败过，使用默认图标
                    Default__7
                } else {
                    iconUrl
                }
            }
            // 图标加载失败时记录，之后改用默认图标
            val handleIconError = fun(id: Number) {
                // The includes check stores each ID only once, so repeated error events for the
                // same image do not grow the array.
                if (!failedIconAgentIds.value.includes(id)) failedIconAgentIds.value.push(id)
            }
            // Picks a category row's icon by its categoryType; any value other than the three
            // listed, including an empty string, gets Default__30.
            val getDefaultIcon = fun(type: String): String {
                return when (type) {
                    "AGENT_COLLECT" -> Default__27
                    "TEAM_SPACE" -> Default__28
                    "AGENT_RECOMMEND" -> Default__29
                    else -> Default__30
                }
            }
            // The search page filters this page's agents locally. When the auth check fails, the
            // interceptor shows the login popup.
            val handleSearch = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // 未通过鉴权时由拦截器弹出登录框
                    if (!await(checkAuthAndShowPopup())) {
                        return@w
                    }
                    // Flattens every group's children into one list for the search page's local mode.
                    val allAgents = UTSArray<CategoryItemInfo>()
                    for (category in categoryList.value) {
                        for (child in category.children) {
                            allAgents.push(child)
                        }
                    }
                    // The agent list and the placeholder are handed over through appGlobalState,
                    // not through the URL. The placeholder is stored as a translation key, not as
                    // translated text.
                    appGlobalState.localAgentList = allAgents
                    appGlobalState.searchPlaceholder = "Mobile.AgentUnion.searchPlaceholder"
                    // backUrl carries the current page path, URL-encoded so that its slashes and
                    // query characters survive inside this query string.
                    navigateTo(NavigateToOptions(url = "/subpackages/pages/agent-search/agent-search?type=ChatBot&searchMode=local&backUrl=" + encodeURIComponent(getCurrentPagePath__1())))
                })
            }
            /**
             * 按名称拼音首字母分组，并更新右侧字母索引
             */
            val groupByFirstLetterList = fun(categories: UTSArray<CategoryItemInfo>): UTSArray<CategoryLabel> {
                // groupMap collects agents per initial, and chars records each initial the first
                // time it appears, so each group is created once.
                val groupMap = Map<String, UTSArray<CategoryItemInfo>>()
                val chars = UTSArray<String>()
                for (item in categories) {
                    val name = item.name ?: ""
                    // Only the first character of the name is converted; an empty name passes an
                    // empty string.
                    val first = pinyin(if (name.length > 0) name.charAt(0) else "", _uO("pattern" to "first", "tone" to "none")).toUpperCase()
                    // Any result that is not exactly one letter from A to Z, an empty string
                    // included, goes into the "#" group.
                    val target = if (UTSRegExp("^[A-Z]$", "").test(first)) first else "#"
                    var group = groupMap.get(target)
                    if (group == null) {
                        group = UTSArray<CategoryItemInfo>()
                        groupMap.set(target, group)
                        chars.push(target)
                    }
                    group.push(item)
                }
                // Only real letters are copied out and sorted by plain string comparison, and "#"
                // is appended after them. For example, initials first seen as C, #, A give the
                // index [A, C, #].
                val sortedChars = UTSArray<String>()
                for (char in chars) {
                    if (UTSRegExp("^[A-Z]$", "").test(char)) {
                        sortedChars.push(char)
                    }
                }
                sortedChars.sort(fun(a: String, b: String): Number {
                    if (a < b) {
                        return -1
                    }
                    return if (a > b) 1 else 0
                })
                val sortedChar = UTSArray<String>()
                for (char in sortedChars) {
                    sortedChar.push(char)
                }
                if (groupMap.get("#") != null) {
                    sortedChar.push("#")
                }
                // The final order is written to the index bar here, as a side effect, before the
                // groups are built.
                categoryIndexList.value = sortedChar
                val result = UTSArray<CategoryLabel>()
                for (char in sortedChar) {
                    val children = groupMap.get(char) ?: UTSArray<CategoryItemInfo>()
                    // Within a group, agents are sorted by their full pinyin with whitespace
                    // removed and lowercased, computed again on every comparison. For example,
                    // "zhang san" becomes "zhangsan" and sorts before "zhangshan" because 'a' is
                    // less than 'h'.
                    children.sort(fun(a: CategoryItemInfo, b: CategoryItemInfo): Number {
                        val statusA = pinyin(a.name, _uO("pattern" to "pinyin", "tone" to "none")).replace(UTSRegExp("\\s", "g"), "").toLowerCase()
                        val statusB = pinyin(b.name, _uO("pattern" to "pinyin", "tone" to "none")).replace(UTSRegExp("\\s", "g"), "").toLowerCase()
                        if (statusA < statusB) {
                            return -1
                        }
                        return if (statusA > statusB) 1 else 0
                    })
                    // The key maps "#" to "hash" so the group's anchor id matches what
                    // scrollToAnchor builds.
                    result.push(CategoryLabel(label = char, key = if (char == "#") "hash" else char, children = children))
                }
                return result
            }
            // Passes the category's type into the query string as it is, without encoding.
            val goCategoryAgentList = fun(categoryKey: String) {
                navigateTo(NavigateToOptions(url = "/subpackages/pages/category-agent-list/category-agent-list?categoryKey=" + categoryKey))
            }
            val scrollToAnchor = fun(key: String) {
                val anchorKey = if (key == "#") {
                    "hash"
                } else {
                    key
                }
                // Clearing the value first and setting the id on the next tick makes the bound
                // value change even when the same letter is tapped twice, so the scroll view
                // scrolls again.
                listScrollIntoView.value = ""
                nextTick(fun(){
                    listScrollIntoView.value = "id-" + anchorKey
                }
                )
            }
            /**
             * 获取首页分类列表数据
             */
            fun fetchHomeCategoryList(silent: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Refresh and onShow pass silent as true. That leaves loading untouched and
                    // suppresses the failure toast.
                    val resData = await(apiHomeCategoryList())
                    if (!silent) {
                        // loading is cleared as soon as the response arrives, before parsing, so
                        // the mask drops before the icon URLs are resolved.
                        loading.value = false
                    }
                    val resCode = apiResCode(resData)
                    if (resCode != SUCCESS_CODE) {
                        // Login-related codes never toast, because the auth flow handles them.
                        // Other failures show the server message, or a translated fallback when
                        // that message is empty.
                        if (resCode != USER_NO_LOGIN && resCode != REDIRECT_LOGIN && !silent) {
                            val msg = apiResMessage(resData)
                            showToast(ShowToastOptions(title = if (msg.isNotEmpty()) {
                                msg
                            } else {
                                t("Mobile.AgentUnion.fetchHomeAgentListFailed")
                            }
                            , icon = "none"))
                        }
                        // On any failure code the method returns and the current rows and groups
                        // stay as they were.
                        return@w
                    }
                    val resData2 = apiResData(resData)
                    if (resData2 == null) {
                        return@w
                    }
                    val data = resData2 as UTSJSONObject
                    // 1. 解析 categories（用 JSON 中转）
                    val categoriesData = data["categories"]
                    if (categoriesData != null) {
                        // The stringify and parse round-trip turns the loose JSON value into a
                        // typed array. A null parse result becomes an empty array, while a missing
                        // categories field keeps the previous categories.
                        val cats = JSON.parse<UTSArray<CategoryInfo>>(JSON.stringify(categoriesData))
                        homeCategoryInfo.value.categories = cats ?: UTSArray<CategoryInfo>()
                    }
                    // 2. 从 categoryItems 中提取智能体列表
                    val categoryItemsData = data["categoryItems"]
                    val allAgents = UTSArray<CategoryItemInfo>()
                    if (categoryItemsData != null) {
                        val itemsObj = categoryItemsData as UTSJSONObject
                        // categoryItems is an object whose values are agent arrays. Every array is
                        // appended in key order, so an agent listed under two keys appears twice
                        // until the de-duplication below.
                        val categoryKeys = UTSJSONObject.keys(itemsObj)
                        run {
                            var index: Number = 0
                            while (index < categoryKeys.length) {
                                val agentsData = itemsObj[categoryKeys[index]]
                                if (agentsData != null) {
                                    val agents = JSON.parse<UTSArray<CategoryItemInfo>>(JSON.stringify(agentsData)) ?: UTSArray<CategoryItemInfo>()
                                    run {
                                        var i1: Number = 0
                                        while (i1 < agents.length) {
                                            allAgents.push(agents[i1])
                                            i1++
                                        }
                                    }
                                }
                                index++
                            }
                        }
                    }
                    // With no agents at all the method returns before grouping, so categoryList
                    // and the letter index keep their previous contents.
                    if (allAgents.length <= 0) {
                        return@w
                    }
                    // 按照 targetId 去重
                    val seen = Map<Number, CategoryItemInfo>()
                    for (item in allAgents) {
                        // The first item seen for a targetId wins. Map iteration follows insertion
                        // order, so uniqueAgents keeps first-seen order; for example, IDs 3, 5, 3
                        // give 3, 5. This also keeps the card keys unique in the render function.
                        if (seen.get(item.targetId) == null) {
                            seen.set(item.targetId, item)
                        }
                    }
                    val uniqueAgents = UTSArray<CategoryItemInfo>()
                    seen.forEach(fun(item: CategoryItemInfo, _key: Number){
                        uniqueAgents.push(item)
                    })
                    // 3. 并行批量解析智能体图标 URL
                    val imageUrls = UTSArray<UTSPromise<String>>()
                    run {
                        var i: Number = 0
                        while (i < uniqueAgents.length) {
                            val item = uniqueAgents[i]
                            imageUrls.push(resolveAppSvgUrl(item.icon, 80, 80))
                            i++
                        }
                    }
                    // All resolves start before any is awaited, and UTSPromise.all returns results
                    // in input order, so resolveResults[i] belongs to uniqueAgents[i]. If any one
                    // rejects, the await throws and categoryList is not updated; performOnLoad and
                    // handleRefresh catch that error.
                    val resolveResults = await(UTSPromise.all(imageUrls))
                    run {
                        var i: Number = 0
                        while (i < uniqueAgents.length) {
                            uniqueAgents[i].resolvedIcon = resolveResults[i]
                            i++
                        }
                    }
                    // 4. 按首字母分组
                    categoryList.value = groupByFirstLetterList(uniqueAgents)
                })
            }
            // Requests the first page of published ChatBot agents, 10 per page, with an empty
            // category and keyword, and regroups them into categoryList. Unlike
            // fetchHomeCategoryList it leaves the category rows alone, does not de-duplicate, and
            // catches every error, clearing loading unless silent.
            fun fetchPublishedAgentList(silent: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val defaultParams = SquarePublishedListParams()
                        defaultParams.targetType = "Agent"
                        defaultParams.targetSubType = "ChatBot"
                        defaultParams.page = 1
                        defaultParams.pageSize = 10
                        defaultParams.category = ""
                        defaultParams.kw = ""
                        val resData = await(apiPublishedAgentList(defaultParams))
                        if (!silent) {
                            loading.value = false
                        }
                        // A non-success code returns without a toast and leaves the list
                        // unchanged.
                        if (apiResCode(resData) != SUCCESS_CODE) {
                            return@w
                        }
                        val resData2 = apiResData(resData)
                        val data = if (resData2 != null) resData2 as UTSJSONObject else null
                        // 兼容处理：data 可能缺少 records
                        val recordsData = data?.get("records")
                        // Missing records or a null parse both give an empty list. That list still
                        // goes through grouping, so categoryList and the letter index both end up
                        // empty.
                        var allAgents: UTSArray<CategoryItemInfo>? = null
                        if (recordsData != null) {
                            allAgents = JSON.parse<UTSArray<CategoryItemInfo>>(JSON.stringify(recordsData))
                        }
                        if (allAgents == null) {
                            allAgents = UTSArray<CategoryItemInfo>()
                        }
                        // 并行批量解析智能体图标 URL
                        val imageUrls = UTSArray<UTSPromise<String>>()
                        run {
                            var i: Number = 0
                            while (i < allAgents.length) {
                                val item = allAgents[i]
                                imageUrls.push(resolveAppSvgUrl(item.icon, 80, 80))
                                i++
                            }
                        }
                        val resolveResults = await(UTSPromise.all(imageUrls))
                        run {
                            var i: Number = 0
                            while (i < allAgents.length) {
                                allAgents[i].resolvedIcon = resolveResults[i]
                                i++
                            }
                        }
                        // 按首字母分组
                        categoryList.value = groupByFirstLetterList(allAgents)
                    } catch (e: Throwable) {
                        if (!silent) {
                            loading.value = false
                        }
                    }
                })
            }
            // Bound to the scroll view's pull-to-refresh. isRefreshing keeps the indicator visible
            // until both flags are reset after the awaited work, whether the fetch succeeded,
            // threw, or was skipped for lack of a token.
            val handleRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    isRefreshing.value = true
                    try {
                        // The token is checked again instead of reading isLogin. Without a token
                        // the rows and groups are cleared, and isLogin itself is not updated here.
                        if (await(hasToken())) {
                            await(fetchHomeCategoryList(true))
                        } else {
                            homeCategoryInfo.value.categories = UTSArray<CategoryInfo>()
                            categoryList.value = UTSArray<CategoryLabel>()
                        }
                    } catch (e: Throwable) {
                        // 刷新失败时仅重置状态
                    }
                    isRefreshing.value = false
                    loading.value = false
                })
            }
            /**
             * 页面首次加载：未登录时清空数据，已登录时请求分类数据
             */
            val performOnLoad = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // isLogin is refreshed first, so the search icon and card taps follow the
                    // current token.
                    isLogin.value = await(hasToken())
                    if (!isLogin.value) {
                        homeCategoryInfo.value.categories = UTSArray<CategoryInfo>()
                        categoryList.value = UTSArray<CategoryLabel>()
                        return@w
                    }
                    isFirstLoad.value = true
                    // 首次加载显示整体加载遮罩
                    loading.value = true
                    // Errors from the fetch are caught here, so the two flags below are reset in
                    // either case.
                    try {
                        await(fetchHomeCategoryList())
                    } catch (e: Throwable) {
                        // 加载失败时仅重置状态
                    }
                    isFirstLoad.value = false
                    loading.value = false
                })
            }
            /**
             * 页面再次显示：未登录时清空数据，已登录时静默刷新分类数据
             */
            val performOnShow = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    isLogin.value = await(hasToken())
                    if (!isLogin.value) {
                        homeCategoryInfo.value.categories = UTSArray<CategoryInfo>()
                        categoryList.value = UTSArray<CategoryLabel>()
                        return@w
                    }
                    // This fetch is silent: the current list stays on screen with no mask and no
                    // toast, and errors are not caught here.
                    await(fetchHomeCategoryList(true))
                })
            }
            // Per-instance flag held in the setup closure. onLoad already fetches, so the first
            // onShow after it has nothing new to load.
            var isFirstShowSkipped = false
            // onLoad生命周期（首次进入页面）
            onLoad(fun(_event: OnLoadOptions){
                // The returned promise is not awaited, so onLoad returns before the fetch
                // finishes.
                performOnLoad()
            }
            )
            onShow(fun(){
                // The tab bar state is synced on every show, including the first one that skips
                // the refresh.
                syncNativeTabBarState()
                // 跳过首次 onShow
                if (!isFirstShowSkipped) {
                    isFirstShowSkipped = true
                    return
                }
                // 再次显示时刷新数据
                performOnShow()
            }
            )
            // Render function; it reads the refs above, so any change to them re-renders the page.
            return fun(): Any? {
                // Both child components are resolved on each render from their registered classes.
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                // Root column: a nav bar whose right slot holds the search icon only when logged
                // in, followed by either the loading text or the list area.
                return _cE("view", _uM("class" to "container relative flex flex-col"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Nav.unionRecord"), "className" to "border-b", "hasSafetyZone" to ""), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (isTrue(isLogin.value)) {
                                _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-Search", "size" to "48", "onClick" to handleSearch))
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "title"
                    )),
                    if (isTrue(loading.value)) {
                        // The two branches carry keys 0 and 1, so switching loading swaps the
                        // whole subtree and drops the scroll view and index bar while loading.
                        _cE("view", _uM("key" to 0, "class" to "loading-state"), _uA(
                            _cE("text", _uM("class" to "loading-text"), _tD(t("Mobile.Page.loadingMore")), 1)
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "flex-1 relative"), _uA(
                            _cE("scroll-view", _uM("class" to "h-full", "direction" to "vertical", "scroll-with-animation" to false, "refresher-enabled" to true, "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to handleRefresh, "show-scrollbar" to false, "scroll-into-view" to listScrollIntoView.value), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(homeCategoryInfo.value.categories, fun(item: CategoryInfo, index: Number, __index: Number, _cached: Any?): Any {
                                    // Category rows are keyed by type, and a tap opens that
                                    // category's agent list with the same type.
                                    return _cE("view", _uM("key" to item.type, "class" to "flex flex-row items-center content-between category-box", "hover-class" to "category-box-active", "onClick" to fun(){
                                        goCategoryAgentList(item.type)
                                    }
                                    ), _uA(
                                        _cE("image", _uM("class" to "icon_item_category", "src" to getDefaultIcon(item.categoryType), "mode" to "aspectFill", "alt" to if (item.name.isNotEmpty()) {
                                            item.name
                                        } else {
                                            t("Mobile.Common.agentIconAlt")
                                        }
                                        ), null, 8, _uA(
                                            "src",
                                            "alt"
                                        )),
                                        _cE("view", _uM("class" to "flex-1 category-name text-ellipsis"), _tD(item.name), 1),
                                        _cE("text", _uM("class" to "icon-right-arrow"), "›")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128),
                                _cE(Fragment, null, RenderHelpers.renderList(categoryList.value, fun(category: CategoryLabel, __key: Number, __index: Number, _cached: Any?): Any {
                                    // The group's id "id-"+key is the anchor that scrollToAnchor
                                    // targets.
                                    return _cE("view", _uM("key" to category.key, "class" to "group", "id" to ("id-" + category.key)), _uA(
                                        _cE("view", _uM("class" to "group__title"), _tD(category.label), 1),
                                        _cE(Fragment, null, RenderHelpers.renderList(category.children, fun(item: CategoryItemInfo, __key: Number, __index: Number, _cached: Any?): Any {
                                            // Cards are keyed by targetId, and tapping one goes
                                            // through the login check and the conversation lookup
                                            // in jumpToAgentDetail.
                                            return _cE("view", _uM("key" to item.targetId, "class" to "flex flex-row items-center item-card", "onClick" to fun(){
                                                jumpToAgentDetail(item)
                                            }
                                            ), _uA(
                                                _cE("image", _uM("class" to "item-card__icon", "src" to getAgentIconUrl(item.targetId, if (item.resolvedIcon.length > 0) item.resolvedIcon else item.icon), "mode" to "aspectFill", "alt" to if (item.name.isNotEmpty()) {
                                                    item.name
                                                } else {
                                                    t("Mobile.Common.agentIconAlt")
                                                }
                                                , "lazy-load" to "", "onError" to fun(){
                                                    // Records the failure, so the next render of this
                                                    // card uses the default icon.
                                                    handleIconError(item.targetId)
                                                }
                                                ), null, 40, _uA(
                                                    "src",
                                                    "alt",
                                                    "onError"
                                                )),
                                                _cE("view", _uM("class" to "item-card__content"), _uA(
                                                    _cE("text", _uM("class" to "item-card__name text-ellipsis"), _tD(item.name), 1),
                                                    if (isTrue(item.description)) {
                                                        // The description line is rendered only when the
                                                        // description is truthy; otherwise an empty
                                                        // placeholder takes its place.
                                                        _cE("text", _uM("key" to 0, "class" to "item-card__desc text-ellipsis"), _tD(item.description), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128)
                                    ), 8, _uA(
                                        "id"
                                    ))
                                }
                                ), 128)
                            ), 40, _uA(
                                "refresher-triggered",
                                "scroll-into-view"
                            )),
                            _cE("view", _uM("class" to "right-bar"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(categoryIndexList.value, fun(key: String, index: Number, __index: Number, _cached: Any?): Any {
                                    // Each index entry scrolls to its group; the "#" entry is
                                    // mapped to the "hash" anchor inside scrollToAnchor.
                                    return _cE("view", _uM("class" to "right-bar__item", "key" to key, "onClick" to fun(){
                                        scrollToAnchor(key)
                                    }
                                    ), _uA(
                                        _cE("text", null, _tD(key), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        ))
                    }
                ))
            }
        }
        /**
         * Built once on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each class name to the selector context it applies in and its style
                // properties. The "@TRANSITION" entry repeats the category-box background
                // transition.
                return _uM("container" to _pS(_uM("height" to "100%")), "icon-Search" to _uM(".container " to _uM("marginLeft" to "12rpx")), "loading-state" to _uM(".container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "loading-text" to _uM(".container .loading-state " to _uM("fontSize" to "28rpx", "color" to "#666666", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "category-box" to _uM(".container " to _uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0", "transitionProperty" to "backgroundColor", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")), "category-box-active" to _uM(".container " to _uM("backgroundColor" to "rgba(12,20,102,0.04)")), "category-name" to _uM(".container .category-box " to _uM("fontSize" to "32rpx", "fontWeight" to 400, "color" to "#333333", "marginRight" to "16rpx")), "icon_item_category" to _uM(".container .category-box " to _uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "marginRight" to "16rpx")), "item-category__icon" to _uM(".container " to _uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "icon-right-arrow" to _uM(".container " to _uM("fontSize" to "40rpx", "color" to "#999999", "fontWeight" to 300, "lineHeight" to 1, "paddingLeft" to "8rpx")), "group__title" to _uM(".container " to _uM("paddingTop" to "12rpx", "paddingRight" to "32rpx", "paddingBottom" to "12rpx", "paddingLeft" to "32rpx", "fontSize" to "28rpx", "backgroundColor" to "#f5f5f5", "color" to "#6f6d6d")), "item-card" to _uM(".container " to _uM("height" to "150rpx", "display" to "flex", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "item-card-active" to _uM(".container " to _uM("backgroundColor" to "rgba(12,20,102,0.04)")), "item-card__icon" to _uM(".container " to _uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "marginRight" to "24rpx")), "item-card__content" to _uM(".container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "item-card__name" to _uM(".container .item-card__content " to _uM("marginBottom" to "8rpx"), ".container " to _uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#15171f")), "item-card__desc" to _uM(".container " to _uM("fontSize" to "28rpx", "color" to "rgba(21,23,31,0.7)", "lineHeight" to "44rpx", "fontWeight" to 400)), "item-card__count" to _uM(".container " to _uM("fontSize" to "28rpx", "color" to "#666666")), "right-bar" to _uM(".container " to _uM("position" to "absolute", "right" to "22rpx", "bottom" to "120rpx", "width" to "32rpx", "maxHeight" to "800rpx", "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "flex-start", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "overflow" to "hidden", "zIndex" to 100, "backgroundColor" to "#f4f1f1")), "right-bar__item" to _uM(".container " to _uM("marginBottom" to "8rpx", "marginBottom:last-child" to 0, "width" to "32rpx", "height" to "32rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "@TRANSITION" to _uM("category-box" to _uM("property" to "backgroundColor", "duration" to "0.3s", "timingFunction" to "ease")))
            }
        /**
         * Component options: attributes are inherited, and there are no injects, emits, props or
         * locally registered components. The child components are resolved in the render function
         * instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
