/*
 * Setup keeps all list state in refs keyed by scope and category, so the official and team lists,
 * page numbers, loading flags and has-more flags sit side by side. Tab taps, swipes and scope
 * switches all pass through applyCategory, which moves the tab, the swiper page and the scroll
 * target together and loads a first page only when that key has no list yet. Scrolling a page to
 * its end calls loadMore, and refreshData runs on mount and is exposed to the parent. The shared
 * fetchAgentList receives these maps and callbacks, and listEpoch is bumped after in-place changes
 * so the render reads fresh values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The published app square: the recently used apps, the PageApp category tabs and one swiper page of
 * published apps per category (official first, falling back to all when none are official).
 */
open class GenComponentsPublishedAppSquarePublishedAppSquare : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var isOfficial: Boolean by `$props`
    /**
     * Shown in the recent section only when it has entries. The default gives each instance a new
     * empty array.
     */
    open var recentPages: UTSArray<RecentAppPage> by `$props`
    /**
     * When true, adds the published-app-square--safe class to the root.
     */
    open var reserveBottomSafeArea: Boolean by `$props`

    // One category tab: key is the category code or CONST_ALL, label an i18n key or a plain name.
    open class PublishedCategoryItem(open var key: String, open var label: String, open var active: Boolean)

    companion object {
        var setup: (GenComponentsPublishedAppSquarePublishedAppSquare, SetupContext) -> Any? = fun(__props: GenComponentsPublishedAppSquarePublishedAppSquare, __setupCtx: SetupContext): Any? {
            val __ins = getCurrentInstance()!!
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Either "official" or "team", and it picks which entry of every cached map is read,
            // via listCacheKey.
            val listScope = ref("official")
            // handleScopeChange copies this list into categories, which is the list both the tabs
            // and the swiper render.
            val officialCategories = ref<UTSArray<PublishedCategoryItem>>(UTSArray())
            val categories = ref<UTSArray<PublishedCategoryItem>>(UTSArray())
            val activeCategory = ref(CONST_ALL)
            val scrollIntoView = ref(CONST_ALL)
            // Swiper page index, kept equal to the position of activeCategory in categories by
            // applyCategory.
            val officialSwiperIndex = ref<Number>(0)
            val recentCurrent = ref<Number>(0)
            val searchKeyword = ref("")
            val squareBooting = ref(true)
            // Only ever raised by 1 in bumpListEpoch. categoryAgents and the isCategory checks
            // read it, so the render re-runs after in-place changes.
            val listEpoch = ref<Number>(0)
            // These maps are read through listCacheKey, so each scope and category pair has its
            // own list, page, loading and has-more entry.
            val agentListMap = ref(Map<String, UTSArray<UTSJSONObject>>())
            val loadingMap = ref(Map<String, Boolean>())
            val refreshingMap = ref(Map<String, Boolean>())
            val hasMoreMap = ref(Map<String, Boolean>())
            val pageMap = ref(Map<String, Number>())
            val officialFallbackMap = ref(Map<String, Boolean>())
            // This is a plain Map rather than a ref, so writing to it triggers no re-render. It is
            // only handed to fetchAgentList.
            val fetchGenMap = Map<String, Number>()
            val enableSubscription = ref<Number>(0)

            fun bumpListEpoch() {
                gen_bumpListEpoch_fn(listEpoch)
            }
            fun listCacheKey(category: String): String {
                return gen_listCacheKey_fn(listScope, category)
            }
            // Request filter for the shared fetcher: the sub type is always PageApp, the category
            // is empty for the all tab, and scope is set to team only in team mode, while official
            // leaves scope untouched.
            fun applyListScope(params: SquarePublishedListParams, category: String) {
                params.targetSubType = "PageApp"
                params.category = if (category == CONST_ALL) "" else category
                if (listScope.value == "team") {
                    params.scope = "team"
                }
            }
            // Binds the shared fetchAgentList to this component's state. The record hook returns
            // each page's records unchanged and ignores the key and force flag.
            fun fetchAgentList(category: String, pageNum: Number, keyword: String, refreshExistingImages: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>({
                    uni.UNI8BF05E4.fetchAgentList(listScope, category, pageNum, loadingMap, fetchGenMap, officialFallbackMap, keyword, ::applyListScope, __props, ::apiPublishedAppList, ::gen_parseSquareListRecords_fn, agentListMap, fun(_key: String, records: UTSArray<UTSJSONObject>, _force: Boolean): UTSArray<UTSJSONObject> {
                        return records
                    }, refreshExistingImages, hasMoreMap, ::gen_readSquareListHasMore_fn, pageMap, ::bumpListEpoch, t, squareBooting)
                })
            }
            val fetchCategories = FetchCategoriesAction(officialCategories, listScope, categories, officialSwiperIndex, scrollIntoView, activeCategory, t)
            fun categoryAgents(category: String): UTSArray<UTSJSONObject> {
                return gen_categoryAgents_fn(listEpoch, agentListMap, ::listCacheKey, UTSArray(), category)
            }
            fun isCategoryLoading(category: String): Boolean {
                // The listEpoch test always holds, because the value starts at 0 and only grows.
                // It exists so that the read is tracked.
                return listEpoch.value >= 0 && loadingMap.value[listCacheKey(category)] == true
            }
            fun isCategoryRefreshing(category: String): Boolean {
                return listEpoch.value >= 0 && refreshingMap.value[listCacheKey(category)] == true
            }
            fun isCategoryHasMore(category: String): Boolean {
                // A key with no entry counts as having more, so a category not yet fetched still
                // reports more to come, and only an explicit false stops it.
                return listEpoch.value >= 0 && hasMoreMap.value[listCacheKey(category)] != false
            }
            // A category loads its first page when it is first shown.
            fun loadCategoryOnSelect(category: String) {
                // Example: in team scope, category abc looks up team:abc. If no list is stored
                // there and the key is not marked loading, page 1 is fetched with the current
                // keyword.
                if (agentListMap.value[listCacheKey(category)] == null && loadingMap.value[listCacheKey(category)] != true) {
                    fetchAgentList(category, 1, searchKeyword.value, false)
                }
            }
            // Tab clicks, swiper changes and scope switches all call this function. index must be
            // the category's position in categories so the swiper shows the page that matches the
            // tab.
            fun applyCategory(category: String, index: Number) {
                activeCategory.value = category
                officialSwiperIndex.value = index
                scrollIntoView.value = category
                loadCategoryOnSelect(category)
            }
            fun handleSwiperChange(e: UniSwiperChangeEvent) {
                val index = e.detail.current
                val list = categories.value
                // An index outside the list is ignored, which includes every index while
                // categories is empty.
                if (index >= 0 && index < list.length) {
                    applyCategory(list[index].key, index)
                }
            }
            fun loadMore(category: String) {
                val key = listCacheKey(category)
                // A missing hasMore entry still allows loading; only an explicit false stops it,
                // and so does a key marked as loading.
                if (hasMoreMap.value[key] == false || loadingMap.value[key] == true) {
                    return
                }
                // Requests the stored page plus one, so a stored 3 gives page 4, and with no
                // stored page it asks for page 2 (1 + 1).
                fetchAgentList(category, (pageMap.value[key] ?: 1) + 1, searchKeyword.value, false)
            }
            fun refreshData(): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>({
                    try {
                        // Errors thrown by fetchCategories are logged and swallowed so the list
                        // below still loads. Its return value is not awaited.
                        fetchCategories()
                    } catch (e: Throwable) {
                        console.error("fetchCategories error", e)
                    }
                    // Reloads page 1 of the active category with refreshExistingImages set to
                    // true, and this is the only caller in setup that passes true.
                    await(fetchAgentList(activeCategory.value, 1, searchKeyword.value, true))
                })
            }
            fun handleScopeChange(scope: String) {
                if (listScope.value == scope) {
                    return
                }
                listScope.value = scope
                // Tabs revert to officialCategories, then the all tab at index 0 is selected,
                // which loads its first page under the new scope only if that key has nothing
                // cached.
                categories.value = officialCategories.value
                applyCategory(CONST_ALL, 0)
            }
            fun jumpPublishedAgent(agent: UTSJSONObject) {
                gen_jumpPublishedAgent_fn(fun(info: Any?) {
                    val item = info as UTSJSONObject
                    // targetId takes precedence over id, and if the chosen value is missing or not
                    // a Number the id becomes 0. Examples: {id: 12} gives 12, while {targetId:
                    // "7", id: 12} gives 0 because id is never tried.
                    val targetId = (item["targetId"] ?: item["id"]) as? Number ?: 0
                    jumpToAgentDetailPage(targetId, null, orEmpty(item["targetSubType"] ?: "PageApp"), orEmpty(item["name"]))
                }, agent)
            }
            fun toggleCollect(agent: UTSJSONObject) {
                wrapUTSPromise<Unit>({
                    // A missing or non-true collect counts as not collected, so the request asks
                    // to collect.
                    val collected = agent["collect"] == true
                    val res = await(apiPublishedCollect(agent["targetId"], !collected))
                    if (apiResCode(res) == SUCCESS_CODE) {
                        // The flag is flipped on the agent object itself, and bumpListEpoch makes
                        // the panes' render re-read it.
                        agent["collect"] = !collected
                        bumpListEpoch()
                    } else {
                        showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    }
                })
            }
            // Both the tabs and the swiper render this list, so a tab's index and its swiper page
            // index name the same category.
            val displayCategories = computed(fun(): UTSArray<PublishedCategoryItem> {
                return categories.value
            })
            onMounted(fun() {
                // The returned promise is not awaited, so mounting does not wait for the
                // categories or the first list.
                refreshData()
            }, __ins)
            // Lets a parent call refreshData through a template ref.
            __setupCtx.expose(_uM("refreshData" to ::refreshData))
            return fun(): Any? {
                val _component_recent_app_section = GenComponentsPublishedAppSquareRecentAppSectionClass
                val _component_category_pane = GenComponentsPublishedAppSquarePublishedAppCategoryPaneClass
                return _cE("view", _uM("class" to _nC(_uA("published-app-square", _uM("published-app-square--safe" to __props.reserveBottomSafeArea)))), _uA(
                    if (isTrue(__props.recentPages.length > 0)) {
                        // The section's page index is stored in recentCurrent, and both change
                        // events and indicator taps set it. Its scope switch feeds
                        // handleScopeChange.
                        _cV(_component_recent_app_section, _uM("key" to 0, "pages" to __props.recentPages, "current" to recentCurrent.value, "list-scope" to listScope.value, "onChange" to fun(index: Number) {
                            recentCurrent.value = index
                        }, "onIndicatorClick" to fun(index: Number) {
                            recentCurrent.value = index
                        }, "onItemClick" to ::jumpPublishedAgent, "onScopeChange" to ::handleScopeChange), null, 8, _uA("pages", "current", "list-scope"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("scroll-view", _uM("class" to "square-tabs", "scroll-x" to true, "show-scrollbar" to false, "scroll-into-view" to scrollIntoView.value), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(displayCategories.value, fun(item, index, _i, _cached): Any {
                            // Only labels with the Mobile. prefix are passed through t, and all
                            // other labels are shown as they are.
                            val label = if (item.label.startsWith("Mobile.")) t(item.label) else item.label
                            // Each tab's id is its key, which is the value scrollIntoView holds,
                            // so applyCategory scrolls the chosen tab into view.
                            return _cE("view", _uM("key" to item.key, "id" to item.key, "class" to _nC(_uA("square-tab", _uM("square-tab--active" to (item.key == activeCategory.value)))), "onClick" to fun() {
                                applyCategory(item.key, index)
                            }), _uA(
                                _cE("text", _uM("class" to "square-tab-text"), _tD(label), 1)
                            ), 10, _uA("onClick"))
                        }), 128)
                    ), 8, _uA("scroll-into-view")),
                    _cE("swiper", _uM("class" to "square-swiper", "current" to officialSwiperIndex.value, "onChange" to ::handleSwiperChange), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(displayCategories.value, fun(item, _index, _i, _cached): Any {
                            // One swiper page per category, keyed by category and in the same
                            // order as the tabs.
                            return _cE("swiper-item", _uM("key" to item.key), _uA(
                                _cE("scroll-view", _uM("class" to "square-page", "direction" to "vertical", "onScrolltolower" to fun() {
                                    // Uses this page's own category, which may differ from
                                    // activeCategory.
                                    loadMore(item.key)
                                }), _uA(
                                    _cV(_component_category_pane, _uM("agents" to categoryAgents(item.key), "loading" to isCategoryLoading(item.key), "refreshing" to isCategoryRefreshing(item.key), "has-more" to isCategoryHasMore(item.key), "enable-subscription" to enableSubscription.value, "onAgentClick" to ::jumpPublishedAgent, "onCollect" to ::toggleCollect), null, 8, _uA("agents", "loading", "refreshing", "has-more", "enable-subscription"))
                                ))
                            ))
                        }), 128)
                    ), 8, _uA("current"))
                ), 2)
            }
        }

        fun gen_bumpListEpoch_fn(listEpoch: Ref<Number>) {
            listEpoch.value = listEpoch.value + 1
        }

        // Lists are kept apart per scope: "official:<category>" or "team:<category>".
        fun gen_listCacheKey_fn(listScope: Ref<String>, category: String): String {
            // Any scope other than team falls under official, so team with category abc gives
            // team:abc.
            return (if (listScope.value == "team") "team" else "official") + ":" + category
        }

        // Reading listEpoch ties the render to list changes made in place.
        fun gen_categoryAgents_fn(listEpoch: Ref<Number>, agentListMap: Ref<Map<String, UTSArray<UTSJSONObject>>>, listCacheKey: (String) -> String, emptyAgents: UTSArray<UTSJSONObject>, category: String): UTSArray<UTSJSONObject> {
            // This branch only runs if listEpoch drops below 0, which bumpListEpoch never does. A
            // category with no cached list returns emptyAgents.
            if (listEpoch.value < 0) {
                return emptyAgents
            }
            return agentListMap.value[listCacheKey(category)] ?: emptyAgents
        }

        // A page answer holds its rows under "records"; a bare array is the rows itself.
        fun gen_parseSquareListRecords_fn(data: Any?): UTSArray<UTSJSONObject> {
            // Data that is neither an array nor an object holding a records array yields an empty
            // list. Rows that are not objects are dropped, so records [obj, 3, null] gives one
            // row.
            val rows = if (data is UTSJSONObject) data["records"] else data
            val list = UTSArray<UTSJSONObject>()
            if (rows is UTSArray<*>) {
                for (row in rows) {
                    if (row is UTSJSONObject) {
                        list.push(row)
                    }
                }
            }
            return list
        }

        // With a page count the answer says itself whether more pages follow; else a short page ends the list.
        fun gen_readSquareListHasMore_fn(data: Any?, page: Number, rowCount: Number, minRows: Number): Boolean {
            // A pages value that is not a Number is ignored. Example: with pages 5, page 4 has
            // more and page 5 has none, and without pages, 20 rows against a minRows of 20 count
            // as more.
            val pages = if (data is UTSJSONObject) data["pages"] as? Number else null
            if (pages != null) {
                return page < pages
            }
            return rowCount >= minRows
        }

        fun gen_jumpPublishedAgent_fn(baseHandleAgentClick: (Any?) -> Unit, agent: UTSJSONObject) {
            baseHandleAgentClick(agent)
        }

        /**
         * Built once, on first read, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // square-swiper uses flex 1 1 0% with minHeight 0, so it takes whatever height the
                // column has left under the recent section and the tabs.
                return _uM("published-app-square" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%")), "square-tabs" to _pS(_uM("flexDirection" to "row", "height" to "88rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "square-tab" to _pS(_uM("paddingLeft" to "20rpx", "paddingRight" to "20rpx", "justifyContent" to "center")), "square-tab-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666")), "square-tab--active" to _pS(_uM("borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#4f6ef7")), "square-swiper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "square-page" to _pS(_uM("height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props are optional. recentPages' default is a function so that each instance
         * gets its own empty array.
         */
        var props = _nP(_uM("isOfficial" to _uM("type" to "Boolean", "required" to false, "default" to false), "recentPages" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<RecentAppPage> {
            return UTSArray()
        }), "reserveBottomSafeArea" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA("isOfficial", "recentPages", "reserveBottomSafeArea")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
