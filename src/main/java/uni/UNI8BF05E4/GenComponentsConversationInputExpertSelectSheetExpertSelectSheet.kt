/*
 * Shows a bottom sheet for picking an expert from three lists ("used", "system", "team") inside a
 * modal popup, with a tab row and a swipeable pager that stay in step. The `visible` prop drives
 * the popup: a watcher calls its `open` or `close` method through a ref, and when the popup
 * reports that it has hidden, a "close" event goes back to the parent. Tab taps and pager changes
 * both go through `selectSource`, which sets the page's visited flag before changing `source`.
 * `pagerCurrent` derives the pager index from `source`, and a list mounts only after its page has
 * been visited. A "select" or "payment-required" event from any list is forwarded upward, and then
 * the popup is closed.
 */
package uni.UNI8BF05E4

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
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class GenComponentsConversationInputExpertSelectSheetExpertSelectSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Required prop whose changes are watched to open or close the popup; it also enables the
     * pager, so swiping is disabled while the sheet is hidden.
     */
    open var visible: Boolean by `$props`

    /**
     * When true, the render adds the "sheet--avoid-tab-bar" modifier class to the sheet's root
     * view.
     */
    open var avoidTabBar: Boolean by `$props`

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsConversationInputExpertSelectSheetExpertSelectSheet) -> Any? = fun(__props: GenComponentsConversationInputExpertSelectSheetExpertSelectSheet): Any? {
            val __ins = getCurrentInstance()!!
            val __instance = __ins.proxy as GenComponentsConversationInputExpertSelectSheetExpertSelectSheet
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Calls the shared translator with empty params and an empty default, so each label is
            // looked up by key alone.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Holds the popup component instance once it has rendered; it is null before that,
            // which `callPopup` checks for.
            val popupRef = ref<Any?>(null)
            // Starts at "system", which is index 1 in `sourceOrder`, so the pager opens on the
            // middle page.
            val source = ref("system")
            // Each pager page mounts its list only once it has been visited
            val visitedUsed = ref(false)
            // Starts true because `source` starts as "system", so the first page shown already has
            // its list mounted.
            val visitedSystem = ref(true)
            val visitedTeam = ref(false)
            // Sets the visited flag before `source`, so the newly current page's list is mounted
            // in the same render that shows it. A value other than "used" or "team" marks "system"
            // as visited but is still stored in `source`.
            val selectSource = fun(nextTab: String){
                if (nextTab == "used") {
                    visitedUsed.value = true
                } else if (nextTab == "team") {
                    visitedTeam.value = true
                } else {
                    visitedSystem.value = true
                }
                source.value = nextTab
            }
            // The order must match the order of the swiper items in the render: index 0 is "used",
            // 1 is "system" and 2 is "team".
            val sourceOrder = computed(fun(): UTSArray<String> {
                return _uA(
                    "used",
                    "system",
                    "team"
                )
            }
            )
            // Converts `source` to a pager index, for example "team" gives indexOf 2. An unknown
            // source gives -1, and `max` clamps that to 0.
            val pagerCurrent = computed(fun(): Number {
                return io.dcloud.uts.Math.max(0, sourceOrder.value.indexOf(source.value))
            }
            )
            // Wired to the pager's `onPreview`. It marks the target page as visited without
            // changing `source`, so that page's list can mount before the swipe settles. Indexes
            // outside 0 to 2 match no branch and do nothing.
            val preparePagerIndex = fun(index: Number){
                if (numberEquals(index, 0)) {
                    visitedUsed.value = true
                    return
                }
                if (numberEquals(index, 1)) {
                    visitedSystem.value = true
                    return
                }
                if (numberEquals(index, 2)) {
                    visitedTeam.value = true
                    return
                }
            }
            // Wired to the pager's `onChange`. With three sources, an index of -1 or 3 is ignored;
            // any other index goes through `selectSource`, which keeps the tabs and visited flags
            // in step with the pager.
            val applyPagerIndex = fun(index: Number){
                if (index < 0 || index >= sourceOrder.value.length) {
                    return
                }
                selectSource(sourceOrder.value[index])
            }
            // Calls the named method on the popup through `$callMethod`, and does nothing while
            // the ref is still null.
            val callPopup = fun(method: String){
                if (popupRef.value != null) {
                    (popupRef.value as VueComponent).`$callMethod`(method)
                }
            }
            // Closes only the popup. The parent is told through `handleVisibleChange` once the
            // popup reports that it has hidden.
            val close = fun(){
                callPopup("close")
            }
            // Bound to the popup's `onUpdateVisible`. Only a hide emits "close"; a show emits
            // nothing, and the `visible` prop is not changed here.
            val handleVisibleChange = fun(nextVisible: Boolean){
                if (!nextVisible) {
                    emit("close")
                }
            }
            // Forwards the chosen expert's payload unchanged, then closes the popup, so one pick
            // ends the sheet's session.
            val handleSelect = fun(payload: UTSJSONObject){
                emit("select", payload)
                close()
            }
            // Handled like a selection: the payload goes up as "payment-required" and the sheet
            // closes.
            val handlePaymentRequired = fun(payload: UTSJSONObject){
                emit("payment-required", payload)
                close()
            }
            // The watcher has no immediate option, so it fires only when `visible` changes. On
            // each open it re-selects the current source so that tab's visited flag is set before
            // the popup opens.
            watch(fun(): Boolean {
                return __props.visible
            }
            , fun(nextVisible: Boolean) {
                if (nextVisible) {
                    selectSource(source.value)
                    callPopup("open")
                } else {
                    callPopup("close")
                }
            }
            )
            // Re-runs on every reactive change. The tab classes, indicators and list panes are all
            // derived from `source` and the visited flags.
            return fun(): Any? {
                val _component_expert_list_view = resolveEasyComponent("expert-list-view", GenComponentsExpertListViewExpertListViewClass)
                val _component_directional_pager = resolveEasyComponent("directional-pager", GenComponentsDirectionalPagerDirectionalPagerClass)
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // The popup is pinned to the bottom at 78% height, with its own header and body
                // scrolling turned off. The sheet draws its own title and close button, and the
                // lists handle their own scrolling.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to "78%", "show-header" to false, "body-scroll" to false, "onUpdateVisible" to handleVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "sheet",
                            if (__instance.avoidTabBar) "sheet--avoid-tab-bar" else ""
                        ))), _uA(
                            _cE("view", _uM("class" to "sheet-header"), _uA(
                                _cE("view", _uM("class" to "title-box"), _uA(
                                    _cE("text", _uM("class" to "sheet-title"), _tD(t("Mobile.Nav.expert")), 1)
                                )),
                                _cE("view", _uM("class" to "close-button", "onClick" to close), _uA(
                                    _cE("view", _uM("class" to "close-line close-line--left")),
                                    _cE("view", _uM("class" to "close-line close-line--right"))
                                ))
                            )),
                            _cE("view", _uM("class" to "tabs"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "tab",
                                    if (source.value == "used") "tab--active" else ""
                                )), "onClick" to fun(){
                                    // A tap takes the same path as a pager change, so the tab and
                                    // the pager page cannot disagree.
                                    selectSource("used")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "tab-text",
                                        if (source.value == "used") "tab-text--active" else ""
                                    ))), _tD(t("Mobile.ExpertList.recent")), 3),
                                    if (source.value == "used") {
                                        // The indicator bar is rendered only under the active tab.
                                        // Otherwise a `v-if` comment node takes its place.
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
                                    // Selects the "system" tab through the same path as the other
                                    // tabs.
                                    selectSource("system")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "tab-text",
                                        if (source.value == "system") "tab-text--active" else ""
                                    ))), _tD(t("Mobile.ExpertList.system")), 3),
                                    if (source.value == "system") {
                                        // Shown only while "system" is the active source.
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
                                    // Selects "team", which also sets `visitedTeam` so its list
                                    // mounts on first selection.
                                    selectSource("team")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "tab-text",
                                        if (source.value == "team") "tab-text--active" else ""
                                    ))), _tD(t("Mobile.ExpertList.team")), 3),
                                    if (source.value == "team") {
                                        // Shown only while "team" is the active source.
                                        _cE("view", _uM("key" to 0, "class" to "tab-indicator"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 10, _uA(
                                    "onClick"
                                ))
                            )),
                            _cV(_component_directional_pager, _uM("class" to "sheet-list", "current" to pagerCurrent.value, "count" to sourceOrder.value.length, "enabled" to __instance.visible, "onPreview" to preparePagerIndex, "onChange" to applyPagerIndex), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The three swiper items follow `sourceOrder`. The pager's count
                                // comes from the length of that array, and its current page comes
                                // from `pagerCurrent`.
                                return _uA(
                                    _cE("swiper-item", null, _uA(
                                        if (isTrue(visitedUsed.value)) {
                                            // The list for "used" mounts only after that page has
                                            // been visited. Each list asks for pages of 20 and
                                            // shares the select and payment handlers.
                                            _cE("view", _uM("key" to 0, "class" to "sheet-list-pane"), _uA(
                                                _cV(_component_expert_list_view, _uM("class" to "sheet-list-inner", "type" to "used", "variant" to "default", "page-size" to 20, "onSelect" to handleSelect, "onPaymentRequired" to handlePaymentRequired))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("swiper-item", null, _uA(
                                        if (isTrue(visitedSystem.value)) {
                                            // Mounted from the start because `visitedSystem`
                                            // starts true.
                                            _cE("view", _uM("key" to 0, "class" to "sheet-list-pane"), _uA(
                                                _cV(_component_expert_list_view, _uM("class" to "sheet-list-inner", "type" to "system", "variant" to "default", "page-size" to 20, "onSelect" to handleSelect, "onPaymentRequired" to handlePaymentRequired))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("swiper-item", null, _uA(
                                        if (isTrue(visitedTeam.value)) {
                                            // The list for "team" stays unmounted until its tab is
                                            // tapped or its page is previewed or swiped to.
                                            _cE("view", _uM("key" to 0, "class" to "sheet-list-pane"), _uA(
                                                _cV(_component_expert_list_view, _uM("class" to "sheet-list-inner", "type" to "team", "variant" to "default", "page-size" to 20, "onSelect" to handleSelect, "onPaymentRequired" to handlePaymentRequired))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "current",
                                "count",
                                "enabled"
                            ))
                        ), 2)
                    )
                }
                ), "_" to 1), 512)
            }
        }

        /**
         * Built once, on first access, from `styles0`.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Maps each class name used in the render to its style rules; sizes are in rpx. The getter
         * builds a new map on each access, but `styles` reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("sheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "30rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "sheet-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "4rpx", "paddingBottom" to 0, "paddingLeft" to "4rpx")), "title-box" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "sheet-title" to _pS(_uM("color" to "#17171d", "fontSize" to "36rpx", "fontWeight" to 700, "lineHeight" to "48rpx")), "close-button" to _pS(_uM("position" to "relative", "width" to "58rpx", "height" to "58rpx")), "close-line" to _pS(_uM("position" to "absolute", "left" to "13rpx", "top" to "28rpx", "width" to "34rpx", "height" to "4rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#8b8b96")), "close-line--left" to _pS(_uM("transform" to "rotate(45deg)")), "close-line--right" to _pS(_uM("transform" to "rotate(-45deg)")), "tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "height" to "92rpx", "marginTop" to "12rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f1f4")), "tab" to _pS(_uM("position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to "92rpx", "marginRight" to "40rpx")), "tab-text" to _pS(_uM("color" to "#92929c", "fontSize" to "29rpx", "fontWeight" to 600)), "tab-text--active" to _pS(_uM("color" to "#202027")), "tab-indicator" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to "-2rpx", "height" to "6rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#5b46ff")), "sheet-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0, "width" to "100%")), "sheet-list-pane" to _pS(_uM("height" to "100%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column")), "sheet-list-inner" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)));
            }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The three events this component emits; none declares a payload validator.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "select" to null, "payment-required" to null)
        /**
         * `visible` is required, with a default of false; `avoidTabBar` is optional and also
         * defaults to false.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "avoidTabBar" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Names both boolean props for casting when prop values are read.
         */
        var propsNeedCastKeys = _uA(
            "visible",
            "avoidTabBar"
        )
        /**
         * Empty because the child components are resolved in the render function with
         * `resolveEasyComponent`.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
