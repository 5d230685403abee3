/*
 * Shows a scrollable list of agents: a logged-in user sees their recently used agents, paged and
 * deletable by long press, and a guest sees a fixed first page of published chat-bot agents. The
 * setup function keeps the list, loading flags and page counter in refs. Every fetch goes through
 * requestAgentList, which shares one pending promise, so overlapping loads, refreshes and
 * load-more calls join it. Mounting waits one tick before showing the scroll view, then calls
 * loadData, which loads cached and fresh tenant config before the list; a parent can call the
 * exposed loadData to reload the same number of pages. Pull-to-refresh resets to page 1 and bumps
 * listKey to rebuild the scroll view, and taps emit agent-click with a plain JSON copy of the
 * item.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Component class whose instance gives access to the isLoggedIn prop and to the two values the
 * setup function exposes, so a parent holding a reference can read the list or call loadData.
 */
open class GenPagesIndexAgentListContentAgentListContent : VueComponent, AgentListContentProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    override var isLoggedIn: Boolean by `$props`
    /**
     * Unwraps whatever setup exposed under this key; here that is the loadData function, so
     * callers cast it before invoking it.
     */
    open var loadData: Any
        get() {
            return unref(this.`$exposed`["loadData"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadData", value)
        }
    /**
     * Unwraps the exposed recentAgentList ref, giving the array the template currently renders.
     */
    open var recentAgentList: UTSArray<AgentListItem>
        get() {
            return unref(this.`$exposed`["recentAgentList"]) as UTSArray<AgentListItem>
        }
        set(value) {
            setRefValue(this.`$exposed`, "recentAgentList", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexAgentListContentAgentListContent, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val __temp = __instance.proxy as GenPagesIndexAgentListContentAgentListContent
            val _cache = __instance.renderCache
            // Every lookup passes empty params and an empty fallback, so the computed labels below
            // differ only by key.
            fun gen_t_fn(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            val t = ::gen_t_fn
            val noDataImageAlt = computed<String>(fun(): String {
                return t("Mobile.Common.noDataImageAlt")
            }
            )
            val noData = computed<String>(fun(): String {
                return t("Mobile.Common.noData")
            }
            )
            val loadingMore = computed<String>(fun(): String {
                return t("Mobile.Page.loadingMore")
            }
            )
            val noMoreData = computed<String>(fun(): String {
                return t("Mobile.Common.noMoreData")
            }
            )
            // A missing or null key gives an empty string; any other value becomes text through
            // toString(10), so numeric fields become decimal strings.
            val readStr = fun(source: UTSJSONObject, key: String): String {
                val value = source.get(key)
                return if (value != null) {
                    "" + value.toString(10)
                } else {
                    ""
                }
            }
            // A missing or null key gives 0; any present value is cast straight to Number, so the
            // field must hold a number.
            val readNum = fun(source: UTSJSONObject, key: String): Number {
                val value = source.get(key)
                if (value != null) {
                    return value as Number
                }
                return 0
            }
            // Only a real boolean true counts; a string "true" or the number 1 reads as false.
            val readBool = fun(source: UTSJSONObject, key: String): Boolean {
                return source.get(key) == true
            }
            // Published entries carry the agent id in "targetId"
            val mapToAgentListItem = fun(source: UTSJSONObject, fromPublished: Boolean): AgentListItem {
                // Every field goes through the read helpers, so a sparse record still yields a
                // complete item filled with zeros, empty strings and false.
                val item = AgentListItem()
                item.id = readNum(source, "id")
                item.agentId = if (fromPublished) {
                    readNum(source, "targetId")
                } else {
                    readNum(source, "agentId")
                }
                item.lastConversationId = readNum(source, "lastConversationId")
                item.name = readStr(source, "name")
                item.icon = readStr(source, "icon")
                item.description = readStr(source, "description")
                item.modified = readStr(source, "modified")
                // Formatted once at mapping time; a null result from formatTimeAgo leaves an empty
                // label.
                item.modifiedTimeText = formatTimeAgo(item.modified) ?: ""
                item.agentType = readStr(source, "agentType")
                item.paymentRequired = readBool(source, "paymentRequired")
                item.subscribed = readBool(source, "subscribed")
                return item
            }
            // Copies every stored field except modifiedTimeText into a plain JSON object, which is
            // what agent-click listeners receive.
            val toEmitPayload = fun(item: AgentListItem): UTSJSONObject {
                val payload = UTSJSONObject()
                payload["id"] = item.id
                payload["agentId"] = item.agentId
                payload["lastConversationId"] = item.lastConversationId
                payload["name"] = item.name
                payload["icon"] = item.icon
                payload["description"] = item.description
                payload["modified"] = item.modified
                payload["agentType"] = item.agentType
                payload["paymentRequired"] = item.paymentRequired
                payload["subscribed"] = item.subscribed
                return payload
            }
            // Forwards to the instance so handlers can raise declared events such as agent-click.
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // The single list the template shows and parents can read; each fetch or delete
            // assigns a new array instead of changing the old one in place.
            val recentAgentList = ref<UTSArray<AgentListItem>>(_uA<AgentListItem>())
            val loading = ref<Boolean>(false)
            val refreshing = ref<Boolean>(false)
            val listMounted = ref<Boolean>(false)
            // Used as the scroll view key, so each increment makes the template build a new scroll
            // view.
            val listKey = ref<Number>(0)
            // Plain variable, not a ref: it is set while a pull-to-refresh run is active, so a
            // second pull does not start another run.
            var refreshInFlight = false
            // Promise of the list request now running, or null; requestAgentList and
            // handleLoadMore check it so new loads join or skip the pending one.
            var requestPromise: UTSPromise<Any?>? = null
            val hasMore = ref<Boolean>(false)
            // Page count of the loaded data; load more asks for the next page, and loadData uses
            // it to size a reload.
            val currentPage = ref<Number>(1)
            val tenantConfigInfo = ref<Any?>(null)
            // Reads enableSubscription from the tenant config and gives 0 when the config or field
            // is absent; the template shows the payment badge only when this equals 1.
            val enableSubscription = computed<Number>(fun(): Number {
                val config = tenantConfigInfo.value
                if (config != null) {
                    val raw = (config as UTSJSONObject).get("enableSubscription")
                    if (raw != null) {
                        return raw as Number
                    }
                }
                return 0
            }
            )
            // True only when nothing is loading, no further page is expected and the list holds
            // more than 8 agents; it gates the no-more-data footer.
            val hasRecentAgents = computed<Boolean>(fun(): Boolean {
                return !loading.value && !hasMore.value && recentAgentList.value.length > 8
            }
            )
            // On a success code, stores the response data as the tenant config and caches it as
            // JSON text under TENANT_CONFIG_INFO; any other code leaves the current config in
            // place.
            val fetchTenantConfig = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = apiTenantConfig().await() as UTSJSONObject
                    if (apiResCode(res) == SUCCESS_CODE) {
                        val data = apiResData(res)
                        tenantConfigInfo.value = data
                        if (data != null) {
                            uni_setStorageSync(TENANT_CONFIG_INFO, JSON.stringify(data))
                        }
                    }
                })
            }
            // Applies the cached copy first so enableSubscription has a value before the network
            // reply, then awaits a fresh fetch that overwrites it; an empty stored string skips
            // the parse.
            val initTenantConfig = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val cached = uni_getStorageSync(TENANT_CONFIG_INFO) as String
                    if (cached.length > 0) {
                        val parsed = JSON.parse(cached)
                        if (parsed != null) {
                            tenantConfigInfo.value = parsed
                        }
                    }
                    fetchTenantConfig().await()
                })
            }
            // Ends the refresh spinner and bumps listKey so the keyed scroll view is recreated,
            // then waits one tick for that render.
            val releaseRefresher = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refreshing.value = false
                    listKey.value = listKey.value + 1
                    nextTick().await()
                })
            }
            // Fetches one page of the user's used agents. Page 1 replaces the list and later pages
            // append to it. It resolves to the raw data on a success code, to false when anything
            // throws, and to Unit for any other code, which leaves the list unchanged.
            fun fetchUserUsedAgentList(page: Number = 1, pageSize: Number = 20): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val params = ListParams()
                        params.pageIndex = page
                        params.size = pageSize
                        val res = apiUserUsedAgentList(params).await() as UTSJSONObject
                        val code = apiResCode(res)
                        val data = apiResData(res)
                        if (code == SUCCESS_CODE) {
                            // A null data field counts as an empty page.
                            val listData = (data as UTSArray<Any?>?) ?: _uA<Any?>()
                            val newItems = _uA<AgentListItem>()
                            run {
                                var i: Number = 0
                                while(i < listData.length){
                                    val item = mapToAgentListItem(listData[i] as UTSJSONObject, false)
                                    newItems.push(item)
                                    i++
                                }
                            }
                            // For example, with 20 items loaded and page 2 returning 20 more, the
                            // list becomes the old 20 followed by the new 20.
                            if (page > 1) {
                                val old = recentAgentList.value ?: _uA<AgentListItem>()
                                val merged = _uA<AgentListItem>()
                                run {
                                    var i: Number = 0
                                    while(i < old.length){
                                        merged.push(old[i])
                                        i++
                                    }
                                }
                                run {
                                    var i: Number = 0
                                    while(i < newItems.length){
                                        merged.push(newItems[i])
                                        i++
                                    }
                                }
                                recentAgentList.value = merged
                            } else {
                                recentAgentList.value = newItems
                            }
                            // Any non-empty page keeps paging open; an empty page makes
                            // handleLoadMore stop.
                            hasMore.value = newItems.length > 0
                            // Counts pages in 20-item units: page 2 at size 20 gives 2, and page 1
                            // at size 40 also gives 2, so the counter follows the amount loaded
                            // either way.
                            currentPage.value = page * pageSize / 20
                            return@w data
                        }
                    } catch (e: Throwable) {
                        console.error("fetchUserUsedAgentList error:", e)
                        return@w false
                    }
                    return@w Unit
                })
            }
            // Guest path: always the first 10 published chat-bot agents, with empty category and
            // keyword. It replaces the list and sets hasMore false, so scrolling never asks for
            // more. It returns the mapped items on a success code, false on an exception and Unit
            // otherwise.
            val fetchPublishedAgentList = fun(): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val params = SquarePublishedListParams()
                        params.targetType = "Agent"
                        params.targetSubType = "ChatBot"
                        params.page = 1
                        params.pageSize = 10
                        params.category = ""
                        params.kw = ""
                        val res = apiPublishedAgentList(params).await() as UTSJSONObject
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val data = apiResData(res)
                            // The published response nests its items under data.records; missing
                            // data or records give an empty list.
                            val records = ((data as UTSJSONObject?)?.get("records") as UTSArray<Any?>?) ?: _uA<Any?>()
                            val result = _uA<AgentListItem>()
                            run {
                                var i: Number = 0
                                while(i < records.length){
                                    val item = mapToAgentListItem(records[i] as UTSJSONObject, true)
                                    result.push(item)
                                    i++
                                }
                            }
                            recentAgentList.value = result
                            hasMore.value = false
                            currentPage.value = 1
                            return@w result
                        }
                    } catch (e: Throwable) {
                        console.error("fetchPublishedAgentList error:", e)
                        return@w false
                    }
                    return@w Unit
                })
            }
            // On success it removes every entry whose agentId matches, not only the first.
            // Otherwise it shows the server message, or a translated fallback when the message is
            // empty, but the two login codes get no toast.
            val deleteUserUsedAgent = fun(agentId: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = apiUserUsedAgentDelete(agentId).await() as UTSJSONObject
                    val code = apiResCode(res)
                    val msg = apiResMessage(res)
                    if (code == SUCCESS_CODE) {
                        val old = recentAgentList.value ?: _uA<AgentListItem>()
                        val next = _uA<AgentListItem>()
                        run {
                            var i: Number = 0
                            while(i < old.length){
                                if (!numberEquals(old[i].agentId, agentId)) {
                                    next.push(old[i])
                                }
                                i++
                            }
                        }
                        recentAgentList.value = next
                    } else if (code != USER_NO_LOGIN && code != REDIRECT_LOGIN) {
                        uni_showToast(ShowToastOptions(title = if (msg.length > 0) {
                            msg
                        } else {
                            t("Mobile.AgentList.deleteFailed")
                        }
                        , icon = "none"))
                    }
                    Unit
                })
            }
            // Asks for confirmation with the agent name as content; deletion starts only on
            // confirm, and its promise is not awaited.
            val handleDeleteUserUsedAgent = fun(item: AgentListItem){
                uni_showModal(ShowModalOptions(title = t("Mobile.AgentList.confirmDeleteAgent"), content = item.name, success = fun(modalRes: ShowModalSuccess){
                    if (modalRes.confirm) {
                        deleteUserUsedAgent(item.agentId)
                    }
                }
                ))
            }
            // Guests, who see the published list, get no action on long press.
            val handleLongPress = fun(item: AgentListItem){
                if (__props.isLoggedIn) {
                    handleDeleteUserUsedAgent(item)
                }
            }
            // Listeners get a JSON copy, not the item itself.
            val handleAgentClick = fun(item: AgentListItem){
                emit("agent-click", toEmitPayload(item))
            }
            // Picks the source by isLoggedIn at call time: the user's paged history, or the fixed
            // published list, whose fetch ignores page and pageSize.
            val executeAgentListRequest = fun(page: Number, pageSize: Number, shouldInitTenantConfig: Boolean): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    if (shouldInitTenantConfig) {
                        initTenantConfig().await()
                    }
                    return@w if (__props.isLoggedIn) {
                        fetchUserUsedAgentList(page, pageSize).await()
                    } else {
                        fetchPublishedAgentList().await()
                    }
                })
            }
            // Entry point for every list load. A call made while another is pending awaits and
            // returns that pending result, whatever page or size it asked for. Otherwise it sets
            // loading and stores the promise, and finally clears both, so a thrown error still
            // lets the next request run.
            fun requestAgentList(page: Number, pageSize: Number = 20, shouldInitTenantConfig: Boolean = false): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    // Reuse the in-flight request instead of starting a new one
                    val activeRequest = requestPromise
                    if (activeRequest != null) {
                        return@w activeRequest.await()
                    }
                    loading.value = true
                    val requestTask = executeAgentListRequest(page, pageSize, shouldInitTenantConfig)
                    requestPromise = requestTask
                    try {
                        return@w requestTask.await()
                    }
                     finally {
                        requestPromise = null
                        loading.value = false
                    }
                })
            }
            // Waits one tick and any pending request, then resets paging and loads page 1 at size
            // 20. Errors are logged and not rethrown; finally clears refreshInFlight and releases
            // the refresher whether or not the load worked.
            val performRefresh = fun(): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        nextTick().await()
                        // Lets a pending load finish before paging is reset.
                        requestPromise?.await()
                        currentPage.value = 1
                        // Set before the request so load more works again; the fetch then sets it
                        // once more from its own result.
                        hasMore.value = true
                        return@w requestAgentList(1, 20).await()
                    } catch (e: Throwable) {
                        console.error("performRefresh error:", e)
                    } finally {
                        refreshInFlight = false
                        releaseRefresher().await()
                    }
                })
            }
            // Handles both refresher restore and abort: it only clears the spinner and does not
            // rebuild the list.
            val resetRefresher = fun(){
                refreshing.value = false
            }
            // A pull during an active refresh only releases the refresher and leaves the running
            // refresh to finish. Otherwise it shows the spinner, marks a refresh active and starts
            // it without awaiting.
            val handleRefresh = fun(){
                if (refreshInFlight) {
                    releaseRefresher()
                    return
                }
                refreshing.value = true
                refreshInFlight = true
                performRefresh()
            }
            // Bottom-of-scroll handler: it does nothing when paging has ended or any request is
            // pending, and otherwise requests currentPage + 1 at size 20.
            val handleLoadMore = fun(){
                if (!hasMore.value || requestPromise != null) {
                    return
                }
                requestAgentList(currentPage.value + 1)
            }
            // This re-fetches everything loaded so far as a single page 1. For example, after
            // three pages currentPage is 3, so it requests page 1 with size 60. currentPage
            // then stays at 3.
            val loadData = fun(): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    val total = 20 * currentPage.value
                    // The true flag makes this the only load path that reloads tenant config; on
                    // first mount currentPage is 1, so it asks for 20 items.
                    return@w requestAgentList(1, total, true).await()
                })
            }
            // Shows the scroll view only after the first tick, so the first render produces just
            // the placeholder comment.
            val mountListAfterFirstRender = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    nextTick().await()
                    listMounted.value = true
                })
            }
            // Both calls start without awaiting each other, so the list may fill before or after
            // the scroll view appears.
            onMounted(fun() {
                mountListAfterFirstRender()
                loadData()
            }
            )
            // Clears the spinner and hides the scroll view for any later render.
            onUnmounted(fun() {
                refreshing.value = false
                listMounted.value = false
            }
            )
            // Parents reach these through the class accessors loadData and recentAgentList.
            expose(_uM("loadData" to loadData, "recentAgentList" to recentAgentList))
            return fun(): Any? {
                val _component_recent_used_agent_item = resolveEasyComponent("recent-used-agent-item", GenComponentsRecentUsedAgentItemRecentUsedAgentItemClass)
                // Only a placeholder comment renders until listMounted is set.
                return if (isTrue(listMounted.value)) {
                    // Keyed by listKey so releaseRefresher can force a new scroll view; refreshing
                    // drives the refresher spinner.
                    _cE("scroll-view", _uM("key" to listKey.value, "class" to "flex-1 h-full", "scroll-y" to "true", "onScrolltolower" to handleLoadMore, "lower-threshold" to 50, "refresher-enabled" to true, "refresher-triggered" to refreshing.value, "onRefresherrefresh" to handleRefresh, "onRefresherrestore" to resetRefresher, "onRefresherabort" to resetRefresher, "show-scrollbar" to false, "enhanced" to true), _uA(
                        renderSlot(__temp.`$slots`, "default"),
                        if (recentAgentList.value.length > 0) {
                            // Rows are keyed by agentId.
                            _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(recentAgentList.value, fun(item, _, __index, _cached): Any {
                                // The payment badge shows only when the item needs payment and the
                                // tenant's enableSubscription equals 1; modified time shows only
                                // for logged-in users.
                                return _cV(_component_recent_used_agent_item, _uM("key" to item.agentId, "icon" to item.icon, "name" to item.name, "description" to item.description, "modifiedTime" to item.modifiedTimeText, "showModifiedTime" to __temp.isLoggedIn, "paymentRequired" to (item.paymentRequired && numberEquals(enableSubscription.value, 1)), "subscribed" to item.subscribed, "onClick" to fun(){
                                    handleAgentClick(item)
                                }
                                , "onLongpress" to fun(){
                                    handleLongPress(item)
                                }
                                ), null, 8, _uA(
                                    "icon",
                                    "name",
                                    "description",
                                    "modifiedTime",
                                    "showModifiedTime",
                                    "paymentRequired",
                                    "subscribed",
                                    "onClick",
                                    "onLongpress"
                                ))
                            }
                            ), 128)
                        } else if (isTrue(!loading.value && !refreshing.value)) {
                            // The empty state appears only when the list is empty and neither a
                            // load nor a refresh is running.
                            _cE("view", _uM("key" to 1, "class" to "empty-state h-full"), _uA(
                                _cE("image", _uM("src" to unref(default__1), "class" to "empty-image", "alt" to noDataImageAlt.value), null, 8, _uA(
                                    "src",
                                    "alt"
                                )),
                                _cE("text", _uM("class" to "empty-text"), _tD(noData.value), 1)
                            ))
                        } else if (isTrue(!refreshing.value)) {
                            // An empty list during a load without pull-to-refresh shows the
                            // loading text; during a refresh the refresher spinner is the only
                            // indicator.
                            _cE("view", _uM("key" to 2, "class" to "loading-state"), _uA(
                                _cE("text", _uM("class" to "loading-text"), _tD(loadingMore.value), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(hasRecentAgents.value)) {
                            // Footer drawn after the rows whenever hasRecentAgents holds.
                            _cE("view", _uM("key" to 3, "class" to "no-more-state"), _uA(
                                _cE("text", _uM("class" to "no-more-text"), _tD(noMoreData.value), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Child classes such as empty-image are nested under their parent selector, so
                // they take effect only inside that container.
                return _uM("h-full" to _pS(_uM("height" to "100%")), "empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "empty-image" to _uM(".empty-state " to _uM("width" to "170rpx", "height" to "170rpx")), "empty-text" to _uM(".empty-state " to _uM("fontSize" to "28rpx", "color" to "#999999", "marginTop" to "32rpx")), "loading-state" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "loading-text" to _uM(".loading-state " to _uM("fontSize" to "28rpx", "color" to "#666666")), "no-more-state" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "no-more-text" to _uM(".no-more-state " to _uM("fontSize" to "24rpx", "color" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * agent-click is the only declared event; its payload comes from toEmitPayload.
         */
        var emits: Map<String, Any?> = _uM("agent-click" to null)
        /**
         * isLoggedIn is required and decides both the data source and whether long press deletes.
         */
        var props = _nP(_uM("isLoggedIn" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys = _uA(
            "isLoggedIn"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
