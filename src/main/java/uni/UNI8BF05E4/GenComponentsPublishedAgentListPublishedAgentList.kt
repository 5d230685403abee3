/*
 * Shows published agents, or apps when isApp is set, grouped by category: a horizontal tab bar
 * above a swiper with one pane per category. Setup keeps per-category state in maps keyed by the
 * category key: agents, loading, refreshing, page, hasMore and official fallback. fetchAgentList
 * fills these maps, a per-category generation counter drops stale responses, and listEpoch is
 * bumped after each change so the render function, which reads it through accessor helpers,
 * re-runs. On mount, refreshData runs initData (login check, tenant config, categories) and
 * fetches page 1 of the current category. Taps are routed by login state and the payment props.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Props are delegated to `$props`; the three function properties read and write the closures that
 * setup registers through expose, so a parent can trigger loads from outside.
 */
open class GenComponentsPublishedAgentListPublishedAgentList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Sent as the list and category subtype. A value of "ChatBot" gives icon radius -1 and, with
     * expertPayment and not isApp, turns on the payment routing.
     */
    open var targetType: String by `$props`
    /**
     * Switches requests to the tenant app list with three target types and passes appCard to every
     * pane. It also turns off the payment branch and the payment modal.
     */
    open var isApp: Boolean by `$props`
    /**
     * Asks for official entries first; on the all tab, an empty first page falls back to the
     * non-official list.
     */
    open var isOfficial: Boolean by `$props`
    /**
     * Together with targetType "ChatBot" and not isApp, loads the tenant config in initData,
     * renders the payment modal and enables the payment routing in handleAgentClick.
     */
    open var expertPayment: Boolean by `$props`
    /**
     * When false, the container gets an inline padding-bottom of 0px, which overrides the
     * safe-area padding in the container style.
     */
    open var reserveBottomSafeArea: Boolean by `$props`
    /**
     * A non-empty title renders the custom nav bar; showBack is passed to it.
     */
    open var title: String by `$props`
    open var showBack: Boolean by `$props`
    /**
     * The getter unwraps the function stored under "refreshData" in `$exposed` and casts it. It
     * only works after setup has called expose.
     */
    open var refreshData: () -> Unit
        get() {
            val returnValue = (this.`$exposed`).get("refreshData")
            return unref(returnValue) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "refreshData", value)
        }
    /**
     * Same pattern as refreshData; resolves once the login check, the optional tenant config and
     * the category list have finished, in that order.
     */
    open var initData: () -> UTSPromise<Unit>
        get() {
            val returnValue = (this.`$exposed`).get("initData")
            return unref(returnValue) as () -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "initData", value)
        }
    /**
     * Same pattern; gives a parent direct access to the paged, generation-checked list loader.
     */
    open var fetchAgentList: (category: String, pageNum: Number, keyword: String, refreshExistingImages: Boolean) -> UTSPromise<Unit>
        get() {
            val returnValue = (this.`$exposed`).get("fetchAgentList")
            return unref(returnValue) as (category: String, pageNum: Number, keyword: String, refreshExistingImages: Boolean) -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "fetchAgentList", value)
        }

    /**
     * Tab entry. key is CONST_ALL or a server category code; it doubles as the tab element id for
     * scroll-into-view and as the key into every per-category map.
     */
    open class PublishedCategoryItem {
        open var key: String = ""
        open var label: String = ""
        open var active: Boolean = false
        constructor(key: String, label: String, active: Boolean) {
            this.key = key
            this.label = label
            this.active = active
        }
    }

    companion object {
        /**
         * Runs once per instance. It builds the state and closures, exposes three of them, and
         * returns the render function.
         */
        var setup: (props: GenComponentsPublishedAgentListPublishedAgentList, context: SetupContext) -> Any? = fun(props: GenComponentsPublishedAgentListPublishedAgentList, context: SetupContext): Any? {
            val expose = context.expose
            // The non-null assertion throws if setup runs outside an active component instance.
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenComponentsPublishedAgentListPublishedAgentList
            val cache = instance.renderCache
            // Applied to each tab label again at render time.
            val t = fun(key: String): String {
                return translateText(key)
            }
            val emptyParams = emptyI18nParams()
            val translate = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyParams, "")
            }
            // -1 for the ChatBot target, 28 for every other target; passed unchanged to each pane.
            val iconRadius = computed<Number>(fun(): Number {
                if (props.targetType == "ChatBot") {
                    return -1
                }
                return 28
            }
            )
            // The interceptor supplies the login popup ref, the agent click handler and the token
            // check. These are cast to concrete function types here, so a different shape fails
            // during setup.
            val popupData = useAuthInterceptor()
            val loginPopupRef = popupData.loginPopupRef
            val expertPaymentModalRef = ref<Any?>(null)
            val authHandleAgentClick = popupData.handleAgentClick as (info: Any) -> Unit
            val checkLoginStatus = popupData.hasToken as () -> UTSPromise<Boolean>
            // Stays false until a login check resolves, so any tap before that goes to the login
            // flow.
            val isLogin = ref<Boolean>(false)
            fun callRefMethod(refValue: Any?, methodName: String) {
                if (refValue == null) {
                    return
                }
                (refValue as VueComponent).`$callMethod`(methodName)
            }
            val onLoginPopupConfirm = fun() {
                goToLogin()
            }
            // Starts at CONST_ALL, so the first fetch on mount targets the all list even before
            // categories arrive.
            val category = ref<String>(CONST_ALL)
            // Index into categoryOptions; it drives the swiper's current page and decides which
            // panes isPageQueried renders.
            val currentIndex = ref<Number>(0)
            val categoryOptions = ref<UTSArray<PublishedCategoryItem>>(_uA())
            // The map entries are assigned in place rather than replaced as whole maps. Render
            // therefore depends on listEpoch, and every writer that changes visible state calls
            // bumpListEpoch afterwards.
            val agentListMap = ref<Map<String, UTSArray<UTSJSONObject>>>(Map<String, UTSArray<UTSJSONObject>>())
            val loadingMap = ref<Map<String, Boolean>>(Map<String, Boolean>())
            val refreshingMap = ref<Map<String, Boolean>>(Map<String, Boolean>())
            val pageMap = ref<Map<String, Number>>(Map<String, Number>())
            val hasMoreMap = ref<Map<String, Boolean>>(Map<String, Boolean>())
            // Set to true for a category once its official page 1 came back empty. The next pages
            // then request non-official entries, and each page-1 fetch of the all tab resets it to
            // false.
            val officialFallbackMap = ref<Map<String, Boolean>>(Map<String, Boolean>())
            val listEpoch = ref<Number>(0)
            // Plain map, not reactive, because it is never rendered. Each fetchAgentList call
            // increments the category's count and keeps its own value. Example: a gen 3 request is
            // still pending when a tab click starts gen 4; when gen 3's response arrives, 3 ≠ 4,
            // so it is discarded and its finally block leaves loading to gen 4.
            val fetchGenMap: Map<String, Number> = Map<String, Number>()
            // Sent as kw on every list request.
            val keyword = ref<String>("")
            val scrollViewId = ref<String>("")
            val debounceTimer = ref<Number>(0)
            // Tenant config data. It stays null until fetchTenantConfig succeeds and goes back to
            // null when that call throws.
            val cachedSnapshot = ref<UTSJSONObject?>(null)
            // Reads 0 when the snapshot or its field is missing; passed to each pane as
            // enable-subscription.
            val cachedEnableSubscription = computed(fun(): Number {
                val raw = cachedSnapshot.value?.get("enableSubscription")
                if (raw != null) {
                    return raw as Number
                }
                return 0
            }
            )
            // True when no config is loaded or enableSubscription is 1. Example: a snapshot
            // holding 0 gives false, so paid agents skip the modal and go straight to home
            // selection.
            val isSubscriptionWhitelisted = computed(fun(): Boolean {
                return cachedSnapshot.value == null || numberEquals(cachedEnableSubscription.value, 1)
            }
            )
            // Starts with page 0 and only grows, so a pane that has been rendered once stays
            // mounted after the user swipes away.
            val queriedPages = ref<Set<Number>>(Set<Number>(_uA<Number>(0)))
            // A pane is rendered once it has been the current page or one of its neighbours
            val isPageQueried = fun(page: Number): Boolean {
                // Example: with currentIndex 3, pages 2, 3 and 4 are recorded; page 6 stays a
                // placeholder until the user reaches page 5 or 7.
                if (Math.abs(page - currentIndex.value) <= 1) {
                    queriedPages.value.add(page)
                }
                return queriedPages.value.has(page)
            }
            // The single signal that re-runs any render that read the per-category maps.
            fun bumpListEpoch() {
                listEpoch.value = listEpoch.value + 1
            }
            // Returns an empty array for a category that has not loaded yet.
            fun categoryAgents(key: String): UTSArray<UTSJSONObject> {
                // reading the epoch makes the lookup reactive to map updates
                listEpoch.value
                return agentListMap.value.get(key) ?: _uA()
            }
            fun isCategoryLoading(key: String): Boolean {
                listEpoch.value
                return loadingMap.value.get(key) == true
            }
            fun isCategoryRefreshing(key: String): Boolean {
                listEpoch.value
                return refreshingMap.value.get(key) == true
            }
            fun isCategoryHasMore(key: String): Boolean {
                listEpoch.value
                return hasMoreMap.value.get(key) == true
            }
            // A non-success code keeps the previous snapshot; only an exception clears it.
            val fetchTenantConfig = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(apiTenantConfig())
                        if (apiResCode(res) == SUCCESS_CODE) {
                            cachedSnapshot.value = apiResData(res) as UTSJSONObject?
                        }
                    } catch (e: Throwable) {
                        cachedSnapshot.value = null
                    }
                }
                )
            }
            // The options always start with the all entry. Server entries with an empty code are
            // skipped, and a missing name falls back to the code. On error only the all entry
            // remains. The current selection is kept if its key is still present; otherwise the
            // selection moves to index 0. No list is fetched for a selection that changed this
            // way.
            val fetchCategories = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val options: UTSArray<PublishedCategoryItem> = _uA(PublishedCategoryItem(CONST_ALL, translate("Mobile.Square.mobile.squareCategoryTab"), true))
                    try {
                        val res = await(apiPublishedCategoryList(props.targetType))
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val list = apiResData(res) as UTSArray<UTSJSONObject>?
                            list?.forEach(fun(item: UTSJSONObject) {
                                val key = item.getString("code") ?: ""
                                if (key != "") {
                                    options.push(PublishedCategoryItem(key, item.getString("name") ?: key, false))
                                }
                            }
                            )
                        }
                    } catch (e: Throwable) {
                        console.error("fetchCategories error", e)
                    }
                    categoryOptions.value = options
                    val index = options.findIndex(fun(item: PublishedCategoryItem): Boolean {
                        return item.key == category.value
                    }
                    )
                    // Example: "news" was selected but the new list lacks it, so findIndex gives
                    // -1 and the selection falls back to index 0, the all tab.
                    currentIndex.value = if (index >= 0) index else 0
                    // Index 0 always exists because the all entry is pushed before the request.
                    category.value = options[currentIndex.value].key
                    // Matches the tab element id, so the scroll-view brings the selected tab into
                    // view.
                    scrollViewId.value = category.value
                }
                )
            }
            // Builds an identity for one list item from id, or else targetId. The prefixes keep id
            // 5 and targetId 5 apart. Returns "" when neither field is present, and such items are
            // never matched.
            val getCategoryKey = fun(category: UTSJSONObject): String {
                val id = category.get("id")
                if (id != null) {
                    return "id:" + id.toString(10)
                }
                val targetId = category.get("targetId")
                if (targetId != null) {
                    return "target:" + targetId.toString(10)
                }
                return ""
            }
            // Keep the image urls already shown so cards do not flicker when a list is reloaded
            val stabilizePublishedImageUrls = fun(key: String, list: UTSArray<UTSJSONObject>, refreshExistingImages: Boolean): UTSArray<UTSJSONObject> {
                if (!refreshExistingImages) {
                    val previous: UTSArray<UTSJSONObject> = agentListMap.value.get(key) ?: _uA()
                    if (!numberEquals(previous.length, 0)) {
                        var i: Number = 0
                        while (i < list.length) {
                            val item = list[i]
                            val itemKey = getCategoryKey(item)
                            if (itemKey.length == 0) {
                                i++
                                continue
                            }
                            var matched: UTSJSONObject? = null
                            var j: Number = 0
                            while (j < previous.length) {
                                if (getCategoryKey(previous[j]) == itemKey) {
                                    matched = previous[j]
                                    break
                                }
                                j++
                            }
                            val previousItem = matched
                            if (previousItem == null) {
                                i++
                                continue
                            }
                            val previousIcon = previousItem.get("icon")
                            // The value is turned into a string only to test that it is non-empty;
                            // an empty old value never overwrites a new url.
                            if (previousIcon != null && ("" + previousIcon.toString(10)).length > 0) {
                                item.set("icon", previousIcon)
                            }
                            val previousCover = previousItem.get("coverImg")
                            if (previousCover != null && ("" + previousCover.toString(10)).length > 0) {
                                item.set("coverImg", previousCover)
                            }
                            val previousUser = previousItem.get("publishUser")
                            val currentUser = item.get("publishUser")
                            // The avatar is copied only when both the old and the new item carry
                            // publishUser.
                            if (previousUser != null && currentUser != null) {
                                val previousAvatar = (previousUser as UTSJSONObject).get("avatar")
                                if (previousAvatar != null && ("" + previousAvatar.toString(10)).length > 0) {
                                    (currentUser as UTSJSONObject).set("avatar", previousAvatar)
                                }
                            }
                            i++
                        }
                    }
                }
                return list
            }
            // Accepts either a bare array or a page object with records. A JSON round trip finds
            // the shape by its first character. Null data, empty output or a page without records
            // all yield an empty array, and the result is always a new array.
            fun parseSquareListRecords(data: Any?): UTSArray<UTSJSONObject> {
                val records: UTSArray<UTSJSONObject> = _uA()
                if (data != null) {
                    val jsonStr = JSON.stringify(data)
                    if (jsonStr != null && jsonStr.length != 0) {
                        if (jsonStr.charAt(0) == "[") {
                            val list = JSON.parse(jsonStr) as UTSArray<UTSJSONObject>?
                            if (list != null) {
                                var i: Number = 0
                                while (i < list.length) {
                                    records.push(list[i])
                                    i++
                                }
                            }
                        } else {
                            val page = JSON.parse(jsonStr) as UTSJSONObject?
                            if (page != null) {
                                val rawRecords = page.get("records")
                                if (rawRecords != null) {
                                    val list = rawRecords as UTSArray<UTSJSONObject>
                                    var i: Number = 0
                                    while (i < list.length) {
                                        records.push(list[i])
                                        i++
                                    }
                                }
                            }
                        }
                    }
                }
                return records
            }
            // A bare array counts as having more when it filled the page. A page object with pages
            // has more while pages > pageNum; without pages the full-page rule applies. Example:
            // pages 3 gives true at pageNum 2 and false at pageNum 3; 20 array records with
            // pageSize 20 gives true.
            fun readSquareListHasMore(data: Any?, pageNum: Number, recordCount: Number, pageSize: Number): Boolean {
                if (data == null) {
                    return false
                }
                val jsonStr = JSON.stringify(data)
                if (jsonStr != null && jsonStr.length > 0 && jsonStr.charAt(0) == "[") {
                    return recordCount >= pageSize
                }
                val pages = (data as UTSJSONObject).get("pages")
                if (pages != null) {
                    return (pages as Number) > pageNum
                }
                return recordCount >= pageSize
            }
            // Writes the target fields into the params it receives. App mode sends three target
            // types and subtypes at tenant scope to the app list API; otherwise it sends type
            // Agent with the targetType prop as subtype. The fallback request reuses the same
            // params.
            fun requestPublishedList(params: SquarePublishedListParams): UTSPromise<UTSJSONObject> {
                return wrapUTSPromise(suspend w@{
                    if (props.isApp) {
                        params.targetTypes = _uA("Agent", "UserApp", "ThirdApp")
                        params.targetSubTypes = _uA("PageApp", "UserApp", "ThirdApp")
                        params.scope = "Tenant"
                        return@w await(apiPublishedAppList(params))
                    }
                    params.targetType = "Agent"
                    params.targetSubType = props.targetType
                    return@w await(apiPublishedAgentList(params))
                }
                )
            }
            // Loads one page into the category's maps. Page 1 replaces the list, after image
            // stabilization; later pages append. hasMore, page and loading are updated each time,
            // and every response is checked against the generation it started with.
            val fetchAgentList = fun(category: String, pageNum: Number, keyword: String, refreshExistingImages: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Only load-more calls are dropped while a load runs; a page-1 call always
                    // proceeds and supersedes the earlier one through the generation.
                    if (pageNum > 1 && loadingMap.value.get(category) == true) {
                        return@w
                    }
                    // a newer request for the same category makes this one stale
                    val fetchGen = (fetchGenMap.get(category) ?: 0) + 1
                    fetchGenMap[category] = fetchGen
                    // Set before the await so the pane can show its loading state during the
                    // request.
                    loadingMap.value[category] = true
                    bumpListEpoch()
                    try {
                        if (numberEquals(pageNum, 1) && category == CONST_ALL) {
                            // 每次刷新重新探测
                            officialFallbackMap.value[category] = false
                        }
                        val params = SquarePublishedListParams()
                        params.page = pageNum
                        params.pageSize = 20
                        // The all tab is requested with an empty category.
                        params.category = if (category === CONST_ALL) "" else category
                        params.kw = keyword
                        // Official only when the prop asks for it and this category has not fallen
                        // back yet; only the all tab ever sets the fallback.
                        params.official = props.isOfficial && officialFallbackMap.value.get(category) != true
                        val res = await(requestPublishedList(params))
                        // A newer call for this category started during the await, so this result
                        // is dropped.
                        if (!numberEquals(fetchGenMap.get(category), fetchGen)) {
                            return@w
                        }
                        if (apiResCode(res) == SUCCESS_CODE) {
                            var rawData = apiResData(res)
                            var records = parseSquareListRecords(rawData)
                            // Example: isOfficial is set and page 1 of the all tab returns 0
                            // records. The flag is set and page 1 is requested again without
                            // official, and a later load of page 2 also sends official false.
                            if (numberEquals(pageNum, 1) && category == CONST_ALL && numberEquals(records.length, 0) && props.isOfficial) {
                                // no official records: load the non-official list instead
                                officialFallbackMap.value[category] = true
                                params.official = false
                                params.page = 1
                                val fallbackRes = await(requestPublishedList(params))
                                if (!numberEquals(fetchGenMap.get(category), fetchGen)) {
                                    return@w
                                }
                                // If the fallback returns an error code, the empty records and raw
                                // data from the first response are kept.
                                if (apiResCode(fallbackRes) == SUCCESS_CODE) {
                                    rawData = apiResData(fallbackRes)
                                    records = parseSquareListRecords(rawData)
                                }
                            }
                            if (pageNum > 1) {
                                val existing: UTSArray<UTSJSONObject> = agentListMap.value.get(category) ?: _uA()
                                // Appended without removing duplicates.
                                agentListMap.value[category] = existing.concat(records)
                            } else {
                                agentListMap.value[category] = stabilizePublishedImageUrls(category, records, refreshExistingImages)
                            }
                            // Uses the data of whichever response supplied the records.
                            hasMoreMap.value[category] = readSquareListHasMore(rawData, pageNum, records.length, 20)
                            pageMap.value[category] = pageNum
                            bumpListEpoch()
                        } else if (apiResCode(res) != USER_NO_LOGIN && apiResCode(res) != REDIRECT_LOGIN) {
                            val msg = apiResMessage(res)
                            uni_showToast(ShowToastOptions(title = if (msg == null || msg == "") translate("Mobile.AgentList.fetchAgentFailed") else msg, icon = "error"))
                        }
                    } catch (e: Throwable) {
                        console.error("fetchAgentList error", e)
                    } finally {
                        // Only the latest generation clears loading. A superseded call returns
                        // through here too, and without this check it would hide the newer call's
                        // loading state.
                        if (numberEquals(fetchGenMap.get(category), fetchGen)) {
                            loadingMap.value[category] = false
                            bumpListEpoch()
                        }
                    }
                }
                )
            }
            // Order: login state, then the tenant config (only with expertPayment and no snapshot
            // yet), then categories.
            val initData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    isLogin.value = await(checkLoginStatus())
                    if (cachedSnapshot.value == null && props.expertPayment) {
                        await(fetchTenantConfig())
                    }
                    await(fetchCategories())
                }
                )
            }
            // Plain closure variable used only for throttling, so it is not reactive.
            var lastRefreshAt: Number = 0
            // Throttled: calls at 1000 ms and 1300 ms run once, and a call at 1500 ms runs again.
            // Without categories it starts initData without awaiting it; otherwise it only
            // refreshes the login flag. In both cases page 1 of the current category, or of the
            // all tab, is fetched and the old image urls are kept.
            val refreshData = fun() {
                // skip refreshes fired within 400 ms of the previous one
                val now = Date.now()
                if (now - lastRefreshAt < 400) {
                    return
                }
                lastRefreshAt = now
                if (numberEquals(categoryOptions.value.length, 0)) {
                    initData()
                } else {
                    checkLoginStatus().then(fun(loggedIn: Boolean) {
                        isLogin.value = loggedIn
                    }
                    )
                }
                fetchAgentList(if (category.value != "") category.value else CONST_ALL, 1, keyword.value, false)
            }
            onMounted(fun() {
                refreshData()
            }
            )
            // The timer is cleared only when a non-zero id is stored.
            onUnmounted(fun() {
                if (!numberEquals(debounceTimer.value, 0)) {
                    clearTimeout(debounceTimer.value)
                }
            }
            )
            // Registers the closures that the class-level accessors read from `$exposed`.
            expose(_uM("refreshData" to refreshData, "initData" to initData, "fetchAgentList" to fetchAgentList))
            // Resets the page and hasMore for the tapped tab and fetches page 1, even when the tab
            // is already selected. A swiper change for the same index then finds the category
            // unchanged and does nothing.
            val onCategoryClick = fun(key: String, index: Number) {
                category.value = key
                currentIndex.value = index
                scrollViewId.value = key
                pageMap.value[key] = 1
                hasMoreMap.value[key] = true
                fetchAgentList(key, 1, keyword.value, false)
            }
            // Ignores an index with no entry and a page whose category is already selected.
            val onSwiperChange = fun(e: UniSwiperChangeEvent) {
                val current = e.detail.current
                val item: PublishedCategoryItem? = categoryOptions.value[current]
                if (item != null && item.key != category.value) {
                    category.value = item.key
                    currentIndex.value = current
                    scrollViewId.value = item.key
                    pageMap.value[item.key] = 1
                    hasMoreMap.value[item.key] = true
                    fetchAgentList(item.key, 1, keyword.value, false)
                }
            }
            // Passes a new object holding only six fields of the agent to the interceptor's click
            // handler.
            fun jumpPublishedAgent(agent: UTSJSONObject) {
                val info = _uO()
                info.set("targetId", agent.get("targetId"))
                info.set("name", agent.get("name"))
                info.set("agentType", agent.get("agentType"))
                info.set("targetType", agent.get("targetType"))
                info.set("icon", agent.get("icon"))
                info.set("description", agent.get("description"))
                authHandleAgentClick(info)
            }
            // Returns the name as a string, or "" when it is absent.
            val getAgentName = fun(agent: UTSJSONObject): String {
                val name = agent.get("name")
                if (name != null) {
                    return "" + name.toString(10)
                }
                return ""
            }
            // Returns the icon as a string, or "" when it is absent.
            val getAgentIcon = fun(agent: UTSJSONObject): String {
                val icon = agent.get("icon")
                if (icon != null) {
                    return "" + icon.toString(10)
                }
                return ""
            }
            // Parses targetId as a number and stops when it is missing or not above 0. Otherwise
            // the id, name and icon are stored as pending home-agent values in appGlobalState
            // before switching to the index tab.
            fun selectAgentOnHome(agent: UTSJSONObject) {
                var targetId: Number = 0
                val rawId = agent.get("targetId")
                if (rawId != null) {
                    targetId = parseFloat("" + rawId.toString(10))
                }
                if (targetId <= 0) {
                    return
                }
                appGlobalState.pendingHomeAgentTargetId = targetId
                appGlobalState.pendingHomeAgentName = getAgentName(agent)
                appGlobalState.pendingHomeAgentIcon = getAgentIcon(agent)
                switchMainTab(SwitchTabOptions(url = "/pages/index/index"))
            }
            // Marks the agent as paid and unsubscribed and copies userCount from statistics when
            // present. open is called only when the modal is mounted, which uses the same
            // condition as the payment branch.
            fun openExpertPayment(agent: UTSJSONObject) {
                val info = UTSJSONObject()
                info.set("targetId", agent.get("targetId"))
                info.set("name", agent.get("name"))
                info.set("icon", agent.get("icon"))
                info.set("description", agent.get("description"))
                info.set("paymentRequired", true)
                info.set("subscribed", false)
                val statistics = agent.get("statistics")
                if (statistics != null) {
                    info.set("userCount", (statistics as UTSJSONObject).get("userCount"))
                }
                val modal = expertPaymentModalRef.value
                if (modal != null) {
                    (modal as VueComponent).`$callMethod`("open", info)
                }
            }
            // Routing: not logged in goes to login. Payment mode (expertPayment, ChatBot, not
            // isApp) opens the modal for a whitelisted, paid, unsubscribed agent and otherwise
            // selects the agent on home. Every other mode goes through the interceptor.
            val handleAgentClick = fun(agent: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!isLogin.value) {
                        onLoginPopupConfirm()
                        return@w
                    }
                    if (props.expertPayment && props.targetType == "ChatBot" && !props.isApp) {
                        // The checks are strict: paymentRequired must be true and subscribed must
                        // not be true, so a missing subscribed field still counts as unsubscribed.
                        if (isSubscriptionWhitelisted.value && agent.get("paymentRequired") == true && agent.get("subscribed") != true) {
                            openExpertPayment(agent)
                            return@w
                        }
                        selectAgentOnHome(agent)
                        return@w
                    }
                    jumpPublishedAgent(agent)
                }
                )
            }
            // Returns null when the key is absent; a value that is not an object fails the cast.
            val getObjectField = fun(source: UTSJSONObject, key: String): UTSJSONObject? {
                val value = source.get(key)
                if (value == null) {
                    return null
                }
                return value as UTSJSONObject
            }
            // Sends the negated collected state. On failure a toast is shown and nothing local
            // changes. On success the flag is flipped and collectCount moves by one, with a
            // missing count treated as 0. The category list is then replaced by a shallow copy so
            // the pane receives a new agents array.
            val handleToggleCollect = fun(agent: UTSJSONObject, categoryKey: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val collected = agent.get("collected") == true
                    val res = await(apiPublishedCollect(agent.get("targetId"), !collected))
                    if (apiResCode(res) != SUCCESS_CODE) {
                        uni_showToast(ShowToastOptions(title = apiResMessage(res) ?: translate("Mobile.AgentList.collectFailed"), icon = "error"))
                        return@w
                    }
                    agent.set("collected", !collected)
                    val statistics = getObjectField(agent, "statistics")
                    if (statistics != null) {
                        val count = (statistics.get("collectCount") as Number?) ?: 0
                        statistics.set("collectCount", if (collected) count - 1 else count + 1)
                    }
                    val list = agentListMap.value.get(categoryKey)
                    if (list != null) {
                        agentListMap.value[categoryKey] = list.slice()
                        bumpListEpoch()
                    }
                }
                )
            }
            fun handlePaneCollect(agent: UTSJSONObject) {
                // Uses the selected category, so a collect fired by a pane is applied to the
                // selected category's list.
                handleToggleCollect(agent, category.value)
            }
            // Guarded per category. It refetches page 1 and takes the fresh image urls. The key is
            // captured, so the flag cleared 500 ms after the fetch settles, whether it succeeded
            // or failed, is always the one set here.
            val onPaneRefresh = fun() {
                val key = category.value
                if (refreshingMap.value.get(key) == true) {
                    return
                }
                refreshingMap.value[key] = true
                bumpListEpoch()
                pageMap.value[key] = 1
                hasMoreMap.value[key] = true
                fetchAgentList(key, 1, keyword.value, true).`finally`(fun() {
                    setTimeout(fun() {
                        refreshingMap.value[key] = false
                        bumpListEpoch()
                    }
                    , 500)
                }
                )
            }
            // A missing page counts as 1, and only an explicit hasMore false stops loading.
            // Example: stored page 2 with hasMore true and no load running requests page 3.
            val onPaneLoadMore = fun() {
                val currentPage: Number = if (pageMap.value.get(category.value) != null) pageMap.value.get(category.value) as Number else 1
                val noMore = hasMoreMap.value.get(category.value) == false
                val loading = loadingMap.value.get(category.value)
                if (!noMore && loading != true) {
                    fetchAgentList(category.value, currentPage + 1, keyword.value, false)
                }
            }
            // Reading the accessor helpers and isPageQueried during render links this render to
            // listEpoch, queriedPages and currentIndex.
            return fun(): Any? {
                // Without reserveBottomSafeArea the inline padding replaces the container's
                // safe-area padding.
                return _cE("view", _uM("class" to "container page-container relative", "style" to _nS(if (props.reserveBottomSafeArea) "" else "padding-bottom: 0px;")), _uA(
                    // A page that renders the list alone passes its title (and back button) for the nav bar.
                    if (props.title.length > 0) {
                        _cV(resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass), _uM("key" to 0, "title" to props.title, "hasSafetyZone" to true, "showBack" to props.showBack), null, 8, _uA("title", "showBack"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "category-nav border-b"), _uA(
                        _cE("scroll-view", _uM("class" to "category-scroll", "key" to categoryOptions.value.length, "direction" to "horizontal", "scroll-x" to true, "scroll-y" to false, "scroll-with-animation" to true, "scroll-into-view" to scrollViewId.value, "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "category-scroll-content"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(categoryOptions.value, { item, index, _, _ ->
                                    _cE("view", _uM("id" to item.key, "key" to item.key, "class" to "category-item", "onClick" to fun() {
                                        // The index keeps the swiper in step with the tapped tab.
                                        onCategoryClick(item.key, index)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to _nC(if (category.value == item.key) "category-text category-text-active" else "category-text")), _tD(t(item.label)), 3)
                                    ), 8, _uA("id", "onClick"))
                                }
                                ), 128)
                            ))
                        ), 8, _uA("scroll-into-view"))
                    )),
                    _cE("view", _uM("class" to "scroll-section"), _uA(
                        _cE("swiper", _uM("class" to "h-full", "current" to currentIndex.value, "onChange" to onSwiperChange, "indicator-dots" to false, "circular" to false, "duration" to 300, "easing-function" to "easeOut"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(categoryOptions.value, { item, index, _, _ ->
                                _cE("swiper-item", _uM("key" to item.key), _uA(
                                    if (isTrue(isPageQueried(index))) {
                                        // Each value goes through an accessor that reads
                                        // listEpoch. The event handlers act on the selected
                                        // category rather than on this pane's key, which works
                                        // because only the selected pane is on screen.
                                        _cV(unref(GenComponentsPublishedAgentListPublishedCategoryPaneClass), _uM("key" to 0, "agents" to categoryAgents(item.key), "loading" to isCategoryLoading(item.key), "refreshing" to isCategoryRefreshing(item.key), "has-more" to isCategoryHasMore(item.key), "enable-subscription" to cachedEnableSubscription.value, "iconRadius" to iconRadius.value, "appCard" to ctx.isApp, "onRefresh" to onPaneRefresh, "onLoadmore" to onPaneLoadMore, "onAgentClick" to handleAgentClick, "onCollect" to ::handlePaneCollect), null, 8, _uA("agents", "loading", "refreshing", "has-more", "enable-subscription", "iconRadius", "appCard"))
                                    } else {
                                        // Panes more than one page away from any visited index
                                        // render as empty placeholders.
                                        _cE("view", _uM("key" to 1, "class" to "h-full placeholder-view"))
                                    }
                                ))
                            }
                            ), 128)
                        ), 40, _uA("current"))
                    )),
                    if (isTrue(props.expertPayment && props.targetType == "ChatBot" && !props.isApp)) {
                        // Mounted under the same condition as the payment branch in
                        // handleAgentClick; its summon event selects the agent on home.
                        _cV(unref(GenComponentsExpertListViewExpertPaymentModalExpertPaymentModalClass), _uM("key" to 0, "ref_key" to "expertPaymentModalRef", "ref" to expertPaymentModalRef, "onSummon" to ::selectAgentOnHome), null, 512)
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }
        /**
         * Normalized once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Every class rule apart from the root is scoped under .container; the root's
                // bottom padding follows the safe-area inset.
                return _uM("container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "overflow" to "hidden", "backgroundColor" to "#ffffff", "height" to "100%", "minHeight" to 0, "position" to "relative", "paddingBottom" to "env(safe-area-inset-bottom)")), "icon-Search" to _uM(".container " to _uM("marginLeft" to "12rpx")), "category-nav" to _uM(".container " to _uM("width" to "100%", "flexShrink" to 0, "paddingTop" to "8rpx", "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "backgroundColor" to "#ffffff")), "category-scroll" to _uM(".container .category-nav " to _uM("width" to "100%", "height" to "88rpx", "flexDirection" to "row")), "category-scroll-content" to _uM(".container .category-nav " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center")), "category-item" to _uM(".container .category-nav " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "height" to "88rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")), "category-text" to _uM(".container .category-nav " to _uM("fontSize" to "34rpx", "fontWeight" to 400, "color" to "#9a9aa3", "lineHeight" to "42rpx", "whiteSpace" to "nowrap")), "category-text-active" to _uM(".container .category-nav " to _uM("color" to "#141416", "fontWeight" to 600)), "scroll-section" to _uM(".container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "overflow" to "hidden", "width" to "100%")), "category-list" to _uM(".container .scroll-section " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%", "minHeight" to 0)), "empty-state" to _uM(".container " to _uM("minHeight" to "800rpx", "width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0, "boxSizing" to "border-box")), "loading-state" to _uM(".container " to _uM("minHeight" to "800rpx", "width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0, "boxSizing" to "border-box")), "empty-image" to _uM(".container .empty-state " to _uM("width" to "172rpx", "height" to "172rpx")), "empty-text" to _uM(".container .empty-state " to _uM("fontSize" to "28rpx", "color" to "#999999", "marginTop" to "32rpx")), "loading-text" to _uM(".container " to _uM("fontSize" to "28rpx", "color" to "#666666", "display" to "flex", "alignItems" to "center")), "no-more-state" to _uM(".container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "no-more-text" to _uM(".container " to _uM("fontSize" to "24rpx", "color" to "#999999")), "placeholder-view" to _uM(".container " to _uM("backgroundColor" to "#f8f9fa")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * targetType is required but also has the default "ChatBot"; every other prop is optional.
         */
        var props = _nP(_uM(
            "targetType" to _uM("type" to "String", "required" to true, "default" to "ChatBot"),
            "isApp" to _uM("type" to "Boolean", "required" to false, "default" to false),
            "isOfficial" to _uM("type" to "Boolean", "required" to false, "default" to false),
            "expertPayment" to _uM("type" to "Boolean", "required" to false, "default" to false),
            "reserveBottomSafeArea" to _uM("type" to "Boolean", "required" to false, "default" to true),
            "title" to _uM("type" to "String", "required" to false, "default" to ""),
            "showBack" to _uM("type" to "Boolean", "required" to false, "default" to false)
        ))
        /**
         * Lists every prop except title.
         */
        var propsNeedCastKeys = _uA(
            "targetType",
            "isApp",
            "isOfficial",
            "expertPayment",
            "reserveBottomSafeArea",
            "showBack"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
