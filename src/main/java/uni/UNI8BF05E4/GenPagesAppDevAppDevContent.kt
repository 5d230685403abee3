/*
 * Builds the app-development tab page: a search and "more" bar above a published app square, which
 * receives recently used apps grouped into pages. The setup function creates local state (a
 * template ref to the square, a reactive list of pages and a plain fingerprint string), registers
 * an onShow handler and returns the render function. Each time the tab is shown, the handler syncs
 * the tab bar, sets the title, hides any loading indicator, refetches recent apps and asks the
 * square to refresh. Fetched records are normalized, fingerprinted and regrouped into pages of
 * eight, but only when the fingerprint differs from the last one.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.rem
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

/**
 * The component's behaviour lives in the companion's setup closure, and the constructor only hands
 * the instance to VueComponent.
 */
open class GenPagesAppDevAppDevContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        var setup: (__props: GenPagesAppDevAppDevContent) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAppDevAppDevContent
            val _cache = __ins.renderCache
            val onShow = useMainTabLifecycle("/pages/app-dev/app-dev").onShow
            // This local t shadows the three-argument t it calls, always passing empty i18n params
            // and an empty fallback.
            fun t(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // With 24 records fetched and 8 per page, the square gets at most three pages.
            val RECENT_PAGE_SIZE: Number = 8
            val RECENT_FETCH_SIZE: Number = 24
            val publishedAppSquareRef: Ref<Any?> = ref<Any?>(null)
            val recentPages = ref<UTSArray<RecentAppPage>>(UTSArray())
            // This is a plain captured variable, not a ref, so changing it never triggers a
            // render. Failure paths reset it to "". A real fingerprint always starts with the
            // record count and so is never empty, which guarantees the next successful fetch
            // rebuilds the pages.
            var recentFingerprint: String = ""
            // On the first show the ref may not be bound to the child yet, and the null check
            // turns the call into a no-op then.
            fun callRefMethod(refValue: Any?, method: String): Unit {
                if (refValue == null) {
                    return
                }
                (refValue as VueComponent).`$callMethod`(method)
            }
            // Round-trips the data through JSON text so that either a bare array or an object
            // holding a "records" array gives a flat list. Null, empty text or an object without
            // "records" gives an empty list.
            fun parsePublishedList(data: Any?): UTSArray<UTSJSONObject> {
                val result = UTSArray<UTSJSONObject>()
                if (data == null) {
                    return result
                }
                val raw = JSON.stringify(data)
                if (raw == null || raw.length == 0) {
                    return result
                }
                // The first character of the serialized text decides which of the two shapes is
                // parsed.
                if (raw.charAt(0) == "[") {
                    val list = JSON.parse(raw) as UTSArray<UTSJSONObject>?
                    if (list != null) {
                        run {
                            var index: Number = 0
                            while(index < list.length){
                                result.push(list.get(index))
                                index++
                            }
                        }
                    }
                    return result
                }
                val jsonObject = JSON.parse(raw) as UTSJSONObject?
                if (jsonObject == null) {
                    return result
                }
                val recordsVal = jsonObject.get("records")
                if (recordsVal != null) {
                    val records = recordsVal as UTSArray<UTSJSONObject>
                    run {
                        var index: Number = 0
                        while(index < records.length){
                            result.push(records.get(index))
                            index++
                        }
                    }
                }
                return result
            }
            // Total count plus the target ids of the first entries, used to skip unchanged lists
            fun recentListFingerprint(pageSize: Number, records: UTSArray<UTSJSONObject>): String {
                // n is min(count, pageSize). For 30 records with pageSize 24, the fingerprint is
                // "30" followed by ":" and the targetId of each of the first 24 rows.
                val n: Number = if (records.length < pageSize) {
                    records.length
                } else {
                    pageSize
                }
                var fingerprint: String = "" + records.length.toString(10)
                run {
                    var index: Number = 0
                    while(index < n){
                        val row = records.get(index)
                        val id = row.get("targetId")
                        // A row without a targetId still adds a ":" with nothing after it, so the
                        // segment positions stay aligned.
                        fingerprint += ":" + (if (id != null) {
                            "" + id.toString(10)
                        } else {
                            ""
                        })
                        index++
                    }
                }
                return fingerprint
            }
            // Splits records into consecutive pages of pageSize. Each page key is the page's
            // position as a string. With 20 records and pageSize 8, pages are pushed at indices 8
            // and 16, giving keys "0", "1" and "2" holding 8, 8 and 4 items.
            fun buildRecentPages(pageSize: Number, records: UTSArray<UTSJSONObject>): UTSArray<RecentAppPage> {
                val pages = UTSArray<RecentAppPage>()
                if (numberEquals(records.length, 0)) {
                    return pages
                }
                var page = RecentAppPage()
                page.key = "" + (pages.length.toString(10))
                run {
                    var index: Number = 0
                    while(index < records.length){
                        // The index > 0 guard keeps index 0, where 0 % pageSize is also 0, from
                        // pushing an empty first page.
                        if (index > 0 && numberEquals(index % pageSize, 0)) {
                            pages.push(page)
                            page = RecentAppPage()
                            page.key = "" + (pages.length.toString(10))
                        }
                        page.items.push(records.get(index))
                        index++
                    }
                }
                // The last, possibly partial page is pushed here because the loop only pushes a
                // page when the next one starts.
                if (page.items.length > 0) {
                    pages.push(page)
                }
                return pages
            }
            // A non-success code or a thrown error both clear the pages and the fingerprint, so
            // stale recent apps are not kept on screen.
            val fetchRecentlyUsedApps = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val params = SquarePublishedListParams()
                        params.pageSize = RECENT_FETCH_SIZE
                        val response = await(apiRecentlyUsedAppList(params))
                        val code = apiResCode(response)
                        if (code != SUCCESS_CODE) {
                            recentFingerprint = ""
                            recentPages.value = UTSArray()
                            return@w
                        }
                        val records = parsePublishedList(apiResData(response))
                        val nextFingerprint = recentListFingerprint(RECENT_FETCH_SIZE, records)
                        // An unchanged fingerprint skips the assignment, so the square is not
                        // handed a new array and does not re-render for the same data.
                        if (nextFingerprint == recentFingerprint) {
                            return@w
                        }
                        recentFingerprint = nextFingerprint
                        recentPages.value = buildRecentPages(RECENT_PAGE_SIZE, records)
                    }
                     catch (err: Throwable) {
                        console.error("加载最近使用应用失败", err)
                        recentFingerprint = ""
                        recentPages.value = UTSArray()
                    }
                })
            }
            val handleSearch = fun(): Unit {
                // The current page path is URL-encoded into backUrl so that it survives as a
                // single query value for the search page.
                val backUrl = encodeURIComponent(getCurrentPagePath__1())
                uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/agent-search/agent-search?type=PageApp" + "&backUrl=" + backUrl))
            }
            val handleMore = fun(): Unit {
                uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/app-list/app-list"))
            }
            // fetchRecentlyUsedApps is started without awaiting, so the square's refreshData call
            // runs while the recent-apps request is still pending.
            onShow({
                syncNativeTabBarState();
                setCurrentPageNavigationBarTitle();
                uni_hideLoading(null);
                fetchRecentlyUsedApps();
                callRefMethod(publishedAppSquareRef.value, "refreshData")
            })
            // The render function reads recentPages.value, so replacing that array re-renders the
            // square with the new pages.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_im_notice_bar = resolveEasyComponent("im-notice-bar", GenComponentsImNoticeBarImNoticeBarClass)
                val _component_search_more_bar = resolveEasyComponent("search-more-bar", GenComponentsSearchMoreBarSearchMoreBarClass)
                val _component_published_app_square = resolveEasyComponent("published-app-square", GenComponentsPublishedAppSquarePublishedAppSquareClass)
                // The 8 passed with each prop-name list is Vue's PROPS patch flag. It tells the
                // renderer that only those listed props are dynamic and need comparing on update.
                return _cE("view", _uM("class" to "app-dev"), _uA(
                    _cV(_component_safety_zone),
                    _cV(_component_im_notice_bar),
                    _cV(_component_search_more_bar, _uM("placeholder" to t("Mobile.AgentSearch.pageAppPlaceholder"), "more-text" to t("Mobile.Conversation.more"), "onSearch" to handleSearch, "onMore" to handleMore), null, 8, _uA(
                        "placeholder",
                        "more-text"
                    )),
                    _cE("view", _uM("class" to "app-dev__body"), _uA(
                        _cV(_component_published_app_square, _uM("ref_key" to "publishedAppSquareRef", "ref" to publishedAppSquareRef, "is-official" to true, "recent-pages" to recentPages.value, "reserve-bottom-safe-area" to !unref(CUSTOM_TAB_BAR_ENABLED)), null, 8, _uA(
                            "recent-pages",
                            "reserve-bottom-safe-area"
                        ))
                    ))
                ))
            }
        }
        // Normalizes styles0 once, on first access, into the component's style map.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The body takes the remaining column height. Its minHeight of 0 and hidden
                // overflow let it shrink below its content instead of stretching the page.
                return _uM("app-dev" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#ffffff")), "app-dev__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "overflow" to "hidden")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, emits or injections of its own.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
