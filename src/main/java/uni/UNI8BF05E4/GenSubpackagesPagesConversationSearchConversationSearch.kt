/*
 * Provides a global search page with a horizontally scrolling tab bar above a swipeable pager that
 * holds one panel per search category. The task and project panels fetch their own paged results
 * in this setup, while the expert, skill, connector and knowledge panels are child list components
 * that receive the shared keyword as a prop. Typing goes through handleSearch, which waits 500 ms
 * and then refetches only the active task or project tab. Switching tabs goes through
 * handleTabClick and prepareTab, which mark the tab visited so its panel mounts, and load data
 * when the cached results are empty or belong to another keyword. Each fetch takes a request id,
 * and its results and loading flag are applied only while that id is still the latest; unmounting
 * bumps the ids so late responses are dropped.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose state and behaviour all live in the companion's setup closure. The
 * constructor only forwards the instance and renderer to the framework base class.
 */
open class GenSubpackagesPagesConversationSearchConversationSearch : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It creates the reactive state as refs, defines the helpers
         * and handlers as closures over that state, registers the lifecycle hooks, and returns the
         * render function. The request counters and keywords declared below are plain closure
         * variables rather than refs, so changing them never triggers a re-render.
         */
        var setup: (GenSubpackagesPagesConversationSearchConversationSearch) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesConversationSearchConversationSearch
            val _cache = __ins.renderCache
            // The key is the identifier used in comparisons with activeTab, in the tab element id
            // and in tabMounted. The labelKey is an i18n key, translated at render time so the
            // label follows the current locale.
            fun createSearchTab(key: String, labelKey: String): SearchTabConfig {
                val config = SearchTabConfig()
                config.key = key
                config.labelKey = labelKey
                return config
            }
            // Wraps the i18n function with empty params and an empty default, casting the result
            // to String. Every visible label on this page passes through it.
            val t = (useI18n() as I18nComposable).t
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "") as String
            }
            // The position of each config in this array is also its pager index. activeTabIndex,
            // handlePagerChange and preparePagerTab all convert between tab key and index through
            // this array, so its order must match the order of the swiper-item panels in the
            // render function.
            val tabs = _uA(
                createSearchTab("task", "Mobile.ConversationSearch.tabTask"),
                createSearchTab("project", "Mobile.ConversationSearch.tabProject"),
                createSearchTab("expert", "Mobile.ConversationSearch.tabExpert"),
                createSearchTab("skill", "Mobile.ConversationSearch.tabSkill"),
                createSearchTab("connector", "Mobile.ConversationSearch.tabConnector")
            )
            // 仅在未屏蔽商业功能时提供知识库 tab
            if (!isWorkCommercialBlockedSync()) {
                // The repo tab is appended after the other five, so those keep indices 0 to 4
                // whether or not it is present.
                tabs.push(createSearchTab("repo", "Mobile.ConversationSearch.tabRepo"))
            }
            // Starts on "task". visitedTabs also starts with "task", and onLoad fetches the task
            // list, so the first panel has data without a click.
            val activeTab = ref("task")
            // Captured during setup so ensureActiveTabVisible can scope its selector query to this
            // page's nodes from inside later callbacks.
            val pageInstance = getCurrentInstance()
            // Bound to the tab scroll-view's scroll-into-view. It holds an element id of the form
            // "conversation-search-tab-<key>", or an empty string when no scroll is pending.
            val pendingScrollTab = ref("")
            // Maps the active key to its position in tabs. findIndex returns -1 when no tab
            // matches. The result is passed to the pager as its current page.
            val activeTabIndex = computed<Number>(fun(): Number {
                return tabs.findIndex(fun(item: SearchTabConfig): Boolean {
                    return item.key == activeTab.value
                }
                )
            }
            )
            // Lazy-mount list. A panel renders its content only once its key is in this array, and
            // keys are never removed, so a panel that has been visited stays mounted with its
            // scroll position and state.
            val visitedTabs = ref<UTSArray<String>>(_uA("task"))
            fun tabMounted(key: String): Boolean {
                return visitedTabs.value.indexOf(key) >= 0
            }
            // Returns early for a key that is already present, so each key appears at most once.
            // Otherwise it copies the array, adds the key and assigns the copy, so the ref
            // receives a new array value.
            fun markTabVisited(key: String) {
                if (visitedTabs.value.indexOf(key) >= 0) {
                    return
                }
                val next = UTSArray<String>()
                var i: Number = 0
                while (i < visitedTabs.value.length) {
                    next.push(visitedTabs.value[i])
                    i++
                }
                next.push(key)
                visitedTabs.value = next
            }
            val searchKeyword = ref("")
            // Handle of the pending debounce timer started by handleSearch, or null when none is
            // pending. It is cleared on every new keystroke and on unmount.
            val searchTimer = ref(null as Number?)
            // Raw task-tab rows as returned by the API, in display order. conversationRows maps
            // them one-to-one, so a row index is also an index into this list.
            val conversationList = ref<UTSArray<UTSJSONObject>>(UTSArray<UTSJSONObject>())
            // Cursor for the next task page: the id of the last item in the most recent non-empty
            // response. It is sent as lastId only on load-more requests.
            val conversationLastId = ref(null as Number?)
            val taskHasMore = ref(true)
            val taskLoading = ref(false)
            val projectList = ref<UTSArray<ProjectGroupView>>(UTSArray<ProjectGroupView>())
            // Number of the last project page that loaded successfully, or 0 before any. A
            // load-more request asks for this value plus 1.
            val projectPage = ref<Number>(0)
            val projectHasMore = ref(true)
            val projectLoading = ref(false)
            // One flag shared by the task and project panels. Each panel's refresher-triggered
            // binding ANDs it with its own tab being active, so only the active panel shows the
            // spinner.
            val refreshing = ref(false)
            val searchInputRef = ref<UniInputElement?>(null)
            val searchFocused = ref(false)
            // Stays false. Focus is instead set on the input in onMounted.
            val autoFocus = ref(false)
            // Decoded from the backUrl load option. An empty value makes returnToSearchSource fall
            // back to the message page.
            val backUrl = ref("");
            // Incremented by every task fetch. A response is applied only if its captured id still
            // equals this counter, so the last-started request wins.
            var taskRequestId: Number = 0
            var projectRequestId: Number = 0
            // Keyword of the most recently started request, set even while that request is still
            // in flight. prepareTab compares it with the current keyword to avoid a duplicate
            // fetch for the same keyword.
            var taskRequestKeyword = ""
            var projectRequestKeyword = ""
            // Keyword of the last result actually applied, set only on success. prepareTab
            // refetches when this differs from the current keyword.
            var taskKeyword = ""
            var projectKeyword = ""
            // Converts to a Number. Null gives the fallback. A number is returned as is unless it
            // is NaN, which is the only value not equal to itself, in which case the fallback is
            // returned. Anything else is stringified and passed to parseFloat, with NaN again
            // giving the fallback. Example: the string "42" gives 42, while "abc" parses to NaN
            // and gives the default fallback of 0.
            fun toNum(value: Any?, fallback: Number = 0): Number {
                if (value == null) {
                    return fallback
                }
                if (UTSAndroid.`typeof`(value) == "number") {
                    val current = value as Number
                    if (numberEquals(current, current)) {
                        return current
                    }
                    return fallback
                }
                // Non-number values reach this line. Their string form is parsed, so numeric ids
                // sent as strings still compare equal in appendConversationDedup.
                val parsed = parseFloat(("" + toString_number_nullable(value, 10)))
                if (!numberEquals(parsed, parsed)) {
                    return fallback
                }
                return parsed
            }
            // Null gives the fallback. Any other value is converted to a string through the same
            // helper that toNum uses.
            fun toStr(value: Any?, fallback: String = ""): String {
                if (value == null) {
                    return fallback
                }
                return "" + toString_number_nullable(value, 10)
            }
            // Adapts formatTimeAgo's nullable result to a non-null string, because it is passed by
            // reference to mapProjectTabResponse as the time formatter.
            fun formatTimeLabel(value: String): String {
                val label = formatTimeAgo(value)
                if (label != null) {
                    return label
                }
                return ""
            }
            // Always returns a new array holding the non-null entries, cast to UTSJSONObject. An
            // array payload is read directly. Any other payload is round-tripped through JSON
            // stringify and parse and used only if that yields an array; otherwise the result is
            // empty. A serialization or parse exception also yields the empty result, so a
            // malformed response behaves like an empty page.
            fun normalizeList(payload: Any?): UTSArray<UTSJSONObject> {
                val result = UTSArray<UTSJSONObject>()
                if (payload == null) {
                    return result
                }
                val raw = payload
                var source = UTSArray<Any?>()
                if (UTSArray.isArray(raw)) {
                    source = raw as UTSArray<Any?>
                } else {
                    try {
                        val serialized = JSON.stringify(raw)
                        if (serialized != null && serialized.length > 0) {
                            val parsed = JSON.parse(serialized)
                            if (UTSArray.isArray(parsed)) {
                                source = parsed as UTSArray<Any?>
                            }
                        }
                    }
                    catch (e: Throwable) {
                        return result
                    }
                }
                var i: Number = 0
                while (i < source.length) {
                    if (source[i] != null) {
                        result.push(source[i] as UTSJSONObject)
                    }
                    i++
                }
                return result
            }
            // Returns a new array and leaves both inputs unchanged. Every current item is kept in
            // order, then each next item is appended unless its numeric id matches an id already
            // in the output, including ids added earlier from the same page. Example: current ids
            // [5, 4] and next ids [4, 3] give [5, 4, 3]. Items with no id map to 0, so only the
            // first such item survives. Each lookup scans the whole output.
            fun appendConversationDedup(current: UTSArray<UTSJSONObject>, next: UTSArray<UTSJSONObject>): UTSArray<UTSJSONObject> {
                val out = UTSArray<UTSJSONObject>()
                var i: Number = 0
                while (i < current.length) {
                    out.push(current[i])
                    i++
                }
                var j: Number = 0
                while (j < next.length) {
                    val nextItem = next[j]
                    val nextId = toNum(nextItem["id"], 0);
                    var exists = false;
                    var k: Number = 0
                    while (k < out.length) {
                        val outId = toNum(out[k]["id"], 0);
                        if (numberEquals(outId, nextId)) {
                            exists = true;
                            break
                        }
                        k++
                    }
                    if (!exists) {
                        out.push(nextItem)
                    }
                    j++
                }
                return out
            }
            // Recomputes whenever conversationList changes. An empty topic falls back to the
            // translated "unnamed" text. The time label uses updated when it is non-empty and
            // created otherwise, and it becomes an empty string when formatTimeAgo returns null.
            val conversationRows = computed<UTSArray<ConversationRowView>>(fun(): UTSArray<ConversationRowView> {
                val rows = UTSArray<ConversationRowView>()
                var i: Number = 0
                while (i < conversationList.value.length) {
                    val mapped = conversationList.value[i]
                    val row = ConversationRowView()
                    row.id = toNum(mapped["id"])
                    row.topic = toStr(mapped["topic"])
                    if (row.topic.length == 0) {
                        row.topic = translate("Mobile.Conversation.unnamed")
                    }
                    val updated = toStr(mapped["updated"])
                    val created = toStr(mapped["created"])
                    val timeSource = if (updated.length > 0) updated else created
                    row.timeLabel = formatTimeAgo(timeSource) ?: ""
                    row.taskStatus = toStr(mapped["taskStatus"])
                    rows.push(row)
                    i++
                }
                return rows
            }
            )
            // Reports the task flag only while the task tab is active; every other tab reads the
            // project flag. handleLoadMore uses this and only fetches for task or project.
            val loading = computed<Boolean>(fun(): Boolean {
                return if (activeTab.value == "task") taskLoading.value else projectLoading.value
            }
            )
            // Same selection rule as loading: the task flag while task is active, otherwise the
            // project flag.
            val hasMore = computed<Boolean>(fun(): Boolean {
                return if (activeTab.value == "task") taskHasMore.value else projectHasMore.value
            }
            )
            // With a keyword, the empty state shows the "no results" text; with an empty keyword,
            // it shows the generic no-data text.
            val emptyText = computed<String>(fun(): String {
                if (searchKeyword.value.length > 0) {
                    return translate("Mobile.AgentSearch.emptyResult")
                }
                return translate("Mobile.Common.noData")
            }
            )
            // Joins the translated type label and the time label with " · ". Example: label "X"
            // and time "5m" give "X · 5m". An empty time label returns the type label alone,
            // without a dangling separator.
            fun rowMeta(labelKey: String, timeLabel: String): String {
                val typeLabel = translate(labelKey)
                if (timeLabel.length > 0) {
                    return "" + typeLabel + " · " + timeLabel
                }
                return typeLabel
            }
            /**
             * 返回搜索入口来源页面
             */
            fun returnToSearchSource() {
                // Starts from the stored source URL. The steps below reduce it to an app route
                // before navigating.
                var target = backUrl.value
                // Handles hash-style URLs. For ".../#/pages/a/b?x=1", the index points at "#", and
                // taking the substring one character later leaves "/pages/a/b?x=1".
                val hashIndex: Number = target.indexOf("#/")
                if (hashIndex >= 0) {
                    target = target.substring(hashIndex + (1))
                }
                var resolvedTarget = target
                // Only routes that start with "/pages/" or "/subpackages/" are accepted. An empty
                // value, the bare root, a root with only a query, or any other shape falls back to
                // the message page.
                if (target.length == 0 || target == "/" || target.startsWith("/?") || (!target.startsWith("/pages/") && !target.startsWith("/subpackages/"))) {
                    resolvedTarget = "/pages/message/message"
                }
                // Tab pages must be opened by tab switching, so the target passes through
                // tabPathOnly first. Every other page is opened with redirectTo, which replaces
                // this search page instead of stacking on top of it.
                if (isTabPage(resolvedTarget)) {
                    switchMainTab(SwitchTabOptions(url = tabPathOnly(resolvedTarget)))
                    return
                }
                redirectTo(RedirectToOptions(url = resolvedTarget))
            }
            // Bound to the cancel button and called after an external selection. It does not pop
            // the page stack; it navigates to the resolved source route.
            val navigateBack = fun() {
                returnToSearchSource()
            }
            // Claims a new request id, turns on the loading flag and records the keyword before
            // awaiting the API. It asks for 20 items, excludes project conversations, and sends
            // the topic only when the keyword is non-empty. A plain load sends no cursor and
            // replaces the list; a load-more sends conversationLastId and appends with
            // de-duplication. Errors and non-success codes are logged or ignored and leave the
            // list as it was.
            fun fetchConversationList(isLoadMore: Boolean, keyword: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val requestId = taskRequestId + (1);
                    taskRequestId = requestId;
                    taskLoading.value = true;
                    taskRequestKeyword = keyword;
                    try {
                        val params = ConversationListParams()
                        params.agentId = null
                        params.lastId = if (isLoadMore) conversationLastId.value else null
                        params.limit = 20
                        params.topic = if (keyword.length > 0) keyword else null
                        params.projectFilter = "exclude"
                        val res = await(apiAgentConversationList(params))
                        // 丢弃过期请求的结果
                        if (numberEquals(requestId, taskRequestId)) {
                            if (apiResCode(res) == SUCCESS_CODE) {
                                val list = normalizeList(apiResData(res))
                                conversationList.value = if (isLoadMore) appendConversationDedup(conversationList.value, list) else list
                                // The cursor moves to the last item of this page. hasMore stays
                                // true only for a full page: 20 items keep it true, while 7 items
                                // or an empty page end paging.
                                if (list.length > 0) {
                                    val last = list[list.length - 1]
                                    conversationLastId.value = toNum(last["id"], 0)
                                    taskHasMore.value = if (list.length < 20) false else true
                                } else {
                                    taskHasMore.value = false
                                }
                                // Recorded only after a successful apply, so prepareTab retries a
                                // keyword whose fetch failed.
                                taskKeyword = keyword
                            }
                        }
                    }
                    catch (e: Throwable) {
                        console.error("fetchConversationList error:", e)
                    }
                    finally {
                        // Only the latest request clears the flag. An older request finishing late
                        // therefore cannot hide the spinner of a newer request still in flight.
                        if (numberEquals(requestId, taskRequestId)) {
                            taskLoading.value = false
                        }
                    }
                })
            }
            /**
             * 拉取项目列表
             */
            fun fetchProjectList(isLoadMore: Boolean, keyword: String): UTSPromise<Unit> {
                // Follows the same request-id and keyword pattern as the task fetch. A plain load
                // always requests page 1 and replaces the list; a load-more requests projectPage
                // plus 1 and merges through appendProjectGroupsDedup. projectPage changes only on
                // success, so a failed load-more asks for the same page again next time.
                return wrapUTSPromise(suspend {
                    val requestId = projectRequestId + (1);
                    projectRequestId = requestId;
                    projectLoading.value = true;
                    projectRequestKeyword = keyword;
                    val currentPage: Number = if (isLoadMore) projectPage.value + (1) else 1;
                    try {
                        val res = await(apiUserProjectTabPageQuery(currentPage, PROJECT_PAGE_SIZE, keyword));
                        // 丢弃过期请求的结果
                        if (numberEquals(requestId, projectRequestId)) {
                            if (apiResCode(res) == SUCCESS_CODE) {
                                val pageData = apiResData(res);
                                // Maps the raw page into group views. formatTimeLabel is passed as
                                // the time formatter.
                                val groups = mapProjectTabResponse(pageData, ::formatTimeLabel);
                                // 过滤已归档的项目分组
                                val filteredGroups = UTSArray<ProjectGroupView>();
                                var groupIdx: Number = 0;
                                while (groupIdx < groups.length) {
                                    val group = groups[groupIdx]
                                    if (!group.archived) {
                                        filteredGroups.push(group)
                                    }
                                    groupIdx++
                                }
                                projectList.value = if (isLoadMore) appendProjectGroupsDedup(projectList.value, filteredGroups) else filteredGroups;
                                projectPage.value = currentPage;
                                // computeProjectHasMore receives the unfiltered group count, so a
                                // page whose groups were all archived still counts toward the
                                // paging decision even if nothing new is displayed.
                                projectHasMore.value = computeProjectHasMore(currentPage, mapProjectTotalPages(pageData), groups.length, PROJECT_PAGE_SIZE);
                                projectKeyword = keyword;
                            }
                        }
                    }
                    catch (e: Throwable) {
                        console.error("fetchProjectList error:", e)
                    }
                    finally {
                        if (numberEquals(requestId, projectRequestId)) {
                            projectLoading.value = false
                        }
                    }
                })
            }
            // 激活的 tab 超出可视区域时让 scroll-view 滚动到该 tab；节点尚未布局好时最多重试两次
            fun ensureActiveTabVisible(attempt: Number) {
                // Without a page proxy the selector query cannot be scoped to this page, so the
                // check is skipped.
                if (pageInstance == null || pageInstance.proxy == null) {
                    return
                }
                // Captures the id for the tab that is active now. Inside the asynchronous
                // callback, a mismatch means the user has switched tabs since, and the stale
                // result is ignored.
                val targetId = "" + "conversation-search-tab-" + activeTab.value
                // Queries two rectangles in order: the scroll container at index 0 and the node
                // carrying the active class at index 1.
                createSelectorQuery().`in`(pageInstance.proxy).select(".tab-scroll").boundingClientRect().select(".tab-item-active").boundingClientRect().exec { rectRes ->
                    if (targetId != "" + "conversation-search-tab-" + activeTab.value) {
                        return@exec
                    }
                    // A missing rectangle means layout is not ready. The check retries after 120
                    // ms while the attempt is below 2, so there are at most three queries.
                    if (rectRes.length < 2 || rectRes[0] == null || rectRes[1] == null) {
                        if (attempt < 2) {
                            setTimeout(fun(){
                                ensureActiveTabVisible(attempt + (1));
                            }
                            , 120)
                        }
                        return@exec
                    }
                    val scrollRect = rectRes[0] as NodeInfo;
                    val itemRect = rectRes[1] as NodeInfo;
                    // Rect fields are optional. Each is read through its string form, and a
                    // missing field counts as 0.
                    val scrollLeft: Number = if (scrollRect.left != null) parseFloat("" + scrollRect.left!!.toString(10)) else 0;
                    val scrollWidth: Number = if (scrollRect.width != null) parseFloat("" + scrollRect.width!!.toString(10)) else 0;
                    val itemLeft: Number = if (itemRect.left != null) parseFloat("" + itemRect.left!!.toString(10)) else 0;
                    val itemWidth: Number = if (itemRect.width != null) parseFloat("" + itemRect.width!!.toString(10)) else 0;
                    if (scrollWidth > 0 && itemWidth > 0) {
                        // The tab already lies fully inside the container, so nothing scrolls.
                        // Example: a container at left 0 with width 375, and a tab at left 340
                        // with width 60, ends at 400, which exceeds 375, so scrolling is needed.
                        if (itemLeft >= scrollLeft && itemLeft + itemWidth <= scrollLeft + scrollWidth) {
                            return@exec
                        }
                        // scroll-into-view reacts only to a change of value. When the id is
                        // already set, it is cleared first and restored on the next tick, provided
                        // that tab is still active, so the same tab can be scrolled to again.
                        if (pendingScrollTab.value == targetId) {
                            pendingScrollTab.value = ""
                            nextTick(fun(){
                                if (targetId == "" + "conversation-search-tab-" + activeTab.value) {
                                    pendingScrollTab.value = targetId
                                }
                            }
                            )
                        } else {
                            pendingScrollTab.value = targetId
                        }
                        return@exec
                    }
                    // A zero width means the nodes exist but have not been measured yet. This uses
                    // the same retry budget as the missing-rect case.
                    if (attempt < 2) {
                        setTimeout(fun(){
                            ensureActiveTabVisible(attempt + (1));
                        }
                        , 120)
                    }
                }
            }
            // Marks the tab visited so its panel mounts, then decides whether the task or project
            // tab needs a fresh first page. A load happens when no request for this keyword is
            // already running, and either the list is empty or the last applied keyword differs.
            // Example: the user searches on the expert tab, then switches to task; taskKeyword no
            // longer matches, so the list reloads. An empty result list counts as not loaded and
            // is refetched on each visit. The other tabs are only marked visited.
            fun prepareTab(tabKey: String) {
                markTabVisited(tabKey)
                val shouldLoadTask = tabKey == "task" && (!taskLoading.value || taskRequestKeyword != searchKeyword.value) && (numberEquals(conversationList.value.length, 0) || taskKeyword != searchKeyword.value)
                if (shouldLoadTask) {
                    fetchConversationList(false, searchKeyword.value)
                }
                val shouldLoadProject = tabKey == "project" && (!projectLoading.value || projectRequestKeyword != searchKeyword.value) && (numberEquals(projectList.value.length, 0) || projectKeyword != searchKeyword.value)
                if (shouldLoadProject) {
                    fetchProjectList(false, searchKeyword.value)
                }
            }
            // Tapping the active tab only re-checks its visibility. Otherwise the key is set
            // first, so prepareTab and the computed values see the new tab. The visibility check
            // waits for the next tick so the active class has moved to the new tab node before
            // ".tab-item-active" is measured.
            fun handleTabClick(tabKey: String) {
                if (activeTab.value == tabKey) {
                    nextTick(fun(){
                        ensureActiveTabVisible(0)
                    }
                    )
                    return
                }
                activeTab.value = tabKey
                prepareTab(tabKey)
                nextTick(fun(){
                    ensureActiveTabVisible(0)
                }
                )
            }
            // Called when the pager previews a neighbouring page before settling on it. It mounts
            // and loads that panel without changing activeTab. Out-of-range indices are ignored.
            fun preparePagerTab(index: Number) {
                if (index >= 0 && index < tabs.length) {
                    val targetTab = (tabs[index]).key
                    prepareTab(targetTab)
                }
            }
            // Called when the pager settles on a page. It maps the index back to a key and goes
            // through the same path as a tab tap, so tapping and swiping stay consistent.
            fun handlePagerChange(index: Number) {
                if (index >= 0 && index < tabs.length) {
                    val nextTab = (tabs[index]).key
                    handleTabClick(nextTab)
                }
            }
            // Drives the "focused" class on the search box, which swaps the transparent border for
            // the highlight colour.
            fun handleFocus() {
                searchFocused.value = true
            }
            fun handleBlur() {
                searchFocused.value = false
            }
            // Stores the keyword at once, so the input and the child list views get it
            // immediately, then restarts a 500 ms timer. Example: typing "a" then "b" within 500
            // ms cancels the first timer, leaving one fetch for "ab". When the timer fires, only
            // an active task or project tab is refetched from its first page with the captured
            // keyword; the other tabs react to the keyword prop themselves. The clear icon calls
            // this with an empty string.
            fun handleSearch(keyword: String) {
                searchKeyword.value = keyword
                if (searchTimer.value != null) {
                    clearTimeout(searchTimer.value!!)
                }
                val nextTimer = setTimeout(fun(){
                    // Resets the cursor and hasMore before the first-page fetch, so stale paging
                    // state from the previous keyword is not reused.
                    if (activeTab.value == "task") {
                        conversationLastId.value = null
                        taskHasMore.value = true
                        fetchConversationList(false, keyword)
                        return
                    }
                    if (activeTab.value == "project") {
                        projectPage.value = 0
                        projectHasMore.value = true
                        fetchProjectList(false, keyword)
                    }
                }
                , 500);
                // Stored so the next keystroke or unmount can cancel the pending fetch.
                searchTimer.value = nextTimer as Number
            }
            // A null event yields an empty keyword.
            fun extractEventValue(event: UniInputEvent?): String {
                if (event == null) {
                    return ""
                }
                return event.detail.value
            }
            // Confirming takes the same debounced path as typing rather than fetching immediately.
            // A null event searches with an empty keyword.
            fun onSearchConfirm(event: UniInputConfirmEvent?) {
                val value = if (event == null) "" else event.detail.value;
                handleSearch(value)
            }
            fun onSearchInput(event: UniInputEvent?) {
                handleSearch(extractEventValue(event))
            }
            // Panels stay mounted after a visit, so the expectedTab guard drops scroll-to-bottom
            // events from a panel that is not active. Loading is also skipped while a request is
            // running or when no more pages are expected. Only the task and project tabs page
            // here.
            fun handleLoadMore(expectedTab: String) {
                if (activeTab.value != expectedTab) {
                    return
                }
                if (loading.value || !hasMore.value) {
                    return
                }
                if (activeTab.value == "task") {
                    fetchConversationList(true, searchKeyword.value)
                    return
                }
                if (activeTab.value == "project") {
                    fetchProjectList(true, searchKeyword.value)
                }
            }
            // Ignores refresh gestures from inactive panels and any refresh that starts while
            // another is still running. It reloads the first page with the current keyword, and
            // refreshing is cleared only after that promise settles, which also stops the spinner.
            fun handleRefresh(expectedTab: String) {
                if (activeTab.value != expectedTab) {
                    return
                }
                if (refreshing.value) {
                    return
                }
                refreshing.value = true
                val request = if (activeTab.value == "task") {
                    fetchConversationList(false, searchKeyword.value)
                } else {
                    fetchProjectList(false, searchKeyword.value)
                }
                request.`finally`(fun() {
                    refreshing.value = false
                }
                )
            }
            // The index comes from conversationRows, which maps conversationList one-to-one. Rows
            // with a missing or non-positive conversation id or agent id are not opened. The agent
            // type is reduced to "PageApp", "TaskAgent" or "ChatBot"; any other value, including a
            // missing one, becomes "ChatBot".
            fun handleConvClick(index: Number) {
                if (index < 0 || index >= conversationList.value.length) {
                    return
                }
                val item = conversationList.value[index]
                val id = toNum(item["id"])
                val agentId = toNum(item["agentId"])
                if (id <= 0 || agentId <= 0) {
                    return
                }
                val agentTypeRaw = toStr(item["agentType"], "ChatBot")
                var agentType = "ChatBot"
                if (agentTypeRaw == "PageApp") {
                    agentType = "PageApp"
                } else if (agentTypeRaw == "TaskAgent") {
                    agentType = "TaskAgent"
                }
                jumpToAgentDetailPage(agentId, id, agentType, toStr(item["agentName"], ""))
            }
            // A project group opens the conversation in its first child, always as a "ChatBot"
            // agent, together with the group's project type. A group with no children shows a
            // toast instead. A child with a non-positive agent id does nothing.
            fun handleProjectClick(index: Number) {
                if (index < 0 || index >= projectList.value.length) {
                    return
                }
                val group = projectList.value[index]
                val conversations = group.children
                if (numberEquals(conversations.length, 0)) {
                    showToast(ShowToastOptions(title = translate("Mobile.ConversationSearch.projectNoConversation"), icon = "none"))
                    return
                }
                val conversation = conversations[0]
                if (conversation.agentId > 0) {
                    jumpToAgentDetailPage(conversation.agentId, conversation.id, "ChatBot", "", group.projectType)
                }
            }
            // Global event name that selections are broadcast on. Listeners outside this page pick
            // the item up after the page navigates away.
            val selectionEventName = "BravalorGlobalSearchSelection"
            // Wraps the selection as an object with "type" and "item" fields, emits it globally,
            // then leaves the page. The emit comes before navigation so the event is sent while
            // this page is still active.
            fun emitExternalSelection(type: String, item: UTSJSONObject) {
                val payload = UTSJSONObject()
                payload.set("type", type)
                payload.set("item", item)
                io.dcloud.uniapp.extapi.`$emit`(selectionEventName, payload)
                navigateBack()
            }
            fun handleExpertSelect(item: UTSJSONObject) {
                emitExternalSelection("expert", item)
            }
            // Bound to the payment modal in the render function. It holds null until the modal
            // mounts, and in that case the payment request is dropped.
            val expertPaymentModalRef = ref<Any?>(null)
            // Opens the payment modal by calling its "open" method with the agent. The modal's
            // summon event routes back into handleExpertSelect, so an expert picked there ends the
            // same way as one picked from the list.
            fun handleExpertPaymentRequired(agent: UTSJSONObject) {
                val current = expertPaymentModalRef.value
                if (current != null) {
                    (current as VueComponent).`$callMethod`("open", agent)
                }
            }
            fun handleSkillSelect(item: UTSJSONObject) {
                emitExternalSelection("skill", item)
            }
            /**
             * 选中知识库条目：按 slugId 拼出文档路径，在内部 webview 中打开。
             */
            fun handleKnowledgeSelect(item: UTSJSONObject) {
                // Items without a slugId are ignored, because no document path can be built for
                // them.
                val slugId = toStr(item["slugId"])
                if (slugId.length == 0) {
                    return
                }
                addTicketAndJumpToWebview("/repo/doc/" + slugId, "inner", toStr(item["name"]))
            }
            // Options are read as a JSON object. backUrl is kept only when it is non-empty and
            // decodes to a non-null value. The initial task fetch uses an empty keyword; on
            // success it sets taskKeyword to that empty keyword, so prepareTab does not refetch a
            // non-empty list while the keyword stays empty.
            onLoad(fun(options: Any?){
                val backUrlParam = (options as UTSJSONObject)["backUrl"]
                if (backUrlParam != null && ("" + toString_number_nullable(backUrlParam, 10)).length > 0) {
                    val decodedBackUrl = decodeURIComponent("" + toString_number_nullable(backUrlParam, 10))
                    if (decodedBackUrl != null) {
                        backUrl.value = decodedBackUrl
                    }
                }
                setCurrentPageNavigationBarTitle()
                fetchConversationList(false, "")
            }
            )
            // Focus is deferred to the next tick so the input element ref is populated before
            // focus is called.
            onMounted(fun(){
                nextTick(fun(){
                    val input = searchInputRef.value
                    if (input != null) {
                        input.focus()
                    }
                }
                )
            }
            )
            // Cancels any pending debounce. Bumping both counters makes every in-flight response
            // fail its id check, so it neither writes results nor touches the loading flags after
            // the page is gone.
            onUnmounted(fun(){
                val timer = searchTimer.value
                if (timer != null) {
                    clearTimeout(timer)
                }
                taskRequestId = taskRequestId + (1)
                projectRequestId = projectRequestId + (1)
            }
            )
            onReady(fun(){}
            )
            // Runs on every reactive change. It builds, in order: the safety zone, the search bar
            // with its cancel button, the tab bar, the pager holding one panel per category, and
            // the expert payment modal.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_expert_list_view = resolveEasyComponent("expert-list-view", GenComponentsExpertListViewExpertListViewClass)
                val _component_skill_list_view = resolveEasyComponent("skill-list-view", GenComponentsSkillListViewSkillListViewClass)
                val _component_connector_list_view = resolveEasyComponent("connector-list-view", GenComponentsConnectorListViewConnectorListViewClass)
                val _component_knowledge_list_view = resolveEasyComponent("knowledge-list-view", GenComponentsKnowledgeListViewKnowledgeListViewClass)
                val _component_directional_pager = resolveEasyComponent("directional-pager", GenComponentsDirectionalPagerDirectionalPagerClass)
                return _cE("view", _uM("class" to "search-page-container flex flex-col"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "search-container border-b"), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "search-box",
                            _uM("focused" to unref(searchFocused))
                        ))), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-Search")),
                            _cE("input", _uM("ref_key" to "searchInputRef", "ref" to searchInputRef, "class" to "search-input", "placeholder" to translate("Mobile.ConversationSearch.globalPlaceholder"), "placeholder-class" to "placeholder-class", "type" to "search", "confirm-type" to "search", "value" to unref(searchKeyword), "onConfirm" to ::onSearchConfirm, "onInput" to ::onSearchInput, "onFocus" to ::handleFocus, "onBlur" to ::handleBlur, "auto-focus" to unref(autoFocus)), null, 40, _uA(
                                "placeholder",
                                "value",
                                "auto-focus"
                            )),
                            if (unref(searchKeyword).length > 0) {
                                // The clear icon exists only while a keyword is present. It resets
                                // through handleSearch, so clearing also goes through the
                                // debounced refetch.
                                _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-a-Xcircle-fill", "customClass" to "clear-icon", "onClick" to fun() {
                                    handleSearch("")
                                }
                                ), null, 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 2),
                        _cE("view", _uM("class" to "cancel-btn", "onClick" to navigateBack), _uA(
                            _cE("text", _uM("class" to "cancel-text"), _tD(translate("Mobile.Common.cancel")), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "tab-bar"), _uA(
                        _cE("scroll-view", _uM("class" to "tab-scroll", "direction" to "horizontal", "show-scrollbar" to false, "scroll-into-view" to unref(pendingScrollTab), "scroll-with-animation" to true), _uA(
                            _cE("view", _uM("class" to "tab-bar-inner"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(tabs, fun(tab, index, position, cached): Any {
                                    // The id format here must match targetId in
                                    // ensureActiveTabVisible, because that id is what
                                    // pendingScrollTab hands to scroll-into-view.
                                    return _cE("view", _uM("key" to tab.key, "id" to "" + "conversation-search-tab-" + tab.key, "class" to _nC(_uA(
                                        "tab-item",
                                        _uM("tab-item-active" to (tab.key == unref(activeTab)))
                                    )), "onClick" to fun() {
                                        handleTabClick(tab.key)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "tab-item-text",
                                            _uM("tab-item-text-active" to (tab.key == unref(activeTab)))
                                        ))), _tD(translate(tab.labelKey)), 3)
                                    ), 10, _uA(
                                        "id",
                                        "onClick"
                                    ))
                                }
                                ), 64)
                            ))
                        ), 8, _uA(
                            "scroll-into-view"
                        ))
                    )),
                    _cV(_component_directional_pager, _uM("class" to "scroll-section flex-1", "current" to unref(activeTabIndex), "count" to tabs.length, "onChange" to ::handlePagerChange, "onPreview" to ::preparePagerTab), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The panels are listed as task, project, expert, skill, connector, repo.
                        // Each panel's position must equal the index of its key in tabs. Each one
                        // renders a placeholder until tabMounted reports its key visited.
                        return _uA(
                            _cE("swiper-item", null, _uA(
                                if (isTrue(tabMounted("task"))) {
                                    // The spinner shows only while refreshing and while this tab
                                    // is active, so a refresh on the project panel never animates
                                    // this one.
                                    _cE("scroll-view", _uM("key" to 0, "class" to "result-scroll", "direction" to "vertical", "onScrolltolower" to fun() {
                                        handleLoadMore("task")
                                    }
                                    , "refresher-enabled" to true, "refresher-triggered" to (unref(refreshing) && unref(activeTab) == "task"), "onRefresherrefresh" to fun() {
                                        handleRefresh("task")
                                    }
                                    , "show-scrollbar" to false), _uA(
                                        if (unref(conversationRows).length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "result-list"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(conversationRows), fun(row, index, position, cached): Any {
                                                    // The row id is the render key, so duplicate ids
                                                    // would collide; appendConversationDedup keeps them
                                                    // unique. The index passed on click is the position
                                                    // in conversationList.
                                                    return _cE("view", _uM("key" to row.id, "class" to "result-row", "onClick" to fun() {
                                                        handleConvClick(index)
                                                    }
                                                    ), _uA(
                                                        _cE("view", _uM("class" to "result-icon result-icon-task"), _uA(
                                                            if (row.taskStatus == "EXECUTING") {
                                                                _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-Loader", "customClass" to "result-status-running", "color" to "#5147ff"))
                                                            } else {
                                                                if (row.taskStatus == "FAILED") {
                                                                    _cV(_component_svg_icon, _uM("key" to 1, "name" to "icon-waring", "color" to "#e54d4d"))
                                                                } else {
                                                                    _cV(_component_svg_icon, _uM("key" to 2, "name" to "icon-a-Filetext", "color" to "#5147ff"))
                                                                }
                                                            }
                                                        )),
                                                        _cE("view", _uM("class" to "result-main"), _uA(
                                                            _cE("text", _uM("class" to "result-title"), _tD(row.topic), 1),
                                                            _cE("text", _uM("class" to "result-meta"), _tD(rowMeta("Mobile.ConversationSearch.tabTask", row.timeLabel)), 1)
                                                        ))
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                }
                                                ), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(unref(taskLoading))) {
                                            // While a fetch runs, the loading text replaces the
                                            // empty state, so "no data" never appears during a
                                            // request. Existing rows stay visible above it.
                                            _cE("view", _uM("key" to 1, "class" to "loading-state"), _uA(
                                                _cE("text", _uM("class" to "loading-text"), _tD(translate("Mobile.Page.loadingMore")), 1)
                                            ))
                                        } else {
                                            if (numberEquals(unref(conversationRows).length, 0)) {
                                                _cE("view", _uM("key" to 2, "class" to "empty-state"), _uA(
                                                    _cE("image", _uM("src" to unref(default__15), "class" to "empty-image", "alt" to translate("Mobile.Common.noDataImageAlt")), null, 8, _uA(
                                                        "src",
                                                        "alt"
                                                    )),
                                                    _cE("text", _uM("class" to "empty-text"), _tD(unref(emptyText)), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        },
                                        if (isTrue(!unref(taskLoading) && !unref(taskHasMore) && unref(conversationRows).length > 8)) {
                                            _cE("view", _uM("key" to 3, "class" to "no-more-state"), _uA(
                                                _cE("text", _uM("class" to "no-more-text"), _tD(translate("Mobile.Common.noMoreData")), 1)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 40, _uA(
                                        "onScrolltolower",
                                        "refresher-triggered",
                                        "onRefresherrefresh"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("swiper-item", null, _uA(
                                if (isTrue(tabMounted("project"))) {
                                    _cE("scroll-view", _uM("key" to 0, "class" to "result-scroll", "direction" to "vertical", "onScrolltolower" to fun() {
                                        handleLoadMore("project")
                                    }
                                    , "refresher-enabled" to true, "refresher-triggered" to (unref(refreshing) && unref(activeTab) == "project"), "onRefresherrefresh" to fun() {
                                        handleRefresh("project")
                                    }
                                    , "show-scrollbar" to false), _uA(
                                        if (unref(projectList).length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "result-list"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(projectList), fun(project, index, position, cached): Any {
                                                    // The group key is the render key. The click passes
                                                    // the position in projectList, which
                                                    // handleProjectClick indexes.
                                                    return _cE("view", _uM("key" to project.key, "class" to "result-row", "onClick" to fun() {
                                                        handleProjectClick(index)
                                                    }
                                                    ), _uA(
                                                        _cE("view", _uM("class" to "result-icon result-icon-project"), _uA(
                                                            _cE("image", _uM("src" to unref(default__34), "class" to "result-folder-icon", "mode" to "aspectFit"), null, 8, _uA(
                                                                "src"
                                                            ))
                                                        )),
                                                        _cE("view", _uM("class" to "result-main"), _uA(
                                                            _cE("view", _uM("class" to "result-title-line"), _uA(
                                                                if (isTrue(project.pinned)) {
                                                                    _cE("image", _uM("key" to 0, "src" to unref(default__16), "class" to "result-pin-icon", "mode" to "aspectFit"), null, 8, _uA(
                                                                        "src"
                                                                    ))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                },
                                                                if (!project.owner) {
                                                                    _cE("image", _uM("key" to 1, "src" to unref(default__18), "class" to "result-team-icon", "mode" to "aspectFit"), null, 8, _uA(
                                                                        "src"
                                                                    ))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                },
                                                                _cE("text", _uM("class" to "result-title"), _tD(project.name), 1)
                                                            )),
                                                            _cE("text", _uM("class" to "result-meta"), _tD(translate("Mobile.ConversationSearch.tabProject")), 1)
                                                        ))
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                }
                                                ), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(unref(projectLoading))) {
                                            _cE("view", _uM("key" to 1, "class" to "loading-state"), _uA(
                                                _cE("text", _uM("class" to "loading-text"), _tD(translate("Mobile.Page.loadingMore")), 1)
                                            ))
                                        } else {
                                            if (numberEquals(unref(projectList).length, 0)) {
                                                _cE("view", _uM("key" to 2, "class" to "empty-state"), _uA(
                                                    _cE("image", _uM("src" to unref(default__15), "class" to "empty-image", "alt" to translate("Mobile.Common.noDataImageAlt")), null, 8, _uA(
                                                        "src",
                                                        "alt"
                                                    )),
                                                    _cE("text", _uM("class" to "empty-text"), _tD(unref(emptyText)), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        },
                                        if (isTrue(!unref(projectLoading) && !unref(projectHasMore) && unref(projectList).length > 8)) {
                                            _cE("view", _uM("key" to 3, "class" to "no-more-state"), _uA(
                                                _cE("text", _uM("class" to "no-more-text"), _tD(translate("Mobile.Common.noMoreData")), 1)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 40, _uA(
                                        "onScrolltolower",
                                        "refresher-triggered",
                                        "onRefresherrefresh"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("swiper-item", null, _uA(
                                if (isTrue(tabMounted("expert"))) {
                                    // The expert list fetches by itself from the keyword prop. Its
                                    // select and payment events return to this page's handlers.
                                    _cV(_component_expert_list_view, _uM("key" to 0, "type" to "search", "variant" to "simple", "keyword" to unref(searchKeyword), "onSelect" to ::handleExpertSelect, "onPaymentRequired" to ::handleExpertPaymentRequired), null, 8, _uA(
                                        "keyword"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("swiper-item", null, _uA(
                                if (isTrue(tabMounted("skill"))) {
                                    _cV(_component_skill_list_view, _uM("key" to 0, "type" to "search", "variant" to "simple", "keyword" to unref(searchKeyword), "onSelect" to ::handleSkillSelect), null, 8, _uA(
                                        "keyword"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("swiper-item", null, _uA(
                                if (isTrue(tabMounted("connector"))) {
                                    // The connector list receives the keyword but no select
                                    // handler, so picking a connector does not emit the selection
                                    // event or leave the page.
                                    _cV(_component_connector_list_view, _uM("key" to 0, "type" to "search", "variant" to "default", "keyword" to unref(searchKeyword)), null, 8, _uA(
                                        "keyword"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("swiper-item", null, _uA(
                                if (isTrue(tabMounted("repo"))) {
                                    // This panel always takes the sixth pager slot. Its content
                                    // mounts only after prepareTab("repo"), which can be reached
                                    // only through the tabs array, so the slot stays a placeholder
                                    // whenever the repo tab is withheld.
                                    _cV(_component_knowledge_list_view, _uM("key" to 0, "type" to "search", "variant" to "simple", "keyword" to unref(searchKeyword), "onSelect" to ::handleKnowledgeSelect), null, 8, _uA(
                                        "keyword"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "current",
                        "count"
                    )),
                    _cV(unref(GenComponentsExpertListViewExpertPaymentModalExpertPaymentModalClass), _uM("ref_key" to "expertPaymentModalRef", "ref" to expertPaymentModalRef, "onSummon" to ::handleExpertSelect), null, 512)
                ))
            }
        }
        /**
         * Normalized once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on each access; the lazy styles property reads it once. "search-box"
         * has a base rule plus a ".focused" variant for the focus border. "result-title" adds a
         * left margin only when it sits inside "result-title-line", spacing it from the pin and
         * team icons.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "search-page-container" to _pS(_uM("height" to "100%", "overflow" to "hidden", "backgroundColor" to "#ffffff")),
                    "search-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to "32rpx", "flexShrink" to 0)),
                    "search-box" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "height" to "76rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "backgroundImage" to "none", "backgroundColor" to "rgba(12,20,102,0.04)", "boxSizing" to "border-box"), ".focused" to _uM("borderTopColor" to "#5147ff", "borderRightColor" to "#5147ff", "borderBottomColor" to "#5147ff", "borderLeftColor" to "#5147ff")),
                    "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "72rpx", "lineHeight" to "72rpx", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to "28rpx", "color" to "#15171f", "fontWeight" to 400)),
                    "placeholder-class" to _pS(_uM("color" to "rgba(21,23,31,0.5)", "fontSize" to "28rpx")),
                    "clear-icon" to _pS(_uM("fontSize" to "32rpx", "!color" to "#999999")),
                    "cancel-btn" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "height" to "76rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")),
                    "cancel-text" to _pS(_uM("color" to "rgba(21,23,31,0.55)", "fontSize" to "30rpx")),
                    "tab-bar" to _pS(_uM("flexShrink" to 0, "height" to "88rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f2f5")),
                    "tab-scroll" to _pS(_uM("width" to "100%", "height" to "88rpx")),
                    "tab-bar-inner" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "stretch", "height" to "88rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")),
                    "tab-item" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "minWidth" to "96rpx", "height" to "88rpx", "marginRight" to "18rpx", "borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)")),
                    "tab-item-active" to _pS(_uM("borderBottomColor" to "#5147ff")),
                    "tab-item-text" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(21,23,31,0.6)")),
                    "tab-item-text-active" to _pS(_uM("color" to "#5147ff", "fontWeight" to 600)),
                    "scroll-section" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "overflow" to "hidden")),
                    "result-scroll" to _pS(_uM("height" to "100%")),
                    "result-list" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")),
                    "result-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "112rpx", "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f2f5", "boxSizing" to "border-box", "backgroundColor:active" to "rgba(12,20,102,0.04)")),
                    "result-icon" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "marginRight" to "20rpx")),
                    "result-icon-task" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(81,71,255,0.1)")),
                    "result-icon-project" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(129,93,255,0.1)")),
                    "result-folder-icon" to _pS(_uM("width" to "38rpx", "height" to "38rpx")),
                    "result-pin-icon" to _pS(_uM("width" to "24rpx", "height" to "24rpx", "flexShrink" to 0)),
                    "result-team-icon" to _pS(_uM("width" to "22rpx", "height" to "22rpx", "flexShrink" to 0)),
                    "result-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")),
                    "result-title-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "result-title" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "29rpx", "lineHeight" to "42rpx", "color" to "#15171f", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"), ".result-title-line " to _uM("marginLeft" to "8rpx")),
                    "result-meta" to _pS(_uM("marginTop" to "4rpx", "fontSize" to "23rpx", "lineHeight" to "32rpx", "color" to "rgba(21,23,31,0.45)")),
                    "result-status-running" to _pS(_uM("color" to "#5147ff")),
                    "empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "150rpx")),
                    "empty-image" to _pS(_uM("width" to "172rpx", "height" to "172rpx")),
                    "empty-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#15171f", "marginTop" to "24rpx")),
                    "loading-state" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "no-more-state" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "loading-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666")),
                    "no-more-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999"))
                )
            }
        /**
         * Component options: attributes fall through, and inject, emits, props, cast keys and
         * local components are all empty, because every child component is resolved inside the
         * render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Configuration for one tab. The key should be unique across tabs, since it serves as the
     * render key, the id suffix and the lookup value for activeTab and visitedTabs.
     */
    open class SearchTabConfig {
        open var key: String = ""
        open var labelKey: String = ""
    }
    /**
     * Display model for one task row, built by conversationRows. The id is the render key, and
     * taskStatus is compared with "EXECUTING" and "FAILED" to choose the icon.
     */
    open class ConversationRowView {
        open var id: Number = 0
        open var topic: String = ""
        open var timeLabel: String = ""
        open var taskStatus: String = ""
    }
}
