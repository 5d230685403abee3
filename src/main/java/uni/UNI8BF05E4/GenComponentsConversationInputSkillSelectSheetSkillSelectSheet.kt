/*
 * Renders a bottom-sheet picker that lists skills from three sources, "enabled", "system" and
 * "team", as tabs above a swipeable pager, and passes the user's choice up to the parent. The
 * setup function holds all state in reactive refs: the current source, the search toggle and
 * keyword, and one visited flag per source. Tab clicks and pager swipes both go through
 * selectSource or preparePagerIndex, which set a source's visited flag so that its list view is
 * mounted the first time it is reached and stays mounted afterwards. A watch on the visible prop
 * opens or closes the popup through its ref and resets the source, keyword and search bar on each
 * open. Selections and enable or disable changes from the list views are re-emitted to the parent,
 * and the popup's visibility callback emits close.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable

/**
 * Component instance whose two Boolean props are read through property delegation to `$props`; all
 * behaviour lives in the companion's setup and render closures.
 */
open class GenComponentsConversationInputSkillSelectSheetSkillSelectSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Required. A change fires the watch in setup that opens or closes the popup, and the value is
     * also passed to the pager as its enabled flag.
     */
    open var visible: Boolean by `$props`
    /**
     * Only adds the sheet--avoid-tab-bar modifier class to the root view.
     */
    open var avoidTabBar: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance. The refs and local functions it creates are captured by the
         * returned render function and by the watch, so they share one state for the life of the
         * component.
         */
        var setup = fun(__props: GenComponentsConversationInputSkillSelectSheetSkillSelectSheet): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsConversationInputSkillSelectSheetSkillSelectSheet
            val __renderCache = __ins.renderCache
            // The inner call resolves to the three-argument t, because this local t takes only a
            // key, so it is not recursion. It passes empty interpolation params and an empty
            // default.
            val t = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Filled by the render through ref_key once the popup is mounted. It is null before
            // that, which is why callPopup checks it.
            val popupRef = ref<Any?>(null)
            // These three list refs are set only after the matching pane has been visited and
            // rendered. Until then they stay null, and the refreshSilent calls skip them.
            val enabledListRef = ref<Any?>(null)
            val systemListRef = ref<Any?>(null)
            val teamListRef = ref<Any?>(null)
            // Expected to be "enabled", "system" or "team". Every tab, the pager and the watch set
            // it through selectSource.
            val source = ref<String>("enabled")
            val searchVisible = ref<Boolean>(false)
            val keyword = ref<String>("")
            // Starts true so the first pane already has a list when the sheet first opens. Team
            // and system start false and mount only on first visit. No code path ever sets any of
            // the three flags back to false.
            val visitedEnabled = ref<Boolean>(true)
            val visitedTeam = ref<Boolean>(false)
            val visitedSystem = ref<Boolean>(false)
            // Sets the visited flag before changing source, so the pane's list is mounted in the
            // same render in which it becomes current. Any string other than "enabled" or "team"
            // falls into the else branch and marks system as visited.
            fun selectSource(nextSource: String) {
                if (nextSource == "enabled") {
                    visitedEnabled.value = true
                } else if (nextSource == "team") {
                    visitedTeam.value = true
                } else {
                    visitedSystem.value = true
                }
                source.value = nextSource
            }
            // Fixed order that maps pager index to source: 0 is enabled, 1 is system, 2 is team.
            // This matches the order of the tabs and of the swiper-items in the render, so all
            // three must change together.
            val sourceOrder = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return _uA(
                    "enabled",
                    "system",
                    "team"
                )
            })
            // indexOf returns -1 for a source not in the list, and Math.max clamps that to 0. For
            // example "team" gives 2, while an unknown "x" gives max(0, -1) = 0.
            val currentIndex = computed<Number>(fun(): Number {
                return Math.max(0, sourceOrder.value.indexOf(source.value))
            })
            // Handles the pager's onPreview. It marks the target pane as visited without changing
            // source, so the neighbouring list can mount while a swipe is still in progress.
            // Indices other than 0, 1 and 2 are ignored.
            fun preparePagerIndex(index: Number) {
                if (numberEquals(index, 0)) {
                    visitedEnabled.value = true
                    return
                }
                if (numberEquals(index, 1)) {
                    visitedSystem.value = true
                    return
                }
                if (numberEquals(index, 2)) {
                    visitedTeam.value = true
                }
            }
            // Handles the pager's onChange. The bounds check drops out-of-range indices, for
            // example 3 when length is 3, so sourceOrder is never read past its end.
            fun applyPagerIndex(index: Number) {
                if (index >= 0 && index < sourceOrder.value.length) {
                    selectSource(sourceOrder.value[index] as String)
                }
            }
            // Calls the named method on the popup through `$callMethod`. It does nothing while
            // popupRef is still null.
            fun callPopup(method: String) {
                if (popupRef.value != null) {
                    val popup = popupRef.value as VueComponent
                    popup.`$callMethod`(method)
                }
            }
            // Only asks the popup to close. The parent hears about it through handleVisibleChange
            // when the popup reports that it is no longer visible.
            fun close() {
                callPopup("close")
            }
            // Wired to the popup's onUpdateVisible. Only a change to false is forwarded, as a
            // close event; changes to true are ignored.
            fun handleVisibleChange(nextVisible: Boolean) {
                if (!nextVisible) {
                    __ins.emit("close")
                }
            }
            // Hiding the search bar also clears keyword, which every list view receives as its
            // keyword prop. This ends any filtering, and the next open of the bar starts empty.
            fun toggleSearch() {
                searchVisible.value = !searchVisible.value
                if (!searchVisible.value) {
                    keyword.value = ""
                }
            }
            // Emits the chosen item first, then closes the popup, so the parent gets select before
            // the close that follows from the visibility change.
            fun handleSelect(item: UTSJSONObject) {
                __ins.emit("select", item)
                close()
            }
            // Shared by all three lists. When the item's source field is anything but "enabled",
            // and the enabled list is mounted, that list is refreshed silently so it picks up the
            // change. For example a change with source "team" triggers a refresh, while one with
            // source "enabled" does not. A missing source becomes "", which also triggers it. The
            // event is emitted to the parent in every case.
            fun handleEnabledChange(item: UTSJSONObject, enabled: Boolean) {
                val rawSource = item["source"]
                val sourceText = if (rawSource != null) "" + rawSource.toString_number_nullable(10) else ""
                if (visitedEnabled.value == true && sourceText != "enabled" && enabledListRef.value != null) {
                    val listComponent = enabledListRef.value as VueComponent
                    listComponent.`$callMethod`("refreshSilent")
                }
                __ins.emit("enabledChange", item, enabled)
            }
            // Reacts to the visible prop changing between true and false. Without an immediate
            // option the callback does not run for the initial value.
            watch(
                fun(): Boolean {
                    return __props.visible
                },
                fun(nextVisible: Boolean) {
                    if (nextVisible == true) {
                        visitedEnabled.value = true
                        // Captured before selectSource overwrites it. A silent refresh is issued
                        // only when the sheet reopens on the enabled tab it was already showing.
                        // When the source changes back to enabled from another tab, this branch
                        // makes no refresh call.
                        val previousSource = source.value
                        selectSource("enabled")
                        // Every open starts with an empty keyword and a hidden search bar. These
                        // resets happen before the popup opens, so its first visible frame already
                        // reflects them.
                        keyword.value = ""
                        searchVisible.value = false
                        callPopup("open")
                        if (previousSource == "enabled" && enabledListRef.value != null) {
                            val listComponent = enabledListRef.value as VueComponent
                            listComponent.`$callMethod`("refreshSilent")
                        }
                    } else {
                        // When the prop turns false, the popup is told to close. That can in turn
                        // fire handleVisibleChange and emit close.
                        callPopup("close")
                    }
                }
            )
            // Runs again whenever a ref it reads changes. The component lookups at its top happen
            // on every render.
            return render@ fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_skill_list_view = resolveEasyComponent("skill-list-view", GenComponentsSkillListViewSkillListViewClass)
                val _component_directional_pager = resolveEasyComponent("directional-pager", GenComponentsDirectionalPagerDirectionalPagerClass)
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // The popup slides up from the bottom at 78% of the height, with no header and no
                // body scrolling of its own. Each list view scrolls inside its own pane instead.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to "78%", "show-header" to false, "body-scroll" to false, "onUpdateVisible" to ::handleVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "sheet",
                            if (_ctx.avoidTabBar) "sheet--avoid-tab-bar" else ""
                        ))), _uA(
                            _cE("view", _uM("class" to "sheet-header"), _uA(
                                _cE("view", _uM("class" to "title-box"), _uA(
                                    _cE("text", _uM("class" to "sheet-title"), _tD(t("Mobile.Nav.skill")), 1)
                                )),
                                _cE("view", _uM("class" to "close-button", "onClick" to ::close), _uA(
                                    _cE("view", _uM("class" to "close-line close-line--left")),
                                    _cE("view", _uM("class" to "close-line close-line--right"))
                                ))
                            )),
                            _cE("view", _uM("class" to "tabs-row"), _uA(
                                _cE("view", _uM("class" to "tabs"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "tab",
                                        if (source.value == "enabled") "tab--active" else ""
                                    )), "onClick" to fun(){
                                        // Each tab click goes through selectSource. The pager then
                                        // moves because its current prop is bound to currentIndex.
                                        selectSource("enabled")
                                    }), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "tab-text",
                                            if (source.value == "enabled") "tab-text--active" else ""
                                        ))), _tD(t("Mobile.Skill.enabled")), 3),
                                        if (source.value == "enabled") {
                                            // The indicator bar is rendered only under the active
                                            // tab; the other tabs get a v-if comment placeholder
                                            // instead. Its bottom of -2rpx places it over the 2rpx
                                            // bottom border of tabs-row.
                                            _cE("view", _uM("key" to 0, "class" to "tab-indicator"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "tab",
                                        if (source.value == "system") "tab--active" else ""
                                    )), "onClick" to fun(){
                                        selectSource("system")
                                    }), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "tab-text",
                                            if (source.value == "system") "tab-text--active" else ""
                                        ))), _tD(t("Mobile.ExpertList.system")), 3),
                                        if (source.value == "system") {
                                            _cE("view", _uM("key" to 0, "class" to "tab-indicator"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "tab",
                                        if (source.value == "team") "tab--active" else ""
                                    )), "onClick" to fun(){
                                        selectSource("team")
                                    }), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "tab-text",
                                            if (source.value == "team") "tab-text--active" else ""
                                        ))), _tD(t("Mobile.ExpertList.team")), 3),
                                        if (source.value == "team") {
                                            _cE("view", _uM("key" to 0, "class" to "tab-indicator"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "search-toggle", "onClick" to ::toggleSearch), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "38", "color" to "#686878"))
                                ))
                            )),
                            if (isTrue(searchVisible.value)) {
                                // The search bar is mounted only while searchVisible is true.
                                // Hiding it removes the input entirely.
                                _cE("view", _uM("key" to 0, "class" to "search-bar"), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "32", "color" to "#9999a3")),
                                    _cE("input", _uM("modelValue" to keyword.value, "onInput" to fun(event: UniInputEvent){
                                        // Writes keyword on each input event. Together with
                                        // modelValue this forms a two-way binding, and every
                                        // keystroke flows into all three list views' keyword prop.
                                        keyword.value = event.detail.value
                                    }, "class" to "search-input", "placeholder" to t("Mobile.Skill.searchSkillName"), "confirm-type" to "search"), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    )),
                                    if (keyword.value.length > 0) {
                                        // The clear icon appears only while keyword is non-empty.
                                        // Tapping it empties keyword but leaves the search bar
                                        // open.
                                        _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-X", "size" to "28", "color" to "#9999a3", "onClick" to fun(){
                                            keyword.value = ""
                                        }), null, 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cV(_component_directional_pager, _uM("class" to "sheet-list", "current" to currentIndex.value, "count" to sourceOrder.value.length, "enabled" to _ctx.visible, "onPreview" to ::preparePagerIndex, "onChange" to ::applyPagerIndex), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("swiper-item", null, _uA(
                                        if (isTrue(visitedEnabled.value)) {
                                            // The enabled list mounts on its first visit and,
                                            // because the flag is never cleared, is never
                                            // unmounted. All three lists load 20 items per page
                                            // and share handleSelect and handleEnabledChange.
                                            _cE("view", _uM("key" to 0, "class" to "sheet-list-pane"), _uA(
                                                _cV(_component_skill_list_view, _uM("ref_key" to "enabledListRef", "ref" to enabledListRef, "class" to "sheet-list-inner", "type" to "enabled", "variant" to "default", "keyword" to keyword.value, "page-size" to 20, "onSelect" to ::handleSelect, "onEnabledChange" to ::handleEnabledChange), null, 8, _uA(
                                                    "keyword"
                                                ))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("swiper-item", null, _uA(
                                        if (isTrue(visitedSystem.value)) {
                                            // The system pane follows the same rule, gated on
                                            // visitedSystem, which selectSource or a pager preview
                                            // of index 1 sets.
                                            _cE("view", _uM("key" to 0, "class" to "sheet-list-pane"), _uA(
                                                _cV(_component_skill_list_view, _uM("ref_key" to "systemListRef", "ref" to systemListRef, "class" to "sheet-list-inner", "type" to "system", "variant" to "default", "keyword" to keyword.value, "page-size" to 20, "onSelect" to ::handleSelect, "onEnabledChange" to ::handleEnabledChange), null, 8, _uA(
                                                    "keyword"
                                                ))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("swiper-item", null, _uA(
                                        if (isTrue(visitedTeam.value)) {
                                            // The team pane is gated on visitedTeam and sits at
                                            // pager index 2. Its list is read through teamListRef.
                                            _cE("view", _uM("key" to 0, "class" to "sheet-list-pane"), _uA(
                                                _cV(_component_skill_list_view, _uM("ref_key" to "teamListRef", "ref" to teamListRef, "class" to "sheet-list-inner", "type" to "team", "variant" to "default", "keyword" to keyword.value, "page-size" to 20, "onSelect" to ::handleSelect, "onEnabledChange" to ::handleEnabledChange), null, 8, _uA(
                                                    "keyword"
                                                ))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                )
                            }), "_" to 1), 8, _uA(
                                "current",
                                "count",
                                "enabled"
                            ))
                        ), 2)
                    )
                }), "_" to 1), 512)
            }
        }
        /**
         * Attributes the parent passes that are not declared props fall through to the root popup.
         */
        ; var inheritAttrs = true
        ; var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * select carries the chosen item. enabledChange carries the item and its new Boolean
         * state. close carries nothing.
         */
        ; var emits: Map<String, Any?> = _uM("close" to null, "select" to null, "enabledChange" to null)
        /**
         * visible is required but also has a default of false. avoidTabBar is optional and
         * defaults to false.
         */
        ; var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "avoidTabBar" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Both props are listed so that incoming values are cast to Boolean.
         */
        ; var propsNeedCastKeys = _uA(
            "visible",
            "avoidTabBar"
        )
        /**
         * Left empty because the render resolves its child components by name at render time.
         */
        ; var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalised from styles0 on first access, then cached for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every access. Only the lazy styles above reads it, so it
         * runs once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // sheet-list uses a height of 0 with flexGrow 1 inside the column sheet, so the
                // pager fills whatever height is left below the header and search bar instead of
                // sizing to its content. minHeight 0 on the pane and inner list lets each list
                // scroll within that space.
                return _uM("sheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "30rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "sheet-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "4rpx", "paddingBottom" to 0, "paddingLeft" to "4rpx")), "title-box" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "sheet-title" to _pS(_uM("color" to "#17171d", "fontSize" to "36rpx", "fontWeight" to 700, "lineHeight" to "48rpx")), "close-button" to _pS(_uM("position" to "relative", "width" to "58rpx", "height" to "58rpx")), "close-line" to _pS(_uM("position" to "absolute", "left" to "13rpx", "top" to "28rpx", "width" to "34rpx", "height" to "4rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#8b8b96")), "close-line--left" to _pS(_uM("transform" to "rotate(45deg)")), "close-line--right" to _pS(_uM("transform" to "rotate(-45deg)")), "tabs-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "height" to "92rpx", "marginTop" to "12rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f1f4")), "tabs" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "height" to "92rpx", "minWidth" to 0)), "tab" to _pS(_uM("position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to "92rpx", "marginRight" to "38rpx")), "tab-text" to _pS(_uM("color" to "#92929c", "fontSize" to "29rpx", "fontWeight" to 600, "whiteSpace" to "nowrap")), "tab-text--active" to _pS(_uM("color" to "#202027")), "tab-indicator" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to "-2rpx", "height" to "6rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#5b46ff")), "search-toggle" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "72rpx", "height" to "92rpx")), "search-bar" to _pS(_uM("flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "70rpx", "marginTop" to "18rpx", "marginRight" to 0, "marginBottom" to "6rpx", "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#f5f5f8", "boxSizing" to "border-box")), "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "70rpx", "marginTop" to 0, "marginRight" to "14rpx", "marginBottom" to 0, "marginLeft" to "14rpx", "color" to "#25252d", "fontSize" to "27rpx")), "sheet-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0, "width" to "100%")), "sheet-list-pane" to _pS(_uM("height" to "100%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column")), "sheet-list-inner" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)))
            }
    }
}
