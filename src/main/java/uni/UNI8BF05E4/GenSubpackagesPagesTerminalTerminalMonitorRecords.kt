/*
 * Shows the monitoring records of one terminal agent as a list with keyword search, a time-range
 * filter, pull-to-refresh, paging on scroll, audio download and delete. onLoad reads the agent id
 * from the page arguments, and every onShow reloads page one through fetchList. fetchList queries
 * getTerminalAgentDetailGet, turns each JSON item into a MonitorRecord, and then replaces or
 * extends the reactive list that the render function draws. The loading and loadingMore flags are
 * shared by every fetch path so that only one request runs at a time, and the page counter is
 * advanced by loadMore before each append. Flags on each record keep repeated download or delete
 * taps from starting a second run.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose state lives only in the closures built by setup; the companion object holds
 * the component options and the style table.
 */
open class GenSubpackagesPagesTerminalTerminalMonitorRecords(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {
	companion object {
		/**
		 * Runs once per page instance. It creates the refs and handlers, registers the lifecycle
		 * hooks, and returns the render function, which reads those refs on every render.
		 */
		var setup: (__props: GenSubpackagesPagesTerminalTerminalMonitorRecords) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenSubpackagesPagesTerminalTerminalMonitorRecords
			val _cache = __ins.renderCache
			// One-argument form that forwards the key to the three-argument t with
			// emptyI18nParams() and an empty string. It is also passed into each MonitorRecord so
			// that record labels are built with it.
			val t = fun(key: String): String {
				return t(key, emptyI18nParams(), "")
			}
			val searchKeyword = ref("")
			val searchPlaceholder = ref(t("Mobile.Terminal.searchKeyword"))
			// A value of 0 means no agent; fetchList sends no request while the id is 0 or
			// negative.
			var agentId = ref<Number>(0)
			var records = ref<UTSArray<MonitorRecord>>(UTSArray())
			var loading = ref(false)
			var loadingMore = ref(false)
			var refreshing = ref(false)
			var page = ref<Number>(1)
			// A plain value rather than a ref, fixed at 10 items per request; hasMore is worked
			// out from total, not from page size.
			var pageSize: Number = 10
			var total = ref<Number>(0)
			var hasMore = ref(false)
			// Each value goes into the query and each label is shown on the filter button. "ALL"
			// and its label must match the initial selectedFilter and filterLabel.
			val FILTER_OPTIONS: UTSArray<FilterOption> = _uA(FilterOption("ALL", t("Mobile.Terminal.allTime")), FilterOption("TODAY", t("Mobile.Terminal.rangeToday")), FilterOption("THIS_WEEK", t("Mobile.Terminal.rangeThisWeek")), FilterOption("THIS_MONTH", t("Mobile.Terminal.rangeThisMonth")))
			var selectedFilter = ref("ALL")
			var filterLabel = ref(t("Mobile.Terminal.allTime"))
			// "yyyy-MM-dd HH:mm..." is shortened to "MM-dd HH:mm"
			fun formatTime(value: String): String {
				// Strings shorter than 16 characters are returned unchanged so that the substrings
				// below, which take characters 5–9 and 11–15, never run past the end.
				if (value.length < 16) {
					return value
				}
				return value.substring(5, 10) + " " + value.substring(11, 16)
			}
			// Returns "" for a missing or null key and otherwise the value as text with radix 10,
			// so numeric and string fields both come out as plain strings.
			fun getText(data: UTSJSONObject, key: String): String {
				val value = data.get(key)
				return if (value != null) { "" + value.toString(10) } else { "" }
			}
			// With reset true, it starts again at page 1 and replaces the list. With reset false,
			// it fetches the page that loadMore has already advanced and appends it. The returned
			// promise ends once both busy flags are cleared.
			val fetchList = fun(reset: Boolean): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					if (reset) {
						// A reset is dropped, not queued, while any load is in flight, so a search
						// or filter change made during a load-more is ignored.
						if (loading.value || loadingMore.value) {
							return@w
						}
						loading.value = true
						page.value = 1
					} else {
						// Appending also needs hasMore, so scrolling past the last page sends no
						// request.
						if (loadingMore.value || loading.value || !hasMore.value) {
							return@w
						}
						loadingMore.value = true
					}
					val agentIdText = agentId.value.toString(10)
					// With no valid agent both flags are cleared and the list is left as it was.
					// For example, when onLoad got no agentId, the value "0" parses to 0 and the
					// function stops here.
					if (agentIdText.length == 0 || parseInt(agentIdText, 10) <= 0) {
						loading.value = false
						loadingMore.value = false
						return@w
					}
					// The page is read after the reset branch has set it to 1, so a reset always
					// asks for the first page.
					val baseQuery: UTSJSONObject = UTSJSONObject()
					baseQuery.set("q", searchKeyword.value)
					baseQuery.set("status", selectedFilter.value)
					baseQuery.set("page", page.value)
					baseQuery.set("pageSize", pageSize)
					try {
						val data = getTerminalAgentDetailGet(agentIdText, baseQuery)
						// A null result leaves records, total and hasMore unchanged; the busy
						// flags are still cleared below.
						if (data != null) {
							val fetchedRecords = UTSArray<MonitorRecord>()
							var i: Number = 0
							while(i < data.list.length){
								val item: UTSJSONObject = data.list.get(i)
								// The id is parsed as base-10 text. hasAudio is true only when the
								// stored value equals the Boolean true, so a string "true" counts
								// as false.
								fetchedRecords.push(MonitorRecord(t = t, id = parseInt(getText(item, "id"), 10), runId = getText(item, "runId"), status = getText(item, "status"), transcriptPreview = getText(item, "transcriptPreview"), startedAt = getText(item, "startedAt"), hasAudio = item.get("hasAudio") == true))
								i++
							}
							// hasMore compares the loaded count with the server total. For
							// example, with total 23 it is true after pages 1 and 2 (10 and 20
							// loaded) and false after page 3 (23 loaded).
							total.value = data.total
							if (reset) {
								records.value = fetchedRecords
							} else {
								// Builds a new array with the records already shown first and the
								// new page after them, then assigns it to records.
								val combined = UTSArray<MonitorRecord>()
								var i: Number = 0
								while(i < records.value.length){
									combined.push(records.value.get(i))
									i++
								}
								i = 0
								while(i < fetchedRecords.length){
									combined.push(fetchedRecords.get(i))
									i++
								}
								records.value = combined
							}
							hasMore.value = records.value.length < data.total
						}
					}
					catch (e: Exception) {
						// Errors are only logged; the user sees no message and the list keeps its
						// previous contents.
						console.error("[terminal-monitor-records] fetchList error:", getTerminalAgentDetailErrorMessage(e))
					}
					// Runs after both the success and the failure path, so the busy guards open
					// again whichever way the request ends.
					loading.value = false
					loadingMore.value = false
				})
			}
			// Bound to the search input's confirm event; a new search always starts from page 1
			// with the current keyword and filter.
			fun refresh() {
				fetchList(true)
			}
			fun handleFilterClick() {
				// Parallel arrays, so the sheet's tapIndex picks both the value to query and the
				// label to display.
				val labels: UTSArray<String> = UTSArray()
				val values: UTSArray<String> = UTSArray()
				var i: Number = 0
				while(i < FILTER_OPTIONS.length){
					labels.push(FILTER_OPTIONS.get(i).label)
					values.push(FILTER_OPTIONS.get(i).value)
					i++
				}
				uni_showActionSheet(ShowActionSheetOptions(itemList = labels, cancelText = t("Mobile.Common.cancel"), success = fun(res: ShowActionSheetSuccess) {
					val next = values.get(res.tapIndex)
					// Picking the filter that is already selected changes nothing and sends no
					// request.
					if (next != selectedFilter.value) {
						selectedFilter.value = next
						filterLabel.value = labels.get(res.tapIndex)
						fetchList(true)
					}
				}))
			}
			// Bound to scroll-to-lower. The page is incremented before fetchList(false) because
			// fetchList copies page.value into the query; for example, page 1 becomes 2 and page 2
			// is requested.
			fun loadMore() {
				if (!hasMore.value || loading.value || loadingMore.value) {
					return
				}
				page.value++
				fetchList(false)
			}
			// Bound to the pull-to-refresh event. refreshing drives refresher-triggered, and the
			// finally block clears it even when the fetch throws. If a load is already running,
			// fetchList returns at once and the spinner stops straight away.
			val handleRefresh = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					refreshing.value = true
					try {
						await(fetchList(true))
					}
					finally {
						refreshing.value = false
					}
				})
			}
			fun navigateToDetail(record: MonitorRecord) {
				// Opens the detail page with the record id as the only parameter; the card tap and
				// the view button both come here.
				uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/terminal/terminal-monitor-detail?id=" + record.id.toString(10)))
			}
			// List items carry only hasAudio, so the audio URL is read from the record's detail. A
			// missing detail or an empty URL shows a toast and stops. The finally block clears
			// downloading on every exit, the early returns included.
			val handleDownload = fun(record: MonitorRecord): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					if (record.downloading) {
						return@w
					}
					record.downloading = true
					try {
						val detail = getTerminalAgentDetailMonitorDetail(record.id)
						if (detail == null) {
							uni_showToast(ShowToastOptions(title = t("Mobile.Common.downloadFailed"), icon = "none"))
							return@w
						}
						val url = detail.audioUrl ?: ""
						if (url.length == 0) {
							uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.noAudioAttached"), icon = "none"))
							return@w
						}
						// When prepareAudioForPlayback gives a local path, the modal shows the
						// success title and the file name on a new line after the message. Without
						// a path it shows the failed title and the message only.
						val dl = prepareAudioForPlayback(url, t)
						val content = if (dl.localPath != null) { "\n" + filePathName(dl.localPath as String) } else { "" }
						uni_showModal(ShowModalOptions(title = if (dl.localPath != null) { t("Mobile.Common.downloadSuccess") } else { t("Mobile.Common.downloadFailed") }, content = dl.message + content, showCancel = false))
					}
					catch (error: Exception) {
						console.error("[terminal-monitor-records] download error:", getTerminalAgentDetailErrorMessage(error))
						uni_showToast(ShowToastOptions(title = t("Mobile.Common.downloadFailed"), icon = "none"))
					}
					finally {
						record.downloading = false
					}
				})
			}
			// drops the record from the list and keeps the total and hasMore in step
			val removeRecord = fun(id: Number) {
				val kept: UTSArray<MonitorRecord> = UTSArray()
				var i: Number = 0
				while(i < records.value.length){
					// Ids are compared with numberEquals, so every record with a matching id is
					// dropped.
					if (!numberEquals(records.value.get(i).id, id)) {
						kept.push(records.value.get(i))
					}
					i++
				}
				records.value = kept
				// The total never goes below 0. For example, with 10 of 11 loaded, deleting one
				// leaves 9 loaded and a total of 10, so hasMore stays true.
				if (total.value > 0) {
					total.value = total.value - 1
				}
				hasMore.value = records.value.length < total.value
			}
			// On success the record leaves the list, so its deleting flag is not reset. A false
			// result and an exception both fall through to the failure toast and clear the flag so
			// the user can try again.
			val doDelete = fun(record: MonitorRecord): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					if (record.deleting) {
						return@w
					}
					record.deleting = true
					try {
						val ok = deleteTerminalAgentDetailMonitorDetail(record.id)
						if (ok) {
							uni_showToast(ShowToastOptions(title = t("Mobile.Common.deleteSuccess"), icon = "success"))
							removeRecord(record.id)
							return@w
						}
					}
					catch (error: Exception) {
						console.error("[terminal-monitor-records] delete error:", getTerminalAgentDetailErrorMessage(error))
					}
					uni_showToast(ShowToastOptions(title = t("Mobile.Common.deleteFailed"), icon = "none"))
					record.deleting = false
				})
			}
			// A tap during a delete does nothing, and an undeletable record only gets a toast; the
			// request is sent only after the user confirms the modal.
			fun confirmDelete(record: MonitorRecord) {
				if (record.deleting) {
					return
				}
				if (!record.deletable) {
					uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.monitoringDeleteUnavailable"), icon = "none"))
					return
				}
				uni_showModal(ShowModalOptions(title = t("Mobile.Terminal.deleteMonitoringTitle"), content = record.title + "\n\n" + t("Mobile.Terminal.deleteMonitoringConfirm"), confirmText = t("Mobile.Common.delete"), cancelText = t("Mobile.Common.cancel"), confirmColor = "#fa5151", success = fun(res: ShowModalSuccess) {
					if (res.confirm) {
						doDelete(record)
					}
				}))
			}
			// The navigation bar title is set before the argument check, so it is set even with no
			// arguments. For example, an agentId of "15" becomes 15, while "abc" (NaN) or "-3"
			// becomes 0, which blocks fetching.
			onLoad(fun(args: Any?) {
				setCurrentPageNavigationBarTitle()
				if (args == null) {
					return
				}
				val rawAgentId = (args as UTSJSONObject).get("agentId")
				if (rawAgentId != null && ("" + rawAgentId.toString(10)).length > 0) {
					agentId.value = parseFloat("" + rawAgentId.toString(10)).let{ v -> if(isNaN(v) || v <= 0) { 0 } else { v } }
				}
			})
			onShow(fun() {
				// Runs on every show, so coming back from the detail page reloads from page 1 and
				// drops the pages loaded before.
				fetchList(true)
			})
			// Render function; it reads the refs directly, so any change to the list, the flags or
			// the filter label redraws the page.
			return fun(): Any? {
				val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
				return _cE("view", _uM("class" to "container relative flex flex-col"), _uA(
					_cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Terminal.monitorRecords"), "className" to "border-b", "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA("title")),
					_cE("view", _uM("class" to "search-row"), _uA(
						_cE("view", _uM("class" to "search-box"), _uA(
							_cE("input", _uM("class" to "search-input", "modelValue" to searchKeyword.value, "onInput" to fun(event: UniInputEvent) {
								// Typing only updates the keyword; the search runs when the input
								// is confirmed.
								searchKeyword.value = event.detail.value
							}, "placeholder" to searchPlaceholder.value, "placeholder-class" to "search-placeholder", "onConfirm" to ::refresh), null, 40, _uA("modelValue", "onInput", "placeholder"))
						)),
						_cE("view", _uM("class" to "filter-btn", "hover-class" to "filter-btn-active", "onClick" to ::handleFilterClick), _uA(
							_cE("text", _uM("class" to "filter-text"), _tD(filterLabel.value), 1)
						))
					)),
					_cE("scroll-view", _uM("class" to "flex-1", "direction" to "vertical", "show-scrollbar" to false, "refresher-enabled" to true, "refresher-triggered" to refreshing.value, "onRefresherrefresh" to handleRefresh, "onScrolltolower" to ::loadMore), _uA(
						_cE("view", _uM("class" to "record-list"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(records.value, fun(record, _, __index, _cached): Any {
								// The level class picks the card's left border colour from the
								// level-* styles, and the record id keys each card in the list.
								return _cE("view", _uM("class" to _nC(_uA("record-card", "level-" + record.level)), "key" to record.id, "hover-class" to "record-card-active", "onClick" to fun() {
									navigateToDetail(record)
								}), _uA(
									_cE("view", _uM("class" to "record-head"), _uA(
										_cE("text", _uM("class" to "record-title text-ellipsis"), _tD(record.title), 1),
										_cE("text", _uM("class" to "record-date"), _tD(formatTime(record.startedAt)), 1)
									)),
									_cE("view", _uM("class" to "record-meta"), _uA(
										_cE("text", _uM("class" to _nC(_uA("keyword-text", "keyword-" + record.level))), _tD(record.statusLabel), 3)
									)),
									if (record.transcriptPreview != "") {
										// The summary line is left out when the transcript preview
										// is empty.
										_cE("text", _uM("key" to 0, "class" to "record-summary"), _tD(record.transcriptPreview), 1)
									} else {
										_cC("v-if", true)
									},
									// taps inside the action row must not open the detail page
									_cE("view", _uM("class" to "record-actions", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
										_cE("view", _uM("class" to "action-btn action-btn--primary", "hover-class" to "action-btn-active", "onClick" to fun() {
											navigateToDetail(record)
										}), _uA(
											_cE("text", _uM("class" to "action-text action-text--primary"), _tD(t("Mobile.Terminal.viewDetail")), 1)
										), 8, _uA("onClick")),
										if (isTrue(record.hasAudio)) {
											// The button is shown only for records with audio.
											// While downloading it is dimmed and its label
											// changes, and further taps reach handleDownload,
											// which returns at once.
											_cE("view", _uM("key" to 0, "class" to _nC(_uA("action-btn", if (record.downloading) { "action-btn--busy" } else { "" })), "hover-class" to "action-btn-active", "onClick" to fun() {
												handleDownload(record)
											}), _uA(
												_cE("text", _uM("class" to "action-text"), _tD(if (record.downloading) { "… " } else { "⬇ " }) + _tD(if (record.downloading) { t("Mobile.Terminal.downloading") } else { t("Mobile.Terminal.download") }), 1)
											), 10, _uA("onClick"))
										} else {
											_cC("v-if", true)
										},
										_cE("view", _uM("class" to _nC(_uA("action-btn", "action-btn--danger", if (!record.deletable || record.deleting) { "action-btn--disabled" } else { "" })), "hover-class" to "action-btn-active", "onClick" to withModifiers(fun() {
											// The delete button is styled as disabled but still
											// takes taps; confirmDelete then ignores the tap or
											// shows the unavailable toast.
											confirmDelete(record)
										}, _uA("stop"))), _uA(
											_cE("text", _uM("class" to "action-text action-text--danger"), _tD(if (record.deleting) { t("Mobile.Common.deleting") } else { t("Mobile.Common.delete") }), 1)
										), 10, _uA("onClick"))
									), 8, _uA("onClick"))
								), 10, _uA("onClick"))
							}), 128),
							if (isTrue(!loading.value && numberEquals(records.value.length, 0))) {
								// The empty message and the loading message below both need an
								// empty list and are told apart by the loading flag, so at most
								// one of them shows.
								_cE("view", _uM("key" to 0, "class" to "empty-box"), _uA(
									_cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.noMonitorRecords")), 1)
								))
							} else {
								_cC("v-if", true)
							},
							if (isTrue(loading.value && numberEquals(records.value.length, 0))) {
								_cE("view", _uM("key" to 1, "class" to "empty-box"), _uA(
									_cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.loading")), 1)
								))
							} else {
								_cC("v-if", true)
							},
							if (isTrue(loadingMore.value)) {
								// Footer shown only while a later page is being appended.
								_cE("view", _uM("key" to 2, "class" to "empty-box empty-box--loading-more"), _uA(
									_cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.loading")), 1)
								))
							} else {
								_cC("v-if", true)
							},
							// the end-of-list hint only shows once there are more than 5 records in total
							if (isTrue(!loading.value && !hasMore.value && records.value.length > 0 && total.value > 5)) {
								_cE("view", _uM("key" to 3, "class" to "empty-box empty-box--finished"), _uA(
									_cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.noMore")), 1)
								))
							} else {
								_cC("v-if", true)
							}
						)),
						_cE("view", _uM("class" to "bottom-space"))
					), 40, _uA("refresher-triggered"))
				))
			}
		}

		/**
		 * Built on first use by normalizing styles0 into the component's style table.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Each class maps from a selector context to its rules. The "" key holds the base rules,
		 * and ".level-*" and ".keyword-*" entries hold variants that match the level values set by
		 * MonitorRecord.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")), "search-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")), "search-box" to _uM(".search-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx", "marginRight" to "16rpx")), "search-input" to _uM(".search-row .search-box " to _uM("width" to "100%", "fontSize" to "28rpx", "color" to "#1a1a1a")), "search-placeholder" to _uM(".search-row .search-box " to _uM("color" to "#c0c0c0")), "filter-btn" to _uM(".search-row " to _uM("paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "filter-btn-active" to _uM(".search-row " to _uM("backgroundColor" to "rgba(12,20,102,0.04)")), "filter-text" to _uM(".search-row .filter-btn " to _uM("fontSize" to "26rpx", "color" to "#666666")), "record-list" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "record-card" to _uM("" to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "20rpx", "borderLeftWidth" to "6rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#c0c0c0"), ".level-incomplete" to _uM("borderLeftColor" to "#fa5151"), ".level-active" to _uM("borderLeftColor" to "#ff9500"), ".level-ended" to _uM("borderLeftColor" to "#08ba68"), ".level-unknown" to _uM("borderLeftColor" to "#999999")), "record-card-active" to _pS(_uM("backgroundColor" to "rgba(12,20,102,0.04)")), "record-head" to _uM(".record-card " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "space-between", "marginBottom" to "12rpx")), "record-title" to _uM(".record-card .record-head " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "fontWeight" to 600, "color" to "#1a1a1a", "marginRight" to "16rpx")), "record-date" to _uM(".record-card .record-head " to _uM("fontSize" to "22rpx", "color" to "#999999", "flexShrink" to 0)), "record-meta" to _uM(".record-card " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "12rpx")), "keyword-text" to _uM(".record-card .record-meta " to _uM("fontSize" to "22rpx", "paddingTop" to "4rpx", "paddingRight" to "16rpx", "paddingBottom" to "4rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "fontWeight" to 600, "marginRight" to "16rpx"), ".record-card .record-meta .keyword-incomplete" to _uM("color" to "#fa5151", "backgroundColor" to "rgba(250,81,81,0.08)"), ".record-card .record-meta .keyword-active" to _uM("color" to "#ff9500", "backgroundColor" to "rgba(255,149,0,0.08)"), ".record-card .record-meta .keyword-ended" to _uM("color" to "#08a960", "backgroundColor" to "rgba(8,186,104,0.08)"), ".record-card .record-meta .keyword-unknown" to _uM("color" to "#666666", "backgroundColor" to "#f0f0f0")), "record-summary" to _uM(".record-card " to _uM("fontSize" to "26rpx", "color" to "#1a1a1a", "lineHeight" to 1.5, "marginBottom" to "20rpx")), "record-actions" to _uM(".record-card " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "action-btn" to _uM(".record-card .record-actions " to _uM("paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e0e0e0", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "marginRight" to "16rpx", "marginBottom" to "8rpx")), "action-btn-active" to _uM(".record-card .record-actions " to _uM("backgroundColor" to "rgba(12,20,102,0.04)")), "action-btn--busy" to _uM(".record-card .record-actions " to _uM("opacity" to 0.6)), "action-btn--primary" to _uM(".record-card .record-actions " to _uM("borderTopColor" to "#5147ff", "borderRightColor" to "#5147ff", "borderBottomColor" to "#5147ff", "borderLeftColor" to "#5147ff", "backgroundColor" to "rgba(81,71,255,0.06)")), "action-btn--danger" to _uM(".record-card .record-actions " to _uM("borderTopColor" to "rgba(250,81,81,0.45)", "borderRightColor" to "rgba(250,81,81,0.45)", "borderBottomColor" to "rgba(250,81,81,0.45)", "borderLeftColor" to "rgba(250,81,81,0.45)", "backgroundColor" to "rgba(250,81,81,0.05)")), "action-btn--disabled" to _uM(".record-card .record-actions " to _uM("opacity" to 0.4)), "action-text" to _uM(".record-card .record-actions .action-btn " to _uM("fontSize" to "24rpx", "color" to "#666666")), "action-text--primary" to _uM(".record-card .record-actions .action-btn " to _uM("color" to "#5147ff")), "action-text--danger" to _uM(".record-card .record-actions .action-btn " to _uM("color" to "#fa5151")), "empty-box" to _pS(_uM("paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "empty-text" to _uM(".empty-box " to _uM("fontSize" to "28rpx", "color" to "#999999")), "empty-box--finished" to _pS(_uM("paddingTop" to "36rpx", "paddingRight" to 0, "paddingBottom" to "64rpx", "paddingLeft" to 0)), "empty-box--loading-more" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to 0, "paddingBottom" to "48rpx", "paddingLeft" to 0)), "bottom-space" to _pS(_uM("height" to "40rpx")))
			}
	}

	/**
	 * Built from one list item. It works out the title, status label, level and deletable from the
	 * raw status, while the download and delete handlers change downloading and deleting as the
	 * user acts.
	 */
	open class MonitorRecord(
		t: (key: String) -> String,
		id: Number,
		runId: String,
		status: String,
		transcriptPreview: String,
		startedAt: String,
		hasAudio: Boolean
	) {
		open var id: Number = 0
		open var title: String = ""
		open var status: String = ""
		open var statusLabel: String = ""
		open var transcriptPreview: String = ""
		open var startedAt: String = ""
		open var hasAudio: Boolean = false
		open var level: String = "unknown"
		open var downloading: Boolean = false
		open var deleting: Boolean = false
		open var deletable: Boolean = true
		init {
			this.id = id
			// An empty runId falls back to a fixed prefix followed by the record id.
			this.title = if (runId == "") { "监控 #" + id.toString(10) } else { runId }
			this.status = status
			this.transcriptPreview = transcriptPreview
			this.startedAt = startedAt
			this.hasAudio = hasAudio
			// Matching is done on the upper-cased status, so "ended" and "ENDED" give the same
			// level. An unknown status shows as it was received, or as a dash when it is empty.
			val upperStatus = status.toUpperCase()
			// a monitoring run that is still active cannot be deleted
			this.deletable = upperStatus != "ACTIVE"
			when (upperStatus) {
				"INCOMPLETE" -> {
					this.statusLabel = t("Mobile.Terminal.monitorStatusIncomplete")
					this.level = "incomplete"
				}
				"ACTIVE" -> {
					this.statusLabel = t("Mobile.Terminal.monitorStatusActive")
					this.level = "active"
				}
				"ENDED" -> {
					this.statusLabel = t("Mobile.Terminal.monitorStatusEnded")
					this.level = "ended"
				}
				else -> {
					this.statusLabel = if (status == "") { "—" } else { status }
					this.level = "unknown"
				}
			}
		}
	}

	/**
	 * Pairs the value sent in the query with the label shown on the action sheet and filter
	 * button.
	 */
	open class FilterOption (
		value: String,
		label: String
	) {
		open var value: String = ""
		open var label: String = ""
		init {
			this.value = value
			this.label = label
		}
	}
}
