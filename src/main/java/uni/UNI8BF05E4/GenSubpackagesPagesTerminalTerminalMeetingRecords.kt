/*
 * Renders a page of meeting records with a search box, a time-range filter, pull-to-refresh and
 * paging on scroll, and offers view, audio download, reprocess and delete actions on each card.
 * All state lives in refs created once in the companion setup function. Handlers and the returned
 * render function close over those refs. Fetching is done by meetingRecordsFetchList, which
 * receives the refs so it can update the list, paging flags and total itself. onLoad only reads
 * the agentId query value, and onShow triggers every reload from scratch. Deletion goes
 * confirmDelete, then a modal, then doDelete, which is handed removeFromLocalList and onLoadData
 * to update the list afterwards.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page holds no members of its own beyond the constructor, which only forwards to Page; its
 * state and behaviour come from the companion's setup function.
 */
open class GenSubpackagesPagesTerminalTerminalMeetingRecords : io.dcloud.uniapp.framework.Page {
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * MeetingRecord is one card's data. The render function reads downloading and deleting to
     * switch button classes and labels, while deletable is derived once in the constructor from
     * status.
     */
    open class MeetingRecord {
        open var id: Number = 0
        open var status: String = ""
        open var title: String = ""
        open var briefSummary: String = ""
        open var participantCount: Number = 0
        open var summaryStatus: String = ""
        open var fileAsrStatus: String = ""
        open var hasAudio: Boolean = false
        open var startedAt: String = ""
        open var deletable: Boolean = true
        open var downloading: Boolean = false
        open var deleting: Boolean = false
        /**
         * Several parameter names differ from the fields they fill: brief goes to briefSummary,
         * count to participantCount, and hasAudioSources to hasAudio.
         */
        constructor(id: Number, status: String, title: String, brief: String, count: Number, summaryStatus: String, fileAsrStatus: String, hasAudioSources: Boolean, startedAt: String) {
            val _this = this
            this.id = id
            this.status = status
            this.title = title
            this.briefSummary = brief
            this.participantCount = count
            this.summaryStatus = summaryStatus
            this.fileAsrStatus = fileAsrStatus
            this.hasAudio = hasAudioSources
            this.startedAt = startedAt
            run {
                // meetings that are still in progress cannot be deleted
                val activeStatus = status.toUpperCase()
                // The comparison ignores case because of toUpperCase. For example, status
                // "recording" becomes "RECORDING" and gives deletable false, while "DONE" gives
                // true. deletable is not recomputed if status changes later.
                _this.deletable = !(activeStatus == "RECORDING" || activeStatus == "ENDING" || activeStatus == "SUMMARIZING")
            }
        }
    }
    /**
     * FilterOption pairs a range code with its display label. The value ends up in activeFilter,
     * which is passed to the fetch, and the label is shown on the filter button and in the action
     * sheet.
     */
    open class FilterOption {
        open var value: String = ""
        open var label: String = ""
        constructor(value: String, label: String) {
            this.value = value
            this.label = label
        }
    }
    /**
     * The companion holds the component options (inherited attributes, inject, emits, props,
     * components), the style table and the setup function that builds the page.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style table is built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a fresh map each time it is read. Top-level keys are class names;
         * nested string keys such as ".record-card " hold the ancestor class chain each rule is
         * written under.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")), "search-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")), "search-box" to _uM(".search-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx", "marginRight" to "16rpx")), "search-input" to _uM(".search-row .search-box " to _uM("width" to "100%", "fontSize" to "28rpx", "color" to "#1a1a1a")), "search-placeholder" to _uM(".search-row .search-box " to _uM("color" to "#c0c0c0")), "filter-btn" to _uM(".search-row " to _uM("paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "filter-btn-active" to _uM(".search-row " to _uM("backgroundColor" to "rgba(12,20,102,0.04)")), "filter-text" to _uM(".search-row .filter-btn " to _uM("fontSize" to "26rpx", "color" to "#666666")), "record-list" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "record-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "20rpx")), "record-card-active" to _pS(_uM("backgroundColor" to "rgba(12,20,102,0.04)")), "record-head" to _uM(".record-card " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "16rpx")), "record-title" to _uM(".record-card .record-head " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "fontWeight" to 600, "color" to "#1a1a1a", "lineHeight" to "42rpx", "marginRight" to "16rpx")), "record-date" to _uM(".record-card .record-head " to _uM("fontSize" to "22rpx", "color" to "#999999", "lineHeight" to "42rpx", "flexShrink" to 0)), "record-meta" to _uM(".record-card " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "16rpx")), "record-count" to _uM(".record-card .record-meta " to _uM("fontSize" to "22rpx", "color" to "#666666", "marginRight" to "16rpx")), "record-status-fail" to _uM(".record-card .record-meta " to _uM("fontSize" to "22rpx", "color" to "#dd524d")), "record-status-pending" to _uM(".record-card .record-meta " to _uM("fontSize" to "22rpx", "color" to "#f0a020")), "record-summary" to _uM(".record-card " to _uM("fontSize" to "26rpx", "color" to "#1a1a1a", "lineHeight" to 1.5, "marginBottom" to "20rpx")), "record-actions" to _uM(".record-card " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "action-btn" to _uM(".record-card .record-actions " to _uM("paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e0e0e0", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "marginRight" to "16rpx", "marginBottom" to "8rpx")), "action-btn-active" to _uM(".record-card .record-actions " to _uM("backgroundColor" to "rgba(12,20,102,0.04)")), "action-btn--busy" to _uM(".record-card .record-actions " to _uM("opacity" to 0.6)), "action-btn--primary" to _uM(".record-card .record-actions " to _uM("borderTopColor" to "#5147ff", "borderRightColor" to "#5147ff", "borderBottomColor" to "#5147ff", "borderLeftColor" to "#5147ff", "backgroundColor" to "rgba(81,71,255,0.06)")), "action-btn--danger" to _uM(".record-card .record-actions " to _uM("borderTopColor" to "rgba(250,81,81,0.45)", "borderRightColor" to "rgba(250,81,81,0.45)", "borderBottomColor" to "rgba(250,81,81,0.45)", "borderLeftColor" to "rgba(250,81,81,0.45)", "backgroundColor" to "rgba(250,81,81,0.05)")), "action-btn--disabled" to _uM(".record-card .record-actions " to _uM("opacity" to 0.4)), "action-text" to _uM(".record-card .record-actions .action-btn " to _uM("fontSize" to "24rpx", "color" to "#666666")), "action-text--primary" to _uM(".record-card .record-actions .action-btn " to _uM("color" to "#5147ff")), "action-text--danger" to _uM(".record-card .record-actions .action-btn " to _uM("color" to "#fa5151")), "empty-box" to _pS(_uM("paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "empty-text" to _uM(".empty-box " to _uM("fontSize" to "28rpx", "color" to "#999999")), "empty-box--finished" to _pS(_uM("paddingTop" to "36rpx", "paddingRight" to 0, "paddingBottom" to "64rpx", "paddingLeft" to 0)), "empty-box--loading-more" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to 0, "paddingBottom" to "48rpx", "paddingLeft" to 0)), "bottom-space" to _pS(_uM("height" to "40rpx")))
            }
        /**
         * setup runs once per page instance. It creates every ref and handler, registers the
         * onLoad and onShow hooks, and returns the render function, which re-reads the refs on
         * each render.
         */
        var setup: (GenSubpackagesPagesTerminalTerminalMeetingRecords) -> Any? = fun(__props: GenSubpackagesPagesTerminalTerminalMeetingRecords): Any? {
            // The !! throws if there is no current instance, so this must run while the component
            // is being set up.
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenSubpackagesPagesTerminalTerminalMeetingRecords
            val renderCache = instance.renderCache
            // t passes the key to the package-level t with empty params and an empty string as the
            // last argument.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // The order here fixes the index mapping used by onShowFilterPicker. It also means
            // "ALL" is first and matches the initial activeFilter and activeFilterLabel values.
            val filterOptions = _uA(
                FilterOption("ALL", t("Mobile.Terminal.allTime")),
                FilterOption("TODAY", t("Mobile.Terminal.rangeToday")),
                FilterOption("THIS_WEEK", t("Mobile.Terminal.rangeThisWeek")),
                FilterOption("THIS_MONTH", t("Mobile.Terminal.rangeThisMonth"))
            )
            // activeFilter and activeFilterLabel are kept in step. They are only changed together
            // in the action sheet callback.
            val activeFilter = ref("ALL")
            val activeFilterLabel = ref(t("Mobile.Terminal.allTime"))
            // agentId stays 0 unless onLoad finds a positive number in the page options.
            val agentId = ref<Number>(0)
            val searchKeyword = ref("")
            val searchPlaceholder = ref(t("Mobile.Terminal.searchMeeting"))
            val meetingList = ref(UTSArray<MeetingRecord>())
            val isRefreshing = ref(false)
            val isInitialLoading = ref(false)
            val isLoadingMore = ref(false)
            val hasMore = ref(false)
            // page starts at 1. onLoadMore increments it before asking for the next page, and the
            // ref is handed to the fetcher so it can read and reset it.
            val page = ref<Number>(1)
            // pageSize is a plain number, not a ref, so it stays fixed at 10 for every request.
            val pageSize: Number = 10
            // total is compared with the list length in removeFromLocalList to recompute hasMore,
            // and with 5 in the render function to decide whether the "no more" footer appears.
            val total = ref<Number>(0)
            // "yyyy-MM-ddTHH:mm..." is shown as "MM-dd HH:mm"
            val formatStartedAt = fun(iso: String): String {
                // Any string shorter than 16 characters, including an empty one, is shown
                // unchanged. Otherwise characters 5 to 9 (month-day) and 11 to 15 (hour:minute)
                // are joined with a space.
                if (iso.length < 16) {
                    return iso
                }
                return iso.substring(5, 10) + " " + iso.substring(11, 16)
            }
            // Every fetch goes through this wrapper. reset true starts over from the current
            // keyword and filter, and false appends the page held in page. The suspend call is
            // turned into a UTSPromise for callers.
            val onLoadData = fun(reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { meetingRecordsFetchList(isInitialLoading, agentId, t, reset, page, isLoadingMore, searchKeyword, activeFilter, pageSize, meetingList, total, hasMore) })
            }
            // Typing only updates searchKeyword; a search runs when the input's confirm event
            // fires.
            val onConfirmSearch = fun(){
                onLoadData(true)
            }
            val onLoadMore = fun(){
                // Paging is skipped while the initial load is running or when hasMore is false.
                // For example, with page at 2 and hasMore true, page becomes 3 and a non-reset
                // fetch follows.
                if (hasMore.value && !isInitialLoading.value) {
                    page.value = page.value + 1
                    onLoadData(false)
                }
            }
            // labels and values are filled in the same loop, so index i in both refers to the same
            // FilterOption. This lets tapIndex look up both arrays.
            val onShowFilterPicker = fun(){
                val labels = UTSArray<String>()
                val values = UTSArray<String>()
                var i: Number = 0
                while(i < filterOptions.length){
                    labels.push(filterOptions[i].label)
                    values.push(filterOptions[i].value)
                    i++
                }
                showActionSheet(ShowActionSheetOptions(itemList = labels, cancelText = t("Mobile.Common.cancel"), success = fun(res: ShowActionSheetSuccess){
                    val s = values[res.tapIndex]
                    // Choosing the filter that is already active does nothing, which avoids a
                    // redundant reload. Any other choice updates the code and label together and
                    // then reloads from scratch.
                    if (s != activeFilter.value) {
                        activeFilter.value = s
                        activeFilterLabel.value = labels[res.tapIndex]
                        onLoadData(true)
                    }
                }))
            }
            // The refresh work is delegated to handleRefreshTask with isRefreshing and onLoadData.
            // The scroll-view's refresher-triggered attribute is bound to isRefreshing.
            val handleRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(handleRefreshTask(isRefreshing, onLoadData))
            }
            // Download work is done by meetingRecordsHandleDownload; this wrapper only turns the
            // suspend call into a promise for the click handler.
            val handleDownload = fun(item: MeetingRecord): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { meetingRecordsHandleDownload(item, t) })
            }
            // Reprocessing is handed onLoadData as well, so reprocessCoroutine can trigger a
            // reload itself.
            val handleReprocess = fun(item: MeetingRecord): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { reprocessCoroutine(item, t, onLoadData) })
            }
            val openDetail = fun(item: MeetingRecord){
                // The id is written in base 10, so id 42 opens the detail page with "?id=42".
                navigateTo(NavigateToOptions(url = "/subpackages/pages/terminal/terminal-meeting-detail?id=" + toString(item.id, 10)))
            }
            // Removes every entry whose id matches, builds a new array and assigns it back to the
            // ref, so the list re-renders without a refetch.
            val removeFromLocalList = fun(id: Number){
                val next = UTSArray<MeetingRecord>()
                var j: Number = 0
                while(j < meetingList.value.length){
                    if (!meetingList.value[j].id.numberEquals(id)) {
                        next.push(meetingList.value[j])
                    }
                    j++
                }
                meetingList.value = next
                // total is not lowered below 0, so a list whose total was never filled stays at 0.
                if (total.value > 0) {
                    total.value = total.value - 1
                }
                // hasMore is recomputed from the new counts. For example, 10 loaded of a total of
                // 12 becomes 9 of 11 after one delete, so hasMore stays true.
                hasMore.value = meetingList.value.length < total.value
            }
            // meetingRecordsDoDelete receives both removeFromLocalList and onLoadData, so it can
            // drop the card locally or reload the list.
            val doDelete = fun(item: MeetingRecord): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { meetingRecordsDoDelete(item, t, removeFromLocalList, onLoadData) })
            }
            val confirmDelete = fun(item: MeetingRecord){
                // A second tap while a delete is running is ignored here. This guard matters
                // because the render function only dims the button and does not disable it.
                if (item.deleting) {
                    return
                }
                // Meetings whose status made deletable false get a toast instead of the
                // confirmation modal.
                if (!item.deletable) {
                    showToast(ShowToastOptions(title = t("Mobile.Terminal.meetingDeleteUnavailable"), icon = "none"))
                    return
                }
                var title: String? = item.title
                // An empty title is replaced by the untitled label, so the modal never starts with
                // a blank line.
                if (title == "") {
                    title = t("Mobile.Terminal.untitledMeeting")
                }
                // The modal body is the meeting title, a blank line, then the confirmation text.
                val content = (title + "\n\n" + t("Mobile.Terminal.deleteMeetingConfirm"))
                showModal(ShowModalOptions(title = t("Mobile.Terminal.deleteMeetingTitle"), content = content, confirmText = t("Mobile.Common.delete"), confirmColor = "#fa5151", cancelText = t("Mobile.Common.cancel"), success = fun(res: ShowModalSuccess){
                    // Only an explicit confirm starts the delete; cancelling leaves the record
                    // untouched.
                    if (res.confirm) {
                        doDelete(item)
                    }
                }))
            }
            onLoad(fun(options: OnLoadOptions){
                // The navigation bar title is set before the options are read.
                setCurrentPageNavigationBarTitle()
                if (options != null) {
                    val rawAgent = options["agentId"]
                    // A missing or empty agentId leaves the ref at its initial 0. Otherwise the
                    // value is parsed as a float: "12" gives 12, while "abc" (NaN) and "-3" both
                    // give 0.
                    if (rawAgent != null && toString(rawAgent as Any, 10).length > 0) {
                        val n = parseFloat(toString(rawAgent as Any, 10))
                        agentId.value = if (!isNaN(n) && n > 0) {
                            n
                        } else {
                            0
                        }
                    }
                }
            })
            // onShow reloads from scratch every time the page appears, including the first time
            // and on return from the detail page. This is where the initial fetch happens, since
            // onLoad does not fetch.
            onShow(fun(){
                onLoadData(true)
            })
            // The render function lays out the nav bar, the search row with the filter button, and
            // a scroll-view holding the cards followed by the status rows.
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                return _cE("view", _uM("class" to "container relative flex flex-col"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Terminal.meetingRecords"), "className" to "border-b", "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA(
                        "title"
                    )),
                    _cE("view", _uM("class" to "search-row"), _uA(
                        _cE("view", _uM("class" to "search-box"), _uA(
                            _cE("input", _uM("class" to "search-input", "modelValue" to searchKeyword.value, "onInput" to fun(e: UniInputEvent){
                                // searchKeyword is updated on every keystroke, but no fetch is
                                // sent until confirm.
                                searchKeyword.value = e.detail.value
                            }, "placeholder" to searchPlaceholder.value, "placeholder-class" to "search-placeholder", "onConfirm" to onConfirmSearch), null, 40, _uA(
                                "modelValue",
                                "onInput",
                                "placeholder"
                            ))
                        )),
                        _cE("view", _uM("class" to "filter-btn", "hover-class" to "filter-btn-active", "onClick" to onShowFilterPicker), _uA(
                            _cE("text", _uM("class" to "filter-text"), _tD(activeFilterLabel.value), 1)
                        ))
                    )),
                    _cE("scroll-view", _uM("class" to "flex-1", "direction" to "vertical", "show-scrollbar" to false, "refresher-enabled" to true, "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to handleRefresh, "onScrolltolower" to onLoadMore), _uA(
                        _cE("view", _uM("class" to "record-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(meetingList.value, fun(item, index, __index, _cached): Any {
                                // Tapping anywhere on the card opens the detail page, and the card
                                // is keyed by id so re-renders reuse elements for the same record.
                                return _cE("view", _uM("class" to "record-card", "key" to item.id, "hover-class" to "record-card-active", "onClick" to fun(){
                                    openDetail(item)
                                }), _uA(
                                    _cE("view", _uM("class" to "record-head"), _uA(
                                        _cE("text", _uM("class" to "record-title text-ellipsis"), _tD(if (item.title != "") {
                                            item.title
                                        } else {
                                            t("Mobile.Terminal.untitledMeeting")
                                        }), 1),
                                        _cE("text", _uM("class" to "record-date"), _tD(formatStartedAt(item.startedAt)), 1)
                                    )),
                                    _cE("view", _uM("class" to "record-meta"), _uA(
                                        if (item.participantCount > 0) {
                                            _cE("text", _uM("key" to 0, "class" to "record-count"), "👥 " + _tD(item.participantCount) + _tD(t("Mobile.Terminal.peopleUnit")), 1)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(item.fileAsrStatus == "FAILED" || item.summaryStatus == "FAILED")) {
                                            _cE("text", _uM("key" to 1, "class" to "record-status-fail"), _tD(t("Mobile.Terminal.processFailed")), 1)
                                        } else {
                                            if (isTrue(item.fileAsrStatus == "PENDING" || item.summaryStatus == "PENDING")) {
                                                _cE("text", _uM("key" to 2, "class" to "record-status-pending"), _tD(t("Mobile.Terminal.processing")), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        }
                                    )),
                                    if (item.briefSummary != "") {
                                        _cE("text", _uM("key" to 0, "class" to "record-summary"), _tD(item.briefSummary), 1)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "record-actions", "onClick" to withModifiers(fun(){}, _uA(
                                        "stop"
                                    ))), _uA(
                                        _cE("view", _uM("class" to "action-btn action-btn--primary", "hover-class" to "action-btn-active", "onClick" to fun(){
                                            openDetail(item)
                                        }), _uA(
                                            _cE("text", _uM("class" to "action-text action-text--primary"), _tD(t("Mobile.Terminal.viewDetail")), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        )),
                                        if (isTrue(item.hasAudio)) {
                                            _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                                "action-btn",
                                                if (item.downloading) {
                                                    "action-btn--busy"
                                                } else {
                                                    ""
                                                }
                                            )), "hover-class" to "action-btn-active", "onClick" to fun(){
                                                handleDownload(item)
                                            }), _uA(
                                                _cE("text", _uM("class" to "action-text"), _tD(if (item.downloading) {
                                                    "… "
                                                } else {
                                                    "⬇ "
                                                }) + _tD(if (item.downloading) {
                                                    t("Mobile.Terminal.downloading")
                                                } else {
                                                    t("Mobile.Terminal.download")
                                                }), 1)
                                            ), 10, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(item.fileAsrStatus == "FAILED" || item.summaryStatus == "FAILED")) {
                                            _cE("view", _uM("key" to 1, "class" to "action-btn", "hover-class" to "action-btn-active", "onClick" to fun(){
                                                handleReprocess(item)
                                            }), _uA(
                                                _cE("text", _uM("class" to "action-text"), "↻ " + _tD(t("Mobile.Terminal.reprocess")), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "action-btn",
                                            if (!item.deletable || item.deleting) {
                                                "action-btn--disabled"
                                            } else {
                                                ""
                                            }
                                        )), "hover-class" to "action-btn-active", "onClick" to withModifiers(fun(){
                                            confirmDelete(item)
                                        }, _uA(
                                            "stop"
                                        ))), _uA(
                                            _cE("text", _uM("class" to "action-text"), _tD(if (item.deleting) {
                                                t("Mobile.Common.deleting")
                                            } else {
                                                t("Mobile.Common.delete")
                                            }), 1)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128),
                            if (isTrue(!isInitialLoading.value && meetingList.value.length.numberEquals(0))) {
                                _cE("view", _uM("key" to 0, "class" to "empty-box"), _uA(
                                    _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.noMeetingRecords")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(isInitialLoading.value && meetingList.value.length.numberEquals(0))) {
                                _cE("view", _uM("key" to 1, "class" to "empty-box"), _uA(
                                    _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.loading")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(isLoadingMore.value)) {
                                _cE("view", _uM("key" to 2, "class" to "empty-box empty-box--loading-more"), _uA(
                                    _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.loading")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(!isInitialLoading.value && !hasMore.value && meetingList.value.length > 0 && total.value > 5)) {
                                _cE("view", _uM("key" to 3, "class" to "empty-box empty-box--finished"), _uA(
                                    _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.noMore")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "bottom-space"))
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ))
            }
        }
    }
}
