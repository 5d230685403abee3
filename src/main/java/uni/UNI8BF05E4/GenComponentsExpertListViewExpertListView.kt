/*
 * Shows a scrollable, selectable list of agents whose data source depends on the type prop. The
 * sources are the user's used-agent list, a paged published list for the system, search or team
 * sources, or a convenient mix of used and official entries. Prop changes and a 300 ms debounced
 * keyword feed one watcher that calls load(true). load fetches the data, maps the raw JSON into
 * ExpertListItem objects through the companion helpers, and replaces the reactive items array or
 * appends to it. Scrolling near the bottom, or a list shorter than the viewport, calls load(false)
 * for the next page. A request counter lets only the newest load write state. Tapping a row emits
 * select, or for paid entries first re-checks the subscription with the server and may emit
 * payment-required instead.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.parseFloat
import io.dcloud.uts.isNaN
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.toString
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.indexOf

/**
 * Props are read through the `$props` delegate, and the three function-typed members below are
 * backed by the map that setup passes to expose.
 */
open class GenComponentsExpertListViewExpertListView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Typed Any and compared with "used", "convenient", "search" and "team". Any other value, such
     * as the default "system", goes through fetchPublished, where only "system" adds the category,
     * official and keyword filters.
     */
    open var type: Any by `$props`
    /**
     * The render function checks only "default" and "simple". Any other value gets neither the
     * user count, the summon button nor the descriptions.
     */
    open var variant: Any by `$props`
    open var category: String by `$props`
    /**
     * A positive value pins team queries to this one space and makes resolveTeamSpaceIds return an
     * empty list without any request.
     */
    open var spaceId: Number by `$props`
    /**
     * Used by the team source only when spaceId is not positive and this array is non-empty.
     * Otherwise the space list is fetched from the server.
     */
    open var spaceIds: UTSArray<Number> by `$props`
    open var keyword: String by `$props`
    /**
     * This is the page size for published queries and the fetch limit for the "used" type. The
     * convenient type ignores it and asks for up to 100 entries from each source.
     */
    open var pageSize: Number by `$props`
    /**
     * The getter unwraps the setHighlightIndex function that setup stored in `$exposed`. The
     * setter writes a new value back into that same map through setRefValue.
     */
    open var setHighlightIndex: Any
        get() {
            return unref(this.`$exposed`["setHighlightIndex"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "setHighlightIndex", value)
        }
    /**
     * Returns the exposed getItemCount function from `$exposed`. It reads items.value.length at
     * call time, so it reflects the current list.
     */
    open var getItemCount: Any
        get() {
            return unref(this.`$exposed`["getItemCount"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "getItemCount", value)
        }
    /**
     * Returns the exposed pickHighlight function, which selects the row at the current highlight
     * index.
     */
    open var pickHighlight: Any
        get() {
            return unref(this.`$exposed`["pickHighlight"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "pickHighlight", value)
        }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsExpertListViewExpertListView, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
            val __expose = ctx.expose
            // getCurrentInstance only has a value while setup runs synchronously, so the instance
            // is captured here for the emit and the render proxy.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsExpertListViewExpertListView
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // This is the list shown by the render function. load replaces it on a reset and
            // appends to it when paging; handleItemSelect may change an item's subscribed flag in
            // place.
            val items = ref<UTSArray<ExpertListItem>>(UTSArray())
            // True while a load is running. It guards loadMore and fillViewportIfNeeded and
            // switches between the loading, empty and list views.
            val loading = ref<Boolean>(false)
            val hasMore = ref<Boolean>(true)
            // This is the last page stored successfully. load(false) requests currentPage + 1, so
            // a failed page leaves it unchanged.
            val currentPage = ref<Number>(0)
            // Incremented at the start of each load. A load writes results, errors or the loading
            // flag only while its own copy still equals this value, so a response from a
            // superseded load is dropped.
            var requestId: Number = 0
            // Kept for the selector query in fillViewportIfNeeded, which runs later inside
            // nextTick callbacks when getCurrentInstance can no longer be called.
            val viewportInstance = getCurrentInstance()
            // Stays true unless the stored tenant config sets enableSubscription to 0. When false,
            // handleItemSelect skips the payment check entirely.
            var subscriptionEnabled: Boolean = true
            // Starts equal to the keyword prop so the first load filters at once. Later changes
            // arrive only after the 300 ms timer.
            val debouncedKeyword = ref<String>(__props.keyword)
            // Holds the pending timer so that each keystroke cancels the previous one. For
            // example, typing "a", "ab" and "abc" within 300 ms sets debouncedKeyword to "abc"
            // once and causes one reload.
            var debounceTimer: Number? = null
            // Debounce keyword changes before they trigger a reload
            watch(fun(): String {
                return __props.keyword
            }
            , fun(value: String){
                if (debounceTimer != null) {
                    clearTimeout(debounceTimer as Number)
                }
                debounceTimer = setTimeout(fun(){
                    debouncedKeyword.value = value
                }
                , 300)
            }
            )
            // Binds the debounced keyword ref, so used entries are filtered by the settled keyword
            // and not by every keystroke.
            val matchesKeywordFn = fun(item: ExpertListItem): Boolean {
                return matchesKeyword(debouncedKeyword, item)
            }
            val readStringFn = fun(obj: UTSJSONObject, key: String): String {
                return readString(obj, key)
            }
            val readNumberFn = fun(obj: UTSJSONObject, key: String): Number {
                return readNumber(obj, key)
            }
            // The companion mappers take the readers as parameters, so these wrappers pass in
            // readNumberFn and readStringFn.
            val mapUsedItemFn = fun(obj: UTSJSONObject): ExpertListItem {
                return mapUsedItem(readNumberFn, readStringFn, obj)
            }
            val mapPublishedItemFn = fun(obj: UTSJSONObject, source: String): ExpertListItem {
                return mapPublishedItem(readNumberFn, readStringFn, obj, source)
            }
            // Fetches page 1 of the used-agent list with the given size and type "Agent". The used
            // source therefore never pages further. A non-success code throws, and load turns that
            // into an empty or stopped list.
            fun fetchUsed(limit: Number): UTSPromise<UTSArray<ExpertListItem>> {
                return wrapUTSPromise {
                    val params = ListParams()
                    params.size = limit
                    params.pageIndex = 1
                    params.type = "Agent"
                    val result = await(apiUserUsedAgentList(params))
                    if (apiResCode(result) != SUCCESS_CODE) {
                        throw UTSError("used expert list failed")
                    }
                    // A missing data field counts as an empty list. Each element is cast to
                    // UTSJSONObject, so a non-object element makes the cast fail and load's catch
                    // handles it.
                    val data = (apiResData(result) as UTSArray<Any?>?) ?: UTSArray()
                    val out = UTSArray<ExpertListItem>()
                    var i: Number = 0
                    while(i < data.length){
                        out.push(mapUsedItemFn(data[i] as UTSJSONObject))
                        i++
                    }
                    return@wrapUTSPromise out
                }
            }
            // Decides which spaces the team source queries. The spaceId prop takes priority in
            // fetchPublished, then the spaceIds prop, and otherwise the ids from the space list. A
            // failed space list gives an empty array rather than an error, so the team query is
            // sent without a space filter.
            fun resolveTeamSpaceIds(): UTSPromise<UTSArray<Number>> {
                return wrapUTSPromise {
                    if (__props.spaceId > 0) {
                        return@wrapUTSPromise UTSArray()
                    }
                    if (__props.spaceIds.length > 0) {
                        return@wrapUTSPromise __props.spaceIds
                    }
                    val result = await(apiSpaceList())
                    if (apiResCode(result) != SUCCESS_CODE) {
                        return@wrapUTSPromise UTSArray()
                    }
                    val data = (apiResData(result) as UTSArray<Any?>?) ?: UTSArray()
                    val out = UTSArray<Number>()
                    var i: Number = 0
                    while(i < data.length){
                        // Ids read as missing, non-numeric or zero become 0 in readNumber and are
                        // skipped by the positive check.
                        val id = readNumberFn(data[i] as UTSJSONObject, "id")
                        if (id > 0) {
                            out.push(id)
                        }
                        i++
                    }
                    return@wrapUTSPromise out
                }
            }
            // Builds one published-list request. The fields set depend on source, and the result's
            // data object is returned with records and paging numbers for pageItems and
            // pageHasMore. A non-success code throws. Missing data becomes an empty object, which
            // pageItems reads as no records.
            fun fetchPublished(source: String, page: Number, pageSizeValue: Number, teamSpaceIds: UTSArray<Number>): UTSPromise<UTSJSONObject> {
                return wrapUTSPromise {
                    val params = SquarePublishedListParams()
                    params.targetType = "Agent"
                    params.targetSubType = "ChatBot"
                    params.page = page
                    params.pageSize = pageSizeValue
                    // The convenient source shares the system filters: the category prop, official
                    // only, and the trimmed debounced keyword when it is non-empty.
                    if ((source == "system") || (source == "convenient")) {
                        params.category = __props.category
                        params.official = true
                        val kw = debouncedKeyword.value.trim()
                        if (kw.length > 0) {
                            params.kw = kw
                        }
                    } else if (source == "search") {
                        // Search sends spaceId -1 with the keyword and no category or official
                        // filter.
                        params.spaceId = -1
                        val kw = debouncedKeyword.value.trim()
                        if (kw.length > 0) {
                            params.kw = kw
                        }
                    } else if (source == "team") {
                        params.category = "Agent"
                        params.justReturnSpaceData = true
                        if (__props.spaceId > 0) {
                            params.spaceId = __props.spaceId
                        } else if (teamSpaceIds.length > 0) {
                            params.spaceIds = teamSpaceIds
                        }
                    }
                    val result = await(apiPublishedAgentList(params))
                    if (apiResCode(result) != SUCCESS_CODE) {
                        throw UTSError("published expert list failed")
                    }
                    return@wrapUTSPromise (apiResData(result) as UTSJSONObject?) ?: UTSJSONObject()
                }
            }
            // Loads the list. With reset it starts again from page 1; without it, it appends the
            // next page. A reset always proceeds even while another load is running, and the
            // increment below makes that earlier load stale.
            fun load(reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise {
                    // A paging request that arrives while a load is running is ignored, so
                    // repeated scroll-to-bottom events do not ask for the same page twice.
                    if (loading.value && !reset) {
                        return@wrapUTSPromise
                    }
                    // Claims a new request number before any await, so the stale checks below
                    // compare against the number at the moment this call started.
                    val currentRequestId = (requestId + 1).also{ requestId = it }
                    val nextPage: Number = if (reset) {
                        1
                    } else {
                        currentPage.value + 1
                    }
                    loading.value = true
                    // Clearing items at the start of a reset makes the render show the loading
                    // box, because loading is true and the list is empty. The old entries are not
                    // left under new filters.
                    if (reset) {
                        items.value = UTSArray()
                        hasMore.value = true
                    }
                    try {
                        // Stays false for the used and convenient types, which load everything in
                        // one request, so paging stops after their first load.
                        var hasMorePages = false
                        var resultItems = UTSArray<ExpertListItem>()
                        // For "used", the list is filtered on the client by the debounced keyword,
                        // because fetchUsed sends no keyword.
                        if (__props.type == "used") {
                            val used = await(fetchUsed(__props.pageSize))
                            var i: Number = 0
                            while(i < used.length){
                                if (matchesKeywordFn(used[i])) {
                                    resultItems.push(used[i])
                                }
                                i++
                            }
                        } else if (__props.type != "convenient") {
                            // The Any-typed prop is turned into a string that serves as both the
                            // request source and the key prefix for each item.
                            val sourceType = "" + __props.type.toString(10)
                            val teamSpaceIds = if (sourceType == "team") {
                                await(resolveTeamSpaceIds())
                            } else {
                                UTSArray<Number>()
                            }
                            val published = await(fetchPublished(sourceType, nextPage, __props.pageSize, teamSpaceIds))
                            resultItems = pageItems(mapPublishedItemFn, published, sourceType)
                            // For example, with current 2 and pages 5 there are more pages, but
                            // with current 5 and pages 5 there are none.
                            hasMorePages = pageHasMore(readNumberFn, published, nextPage)
                        } else {
                            // Matching used experts first, then published ones not already listed
                            val used = await(fetchUsed(100))
                            val convenient = await(fetchPublished("convenient", 1, 100, UTSArray()))
                            val convenientItems = pageItems(mapPublishedItemFn, convenient, "convenient")
                            // Marks the targetIds of the used entries that match the keyword. A
                            // convenient entry with one of those targetIds is skipped so the same
                            // agent is not listed twice.
                            val usedTargetIds = Map<Number, Boolean>()
                            run {
                                var i: Number = 0
                                while(i < used.length){
                                    if (matchesKeywordFn(used[i])) {
                                        resultItems.push(used[i])
                                        // A used entry whose id and agentId are both missing has
                                        // targetId 0 and is not recorded, so it cannot hide
                                        // anything.
                                        if (used[i].targetId > 0) {
                                            usedTargetIds.set(used[i].targetId, true)
                                        }
                                    }
                                    i++
                                }
                            }
                            var j: Number = 0
                            while(j < convenientItems.length){
                                // Convenient entries without a positive targetId are always kept.
                                // For example, used targetIds {5} with convenient targetIds 5, 0
                                // and 9 keep only the entries with 0 and 9.
                                if (convenientItems[j].targetId <= 0 || usedTargetIds.get(convenientItems[j].targetId) != true) {
                                    resultItems.push(convenientItems[j])
                                }
                                j++
                            }
                        }
                        // Another load started during the awaits, so these results belong to an
                        // old query and are dropped. The finally block still runs but leaves
                        // loading untouched for the newer request.
                        if (!numberEquals(currentRequestId, requestId)) {
                            return@wrapUTSPromise
                        }
                        if (reset) {
                            items.value = resultItems
                        } else {
                            // concat returns a new array that is assigned back, so the watchers
                            // that read items.value.length see the change.
                            items.value = items.value.concat(resultItems)
                        }
                        currentPage.value = nextPage
                        hasMore.value = hasMorePages
                        if (reset) {
                            // loaded is emitted only for resets, with the item count after keyword
                            // filtering and merging.
                            emit("loaded", __props.type, resultItems.length)
                        }
                    }
                    catch (e: Throwable) {
                        // Errors from superseded loads are ignored. For the current one, a reset
                        // empties the list and reports 0, and a failed page keeps the items
                        // already shown.
                        if (numberEquals(currentRequestId, requestId)) {
                            if (reset) {
                                items.value = UTSArray()
                            }
                            // Turning hasMore off after any failure stops scroll and viewport
                            // checks from repeating the failing request over and over.
                            hasMore.value = false
                            if (reset) {
                                emit("loaded", __props.type, 0)
                            }
                        }
                    } finally {
                        // Only the newest load clears the flag. Otherwise a stale load finishing
                        // first would hide the loading state of the reset still in flight.
                        if (numberEquals(currentRequestId, requestId)) {
                            loading.value = false
                        }
                    }
                }
            }
            // This is the scroll-to-bottom handler and is also called after the viewport
            // measurement. It starts a non-reset load only when more pages exist and nothing is
            // loading.
            fun loadMore() {
                if (hasMore.value && !loading.value) {
                    load(false)
                }
            }
            // Loads another page while the content is not taller than the scroll view
            fun fillViewportIfNeeded() {
                // An empty list has no measurable content, because the render then shows a state
                // box instead of the element with id expert-list-content.
                if (loading.value || !hasMore.value || numberEquals(items.value.length, 0) || viewportInstance == null) {
                    return
                }
                val proxy = viewportInstance!!.proxy
                if (proxy == null) {
                    return
                }
                // Waits for the next render so the new rows are laid out before they are measured,
                // then checks the flags again because a load may have started in between.
                nextTick(fun(){
                    if (loading.value || !hasMore.value) {
                        return
                    }
                    // Results come back in the order selected: the scroll view first, then the
                    // content box. Fewer than two entries means one of the nodes was not found.
                    createSelectorQuery().`in`(proxy).select("#expert-list-scroll").boundingClientRect().select("#expert-list-content").boundingClientRect().exec(fun(res: UTSArray<Any>){
                        if (loading.value || !hasMore.value || res.length < 2) {
                            return
                        }
                        val scrollInfo = res[0] as NodeInfo
                        val contentInfo = res[1] as NodeInfo
                        // A missing height reads as 0. A zero viewport height means no layout yet,
                        // and no page is requested.
                        val viewportHeight: Number = if (scrollInfo.height != null) parseFloat("" + scrollInfo.height!!.toString(10)) else 0
                        val contentHeight: Number = if (contentInfo.height != null) parseFloat("" + contentInfo.height!!.toString(10)) else 0
                        // The 1-pixel margin absorbs rounding. For example, a viewport of 600 and
                        // content of 600.5 still loads another page, while content of 602 waits
                        // for scrolling.
                        if ((viewportHeight > 0) && (contentHeight <= viewportHeight + 1)) {
                            loadMore()
                        }
                    }
                    )
                }
                )
            }
            // Combines the three values into one string so that any change in count, loading or
            // hasMore runs the viewport check. A short first page therefore keeps loading pages
            // until the list can scroll or no pages remain.
            watch(fun(): String {
                return items.value.length.toString(10) + "|" + loading.value + "|" + hasMore.value
            }
            , fun(){
                fillViewportIfNeeded()
            }
            )
            fun emitSelection(item: ExpertListItem) {
                emit("select", toPayload(__props, item))
            }
            // Selection goes through without a server call when subscriptions are off, no payment
            // is needed, the item is already subscribed or there is no positive targetId.
            // Otherwise the agent info is fetched again, because the list's flags may be out of
            // date.
            fun handleItemSelect(item: ExpertListItem): UTSPromise<Unit> {
                return wrapUTSPromise {
                    if (!subscriptionEnabled || !item.paymentRequired || item.subscribed || item.targetId <= 0) {
                        emitSelection(item)
                        return@wrapUTSPromise
                    }
                    try {
                        val result = await(apiPublishedAgentInfo(item.targetId, false))
                        if (apiResCode(result) == SUCCESS_CODE) {
                            val info = apiResData(result) as UTSJSONObject?
                            if (info != null) {
                                // The fresh info allows selection when payment is not required or
                                // the user is subscribed. The list item's subscribed flag is
                                // updated in place so that its tag redraws.
                                if (info["paymentRequired"] != true || info["subscribed"] == true) {
                                    item.subscribed = info["subscribed"] == true
                                    emitSelection(item)
                                    return@wrapUTSPromise
                                }
                            }
                        }
                    }
                    catch (e: Throwable) {}
                    // Check failed or payment is still required: ask for payment
                    emit("payment-required", toPayload(__props, item))
                }
            }
            // Reads the tenant config from storage. Missing or empty storage leaves subscriptions
            // on, as does JSON that fails to parse.
            fun loadTenantSubscriptionFlag() {
                val raw = getStorageSync(TENANT_CONFIG_INFO)
                if (raw == null || ("" + toString_number_nullable(raw, 10)).length == 0) {
                    return
                }
                try {
                    val config = JSON.parse<UTSJSONObject>("" + toString_number_nullable(raw, 10))
                    if (config != null) {
                        // Only a value that equals 0 turns subscriptions off. Any other value
                        // leaves them on.
                        subscriptionEnabled = !numberEquals(config["enableSubscription"], 0)
                    }
                }
                catch (e: Throwable) {
                    subscriptionEnabled = true
                }
            }
            // Combines every prop that shapes the query with the settled keyword into one string,
            // so a change to any of them causes one reset load. Variant is left out because it
            // changes only the display.
            watch(fun(): String {
                return __props.type.toString(10) + "|" + __props.category + "|" + __props.spaceId.toString(10) + "|" + JSON.stringify(__props.spaceIds) + "|" + __props.pageSize.toString(10) + "|" + debouncedKeyword.value
            }
            , fun(){
                load(true)
            }
            )
            // The subscription flag is read before the first load because the watchers do not fire
            // when setup runs, so this is the initial fetch.
            onMounted(fun(){
                loadTenantSubscriptionFlag()
                load(true)
            }
            )
            // -1 means no row is highlighted. Rows compare their index with this value to pick the
            // highlight class.
            val highlightIndex = ref<Number>(-1)
            fun setHighlightIndex(payload: UTSJSONObject) {
                val index = payload["index"]
                // The index is parsed from its string form, so numeric strings work too. A missing
                // index clears the highlight.
                highlightIndex.value = if (index != null) parseFloat("" + toString_number_nullable(index, 10)) else -1
            }
            fun getItemCount(): Number {
                return items.value.length
            }
            fun pickHighlight() {
                val idx = highlightIndex.value
                // Out-of-range values, including -1 or an index left behind after the list
                // shrinks, do nothing.
                if ((idx >= 0) && (idx < items.value.length)) {
                    val item = items.value[idx]
                    if (item != null) {
                        // Goes through the same payment check as tapping the row.
                        handleItemSelect(item)
                    }
                }
            }
            // Exposes the three functions so that the class properties at the top of the class can
            // reach them through `$exposed`.
            __expose(_uM("setHighlightIndex" to ::setHighlightIndex, "getItemCount" to ::getItemCount, "pickHighlight" to ::pickHighlight))
            return fun(): Any? {
                // The agent-icon component is resolved on each render and used for every row's
                // avatar.
                val _component_agent_icon = resolveEasyComponent("agent-icon", GenComponentsAgentIconAgentIconClass)
                return _cE("view", _uM("class" to "expert-list-view"), _uA(
                    _cE("scroll-view", _uM("id" to "expert-list-scroll", "class" to "expert-list", "scroll-y" to "true", "show-scrollbar" to false, "lower-threshold" to 80, "onScrolltolower" to ::loadMore), _uA(
                        if (isTrue(loading.value && numberEquals(items.value.length, 0))) {
                            _cE("view", _uM("key" to 0, "class" to "state-box"), _uA(
                                _cE("text", _uM("class" to "state-text"), _tD(t("Mobile.Common.loading")), 1)
                            ))
                        } else if (numberEquals(items.value.length, 0)) {
                            _cE("view", _uM("key" to 1, "class" to "state-box"), _uA(
                                _cE("text", _uM("class" to "state-text"), _tD(t("Mobile.Common.noData")), 1)
                            ))
                        } else {
                            // This id is what fillViewportIfNeeded measures. It exists only while
                            // rows are shown.
                            _cE("view", _uM("key" to 2, "id" to "expert-list-content", "class" to _nC(_uA("expert-items", _uM("expert-items--search" to (_ctx.type == "search"))))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(items.value, fun(row, index, __index, _cached): Any {
                                    // Rows are keyed by the item key, which joins the origin and
                                    // rawId, such as "expert:search:12".
                                    return _cE("view", _uM("key" to row.key, "class" to _nC(_uA("expert-row", _uM("expert-row--highlight" to numberEquals(index, highlightIndex.value), "expert-row--simple" to (_ctx.variant == "simple"), "expert-row--search" to (_ctx.type == "search")))), "onClick" to fun(){
                                        // A tap on the row and a tap on the summon button select
                                        // the same item.
                                        handleItemSelect(row)
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "expert-top"), _uA(
                                            _cE("view", _uM("class" to _nC(_uA("expert-avatar", _uM("expert-avatar--simple" to (_ctx.variant == "simple"), "expert-avatar--search" to (_ctx.type == "search"))))), _uA(
                                                _cV(_component_agent_icon, _uM("icon" to row.icon, "alt" to row.name, "size" to if (_ctx.type != "search" && _ctx.variant == "simple") 52 else 72, "margin-right" to 0), null, 8, _uA(
                                                    "icon",
                                                    "alt",
                                                    "size"
                                                ))
                                            ), 2),
                                            _cE("view", _uM("class" to "expert-main"), _uA(
                                                _cE("view", _uM("class" to "expert-heading"), _uA(
                                                    _cE("view", _uM("class" to "expert-title-line"), _uA(
                                                        if (isTrue(row.paymentRequired)) {
                                                            // Paid entries get a tag. The active class and the
                                                            // subscribed text apply once the user is subscribed;
                                                            // otherwise the tag shows the subscribe-now text.
                                                            _cE("text", _uM("key" to 0, "class" to _nC(_uA("expert-tag", if (row.subscribed) "expert-tag--active" else ""))), _tD(if (row.subscribed) {
                                                                t("Mobile.AgentList.subscribedTag")
                                                            } else {
                                                                t("Mobile.MySubscriptions.subscribeNow")
                                                            }), 3)
                                                        } else {
                                                            _cC("v-if", true)
                                                        },
                                                        _cE("text", _uM("class" to "expert-name"), _tD(row.name), 1)
                                                    )),
                                                    if (isTrue(_ctx.variant == "default" && row.userCount > 0)) {
                                                        _cE("text", _uM("key" to 0, "class" to "expert-count"), _tD(row.userCount) + " " + _tD(t("Mobile.ExpertList.users")), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                )),
                                                if (isTrue(_ctx.variant == "simple" && row.description.length > 0)) {
                                                    _cE("text", _uM("key" to 0, "class" to "expert-description expert-description--simple"), _tD(row.description), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            if (_ctx.variant == "default") {
                                                // The stop modifier keeps the button's click from
                                                // also reaching the row's click handler, which would
                                                // otherwise call handleItemSelect a second time.
                                                _cE("view", _uM("key" to 0, "class" to "summon-button", "onClick" to withModifiers(fun(){
                                                    handleItemSelect(row)
                                                }
                                                , _uA(
                                                    "stop"
                                                ))), _uA(
                                                    _cE("text", _uM("class" to "summon-text"), _tD(t("Mobile.ExpertList.summon")), 1)
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        if (isTrue(_ctx.variant == "default" && row.description.length > 0)) {
                                            _cE("text", _uM("key" to 0, "class" to "expert-description"), _tD(row.description), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }), 128),
                                if (isTrue(loading.value)) {
                                    // Shown while a further page loads under rows that are already
                                    // visible.
                                    _cE("view", _uM("key" to 0, "class" to "loading-more"), _uA(
                                        _cE("text", _uM("class" to "state-text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 2)
                        }
                    ), 32)
                ))
            }
        }
        var inheritAttrs = true
        /**
         * type is required with "system" as its default. spaceIds uses a factory, so each instance
         * gets its own empty array.
         */
        var props = _nP(_uM("type" to _uM("required" to true, "default" to "system"), "variant" to _uM("required" to false, "default" to "default"), "category" to _uM("type" to "String", "required" to false, "default" to ""), "spaceId" to _uM("type" to "Number", "required" to false, "default" to 0), "spaceIds" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Number> {
            return UTSArray()
        }
        ), "keyword" to _uM("type" to "String", "required" to false, "default" to ""), "pageSize" to _uM("type" to "Number", "required" to false, "default" to 20)))
        var propsNeedCastKeys = _uA(
            "type",
            "variant",
            "category",
            "spaceId",
            "spaceIds",
            "keyword",
            "pageSize"
        )
        /**
         * select and payment-required carry the toPayload object. loaded carries the type prop and
         * a count.
         */
        var emits: Map<String, Any?> = _uM("select" to null, "payment-required" to null, "loaded" to null)
        /**
         * The style map is built from styles0 the first time it is used and then cached.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Case-insensitive substring test on name or description. A blank or whitespace-only
         * keyword matches every item. For example, " Doc " becomes "doc" and matches the name
         * "Doctor Who".
         */
        fun matchesKeyword(keyword: Ref<String>, item: ExpertListItem): Boolean {
            val kw = keyword.value.trim().toLowerCase()
            if (kw.length == 0) {
                return true
            }
            return item.name.toLowerCase().indexOf(kw) >= 0 || item.description.toLowerCase().indexOf(kw) >= 0
        }
        fun readString(obj: UTSJSONObject, key: String): String {
            val value = obj[key]
            // Missing values become "". Other values are turned into their string form.
            return if (value != null) "" + toString_number_nullable(value, 10) else ""
        }
        /**
         * Missing values and values that do not parse as numbers give 0. For example, "12.5" gives
         * 12.5 and "abc" gives 0, so callers treat 0 as absent.
         */
        fun readNumber(obj: UTSJSONObject, key: String): Number {
            val value = obj[key]
            if (value == null) {
                return 0
            }
            val num = parseFloat("" + toString_number_nullable(value, 10))
            return if (isNaN(num)) 0 else num
        }
        fun mapUsedItem(readNumber: (obj: UTSJSONObject, key: String) -> Number, readString: (obj: UTSJSONObject, key: String) -> String, obj: UTSJSONObject): ExpertListItem {
            val item = ExpertListItem()
            item.rawId = readNumber(obj, "id")
            val targetId = readNumber(obj, "agentId")
            // When agentId is missing or not positive, the row id stands in as the target. For
            // example, id 7 with no agentId gives targetId 7 and the key "expert:used:7".
            item.targetId = if (targetId <= 0) item.rawId else targetId
            item.key = "expert:used:" + item.rawId.toString(10)
            item.name = readString(obj, "name")
            item.description = readString(obj, "description")
            item.icon = readString(obj, "icon")
            item.usedTime = readString(obj, "modified")
            // Only a literal true counts. Missing values or strings such as "true" read as false.
            item.paymentRequired = obj["paymentRequired"] == true
            item.subscribed = obj["subscribed"] == true
            return item
        }
        fun mapPublishedItem(readNumber: (obj: UTSJSONObject, key: String) -> Number, readString: (obj: UTSJSONObject, key: String) -> String, obj: UTSJSONObject, source: String): ExpertListItem {
            val item = ExpertListItem()
            item.rawId = readNumber(obj, "id")
            item.targetId = readNumber(obj, "targetId")
            // The key is built from the source and the raw id, so the same agent in different
            // sources gets different keys.
            item.key = "expert:" + source + ":" + item.rawId.toString(10)
            item.name = readString(obj, "name")
            item.description = readString(obj, "description")
            item.icon = readString(obj, "icon")
            item.paymentRequired = obj["paymentRequired"] == true
            item.subscribed = obj["subscribed"] == true
            // Without a statistics object, userCount keeps its initial value from ExpertListItem.
            val stats = obj["statistics"]
            if (stats != null) {
                item.userCount = readNumber(stats as UTSJSONObject, "userCount")
            }
            return item
        }
        fun pageItems(mapper: (obj: UTSJSONObject, source: String) -> ExpertListItem, data: UTSJSONObject, source: String): UTSArray<ExpertListItem> {
            // A missing records field gives an empty page. Each record must be a JSON object for
            // the cast to work.
            val records = (data["records"] as UTSArray<Any?>?) ?: UTSArray()
            val out = UTSArray<ExpertListItem>()
            var i: Number = 0
            while(i < records.length){
                out.push(mapper(records[i] as UTSJSONObject, source))
                i++
            }
            return out
        }
        /**
         * If the response has no current value, the requested page is used. If pages is missing or
         * not positive, one page is assumed. For example, requesting page 3 with neither field
         * gives 3 < 1, so paging stops.
         */
        fun pageHasMore(readNumber: (obj: UTSJSONObject, key: String) -> Number, data: UTSJSONObject, requestedPage: Number): Boolean {
            val current = readNumber(data, "current")
            val pages = readNumber(data, "pages")
            val currentPage = if (current > 0) current else requestedPage
            val totalPages: Number = if (pages <= 0) 1 else pages
            return currentPage < totalPages
        }
        fun toPayload(view: GenComponentsExpertListViewExpertListView, item: ExpertListItem): UTSJSONObject {
            val result = UTSJSONObject()
            result.set("key", item.key)
            result.set("rawId", item.rawId)
            result.set("targetId", item.targetId)
            result.set("name", item.name)
            result.set("description", item.description)
            result.set("icon", item.icon)
            result.set("paymentRequired", item.paymentRequired)
            result.set("subscribed", item.subscribed)
            result.set("userCount", item.userCount)
            // source is the view's current type, not where the item came from. A used entry in the
            // convenient list therefore has a key beginning "expert:used" but the source
            // "convenient".
            result.set("source", view.type)
            return result
        }
        /**
         * This getter builds a new map on every access. The lazy styles property reads it once and
         * keeps the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("expert-list-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column")), "expert-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "minHeight" to 0)), "expert-items" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx")), "expert-items--search" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "expert-row--highlight" to _pS(_uM("backgroundColor" to "#f3f1ff")), "expert-row" to _pS(_uM("display" to "flex", "flexDirection" to "column", "minHeight" to "118rpx", "paddingTop" to "22rpx", "paddingRight" to 0, "paddingBottom" to "22rpx", "paddingLeft" to 0, "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeef3", "boxSizing" to "border-box")), "expert-row--simple" to _pS(_uM("minHeight" to "112rpx", "paddingTop" to "12rpx", "paddingRight" to "8rpx", "paddingBottom" to "12rpx", "paddingLeft" to "8rpx", "borderBottomWidth" to 0, "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "expert-row--search" to _pS(_uM("minHeight" to "112rpx", "paddingTop" to "14rpx", "paddingRight" to "12rpx", "paddingBottom" to "14rpx", "paddingLeft" to "12rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f2f5", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "expert-top" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "width" to "100%"), ".expert-row--simple " to _uM("alignItems" to "center")), "expert-avatar" to _pS(_uM("flexShrink" to 0, "width" to "72rpx", "height" to "72rpx", "marginRight" to "20rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "overflow" to "hidden")), "expert-avatar--simple" to _pS(_uM("width" to "52rpx", "height" to "52rpx", "marginRight" to "16rpx")), "expert-avatar--search" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "marginRight" to "20rpx")), "expert-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")), "expert-heading" to _pS(_uM("display" to "flex", "flexDirection" to "column", "minWidth" to 0)), "expert-title-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minWidth" to 0)), "expert-name" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "color" to "#202028", "fontSize" to "29rpx", "fontWeight" to 600, "lineHeight" to "40rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"), ".expert-row--search " to _uM("color" to "#15171f", "fontWeight" to 400, "lineHeight" to "42rpx")), "expert-count" to _pS(_uM("color" to "#9797a1", "fontSize" to "23rpx", "lineHeight" to "32rpx")), "expert-description" to _uM("" to _uM("width" to "100%", "marginTop" to "12rpx", "color" to "#6f6f7b", "fontSize" to "25rpx", "lineHeight" to "34rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"), ".expert-row--search " to _uM("marginTop" to "4rpx", "color" to "rgba(21,23,31,0.45)")), "expert-description--simple" to _pS(_uM("marginTop" to "2rpx", "color" to "#90909b", "fontSize" to "23rpx", "lineHeight" to "32rpx")), "expert-tag" to _pS(_uM("flexShrink" to 0, "marginRight" to "10rpx", "paddingTop" to "3rpx", "paddingRight" to "10rpx", "paddingBottom" to "3rpx", "paddingLeft" to "10rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundColor" to "#fff3df", "color" to "#d57a00", "fontSize" to "20rpx", "lineHeight" to "26rpx")), "expert-tag--active" to _pS(_uM("backgroundColor" to "#e9f8ef", "color" to "#26985a")), "summon-button" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "minWidth" to "96rpx", "height" to "58rpx", "marginLeft" to "18rpx", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#f3f1fa", "boxSizing" to "border-box")), "summon-text" to _pS(_uM("color" to "#5a46ff", "fontSize" to "26rpx", "fontWeight" to 600)), "state-box" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "minHeight" to "360rpx")), "state-text" to _pS(_uM("color" to "#9999a3", "fontSize" to "25rpx")), "loading-more" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)))
            }
    }
}
