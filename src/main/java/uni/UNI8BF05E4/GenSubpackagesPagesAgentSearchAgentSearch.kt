/*
 * A search page for agents and published apps that filters either a list supplied by the opening
 * page or server results, as the user types. Input and confirm events go through onKeywordChange.
 * After a 500 ms debounce it either filters agentList in memory (local mode) or requests page 1
 * from the server (api mode), and the rows end up in `results`, which the render function draws.
 * onLoad first loads tenant config, then applies the page options backUrl, type, searchMode and
 * placeholder. In api mode, scrolling to the bottom requests the next page and pulling down
 * reloads page 1, both guarded by the shared hasMore and isLoading refs. Tapping a row either
 * dispatches a published-app click or leaves the target in appGlobalState and switches to the home
 * tab.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * The constructor only hands the instance and renderer to Page; all state and behaviour are built
 * by the companion's setup closure.
 */
open class GenSubpackagesPagesAgentSearchAgentSearch : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds the setup function, the page's style tables and empty component options (no props,
     * emits or injections).
     */
    companion object {
        /**
         * setup runs once per page instance: it creates the refs shared by every handler below,
         * registers lifecycle hooks and returns the render function that reads those refs.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenSubpackagesPagesAgentSearchAgentSearch) -> Any? = fun(__props): Any? {
            // The non-null assertion makes setup throw if it is called outside an active component
            // setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesAgentSearchAgentSearch
            val _cache = __ins.renderCache
            val i18nT = useI18n().t
            // t fixes the i18n call to a bare key with no parameters and casts the result to
            // String.
            val t = fun(key: String): String {
                return i18nT(key, emptyI18nParams(), "") as String
            }
            // keyword holds the text currently in the box; fetchAgentList compares each response's
            // key against it to drop stale responses.
            val keyword = ref("")
            // Holds the pending debounce timer so the next keystroke can cancel it.
            val timerId = ref(null as (Number?))
            val results = ref(UTSArray<UTSJSONObject>())
            // When false, onScrollToLower stops requesting further pages.
            val hasMore = ref(true)
            // The last page that loaded successfully; the next scroll asks for pageNum + 1.
            val pageNum = ref<Number>(1)
            val isLoading = ref(false)
            // Bound to the scroll-view's refresher-triggered; onRefresh sets it and clears it
            // again.
            val refreshing = ref(false)
            // Filled through the template ref on the input, so it is null until mount.
            val inputElement = ref(null as (UniInputElement?))
            // Set on input focus and cleared on blur; the render function maps it to the search
            // box's "focused" class.
            val suspended = ref(false)
            // Defaults to "ChatBot"; it is sent as agentType to queryUserAgents and as targetType
            // when collecting, and "PageApp" switches both the request and the row component.
            val tabType = ref("ChatBot")
            // Stays null until fetchTenantConfig runs, so initTenantConfig fetches it at most once
            // while it holds a value.
            val tenantConfig = ref(null as (UTSJSONObject?))
            // Passed as iconRadius to each agent row: 28 when tabType is "PageApp", otherwise -1.
            val pageAppFlag = computed(fun(): Number {
                if (tabType.value == "PageApp") {
                    return 28
                }
                return -1
            }
            )
            // Reads enableSubscription from tenant config as a Number, and yields 0 when the
            // config or the key is absent; paymentRequired shows its badge only when this equals
            // 1.
            val enableSubscription = computed(fun(): Number {
                val config = tenantConfig.value
                if (config != null) {
                    val value = config["enableSubscription"]
                    if (value != null) {
                        return value as Number
                    }
                }
                return 0
            }
            )
            // Either "api" (server search with paging and refresh) or "local" (in-memory filter of
            // agentList); only onLoaded changes it.
            val agentType = ref("api")
            // The source list for local mode, taken from appGlobalState in onLoaded and emptied in
            // api mode.
            val agentList = ref(UTSArray<CategoryItemInfo>())
            val placeholderKey = ref("Mobile.ExpertList.searchPlaceholder")
            // An empty key and the two generic keys count as unset, so the tab-specific fallback
            // wins. For example, tabType "PageApp" with the default key resolves to
            // "Mobile.AgentSearch.pageAppPlaceholder", while a custom key "X" is kept as "X"; the
            // resolved key then goes to translateText.
            val placeholder = computed(fun(): String {
                val fallback = if (tabType.value == "PageApp") {
                    "Mobile.AgentSearch.pageAppPlaceholder"
                } else {
                    "Mobile.ExpertList.searchPlaceholder"
                }
                val key = placeholderKey.value
                val resolvedKey = if (key.length > 0 && key != "Mobile.ExpertList.searchPlaceholder" && key != "Mobile.AgentSearch.placeholder") {
                    key
                } else {
                    fallback
                }
                return translateText(resolvedKey)
            }
            )
            val refreshPending = ref(false)
            // Set from the backUrl option; goBack uses it only when there is no earlier page on
            // the stack.
            val returnPath = ref("")
            // Turns the scroll-view's pull-to-refresh on for api mode only.
            val isApiType = computed(fun(): Boolean {
                return agentType.value == "api"
            }
            )
            val hasResults = computed(fun(): Boolean {
                return results.value.length > 0
            }
            )
            // Shows the empty state only after a search has finished with nothing found. With
            // keyword "abc", isLoading false and 0 results it is true; while the debounce or a
            // request is pending, or with an empty keyword, it is false.
            val emptyVisible = computed(fun(): Boolean {
                if (isLoading.value) {
                    return false
                }
                if (keyword.value.length == 0) {
                    return false
                }
                return numberEquals(results.value.length, 0)
            }
            )
            // idText, nameText, iconText and descriptionText each turn a row field into a string,
            // giving "" when the field is absent. idText is the list key, so rows without an id
            // share the key "".
            val idText = { obj: UTSJSONObject ->
                val value = obj["id"]
                if (value != null) "" + value.toString(10) else ""
            }
            val nameText = { obj: UTSJSONObject ->
                val value = obj["name"]
                if (value != null) "" + value.toString(10) else ""
            }
            val iconText = { obj: UTSJSONObject ->
                val value = obj["icon"]
                if (value != null) "" + value.toString(10) else ""
            }
            val descriptionText = { obj: UTSJSONObject ->
                val value = obj["description"]
                if (value != null) "" + value.toString(10) else ""
            }
            // isSubscribed accepts only a real Boolean true; isCollected compares the raw value
            // with true.
            val isSubscribed = { obj: UTSJSONObject -> (obj["subscribed"] as? Boolean) == true }
            val isCollected = { obj: UTSJSONObject -> obj["collect"] == true }
            // Reads a number from the row's statistics object and returns 0 when statistics or the
            // key is missing. Other values go through string form and parseFloat, so 12 and "12"
            // both give 12.
            val statFn = fun(obj: UTSJSONObject, key: String): Number {
                val stats = obj["statistics"]
                if (stats == null) {
                    return 0
                }
                val value = (stats as UTSJSONObject)[key]
                if (value == null) {
                    return 0
                }
                return parseFloat("" + value.toString(10))
            }
            val userCount = { obj: UTSJSONObject -> statFn(obj, "userCount") }
            val convCount = { obj: UTSJSONObject -> statFn(obj, "convCount") }
            val collectCount = { obj: UTSJSONObject -> statFn(obj, "collectCount") }
            // The payment badge needs both the row flag and enableSubscription equal to 1; rows
            // from mapToItems always carry paymentRequired false.
            val paymentRequired = { obj: UTSJSONObject -> obj["paymentRequired"] == true && numberEquals(enableSubscription.value, 1) }
            // Copies each array element into a UTSJSONObject via a JSON round trip, keeping the element itself when that fails
            val toJsonArray = fun (data: Any?): UTSArray<UTSJSONObject> {
                val result = UTSArray<UTSJSONObject>()
                // Null or non-array data returns an empty array, which fetchAgentList treats as a
                // page with zero rows.
                if (data != null && UTSArray.isArray(data)) {
                    val arr = data as UTSArray<Any?>
                    var i: Number = 0
                    while(i < arr.length) {
                        val item = arr[i]
                        // Null elements are skipped, so the result can be shorter than the input.
                        if (item == null) {
                            i++
                            continue
                        }
                        try {
                            val json = JSON.stringify(item)
                            // Empty output or the literal "null" skips the parse and falls through
                            // to the direct cast below.
                            if (json != null && json.length > 0 && json != "null") {
                                val parsed = JSON.parse(json) as UTSJSONObject?
                                if (parsed != null) {
                                    result.push(parsed)
                                    i++
                                    continue
                                }
                            }
                        } catch (e: Throwable) {
                        }
                        // Reached when stringify or parse throws, or gives no object; the element
                        // is pushed cast as it is.
                        result.push(item as UTSJSONObject)
                        i++
                    }
                }
                return result
            }
            // Navigation back: with more than one page on the stack it pops one page. Otherwise it
            // opens returnPath, or the message page when returnPath is empty.
            val goBack = fun() {
                if (getCurrentPages().length > 1) {
                    uni_navigateBack(NavigateBackOptions(delta = 1))
                    return
                }
                val fallback = "/pages/message/message"
                val redirectPath = (if (returnPath.value.length > 0) {
                    returnPath.value
                } else {
                    fallback
                })
                // Tab pages must be opened with switchTab; redirectTo cannot target a tabBar page.
                if (isTabPage(redirectPath)) {
                    switchMainTab(SwitchTabOptions(url = redirectPath))
                } else {
                    uni_redirectTo(RedirectToOptions(url = redirectPath))
                }
            }
            // The config counts as loaded only when success is Boolean true and code is 0, and
            // then data is stored as JSON or null. Any other response stores an empty object, so
            // initTenantConfig will not ask again; a null data payload leaves the ref null, so it
            // will.
            val fetchTenantConfig = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(getSystemConfig(null as GetSystemConfigPayload?))
                    val resObj = toJSONOrNull(res)
                    if (resObj != null && resObj["success"] as? Boolean == true && resObj["code"] as? Number == 0) {
                        val data = resObj["data"]
                        tenantConfig.value = if (data != null) {
                            toJSON(data) as UTSJSONObject
                        } else {
                            null
                        }
                    } else {
                        tenantConfig.value = _uO()
                    }
                }
                )
            }
            // Skips the request when a config is already held.
            val initTenantConfig = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (tenantConfig.value == null) {
                        await(fetchTenantConfig())
                    }
                }
                )
            }
            // Page start-up, in order: config first, then the options. The options are
            // round-tripped through JSON to get a UTSJSONObject, and a parse failure leaves every
            // default in place.
            val onLoaded = fun(options: Any?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(initTenantConfig())
                    val data = if (options != null) {
                        JSON.stringify(options)
                    } else {
                        null
                    }
                    if (data != null && data.length > 0) {
                        try {
                            val params = JSON.parse(data) as UTSJSONObject?
                            if (params != null) {
                                val path = params.getString("backUrl")
                                if (path != null) {
                                    // When decodeURIComponent returns null the raw backUrl is
                                    // kept.
                                    returnPath.value = decodeURIComponent(path) ?: path
                                }
                                val type = params.getString("type")
                                if (type != null) {
                                    tabType.value = type
                                }
                                val mode = params.getString("searchMode")
                                // Only "api" and "local" are accepted; any other searchMode value
                                // keeps the current mode.
                                if (mode == "api" || mode == "local") {
                                    agentType.value = mode!!
                                }
                                val key = params.getString("placeholder")
                                if (key != null) {
                                    placeholderKey.value = key
                                }
                            }
                        } catch (e: Throwable) {
                        }
                    }
                    // Runs after the options are applied, so a non-empty
                    // appGlobalState.searchPlaceholder overrides the placeholder option.
                    if (agentType.value == "local") {
                        // The list the opener left in appGlobalState is what local mode searches.
                        agentList.value = appGlobalState.localAgentList
                        if (appGlobalState.searchPlaceholder.length > 0) {
                            placeholderKey.value = appGlobalState.searchPlaceholder
                        }
                        results.value = UTSArray<UTSJSONObject>()
                        // Local mode never pages, so hasMore is cleared here.
                        hasMore.value = false
                    } else {
                        agentList.value = UTSArray<CategoryItemInfo>()
                    }
                }
                )
            }
            // The promise from onLoaded is not awaited, so the page can render with default state
            // before config and options are applied.
            onLoad(fun(options: OnLoadOptions) {
                onLoaded(options)
            }
            )
            onMounted(fun() {
                // nextTick waits until the template ref has filled inputElement before focusing
                // it.
                nextTick(fun() {
                    val inputEl = inputElement.value
                    if (inputEl != null) {
                        inputEl.focus()
                    }
                }
                )
            }
            )
            onReady(fun() {}
            )
            onShow(fun() {}
            )
            // The "no more data" footer is shown only in api mode, when not loading, when no more
            // pages remain and when more than 8 rows are listed. For example, 9 rows with hasMore
            // false show it, and 8 rows do not.
            val showLoadMore = computed(fun(): Boolean {
                if (agentType.value == "local") {
                    return false
                }
                if (isLoading.value) {
                    return false
                }
                if (hasMore.value) {
                    return false
                }
                return results.value.length > 8
            }
            )
            // Reshapes local CategoryItemInfo entries into the same JSON row shape the server
            // returns, so rendering, openAgent and toggleCollect handle both sources. id and
            // targetId both take info.targetId, and a null description becomes "".
            val mapToItems = fun (list: UTSArray<CategoryItemInfo>): UTSArray<UTSJSONObject> {
                val items = UTSArray<UTSJSONObject>()
                val size = list.length
                var i: Number = 0
                while(i < size) {
                    val info = list[i]
                    val desc = if (info.description != null) {
                        "" + info.description
                    } else {
                        ""
                    }
                    items.push(_uO("id" to info.targetId, "tenantId" to 0, "spaceId" to 0, "targetType" to info.targetType, "agentType" to "ChatBot", "targetId" to info.targetId, "name" to info.name, "description" to desc, "icon" to info.icon, "remark" to "", "modified" to "", "created" to "", "statistics" to info.statistics, "publishUser" to info.publishUser, "category" to "", "allowCopy" to AllowCopyEnum__1.No, "pluginType" to PluginTypeEnum__1.HTTP, "collect" to info.collect, "paymentRequired" to false, "subscribed" to false))
                    i++
                }
                return items
            }
            // markLoadingStart and markLoadingEnd are wired to the input's focus and blur and only
            // toggle suspended, which drives the focused border.
            val markLoadingStart = fun() {
                suspended.value = true
            }
            val markLoadingEnd = fun() {
                suspended.value = false
            }
            // Calls the installed-apps endpoint for "PageApp" and the user-agents endpoint for any
            // other tab, 10 rows per page. tabType is read before the await, so the request
            // matches the tab at call time.
            val fetchAgentList = fun(pageNo: Number, searchKey: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val currentTabType = tabType.value
                    // isLoading is cleared in the finally block, which also runs on the early
                    // returns below.
                    isLoading.value = true
                    try {
                        val res: Any? = if (currentTabType == "PageApp") {
                            await(getInstalledAIAppsList(GetInstalledAIAppsParams(keyword = searchKey, pageNum = pageNo, pageSize = 10)))
                        } else {
                            await(queryUserAgents(QueryUserAgentsParams(agentType = currentTabType, pageNum = pageNo, pageSize = 10, keyword = searchKey)))
                        }
                        // A response for a keyword that is no longer in the box is dropped.
                        if (searchKey != keyword.value) {
                            return@w
                        }
                        val resObj = toJSONOrNull(res)
                        // A missing code reads as null, which differs from 0, so it is treated as
                        // a failure. Page 1 failures clear the list, while later pages keep the
                        // rows already shown.
                        if (resObj == null || resObj["code"] as? Number != 0) {
                            if (numberEquals(pageNo, 1)) {
                                results.value = UTSArray<UTSJSONObject>()
                            }
                            hasMore.value = false
                            return@w
                        }
                        val data = resObj["data"] as? UTSJSONObject
                        val list = toJsonArray(if (data != null) {
                            data["content"]
                        } else {
                            null
                        })
                        // Page 1 replaces the list and later pages append to it; concat builds a
                        // new array, so the ref change re-renders.
                        results.value = if (numberEquals(pageNo, 1)) {
                            list
                        } else {
                            results.value.concat(list)
                        }
                        // A full page implies more may follow: 10 rows leave paging on, 7 rows end
                        // it.
                        hasMore.value = list.length >= 10
                        // Updated only after success, so a failed next page is requested again
                        // with the same number.
                        pageNum.value = pageNo
                    } catch (e: Throwable) {
                        // Any thrown error stops further paging until a new keyword resets
                        // hasMore.
                        hasMore.value = false
                    } finally {
                        isLoading.value = false
                    }
                }
                )
            }
            // The single entry point for server fetches; in local mode it resolves without
            // requesting.
            val fetchList = fun(pageNo: Number, searchKey: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (agentType.value == "local") {
                        return@w
                    }
                    await(fetchAgentList(pageNo, searchKey))
                }
                )
            }
            // Case-insensitive substring match on name or description, keeping the source order
            // and adding each entry at most once. For example, "bot" matches a name "ChatBot", and
            // an empty key or an empty agentList clears the results.
            val filterLocal = fun(searchKey: String) {
                if (searchKey.length == 0) {
                    results.value = UTSArray<UTSJSONObject>()
                    return
                } else {
                    if (numberEquals(agentList.value.length, 0)) {
                        results.value = UTSArray<UTSJSONObject>()
                        return
                    }
                }
                val lower = searchKey.toLowerCase()
                val filtered = UTSArray<CategoryItemInfo>()
                run {
                    val source = agentList.value
                    var i: Number = 0
                    var size: Number = source.length
                    while(i < size){
                        val item = source[i]
                        val name = item.name
                        val matchName: Boolean = name != null && name.toLowerCase().indexOf(lower) >= 0
                        val description = item.description
                        val matchDesc: Boolean = description != null && description.toLowerCase().indexOf(lower) >= 0
                        if (matchName) {
                            filtered.push(item)
                        } else if (matchDesc) {
                            filtered.push(item)
                        }
                        i++
                    }
                }
                results.value = mapToItems(filtered)
            }
            // Debounced by 500 ms: filters locally or reloads the first page from the server
            val onKeywordChange: (value: String) -> Unit = fun(value: String) {
                // The keyword is stored before the debounce, so a response for an earlier key is
                // dropped once it arrives.
                keyword.value = value
                // Cancelling the previous timer means only the last change within 500 ms triggers
                // work; timerId is not cleared after firing, and clearing an already-fired timer
                // has no effect.
                if (timerId.value != null) {
                    clearTimeout(timerId.value!!)
                }
                // An empty keyword clears the results at once and sends no request.
                if (value.length == 0) {
                    results.value = UTSArray<UTSJSONObject>()
                    isLoading.value = false
                    return
                }
                if (agentType.value == "local") {
                    // Local filtering also waits 500 ms, with the loading text shown meanwhile.
                    isLoading.value = true
                    timerId.value = setTimeout(fun(){
                        filterLocal(value)
                        isLoading.value = false
                    }, 500)
                    return
                }
                // Setting isLoading before the timer shows the loading text during the wait and
                // blocks onScrollToLower from paging.
                isLoading.value = true
                timerId.value = setTimeout(fun(){
                    // Paging restarts from page 1 for the new keyword; fetchList is not awaited,
                    // and fetchAgentList clears isLoading when it ends.
                    pageNum.value = 1
                    hasMore.value = true
                    fetchList(1, value)
                }, 500)
            }
            val inputValue = fun(event: UniInputEvent?): String {
                // A null event is read as an empty keyword, which clears the results.
                return if (event == null) "" else event.detail.value
            }
            // Pressing the keyboard's search key reruns the same debounced path with the confirmed
            // text.
            val onConfirm = fun(event: UniInputConfirmEvent?) {
                if (event != null) {
                    onKeywordChange(event.detail.value)
                }
            }
            val onInput = fun(event: UniInputEvent?) {
                onKeywordChange(inputValue(event))
            }
            // Loads the next page only in api mode, when more pages remain and nothing is loading,
            // using the current keyword.
            val onScrollToLower = fun() {
                if (agentType.value == "local") {
                    return
                }
                val canLoad = hasMore.value
                val idle = !isLoading.value
                if (canLoad && idle) {
                    fetchList(pageNum.value + 1, keyword.value)
                }
            }
            val onRefresh = fun() {
                if (agentType.value == "local") {
                    refreshing.value = false
                    return
                }
                // Ignores a pull while a refresh is running; the flag is reset whether the reload
                // resolves or rejects.
                if (refreshing.value) {
                    return
                }
                refreshing.value = true
                fetchList(1, keyword.value).then(fun(){
                    refreshing.value = false
                }
                ).`catch`(fun(){
                    refreshing.value = false
                }
                )
            }
            // Used as the fallback callback for published-app clicks: takes targetId, and falls
            // back to id when targetId is missing or 0. For example, targetId 0 with id 42 opens
            // 42.
            fun jumpSearchPageApp(item: UTSJSONObject) {
                var targetId: Number = 0
                val rawTargetId = item["targetId"]
                if (rawTargetId != null) {
                    targetId = parseFloat("" + rawTargetId.toString(10))
                }
                if (numberEquals(targetId, 0)) {
                    val rawId = item["id"]
                    if (rawId != null) {
                        targetId = parseFloat("" + rawId.toString(10))
                    }
                }
                jumpToAgentDetailPage(targetId, null, "PageApp", nameText(item))
            }
            // The action comes from the row's current collect flag. On a failed call or a non-zero
            // code nothing changes and no toast appears.
            val toggleCollect = fun(item: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val targetId: Number = item.getNumber("targetId") ?: 0
                    val collected = item["collect"] == true
                    val action = if (collected) CollectAction.UNCOLLECT else CollectAction.COLLECT
                    val collectParams = CollectCollectionParams(targetType = tabType.value, targetId = targetId, action = action)
                    val res = await(collectCollection(collectParams))
                    val resObj = toJSONOrNull(res)
                    if (resObj == null || resObj["code"] as? Number != 0) {
                        return@w
                    }
                    val listItems = UTSArray<UTSJSONObject>()
                    val current = results.value
                    var i: Number = 0
                    // Flips collect on every row with the same targetId, then assigns a new array
                    // so the list re-renders.
                    while(i < current.length) {
                        val listItem = current[i]
                        if (numberEquals(listItem.getNumber("targetId") ?: 0, targetId)) {
                            listItem["collect"] = !collected
                        }
                        listItems.push(listItem)
                        i++
                    }
                    results.value = listItems
                    uni_showToast(ShowToastOptions(title = if (collected) t("Mobile.AgentSquare.cancelCollect") else t("Mobile.AgentSquare.collectSuccess"), icon = "none", duration = 1500))
                }
                )
            }
            // PageApp rows go through dispatchPublishedAppClick. Other rows need a positive
            // targetId, which is left with the row's name and icon in appGlobalState before
            // switching to the home tab.
            val openAgent = fun(item: UTSJSONObject) {
                if (tabType.value == "PageApp") {
                    dispatchPublishedAppClick(item, ::jumpSearchPageApp)
                    return
                }
                var targetId: Number = 0
                val rawTargetId = item["targetId"]
                if (rawTargetId != null) {
                    targetId = parseFloat("" + rawTargetId.toString(10))
                }
                // A missing or non-positive targetId ignores the tap.
                if (targetId <= 0) {
                    return
                }
                appGlobalState.pendingHomeAgentTargetId = targetId
                appGlobalState.pendingHomeAgentName = nameText(item)
                appGlobalState.pendingHomeAgentIcon = iconText(item)
                switchMainTab(SwitchTabOptions(url = "/pages/index/index"))
            }
            // Render function: rebuilt on each reactive change, it reads the refs and computed
            // values above.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_app_list_card = resolveEasyComponent("app-list-card", GenComponentsAppListCardAppListCardClass)
                val _component_agent_component = resolveEasyComponent("agent-component", GenComponentsAgentComponentAgentComponentClass)
                // Layout: safety zone, the search row (box and cancel button), then a scroll area
                // with the result list and status lines.
                return _cE("view", _uM("class" to "search-page-container flex flex-col"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "search-container border-b"), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "search-box",
                            _uM("focused" to unref(suspended))
                        ))), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-Search")),
                            _cE("input", _uM("ref_key" to "searchInputRef", "ref" to inputElement, "class" to "search-input", "placeholder" to unref(placeholder), "placeholder-class" to "placeholder-class", "type" to "search", "confirm-type" to "search", "value" to unref(keyword), "onConfirm" to onConfirm, "onInput" to onInput, "onFocus" to markLoadingStart, "onBlur" to markLoadingEnd, "auto-focus" to unref(refreshPending)), null, 40, _uA(
                                "placeholder",
                                "value",
                                "auto-focus"
                            )),
                            if (unref(keyword).length > 0) {
                                // The clear icon appears only while there is text, and calls
                                // onKeywordChange with "" to cancel any pending search and empty
                                // the list.
                                _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-a-Xcircle-fill", "customClass" to "clear-icon", "onClick" to fun(){
                                    onKeywordChange("")
                                }
                                ), null, 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 2),
                        _cE("view", _uM("class" to "cancel-btn", "onClick" to goBack), _uA(
                            _cE("text", _uM("class" to "cancel-text"), _tD(t("Mobile.Common.cancel")), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "scroll-section flex-1"), _uA(
                        _cE("scroll-view", _uM("class" to "h-full", "onScrolltolower" to onScrollToLower, "refresher-enabled" to unref(isApiType), "refresher-triggered" to unref(refreshing), "onRefresherrefresh" to onRefresh, "show-scrollbar" to false), _uA(
                            if (isTrue(unref(hasResults) && unref(tabType) == "PageApp")) {
                                // PageApp rows use app-list-card, which shows userCount as its
                                // view count.
                                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(results), fun(item, __key, __index, _cached): Any {
                                    return _cV(_component_app_list_card, _uM("key" to idText(item), "icon" to iconText(item), "name" to nameText(item), "description" to descriptionText(item), "viewCount" to userCount(item), "onClick" to fun(){
                                        openAgent(item)
                                    }
                                    ), null, 8, _uA(
                                        "icon",
                                        "name",
                                        "description",
                                        "viewCount",
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(unref(hasResults) && unref(tabType) != "PageApp")) {
                                // Other tabs use agent-component with statistics, collect state
                                // and badges; onCollect calls toggleCollect for the row.
                                _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(unref(results), fun(item, __key, __index, _cached): Any {
                                    return _cV(_component_agent_component, _uM("key" to idText(item), "icon" to iconText(item), "name" to nameText(item), "description" to descriptionText(item), "userCount" to userCount(item), "convCount" to convCount(item), "collectCount" to collectCount(item), "collect" to isCollected(item), "paymentRequired" to paymentRequired(item), "subscribed" to isSubscribed(item), "iconSize" to 112, "iconRadius" to unref(pageAppFlag), "onClick" to fun(){
                                        openAgent(item)
                                    }
                                    , "onCollect" to fun(){
                                        toggleCollect(item)
                                    }
                                    ), null, 8, _uA(
                                        "icon",
                                        "name",
                                        "description",
                                        "userCount",
                                        "convCount",
                                        "collectCount",
                                        "collect",
                                        "paymentRequired",
                                        "subscribed",
                                        "iconRadius",
                                        "onClick",
                                        "onCollect"
                                    ))
                                }
                                ), 128)
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(unref(isLoading))) {
                                // The loading text takes precedence, so the empty state never
                                // shows at the same time.
                                _cE("view", _uM("key" to 2, "class" to "loading-state"), _uA(
                                    _cE("text", _uM("class" to "loading-text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                ))
                            } else {
                                // The empty state shows only when emptyVisible is true: a
                                // non-empty keyword, no rows and not loading.
                                if (isTrue(unref(emptyVisible))) {
                                    _cE("view", _uM("key" to 3, "class" to "empty-state"), _uA(
                                        _cE("image", _uM("src" to unref(default__15), "class" to "empty-image", "alt" to t("Mobile.Common.noDataImageAlt")), null, 8, _uA(
                                            "src",
                                            "alt"
                                        )),
                                        _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.AgentSearch.emptyResult")), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            },
                            if (isTrue(unref(showLoadMore))) {
                                // The footer is independent of the loading and empty branches and
                                // follows showLoadMore.
                                _cE("view", _uM("key" to 4, "class" to "no-more-state"), _uA(
                                    _cE("text", _uM("class" to "no-more-text"), _tD(t("Mobile.Common.noMoreData")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA(
                            "refresher-enabled",
                            "refresher-triggered"
                        ))
                    ))
                ))
            }
        }
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so it builds a new map on each read; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "search-page-container" to _pS(_uM("height" to "100%", "overflow" to "hidden", "backgroundColor" to "#ffffff")),
                    "search-container" to _uM(".search-page-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to "32rpx", "flexShrink" to 0)),
                    "search-box" to _uM(".search-page-container .search-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "height" to "76rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "backgroundImage" to "none", "backgroundColor" to "rgba(12,20,102,0.04)", "transitionProperty" to "borderColor", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease"), ".search-page-container .search-container .focused" to _uM("borderTopColor" to "#5147ff", "borderRightColor" to "#5147ff", "borderBottomColor" to "#5147ff", "borderLeftColor" to "#5147ff")),
                    "iconfont" to _uM(".search-page-container .search-container .search-box " to _uM("fontSize" to "32rpx", "color" to "#666666", "marginRight" to "16rpx")),
                    "search-input" to _uM(".search-page-container .search-container .search-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to "28rpx", "color" to "#15171f", "fontWeight" to 400)),
                    "placeholder-class" to _uM(".search-page-container .search-container .search-box " to _uM("color" to "rgba(21,23,31,0.5)", "fontSize" to "28rpx", "fontWeight" to 400)),
                    "clear-icon" to _uM(".search-page-container .search-container .search-box " to _uM("fontSize" to "32rpx", "!color" to "#999999")),
                    "cancel-btn" to _uM(".search-page-container .search-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "height" to "76rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "transitionProperty" to "backgroundColor", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "backgroundColor:active" to "rgba(12,20,102,0.04)")),
                    "cancel-text" to _uM(".search-page-container .search-container " to _uM("fontWeight" to 400, "color" to "rgba(21,23,31,0.5)", "fontSize" to "32rpx")),
                    "scroll-section" to _uM(".search-page-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden")),
                    "empty-state" to _uM(".search-page-container .scroll-section " to _uM("height" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "empty-image" to _uM(".search-page-container .scroll-section .empty-state " to _uM("width" to "172rpx", "height" to "172rpx")),
                    "empty-text" to _uM(".search-page-container .scroll-section .empty-state " to _uM("fontSize" to "32rpx", "color" to "#15171f", "fontWeight" to 400, "marginTop" to "32rpx")),
                    "loading-state" to _uM(".search-page-container .scroll-section " to _uM("height" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "loading-text" to _uM(".search-page-container .scroll-section .loading-state " to _uM("fontSize" to "28rpx", "color" to "#666666", "display" to "flex", "alignItems" to "center")),
                    "no-more-state" to _uM(".search-page-container .scroll-section " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "no-more-text" to _uM(".search-page-container .scroll-section " to _uM("fontSize" to "24rpx", "color" to "#999999")),
                    "@TRANSITION" to _uM("search-box" to _uM("property" to "borderColor", "duration" to "0.3s", "timingFunction" to "ease"), "cancel-btn" to _uM("property" to "backgroundColor", "duration" to "0.3s", "timingFunction" to "ease"))
                )
            }
        /**
         * The page declares no props, emits, injections or local components, and inherits
         * attributes.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
