/*
 * Builds a bottom-sheet picker for knowledge items. It has a row of tabs that scrolls sideways,
 * with a fixed recent tab followed by one tab per knowledge space, an optional keyword search box,
 * and a swipeable pager with one list pane per tab. Opening the sheet through the visible prop
 * loads the space list once, bumps the refresh counter of the shown pane, opens the popup and
 * measures the tab row. Tab taps, pager swipes and an empty recent list all end in selectRecent or
 * selectSpace; currentPage is derived from the state they set, and ensureActiveTabVisible scrolls
 * the tab row after each change. A pick from any list is re-emitted as select and closes the
 * popup, whose hidden state then emits close.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

/**
 * Component class whose two props are read through the props delegate; all behaviour lives in the
 * companion setup function, which returns the render closure.
 */
open class GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    /**
     * Required prop; it is watched twice in setup, once to mark adjacent panes for rendering and
     * once to open or close the popup and refresh data.
     */
    open var visible: Boolean by `$props`
    /**
     * Only toggles the sheet--avoid-tab-bar class on the root view.
     */
    open var avoidTabBar: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet
            val _cache = __ins.renderCache
            // Translates a key through t with empty params; used for the title, the recent tab
            // label and the search placeholder.
            val i18nt = ((vue@ fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            ))
            // Forwards to the instance emit; close and select are the only events declared in
            // emits.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Bound to the uni-modal-popup through ref_key in the render function; it stays null
            // until that popup is mounted, which callPopup checks for.
            val popupRef = ref<Any?>(null)
            // Captured while setup runs; the selector queries later scope themselves to its proxy
            // and do nothing if it is missing.
            val instance = getCurrentInstance()
            // Holds either recent or space; with space, selectedSpaceId says which space tab is
            // active.
            val activeTab = ref<String>("recent")
            // Zero until loadSpaces picks the first space; a value of 0 or less counts as no space
            // chosen yet.
            val selectedSpaceId = ref<Number>(0)
            // Ordered personal-first by loadSpaces; tab i+1 and pager page i+1 both map to
            // spaces[i].
            val spaces = ref<UTSArray<KnowledgeSpaceItem>>(UTSArray())
            // Shared search text passed to every rendered list pane; cleared on each tab change so
            // the new pane starts unfiltered.
            val keyword = ref<String>("")
            // Only decides whether the search box is rendered; hiding it leaves keyword as it is,
            // so the filter keeps applying.
            val showSearch = ref<Boolean>(false)
            // Incremented each time the sheet opens on the recent tab and passed to the recent
            // list as refresh-version.
            val recentRefreshVersion = ref<Number>(0)
            // Explicit pixel width for the inner tabs row, or 0 to leave it unset; written only by
            // measureTabsRow.
            val tabsRowWidth = ref<Number>(0)
            // Id handed to the scroll-view's scroll-into-view attribute; set only by
            // ensureActiveTabVisible.
            val scrollIntoView = ref<String>("")
            // Plain var, not a ref, used as a guard so loadSpaces fetches at most once per
            // instance; it is reset to false only when the fetch throws.
            var spacesLoaded = false
            // Style object for the inner tabs view; it stays empty while no width is measured, and
            // a measured 365 becomes width 365px.
            val tabsRender = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val renderObj = UTSJSONObject()
                if (tabsRowWidth.value > 0) {
                    renderObj["width"] = tabsRowWidth.value.toString(10) + "px"
                }

                return renderObj
            })
            // Stringifies any non-null field, so numeric values also come back as text; a missing
            // or null field gives an empty string, which loadSpaces rejects as a name.
            fun gen_readString_fn(raw: UTSJSONObject, key: String): String {
                val value = raw[key]
                if (value != null) {
                    return "" + value.toString(10)
                }
                return ""
            }
            val readString = ::gen_readString_fn
            // Parses the field's text with parseFloat, so "12" and 12 both give 12 and "12abc"
            // gives 12; missing, null or unparsable values give 0, which loadSpaces rejects as an
            // id.
            fun gen_readNumber_fn(raw: UTSJSONObject, key: String): Number {
                val value = raw[key]
                if (value == null) {
                    return 0
                }
                val parsed = parseFloat("" + value.toString(10))
                if (isNaN(parsed)) {
                    return 0
                }
                return parsed
            }
            val readNumber = ::gen_readNumber_fn
            // Calls a method on the popup component by name; before the ref is bound the call is
            // skipped.
            fun gen_callPopup_fn(method: String) {
                if (popupRef.value != null) {
                    (popupRef.value as VueComponent).`$callMethod`(method)
                }
            }
            val callPopup = ::gen_callPopup_fn
            // Only asks the popup to close; the close event reaches the parent afterwards through
            // handleVisibleChange.
            fun gen_close_fn() {
                callPopup("close")
            }
            val close = ::gen_close_fn
            // Popup visibility callback: emits close whenever the popup reports it is hidden,
            // whether by the close button, a selection or the popup itself; showing emits nothing.
            fun gen_handleVisibleChange_fn(visible: Boolean) {
                if (!visible) {
                    emit("close")
                }
            }
            val handleVisibleChange = ::gen_handleVisibleChange_fn
            // Builds the element id of the active tab in the same format the render uses: recent
            // gives knowledge-tab-recent, space 7 gives knowledge-tab-space-7.
            fun gen_activeTabId_fn(): String {
                if (activeTab.value == "recent") {
                    return "knowledge-tab-recent"
                }
                return "knowledge-tab-space-" + selectedSpaceId.value.toString(10)
            }
            val activeTabId = ::gen_activeTabId_fn
            // Measures the scroll area and the active tab, and sets scrollIntoView only when the
            // tab is not fully inside the visible range; attempt counts retries while layout is
            // not ready.
            fun gen_ensureActiveTabVisible_fn(attempt: Number) {
                if (instance == null || instance.proxy == null) {
                    return
                }
                // Read before the async query so the callback can compare it against the tab that
                // is active when results arrive.
                val targetId = activeTabId()
                // The two boundingClientRect selections come back in order: rects[0] is the scroll
                // area, rects[1] the first .tab--active element.
                uni_createSelectorQuery().`in`(instance.proxy).select(".tabs-scroll").boundingClientRect().select(".tab--active").boundingClientRect().exec(fun(rects){
                    // the active tab changed while the query was running
                    if (targetId != activeTabId()) {
                        return
                    }
                    if (rects.length >= 2 && rects[0] != null && rects[1] != null) {
                        val scrollRect = rects[0] as NodeInfo
                        val tabRect = rects[1] as NodeInfo
                        // Rect fields are parsed from their text; a missing field counts as 0,
                        // which the width check below treats as not yet laid out.
                        val scrollLeft: Number = if (scrollRect.left != null) parseFloat("" + scrollRect.left!!.toString(10)) else 0
                        val scrollWidth: Number = if (scrollRect.width != null) parseFloat("" + scrollRect.width!!.toString(10)) else 0
                        val tabLeft: Number = if (tabRect.left != null) parseFloat("" + tabRect.left!!.toString(10)) else 0
                        val tabWidth: Number = if (tabRect.width != null) parseFloat("" + tabRect.width!!.toString(10)) else 0
                        if (scrollWidth > 0 && tabWidth > 0) {
                            // Example: the scroll area starts at 0 and is 300 wide, and a tab at
                            // 120 that is 80 wide ends at 200, so nothing scrolls; a tab at 260
                            // ends at 340 and scrolling is triggered.
                            if (tabLeft >= scrollLeft && tabLeft + tabWidth <= scrollLeft + scrollWidth) {
                                return
                            }
                            if (scrollIntoView.value == targetId) {
                                // reset first so that the same id scrolls again
                                scrollIntoView.value = ""
                                // nextTick lets the empty value render before the id is set again,
                                // and the id is restored only if that tab is still the active one.
                                nextTick(fun(){
                                    if (targetId == activeTabId()) {
                                        scrollIntoView.value = targetId
                                    }
                                })
                            } else {
                                scrollIntoView.value = targetId
                            }
                            return
                        }
                    }
                    // Reached when fewer than two rects came back or a width was zero; attempts 0,
                    // 1 and 2 run 120 ms apart, after which it gives up without changing anything.
                    if (attempt < 2) {
                        setTimeout(fun(){
                            gen_ensureActiveTabVisible_fn(attempt + 1)
                        }, 120)
                    }
                })
            }
            val ensureActiveTabVisible = ::gen_ensureActiveTabVisible_fn
            // Switches to the recent tab and clears the search; the visibility check waits a tick
            // so the tab--active class has moved before the query runs.
            fun gen_selectRecent_fn() {
                activeTab.value = "recent"
                keyword.value = ""
                nextTick(fun(){
                    ensureActiveTabVisible(0)
                })
            }
            val selectRecent = ::gen_selectRecent_fn
            // Marks the space as visited so its pane starts rendering, then activates it; an id
            // not in spaces still sets activeTab and selectedSpaceId, and currentPage then falls
            // back to 0.
            fun gen_selectSpace_fn(spaceId: Number) {
                run {
                    var i: Number = 0
                    while (i < spaces.value.length) {
                        if (numberEquals(spaces.value[i].id, spaceId)) {
                            spaces.value[i].visited = true
                        }
                        i++
                    }
                }
                activeTab.value = "space"
                selectedSpaceId.value = spaceId
                keyword.value = ""
                nextTick(fun(){
                    ensureActiveTabVisible(0)
                })
            }
            val selectSpace = ::gen_selectSpace_fn
            // Pager index: 0 for recent, otherwise the selected space's position plus one, so the
            // third space gives 3; an unknown id gives -1 + 1 = 0.
            val currentPage = computed<Number>(fun(): Number {
                if (activeTab.value == "recent") {
                    return 0
                } else {
                    return Math.max(0, spaces.value.findIndex(fun(s: KnowledgeSpaceItem): Boolean {
                        return numberEquals(s.id, selectedSpaceId.value)
                    }
                    ) + 1)
                }
            }
            )
            // Handles pager changes: the page already shown is ignored, index 0 selects recent,
            // index 2 selects spaces[1], and indexes outside 0 to spaces.length are dropped.
            fun gen_applyPagerIndex_fn(index: Number) {
                if (numberEquals(index, currentPage.value)) {
                    return
                }
                if (numberEquals(index, 0)) {
                    selectRecent()
                    return
                }
                if (index > 0 && index <= spaces.value.length) {
                    selectSpace(spaces.value[index - 1].id)
                }
            }
            val applyPagerIndex = ::gen_applyPagerIndex_fn
            // marks the current page and its neighbours so their lists get rendered
            fun gen_prepareAdjacentPanes_fn() {
                // While the sheet is hidden nothing is marked; the visible watcher below reruns
                // this on open.
                if (!__props.visible) {
                    return
                }
                val current = currentPage.value
                run {
                    var i: Number = 0
                    while (i < spaces.value.length) {
                        // The page of spaces[i] is i+1, so with current 3 the spaces at indexes 1,
                        // 2 and 3 (pages 2, 3 and 4) are marked; with current 0 only spaces[0] is.
                        if (Math.abs(i + 1 - current) <= 1) {
                            // Nothing in this component resets visited, so a pane that has
                            // rendered once keeps rendering.
                            spaces.value[i].visited = true
                        }
                        i++
                    }
                }
            }
            val prepareAdjacentPanes = ::gen_prepareAdjacentPanes_fn
            // These three watchers rerun the marking when the page, the number of spaces or the
            // visibility changes, covering swipes, the first load and reopening.
            watch({ currentPage.value }, {
                prepareAdjacentPanes()
            })
            watch({ spaces.value.length }, {
                prepareAdjacentPanes()
            })
            watch({ __props.visible }, {
                prepareAdjacentPanes()
            })
            // Converts rpx to px on a 750 rpx wide layout: on a 390 px window, 40 rpx is 40 * 390
            // / 750 = 20.8 px; 375 is used when the window width is missing.
            fun gen_tabsRpxToPx_fn(rpx: Number): Number {
                val info: GetWindowInfoResult = uni_getWindowInfo()
                return rpx * (if (info.windowWidth != null) info.windowWidth else 375) / 750
            }
            val tabsRpxToPx = ::gen_tabsRpxToPx_fn
            // Sums every tab's width plus its margin and, when that overflows the scroll area,
            // gives the inner row an explicit width; it retries like ensureActiveTabVisible when
            // rects are not ready.
            fun gen_measureTabsRow_fn(attempt: Number) {
                if (instance == null || instance.proxy == null) {
                    return
                }
                // selectAll makes rects[1] an array of every .tab rect, which is why it is checked
                // with isArray.
                uni_createSelectorQuery().`in`(instance.proxy).select(".tabs-scroll").boundingClientRect().selectAll(".tab").boundingClientRect().exec(fun(rects){
                    if (rects.length >= 2 && rects[0] != null && rects[1] != null && UTSArray.isArray(rects[1])) {
                        val scrollRect = rects[0] as NodeInfo
                        val tabRects = rects[1] as UTSArray<NodeInfo>
                        val scrollWidth: Number = if (scrollRect.width != null) parseFloat("" + scrollRect.width!!.toString(10)) else 0
                        var tabsWidth: Number = 0
                        run {
                            var i: Number = 0
                            while (i < tabRects.length) {
                                tabsWidth = tabsWidth + (if (tabRects[i].width != null) parseFloat("" + tabRects[i].width!!.toString(10)) else 0)
                                i++
                            }
                        }
                        // each tab also has a 40rpx right margin
                        val totalWidth = tabsWidth + tabRects.length * tabsRpxToPx(40)
                        // Example: three 100 px tabs on a 390 px window give 300 + 3 * 20.8 =
                        // 362.4, which exceeds a 300 px scroll area plus 1, so the width becomes
                        // ceil 363 + 2 = 365 px; anything within 1 px resets it to 0.
                        tabsRowWidth.value = if (totalWidth > scrollWidth + 1) Math.ceil(totalWidth) + 2 else 0
                        // With the new width applied, the active tab is checked again against the
                        // updated layout.
                        nextTick(fun(){
                            ensureActiveTabVisible(0)
                        })
                        return
                    }
                    if (attempt < 2) {
                        setTimeout(fun(){
                            gen_measureTabsRow_fn(attempt + 1)
                        }, 120)
                    }
                })
            }
            val measureTabsRow = ::gen_measureTabsRow_fn
            // Fetches the space list once, splits it into personal and other spaces, and picks a
            // default space only if none is selected; a non-success code resolves without changing
            // anything.
            fun gen_loadSpaces_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (spacesLoaded) {
                        return@w
                    }
                    // Set before awaiting so an open during the request returns early instead of
                    // fetching twice; a non-success code leaves it true, so only a thrown error
                    // allows another try.
                    spacesLoaded = true
                    try {
                        val res = await(apiSpaceList())
                        if (apiResCode(res) != SUCCESS_CODE) {
                            return@w
                        }
                        val data = apiResData(res)
                        // A null data field is treated as an empty list.
                        val list: UTSArray<Any?> = if (data != null) data as UTSArray<Any?> else UTSArray()
                        val personal = UTSArray<KnowledgeSpaceItem>()
                        val others = UTSArray<KnowledgeSpaceItem>()
                        run {
                            var i: Number = 0
                            while (i < list.length) {
                                val raw = list[i] as UTSJSONObject
                                val item = KnowledgeSpaceItem()
                                item.id = readNumber(raw, "id")
                                item.name = readString(raw, "name")
                                item.type = readString(raw, "type")
                                // Entries with an id of 0 or less or an empty name are dropped;
                                // type must equal Personal exactly, and any other value goes to
                                // others.
                                if (item.id > 0 && item.name.length != 0) {
                                    if (item.type == "Personal") {
                                        personal.push(item)
                                    } else {
                                        others.push(item)
                                    }
                                }
                                i++
                            }
                        }
                        // personal spaces are listed first
                        spaces.value = personal.concat(others)
                        // A default is picked only when nothing is selected yet, which gives
                        // handleLoaded and the pager a space to land on.
                        if (selectedSpaceId.value <= 0 && spaces.value.length > 0) {
                            selectedSpaceId.value = spaces.value[0].id
                        }
                        // Tab widths are measured a tick later, once the new tabs have rendered.
                        nextTick(fun(){
                            measureTabsRow(0)
                        })
                    } catch (e: Throwable) {
                        // Clearing the flag lets the next open send the request again.
                        spacesLoaded = false
                    }
                })
            }
            val loadSpaces = ::gen_loadSpaces_fn
            // Called by each list view after it loads: if the recent list returns zero items and
            // spaces exist, it jumps to the first space; a space list with zero items changes
            // nothing.
            fun gen_handleLoaded_fn(type: String, count: Number) {
                if (type == "recent" && numberEquals(count, 0) && spaces.value.length > 0) {
                    selectSpace(spaces.value[0].id)
                }
            }
            val handleLoaded = ::gen_handleLoaded_fn
            // Passes the picked item up unchanged as select, then closes the popup, which emits
            // close afterwards through handleVisibleChange.
            fun gen_handleSelect_fn(item: UTSJSONObject) {
                emit("select", item)
                close()
            }
            val handleSelect = ::gen_handleSelect_fn
            // On open, it loads spaces, bumps the refresh counter of the shown pane, opens the
            // popup and measures the tabs a tick later; on close, it only closes the popup.
            watch({ __props.visible }, fun(open: Boolean){
                if (open) {
                    // Not awaited, so the rest of the open sequence runs at once, and
                    // measureTabsRow runs again when the spaces arrive.
                    loadSpaces()
                    if (activeTab.value == "recent") {
                        recentRefreshVersion.value = recentRefreshVersion.value + 1
                    } else {
                        run {
                            var i: Number = 0
                            while (i < spaces.value.length) {
                                // Only a space pane that has already been visited gets its counter
                                // bumped; an unvisited pane's counter is left alone.
                                if (numberEquals(spaces.value[i].id, selectedSpaceId.value) && spaces.value[i].visited) {
                                    val item = spaces.value[i]
                                    item.refreshVersion = item.refreshVersion + 1
                                }
                                i++
                            }
                        }
                    }
                    callPopup("open")
                    nextTick(fun(){
                        measureTabsRow(0)
                    })
                } else {
                    callPopup("close")
                }
            }
            )
            // Render closure, rerun whenever a ref it reads changes.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_knowledge_list_view = resolveEasyComponent("knowledge-list-view", GenComponentsKnowledgeListViewKnowledgeListViewClass)
                val _component_directional_pager = resolveEasyComponent("directional-pager", GenComponentsDirectionalPagerDirectionalPagerClass)
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // ref_key binds popupRef to this popup, and its visibility updates go to
                // handleVisibleChange.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to "78%", "show-header" to false, "body-scroll" to false, "onUpdateVisible" to handleVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA("sheet", if (_ctx.avoidTabBar) "sheet--avoid-tab-bar" else ""))), _uA(
                            _cE("view", _uM("class" to "sheet-header"), _uA(
                                _cE("view", _uM("class" to "title-box"), _uA(
                                    _cE("text", _uM("class" to "sheet-title"), _tD(i18nt("Mobile.CreateHub.knowledgeBase")), 1)
                                )),
                                _cE("view", _uM("class" to "close-button", "onClick" to close), _uA(
                                    _cE("view", _uM("class" to "close-line close-line--left")),
                                    _cE("view", _uM("class" to "close-line close-line--right"))
                                ))
                            )),
                            _cE("view", _uM("class" to "toolbar"), _uA(
                                _cE("scroll-view", _uM("class" to "tabs-scroll", "scroll-x" to "true", "show-scrollbar" to false, "scroll-into-view" to scrollIntoView.value, "scroll-with-animation" to true), _uA(
                                    _cE("view", _uM("class" to "tabs", "style" to _nS(tabsRender.value)), _uA(
                                        _cE("view", _uM("id" to "knowledge-tab-recent", "class" to _nC(_uA("tab", if (activeTab.value == "recent") "tab--active" else "")), "onClick" to selectRecent), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("tab-text", if (activeTab.value == "recent") "tab-text--active" else ""))), _tD(i18nt("Mobile.KnowledgeList.recent")), 3),
                                            if (activeTab.value == "recent") {
                                                _cE("view", _uM("key" to 0, "class" to "tab-indicator"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 2),
                                        _cE(Fragment, null, RenderHelpers.renderList(spaces.value, fun(space: KnowledgeSpaceItem, key: Number, index: Number, cached: Any?): Any {
                                            // The id must keep the format built by activeTabId, or
                                            // scroll-into-view will not find the tab.
                                            return _cE("view", _uM("key" to space.id, "id" to ("knowledge-tab-space-" + space.id.toString(10)), "class" to _nC(_uA("tab", if (activeTab.value == "space" && numberEquals(selectedSpaceId.value, space.id)) "tab--active" else "")), "onClick" to fun(){
                                                selectSpace(space.id)
                                            }), _uA(
                                                _cE("text", _uM("class" to _nC(_uA("tab-text", if (activeTab.value == "space" && numberEquals(selectedSpaceId.value, space.id)) "tab-text--active" else ""))), _tD(space.name), 3),
                                                if (isTrue(activeTab.value == "space" && numberEquals(selectedSpaceId.value, space.id))) {
                                                    _cE("view", _uM("key" to 0, "class" to "tab-indicator"))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ), 10, _uA("id", "onClick"))
                                        }), 128)
                                    ), 4)
                                ), 8, _uA("scroll-into-view")),
                                _cE("view", _uM("class" to "search-button", "onClick" to fun(){
                                    // Toggles only the box; keyword keeps its text.
                                    showSearch.value = !showSearch.value
                                }), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "38", "color" to "#656570"))
                                ), 8, _uA("onClick"))
                            )),
                            if (isTrue(showSearch.value)) {
                                _cE("view", _uM("key" to 0, "class" to "search-box"), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "32", "color" to "#9a9aa4")),
                                    _cE("input", _uM("modelValue" to keyword.value, "onInput" to fun(event: UniInputEvent){
                                        // Every keystroke updates keyword, which is passed to all
                                        // rendered list panes.
                                        keyword.value = event.detail.value
                                    }, "class" to "search-input", "placeholder" to i18nt("Mobile.KnowledgeList.searchPlaceholder"), "confirm-type" to "search"), null, 40, _uA("modelValue", "onInput", "placeholder")),
                                    if (keyword.value.length > 0) {
                                        // The clear button appears only while keyword has text.
                                        _cE("view", _uM("key" to 0, "class" to "search-clear", "onClick" to fun(){
                                            keyword.value = ""
                                        }), _uA(
                                            _cE("text", _uM("class" to "search-clear-text"), "\u00d7")
                                        ), 8, _uA("onClick"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cV(_component_directional_pager, _uM("class" to "sheet-list", "current" to currentPage.value, "count" to (spaces.value.length + 1), "enabled" to _ctx.visible, "onChange" to applyPagerIndex), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("swiper-item", null, _uA(
                                        _cE("view", _uM("class" to "sheet-list-pane"), _uA(
                                            _cV(_component_knowledge_list_view, _uM("class" to "sheet-list-inner", "type" to "recent", "variant" to "default", "space-id" to 0, "keyword" to keyword.value, "page-size" to 20, "refresh-version" to recentRefreshVersion.value, "onLoaded" to handleLoaded, "onSelect" to handleSelect), null, 8, _uA("keyword", "refresh-version"))
                                        ))
                                    )),
                                    _cE(Fragment, null, RenderHelpers.renderList(spaces.value, fun(space: KnowledgeSpaceItem, key: Number, index: Number, cached: Any?): Any {
                                        return _cE("swiper-item", _uM("key" to ("knowledge-pane-" + space.id.toString(10))), _uA(
                                            if (isTrue(space.visited)) {
                                                _cE("view", _uM("key" to 0, "class" to "sheet-list-pane"), _uA(
                                                    _cV(_component_knowledge_list_view, _uM("class" to "sheet-list-inner", "type" to "space", "variant" to "default", "space-id" to space.id, "keyword" to keyword.value, "page-size" to 20, "refresh-version" to space.refreshVersion, "onLoaded" to handleLoaded, "onSelect" to handleSelect), null, 8, _uA("space-id", "keyword", "refresh-version"))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    }), 128)
                                )
                            }), "_" to 1), 8, _uA("current", "count", "enabled"))
                        ), 2)
                    )
                }), "_" to 1), 512)
            }
        }
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on each call; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "sheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "30rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")),
                    "sheet-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "4rpx", "paddingBottom" to 0, "paddingLeft" to "4rpx")),
                    "title-box" to _pS(_uM("display" to "flex", "flexDirection" to "column")),
                    "sheet-title" to _pS(_uM("color" to "#17171d", "fontSize" to "36rpx", "fontWeight" to 700, "lineHeight" to "48rpx")),
                    "close-button" to _pS(_uM("position" to "relative", "width" to "58rpx", "height" to "58rpx")),
                    "close-line" to _pS(_uM("position" to "absolute", "left" to "13rpx", "top" to "28rpx", "width" to "34rpx", "height" to "4rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#8b8b96")),
                    "close-line--left" to _pS(_uM("transform" to "rotate(45deg)")),
                    "close-line--right" to _pS(_uM("transform" to "rotate(-45deg)")),
                    "toolbar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "height" to "92rpx", "marginTop" to "12rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f1f4")),
                    "tabs-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to "92rpx")),
                    "tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "height" to "92rpx")),
                    "tab" to _pS(_uM("position" to "relative", "flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to "92rpx", "marginRight" to "40rpx")),
                    "tab-text" to _pS(_uM("color" to "#92929c", "fontSize" to "29rpx", "fontWeight" to 600, "whiteSpace" to "nowrap")),
                    "tab-text--active" to _pS(_uM("color" to "#202027")),
                    "tab-indicator" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to "-2rpx", "height" to "6rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#5b46ff")),
                    "search-button" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "64rpx", "height" to "92rpx", "backgroundColor" to "#ffffff")),
                    "search-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "68rpx", "marginTop" to "18rpx", "marginRight" to "4rpx", "marginBottom" to "6rpx", "marginLeft" to "4rpx", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#f5f4f8")),
                    "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "68rpx", "marginLeft" to "12rpx", "color" to "#292930", "fontSize" to "27rpx")),
                    "search-clear" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "44rpx", "height" to "44rpx")),
                    "search-clear-text" to _pS(_uM("color" to "#9999a3", "fontSize" to "36rpx", "lineHeight" to "40rpx")),
                    "sheet-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0, "width" to "100%")),
                    "sheet-list-pane" to _pS(_uM("height" to "100%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column")),
                    "sheet-list-inner" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * close and select are the only events; select carries the item object passed up from a
         * list view.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "select" to null)
        /**
         * visible is required; avoidTabBar is optional and defaults to false.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "avoidTabBar" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys = _uA(
            "visible",
            "avoidTabBar"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }

    /**
     * One tab and one pager page, built by loadSpaces from the raw list.
     */
    open class KnowledgeSpaceItem {
        open var id: Number = 0
        open var name: String = ""
        open var type: String = ""
        /**
         * Set true when the space is selected or next to the current page; only visited spaces
         * render a list view.
         */
        open var visited: Boolean = false
        /**
         * Bumped on reopen while this space is selected and visited, and passed to its list as
         * refresh-version.
         */
        open var refreshVersion: Number = 0
    }
}
