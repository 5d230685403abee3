/*
 * Bottom-sheet picker for choosing a skill from three tabs: all, recently used and favorites. It
 * offers keyword search, tap and swipe tab switching, and pull-to-refresh with paged loading on
 * the all tab. The parent drives it through the visible prop. Turning it on resets the tab and
 * keyword, fetches the first page of the all tab and opens the popup; turning it off asks the
 * popup to close. Each tab keeps its rows in its own cache, and every request goes through
 * fetchSkillsForTab. Earlier-defined handlers reach that function through a handler variable.
 * Picking a row emits onSelect, then clears state and emits onClose; the same reset runs whenever
 * the popup reports it is hidden.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * Component whose only declared prop is visible. All state and behaviour live in the closure built
 * by setup in the companion object, not in fields of this class.
 */
open class GenComponentsConversationInputSkillSelectModalSkillSelectModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Required prop read through $props. Apart from user interaction, it is the only input, and
     * the watch in setup reacts to each change of it.
     */
    open var visible: Boolean by `$props`
    /**
     * Tab descriptor. name is the translated label shown in the tab bar, and value is the key
     * ("all", "recent" or "collect") that selects both the cache and the request.
     */
    open class CreateHubSkillTab {
        open lateinit var name: String
        open lateinit var value: String
        constructor(name: String, value: String) {
            this.name = name
            this.value = value
        }
    }
    companion object {
        /**
         * Builds the per-instance refs, handlers and watchers, then returns the render function.
         * The parameter gives the visible watch access to the prop.
         */
        var setup: (__props: GenComponentsConversationInputSkillSelectModalSkillSelectModal) -> Any? = fun(modal): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsConversationInputSkillSelectModalSkillSelectModal;
            __ins.renderCache;
            // Forwards to the instance emitter, so emit("onSelect", skill) reaches the parent's
            // listener.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            var i18n = useI18n();
            var t = i18n.t;
            // Shortcut translator used for every label in the template; it passes no interpolation
            // params.
            val t2 = { key: String -> t(key, emptyI18nParams(), "") };
            // Holds the popup component once it has rendered. It is null before that, and
            // callDrawerMethod then does nothing.
            val drawerPopupRef = ref<Any?>(null as Any?);
            // Rows of the all tab. Together with the next two refs it forms one cache per tab, so
            // switching tabs swaps lists without mixing results.
            val skillCache = ref<UTSArray<SkillInfoForAt>>(UTSArray<SkillInfoForAt>())
            val recentCache = ref<UTSArray<SkillInfoForAt>>(UTSArray<SkillInfoForAt>())
            val collectCache = ref<UTSArray<SkillInfoForAt>>(UTSArray<SkillInfoForAt>())
            // Maps a tab key to its cache. Any key other than recent or collect, including all,
            // resolves to skillCache.
            val getListByTab = fun(tab: String): UTSArray<SkillInfoForAt> {
                if (tab == "recent") {
                    return recentCache.value
                }
                if (tab == "collect") {
                    return collectCache.value
                }
                return skillCache.value
            }
            // Uses the same mapping as getListByTab but replaces the whole ref value, so the
            // render function, which reads lists through getListByTab, picks up the change.
            val setListByTab = fun(tab: String, list: UTSArray<SkillInfoForAt>) {
                if (tab == "recent") {
                    recentCache.value = list
                    return
                }
                if (tab == "collect") {
                    collectCache.value = list
                    return
                }
                skillCache.value = list
            }
            val searchKw = ref<String>("")
            // Recomputed from translations, so the labels follow the active locale. The order here
            // defines tab indices 0 to 2, used by activeTabIndex, the indicator and swipe
            // navigation.
            val skillTabs = computed<UTSArray<CreateHubSkillTab>>(fun(): UTSArray<CreateHubSkillTab> {
                return _uA(
                    CreateHubSkillTab(name = t2("Mobile.Common.all"), value = "all"),
                    CreateHubSkillTab(name = t2("Mobile.Skill.recentUsed"), value = "recent"),
                    CreateHubSkillTab(name = t2("Mobile.Skill.myFavorites"), value = "collect")
                )
            }
            );
            val activeTabIndex = ref<Number>(0)
            val loading = ref<Boolean>(false)
            // One-based page number, used only by the all tab. It is increased before a load-more
            // request and stepped back when that request fails.
            val page = ref<Number>(1)
            // Becomes false once the merged all list reaches the server total. It gates
            // handleLoadMore and the no-more footer.
            val hasMore = ref<Boolean>(true)
            // Bound to the scroll-view refresher. It is set on pull-down and cleared in the
            // finally block of the fetch.
            val refresherTriggered = ref<Boolean>(false)
            // Holds one of more, loading or no-more, following the paging state of the all tab
            // alongside hasMore.
            val loadMoreStatus = ref<String>("more")
            val skillListLoadMoreText = computed(fun(): Any? {
                return getUniLoadMoreContentText("", "", "")
            }
            );
            // Pixel width and left offset of the underline under the active tab.
            // calculateIndicatorPosition writes them, and the template applies them as inline
            // style.
            val tabIndicatorWidth = ref<Number>(0)
            val tabIndicatorLeft = ref<Number>(0)
            // Pending debounce timer for search typing; it is null when none has been scheduled
            // yet.
            var searchTimer: Number? = null
            // Key of the active tab. An index outside the tab list falls back to all.
            val currentTab = computed<String>(fun(): String {
                val idx = activeTabIndex.value
                val tabs = skillTabs.value
                return if (idx >= 0 && idx < tabs.length) {
                    tabs[idx].value
                } else {
                    "all"
                }
            }
            );
            // True only on the all tab, after loading finishes, when no further pages exist and
            // more than 4 rows are shown. Example: 3 rows with total 3 makes hasMore false but
            // keeps the footer hidden, while 45 rows of 45 shows it.
            val isSkillNoMore = computed<Boolean>(fun(): Boolean {
                if (currentTab.value != "all") {
                    return false
                }
                if (loading.value) {
                    return false
                }
                if (hasMore.value) {
                    return false
                }
                return getListByTab("all").length > 4
            }
            );
            // Both handlers are assigned further down, once the functions they point to exist
            var fetchSkillsForTabHandler: ((tab: String, isLoadMore: Boolean) -> UTSPromise<Unit>)? = null
            var resetDrawerHandler: (() -> Unit)? = null
            // Receives visibility updates from the popup. A hide runs resetDrawer, which clears
            // state and emits onClose. A show does nothing here, because opening is driven by the
            // visible watch.
            var handleDrawerVisibleChange = handleDrawerVisibleChange@ fun(visible: Boolean) {
                if (!visible) {
                    resetDrawerHandler?.invoke()
                }
            }
            // Clears the keyword and all three caches, so the next opening starts empty, then
            // notifies the parent. The tab index is not touched here; the visible watch resets it
            // on the next open.
            val resetDrawer = fun() {
                searchKw.value = ""
                skillCache.value = UTSArray()
                recentCache.value = UTSArray()
                collectCache.value = UTSArray()
                emit("onClose")
            }
            resetDrawerHandler = resetDrawer
            // Debounces typing. Each keystroke cancels the pending timer and schedules a fresh
            // fetch of the current tab 300 ms later, so five quick keystrokes send one request.
            // The keyword is read from searchKw when the timer fires.
            var onSearchInput = onSearchInput@ fun(){
                val timer = searchTimer
                if (timer != null) {
                    clearTimeout(timer)
                }
                searchTimer = setTimeout(fun(){
                    fetchSkillsForTabHandler?.invoke(currentTab.value, false)
                }
                , 300)
            }
            ;
            // Runs on the keyboard confirm key without waiting for the debounce. It does not
            // cancel a pending debounce timer.
            var onSearch = onSearch@ fun(){
                fetchSkillsForTabHandler?.invoke(currentTab.value, false)
            }
            ;
            // Empties the keyword before fetching, so the reload returns the unfiltered list of
            // the current tab.
            var clearSearch = clearSearch@ fun(){
                searchKw.value = ""
                fetchSkillsForTabHandler?.invoke(currentTab.value, false)
            }
            ;
            // Deferred to nextTick so the index and tab list are settled before measuring. The 40
            // is the 40rpx side padding of the tab bar, converted with 750rpx equal to the window
            // width. Example: a 375 px window gives 20 px padding, 335 px of content and 111.67 px
            // per tab, so index 1 sits at left 131.67 px.
            var calculateIndicatorPosition = calculateIndicatorPosition@ fun(){
                nextTick(fun(){
                    val windowInfo = getSystemInfoSync()
                    val screenWidth = windowInfo.windowWidth as Number
                    val paddingHorizontal = screenWidth / 750 * 40
                    val contentWidth = screenWidth - paddingHorizontal * 2
                    val tabCount = skillTabs.value.length
                    // Avoids dividing by zero; with no tabs the indicator spans the whole content
                    // width.
                    val tabWidth = if (tabCount > 0) {
                        contentWidth / tabCount
                    } else {
                        contentWidth
                    }
                    tabIndicatorWidth.value = tabWidth
                    tabIndicatorLeft.value = paddingHorizontal + activeTabIndex.value * tabWidth
                }
                )
            }
            // A tap on the already active tab is ignored, so it does not refetch. Otherwise the
            // indicator moves and the new tab is fetched fresh, starting at page 1 with a cleared
            // list.
            val selectSkillTab = selectSkillTab@ fun(index: Number) {
                if (numberEquals(activeTabIndex.value, index)) {
                    return
                }
                activeTabIndex.value = index
                calculateIndicatorPosition()
                fetchSkillsForTabHandler?.invoke(skillTabs.value[index].value, false)
            }
            ;
            // Start point of the current touch, written by handleTouchStart and read by
            // handleTouchEnd on the list.
            var swipeStartX: Number = 0
            var swipeStartY: Number = 0
            // The threshold is the minimum horizontal travel in px. The angle ratio is how far
            // horizontal travel must exceed vertical travel, so vertical scrolling of the list is
            // not taken as a tab change.
            val swipeThreshold: Number = 50
            val swipeAngleRatio: Number = 1.2
            var handleTouchStart = handleTouchStart@ fun(e: UniTouchEvent?){
                // Only the first touch point is recorded. An event without touches leaves the
                // previous start point in place.
                if (e != null && e.touches != null && !numberEquals(e.touches.length, 0)) {
                    swipeStartX = e.touches[0].clientX
                    swipeStartY = e.touches[0].clientY
                }
            }
            ;
            var handleTouchEnd = handleTouchEnd@ fun(e: UniTouchEvent?){
                if (e == null || e.changedTouches == null || numberEquals(e.changedTouches.length, 0)) {
                    return
                }
                val touch = e.changedTouches[0]
                val deltaX = touch.clientX - swipeStartX
                val deltaY = touch.clientY - swipeStartY
                val absDeltaX = Math.abs(deltaX)
                val absDeltaY = Math.abs(deltaY)
                // Example: deltaX -80 with deltaY 60 passes both checks (80 ≥ 50 and 80 > 72) and
                // moves to the next tab. With deltaY 70 the second check fails (80 ≤ 84) and the
                // gesture counts as a scroll.
                if (absDeltaX < swipeThreshold) {
                    return
                }
                if (absDeltaX <= absDeltaY * swipeAngleRatio) {
                    return
                }
                // Swiping left moves to the next tab, swiping right to the previous one
                val targetIndex = if (deltaX < 0) {
                    activeTabIndex.value + 1
                } else {
                    activeTabIndex.value - 1
                }
                // There is no wrap-around: swiping left on the last tab or right on the first does
                // nothing.
                if (targetIndex < 0 || targetIndex >= skillTabs.value.length) {
                    return
                }
                selectSkillTab(targetIndex)
            }
            ;
            // The parent receives onSelect with the skill before the reset emits onClose.
            val onSelectSkill = fun(skill: SkillInfoForAt) {
                emit("onSelect", skill)
                resetDrawer()
            }
            // Builds the query for the paged all tab. kw is added only when it is non-empty, so an
            // empty search asks for the unfiltered list.
            val buildSkillListForAtParams = fun(pageNo: Number, pageSize: Number, kw: String): UTSJSONObject {
                val params = UTSJSONObject()
                params.set("targetType", "Skill")
                params.set("page", pageNo)
                params.set("pageSize", pageSize)
                val usageScenarios = UTSArray<String>()
                usageScenarios.push("TaskAgent")
                params.set("usageScenarios", usageScenarios)
                if (kw.length > 0) {
                    params.set("kw", kw)
                }
                return params
            }
            // Builds the query for the recent and favorites tabs. It has no paging fields, and kw
            // is always set, even when empty.
            val buildSkillTabQueryParams = fun(kw: String): UTSJSONObject {
                val params = UTSJSONObject()
                params.set("targetType", "Skill")
                params.set("kw", kw)
                val usageScenarios = UTSArray<String>()
                usageScenarios.push("TaskAgent")
                params.set("usageScenarios", usageScenarios)
                return params
            }
            // Loads one tab into its cache. A fresh call resets paging and clears the list of that
            // tab before requesting; a load-more call advances the page and appends. Callers in
            // this component start it without awaiting the returned promise.
            val fetchSkillsForTab = fun(tab: String, isLoadMore: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // While loading is set, only load-more calls are dropped; fresh fetches still
                    // start.
                    if (isLoadMore && loading.value) {
                        return@w
                    }
                    // The list is cleared before the request, and loading is set right after. The
                    // template therefore shows neither the empty state nor old rows while waiting.
                    if (!isLoadMore) {
                        page.value = 1
                        hasMore.value = true
                        loadMoreStatus.value = "more"
                        setListByTab(tab, UTSArray())
                    } else {
                        // The page is increased before the request so the params carry the next
                        // page; the failure paths decrease it again.
                        page.value++
                        loadMoreStatus.value = "loading"
                    }
                    loading.value = true
                    // Captured so the stale-response check and the finally block compare against
                    // the tab this request was made for, not the tab active when it ends.
                    val requestTab = tab
                    // Surrounding spaces are dropped, so on the all tab a keyword made only of
                    // spaces behaves like no keyword.
                    val kw = searchKw.value.trim()
                    try {
                        if (tab == "all") {
                            // The page size is fixed at 20 rows.
                            val params = buildSkillListForAtParams(page.value, 20, kw)
                            val response = await(apiSkillListForAt(params))
                            val code = apiResCode(response)
                            val message = apiResMessage(response)
                            val successData = apiResData(response)
                            if (code == SUCCESS_CODE && successData != null) {
                                // The all endpoint's data is a page object whose rows sit under
                                // records, with the overall count under total.
                                val pageDataRaw = successData as UTSJSONObject
                                val records = pageDataRaw.get("records")
                                val total = pageDataRaw.get("total")
                                if (records != null) {
                                    UTSArray.isArray(records)
                                }
                                if (records != null) {
                                    val newRows = parseSkillInfoForAtList(records)
                                    // Load-more appends to a copy of the current rows, while a
                                    // fresh fetch starts from an empty base.
                                    val baseList = if (isLoadMore) {
                                        getListByTab(tab).slice()
                                    } else {
                                        UTSArray()
                                    }
                                    val mergedList = baseList.concat(newRows)
                                    setListByTab(tab, mergedList)
                                    // A missing total counts as 0, which makes hasMore false after
                                    // the first page. Example: total 45 keeps hasMore true after
                                    // 20 and 40 rows and turns it false at 45, when the status
                                    // becomes no-more.
                                    val totalNum: Number = if (total != null) {
                                        total as Number
                                    } else {
                                        0
                                    }
                                    hasMore.value = mergedList.length < totalNum
                                    loadMoreStatus.value = if (!hasMore.value) {
                                        "no-more"
                                    } else {
                                        "more"
                                    }
                                }
                            } else {
                                // A failed page on load-more keeps the rows already loaded and
                                // steps the page number back. A failed fresh fetch leaves the
                                // list empty and marks it as having no more data.
                                if (!isLoadMore) {
                                    setListByTab(tab, UTSArray())
                                    loadMoreStatus.value = "no-more"
                                } else {
                                    page.value--
                                    loadMoreStatus.value = "more"
                                }
                            }
                        } else {
                            val params = buildSkillTabQueryParams(kw)
                            // Recent and favorites arrive in a single unpaged request; any tab
                            // other than all and recent requests favorites.
                            val response = if (tab == "recent") {
                                await(apiSkillRecentlyUsedList(params))
                            } else {
                                await(apiSkillCollectList(params))
                            }
                            // The user switched tabs while the request was running
                            if (currentTab.value != requestTab) {
                                return@w
                            }
                            val code = apiResCode(response)
                            val message = apiResMessage(response)
                            val successData = apiResData(response)
                            // Here the response data is itself the row list, and it replaces the
                            // cache of the tab whole.
                            if (code == SUCCESS_CODE && successData != null) {
                                setListByTab(tab, parseSkillInfoForAtList(successData))
                            } else {
                                setListByTab(tab, UTSArray())
                            }
                        }
                    } catch (error: Throwable) {
                        // A thrown error follows the same split as a failed response: a fresh
                        // fetch ends with an empty list, while load-more keeps its rows and steps
                        // the page back.
                        console.error("[SkillSelect][error] Fetch skills failed: ".plus(error), error)
                        if (!isLoadMore) {
                            setListByTab(tab, UTSArray())
                        } else {
                            page.value--
                            loadMoreStatus.value = "more"
                        }
                    } finally{
                        // Loading and the refresher spinner are cleared only if the request's tab
                        // is still active. After a tab switch, the fetch started by selectSkillTab
                        // clears them instead.
                        if (currentTab.value == requestTab) {
                            loading.value = false
                            refresherTriggered.value = false
                        }
                    }
                })
            }
            // Pull-down refresh, which the template enables only on the all tab. It sets
            // refresherTriggered so the spinner stays visible until the finally block of the fetch
            // clears it.
            var refresherRefresh = refresherRefresh@ fun(){
                refresherTriggered.value = true
                fetchSkillsForTab("all", false)
            }
            ;
            fetchSkillsForTabHandler = fetchSkillsForTab
            // Bound to the list's scroll-to-lower event with a 120 px threshold. It pages only the
            // all tab, and only while more rows exist and nothing is loading.
            val handleLoadMore = fun() {
                if (currentTab.value == "all" && hasMore.value && !loading.value) {
                    fetchSkillsForTab("all", true)
                }
            }
            ;
            // Calls a popup method such as open or close by name; nothing happens before the popup
            // ref is set.
            val callDrawerMethod = fun(method: String) {
                val popup = drawerPopupRef.value
                if (popup == null) {
                    return
                }
                try {
                    (popup as VueComponent).`$callMethod`(method)
                } catch (e: Throwable) {
                    // errors from the popup are ignored
                }
            }
            // Opening resets to the first tab with an empty keyword, repositions the indicator,
            // starts a fresh all-tab fetch, then opens the popup. Hiding only asks the popup to
            // close; the popup's visibility event then performs the reset.
            watch(fun(): Boolean {
                return modal.visible
            }
            , fun(visible: Boolean) {
                if (visible) {
                    activeTabIndex.value = 0
                    searchKw.value = ""
                    calculateIndicatorPosition()
                    fetchSkillsForTab("all", false)
                    callDrawerMethod("open")
                } else {
                    callDrawerMethod("close")
                }
            }
            );
            // Places the indicator 100 ms after mount. Every opening recomputes it again through
            // the visible watch.
            onMounted(fun(){
                setTimeout(fun(){
                    calculateIndicatorPosition()
                }
                , 100)
            }
            );
            // Render function: a bottom popup holding the tab bar with its underline, the search
            // bar and the scrolling skill list.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass);
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass);
                // The popup slides in from the bottom at 70% height, with no header,
                // swipe-to-close or body scroll. The ref fills drawerPopupRef, and onUpdateVisible
                // feeds handleDrawerVisibleChange.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "drawerPopupRef", "ref" to drawerPopupRef, "position" to "bottom", "height" to "70%", "show-header" to false, "enable-swipe-close" to false, "body-scroll" to false, "onUpdateVisible" to handleDrawerVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "skill-select-container"), _uA(
                            _cE("view", _uM("class" to "skill-tabs"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(skillTabs.value, fun(tab, index, __index, _cached): Any {
                                    // A tab gets the active class when its index matches, which
                                    // applies the highlight colour from the styles. Tapping it
                                    // calls selectSkillTab.
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uA("tab-item", _uM("active" to numberEquals(activeTabIndex.value, index)))), "onClick" to fun(){
                                        selectSkillTab(index)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "tab-text"), _tD(tab.name), 1)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128),
                                _cE("view", _uM("class" to "tab-indicator", "style" to _nS(_uM("width" to tabIndicatorWidth.value + "px", "left" to tabIndicatorLeft.value + "px"))), null, 4)
                            )),
                            _cE("view", _uM("class" to "search-bar"), _uA(
                                _cE("input", _uM("class" to "search-input", "modelValue" to searchKw.value, "onInput" to _uA<Any>(
                                    fun(event: UniInputEvent){
                                        // The first handler stores the typed text, then
                                        // onSearchInput schedules the debounced fetch, so searchKw
                                        // is current when the timer fires.
                                        searchKw.value = event.detail.value
                                    }
                                    ,
                                    onSearchInput
                                ), "placeholder" to t2("Mobile.Skill.searchSkillName"), "confirm-type" to "search", "onConfirm" to onSearch), null, 40, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                )),
                                if (searchKw.value.length > 0) {
                                    // The clear icon appears only while a keyword is present.
                                    _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-cross", "customClass" to "clear-icon", "onClick" to clearSearch))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("scroll-view", _uM("key" to currentTab.value, "class" to "skill-list", "scroll-y" to "true", "lower-threshold" to 120, "refresher-enabled" to (currentTab.value == "all"), "refresher-triggered" to refresherTriggered.value, "onRefresherrefresh" to refresherRefresh, "onScrolltolower" to handleLoadMore, "onTouchstart" to handleTouchStart, "onTouchend" to handleTouchEnd), _uA(
                                if (isTrue(!loading.value && numberEquals(getListByTab(currentTab.value).length, 0))) {
                                    // The empty state appears only after loading ends with no
                                    // rows. While loading with an empty list, nothing is shown.
                                    _cE("view", _uM("key" to 0, "class" to "empty-state"), _uA(
                                        _cE("text", _uM("class" to "empty-text"), _tD(t2("Mobile.Skill.empty")), 1)
                                    ))
                                } else {
                                    // Rows come from the active tab's cache. The enclosing
                                    // scroll-view is keyed by the tab, so each switch replaces it
                                    // with a new list view.
                                    _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(getListByTab(currentTab.value), fun(skill, __key, __index, _cached): Any {
                                        // Rows are keyed by skill id. Tapping one selects it and
                                        // closes the picker through onSelectSkill.
                                        return _cE("view", _uM("key" to skill.id, "class" to "skill-item", "onClick" to fun(){
                                            onSelectSkill(skill)
                                        }), _uA(
                                            _cE("image", _uM("class" to "skill-icon", "src" to if (skill.icon.length > 0) {
                                                skill.icon
                                            } else {
                                                "/static/logo.png"
                                            }, "mode" to "aspectFill", "alt" to if (skill.name.length > 0) {
                                                skill.name
                                            } else {
                                                t2("Mobile.Common.skillIconAlt")
                                            }), null, 8, _uA(
                                                "src",
                                                "alt"
                                            )),
                                            _cE("view", _uM("class" to "skill-info"), _uA(
                                                _cE("text", _uM("class" to "skill-name"), _tD(skill.name), 1),
                                                _cE("text", _uM("class" to "skill-desc"), _tD(skill.description), 1)
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                },
                                if (isTrue(isSkillNoMore.value)) {
                                    // Footer shown under the list while isSkillNoMore holds.
                                    _cE("view", _uM("key" to 2, "class" to "no-more-state"), _uA(
                                        _cE("text", _uM("class" to "no-more-text"), _tD(t2("Mobile.Common.noMoreData")), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 40, _uA(
                                "refresher-enabled",
                                "refresher-triggered"
                            ))
                        ))
                    )
                }
                ), "_" to 1), 512);
            }
            ;
        }
        /**
         * Style sheet normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps to declarations keyed by its ancestor selector. The 40rpx side
                // padding of skill-tabs is the value calculateIndicatorPosition converts to px.
                // The absolutely positioned tab-indicator takes its width and left from that
                // script. The @TRANSITION entry repeats the color transition on tab-text.
                return _uM("skill-select-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "width" to "100%", "boxSizing" to "border-box", "overflow" to "hidden")), "skill-tabs" to _uM(".skill-select-container " to _uM("position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "stretch", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "height" to "88rpx", "flexShrink" to 0)), "tab-item" to _uM(".skill-select-container .skill-tabs " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to "100%")), "tab-text" to _uM(".skill-select-container .skill-tabs .tab-item.active " to _uM("color" to "#4f46e5", "fontWeight" to 500), ".skill-select-container .skill-tabs .tab-item " to _uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#6b7280", "whiteSpace" to "nowrap", "transitionProperty" to "color", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "tab-indicator" to _uM(".skill-select-container .skill-tabs " to _uM("position" to "absolute", "bottom" to 0, "height" to "4rpx", "backgroundColor" to "#4f46e5", "borderTopLeftRadius" to "2rpx", "borderTopRightRadius" to "2rpx", "borderBottomRightRadius" to "2rpx", "borderBottomLeftRadius" to "2rpx")), "search-bar" to _uM(".skill-select-container " to _uM("marginTop" to "20rpx", "marginRight" to "40rpx", "marginBottom" to "20rpx", "marginLeft" to "40rpx", "backgroundColor" to "#f3f4f6", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "position" to "relative", "flexShrink" to 0)), "search-input" to _uM(".skill-select-container .search-bar " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "backgroundColor" to "rgba(0,0,0,0)")), "clear-icon" to _uM(".skill-select-container .search-bar " to _uM("fontSize" to "24rpx", "color" to "#9ca3af", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx")), "skill-list" to _uM(".skill-select-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "width" to "100%", "boxSizing" to "border-box", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx")), "skill-item" to _uM(".skill-select-container .skill-list " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "12rpx", "paddingRight" to 0, "paddingBottom" to "12rpx", "paddingLeft" to 0, "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f9fafb", "backgroundColor:active" to "#f9fafb")), "skill-icon" to _uM(".skill-select-container .skill-list .skill-item " to _uM("width" to "64rpx", "height" to "64rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginRight" to "24rpx", "backgroundColor" to "#f3f4f6")), "skill-info" to _uM(".skill-select-container .skill-list .skill-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "skill-name" to _uM(".skill-select-container .skill-list .skill-item .skill-info " to _uM("fontSize" to "28rpx", "color" to "#111827", "fontWeight" to 500, "marginBottom" to "4rpx")), "skill-desc" to _uM(".skill-select-container .skill-list .skill-item .skill-info " to _uM("fontSize" to "24rpx", "color" to "#6b7280", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "loading-state" to _uM(".skill-select-container " to _uM("paddingTop" to "100rpx", "alignItems" to "center", "textAlign" to "center")), "empty-state" to _uM(".skill-select-container " to _uM("paddingTop" to "100rpx", "alignItems" to "center", "textAlign" to "center")), "loading-text" to _uM(".skill-select-container .loading-state " to _uM("fontSize" to "28rpx", "color" to "#9ca3af"), ".skill-select-container .empty-state " to _uM("fontSize" to "28rpx", "color" to "#9ca3af")), "empty-text" to _uM(".skill-select-container .loading-state " to _uM("fontSize" to "28rpx", "color" to "#9ca3af"), ".skill-select-container .empty-state " to _uM("fontSize" to "28rpx", "color" to "#9ca3af")), "load-more-wrapper" to _uM(".skill-select-container " to _uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "no-more-state" to _uM(".skill-select-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "32rpx", "paddingRight" to 0, "paddingBottom" to "32rpx", "paddingLeft" to 0)), "no-more-text" to _uM(".skill-select-container .no-more-state " to _uM("fontSize" to "24rpx", "color" to "#9ca3af")), "@TRANSITION" to _uM("tab-text" to _uM("property" to "color", "duration" to "0.2s", "timingFunction" to "ease")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events emitted here: onClose after every reset, and onSelect carrying
         * the chosen skill.
         */
        var emits: Map<String, Any?> = _uM("onClose" to null, "onSelect" to null)
        /**
         * visible is declared as a required Boolean prop with false as its default.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
