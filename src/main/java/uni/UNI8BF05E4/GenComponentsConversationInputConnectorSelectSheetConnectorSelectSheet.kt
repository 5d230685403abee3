/*
 * Shows a bottom-sheet popup where the user picks connectors from up to three tabbed lists:
 * connected, system and team. A swipeable pager moves between the lists, and all of them share one
 * search keyword. When the visible prop turns true, the sheet opens, resets to the initial tab and
 * search state, and re-counts the connected providers. That count decides whether the connected
 * tab exists at all, and the tab order, the pager index and the swiper pages must all agree on it.
 * Each list pane is mounted only after its tab is first visited. Any connection toggle reported by
 * a list triggers a fresh count.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * Props are read through `$props` delegation. Only `visible` is required, and the sheet reacts to
 * its changes through the watcher in setup.
 */
open class GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var visible: Boolean by `$props`;
    /**
     * When true, the render adds the `sheet--avoid-tab-bar` class to the root view.
     */
    open var avoidTabBar: Boolean by `$props`;
    /**
     * Read only when the sheet opens. Only the exact string "connected" is honoured, and any other
     * value opens on the system tab.
     */
    open var initialTab: String by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsConversationInputConnectorSelectSheetConnectorSelectSheet;
            val _cache = __ins.renderCache;
            // Looks up a key through `t` with no interpolation params and an empty fallback
            // string.
            var translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "");
            }
            ;
            // These are filled through `ref_key` in the render. The list refs stay null until
            // their pane is first visited, so `callMethod` has to tolerate null targets.
            var popupRef = ref<Any?>(null);
            var connectedListRef = ref<Any?>(null);
            var systemListRef = ref<Any?>(null);
            var teamListRef = ref<Any?>(null);
            // Holds "connected", "system" or "team" and starts on system, which is also the
            // default tab.
            var source = ref<String>("system");
            var visitedConnected = ref<Boolean>(false);
            // System starts as visited because it is the default tab. No code here ever sets a
            // visited flag back to false, so a pane stays mounted once shown.
            var visitedSystem = ref<Boolean>(true);
            var visitedTeam = ref<Boolean>(false);
            var searchVisible = ref<Boolean>(false);
            // Shared by all three list views through their `keyword` prop. Clearing it removes the
            // filter everywhere.
            var keyword = ref<String>("");
            // Sets the visited flag before changing `source`, so the target pane exists when its
            // tab becomes active. Any key other than "connected" or "team" marks system as
            // visited, but the key itself is still stored as given.
            var selectSource = fun(sourceKey: String){
                if (sourceKey == "connected") {
                    visitedConnected.value = true;
                } else if (sourceKey == "team") {
                    visitedTeam.value = true;
                } else {
                    visitedSystem.value = true;
                }
                source.value = sourceKey;
            }
            ;
            // `connectedCount` and `connectedLoaded` are written only by
            // `refreshConnectedOverview`. `connectedOverviewSeq` is a plain counter, not reactive
            // state, and it numbers each overview request so older replies can be told apart.
            var connectedCount = ref<Number>(0);
            var connectedLoaded = ref<Boolean>(false);
            var connectedOverviewSeq: Number = 0;
            // The connected tab is only offered once the overview has loaded and found at least one provider
            var showConnected = computed<Boolean>(fun(): Boolean {
                return connectedLoaded.value && connectedCount.value > 0;
            }
            );
            // The order here must match the order of the swiper-items in the render. The connected
            // page is left out in both places when the tab is hidden, so pager index 0 then means
            // system.
            var sourceOrder = computed<UTSArray<String>>(fun(): UTSArray<String> {
                if (showConnected.value) {
                    return _uA(
                        "connected",
                        "system",
                        "team"
                    );
                }
                return _uA(
                    "system",
                    "team"
                );
            }
            );
            // `indexOf` returns -1 when `source` is "connected" while that tab is hidden, for
            // example before the overview loads. The clamp turns that into 0, so the pager shows
            // the first listed page, and that page is system when the connected tab is hidden.
            // With `source` equal to "team" and the connected tab shown, the index is 2.
            var activeSourceIndex = computed<Number>(fun(): Number {
                return Math.max(0, sourceOrder.value.indexOf(source.value));
            }
            );
            // Marks the page about to be shown as visited so its list gets rendered before it slides in
            var preparePagerIndex = fun(index: Number){
                if (index >= 0 && index < sourceOrder.value.length) {
                    var nextSource = sourceOrder.value[index];
                    if (nextSource == "connected") {
                        visitedConnected.value = true;
                    } else if (nextSource == "team") {
                        visitedTeam.value = true;
                    } else {
                        visitedSystem.value = true;
                    }
                }
            }
            ;
            // Wired to the pager's `onChange`. It maps the settled page index back to a source key
            // through `sourceOrder`, so a swipe and a tab tap end in the same state.
            var applyPagerIndex = fun(index: Number){
                if (index >= 0 && index < sourceOrder.value.length) {
                    selectSource(sourceOrder.value[index] as String);
                }
            }
            ;
            // Each call takes a new sequence number before awaiting, so only the latest reply may
            // write the count. If the response code is not a success, the old count stays and only
            // the loaded flag is set. If the request throws, the catch also just sets the loaded
            // flag.
            var refreshConnectedOverview = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var seq = connectedOverviewSeq + 1;
                    connectedOverviewSeq = seq;
                    try {
                        var res = await(apiConnectorProviderList(
                            0,
                            0,
                            "",
                            "true",
                            "",
                            "",
                            0
                        ));
                        // A newer request has been started; drop this result
                        if (!numberEquals(seq, connectedOverviewSeq)) {
                            return@w;
                        }
                        if (apiResCode(res) != SUCCESS_CODE) {
                            connectedLoaded.value = true;
                            return@w;
                        }
                        // The payload is either the provider array itself or an object whose
                        // `records` field holds the array. For example, `{records: [a, b]}` gives
                        // a count of 2. Any other shape leaves the count at 0.
                        var data = apiResData(res);
                        var count: Number = 0;
                        if (data != null && UTSArray.isArray(data)) {
                            count = (data as UTSArray<Any?>).length;
                        } else if (data != null) {
                            var nestedData = (data as UTSJSONObject)["records"];
                            if (nestedData != null && UTSArray.isArray(nestedData)) {
                                count = (nestedData as UTSArray<Any?>).length;
                            }
                        }
                        connectedCount.value = count;
                        connectedLoaded.value = true;
                        // The connected tab is about to disappear because the count is 0, so the
                        // user is moved to system instead of being left on a page that no longer
                        // exists.
                        if (source.value == "connected" && numberEquals(count, 0)) {
                            selectSource("system");
                        }
                    } catch (e: Throwable) {
                        connectedLoaded.value = true;
                    }
                }
                );
            }
            ;
            // Calls a component method by name and does nothing when the ref is still null, for
            // example on a list that has never been mounted.
            var callMethod = fun(target: Any?, method: String){
                if (target != null) {
                    (target as VueComponent).`$callMethod`(method);
                }
            }
            ;
            // Called by any of the three lists when a connector is connected or disconnected, and
            // both arguments are ignored. The connected list is refreshed only if it has been
            // mounted. The overview is re-counted in every case, and the new count can show or
            // hide the connected tab.
            var handleConnectedChange = fun(_item: UTSJSONObject, _connected: Boolean){
                if (visitedConnected.value) {
                    callMethod(connectedListRef.value, "refreshSilent");
                }
                refreshConnectedOverview();
            }
            ;
            // Only asks the popup to close. The parent then hears about it through
            // `handleVisibleChange`, which emits "close".
            var close = fun(){
                callMethod(popupRef.value, "close");
            }
            ;
            // Only the transition to hidden is forwarded, as the component's single "close" event.
            // Opening is driven from the `visible` prop, not from here.
            var handleVisibleChange = fun(value: Boolean){
                if (!value) {
                    __ins.emit("close");
                }
            }
            ;
            // Hiding the search bar also clears the keyword, so the lists do not stay filtered by
            // text the user can no longer see.
            var toggleSearch = fun(){
                searchVisible.value = !searchVisible.value;
                if (!searchVisible.value) {
                    keyword.value = "";
                }
            }
            ;
            // Each time the sheet opens, the tab is reset, search is cleared and hidden, and the
            // popup is opened. When `visible` turns false, the popup is closed.
            watch(fun(): Boolean {
                return __props.visible;
            }
            , fun(next: Boolean){
                if (next) {
                    // Captured before `selectSource` runs, so the check below can tell whether the
                    // tab actually changed.
                    var previousSource = source.value;
                    // This can select "connected" while that tab is still hidden. The overview
                    // refresh below then either reveals the tab or moves the user back to system
                    // when the count is 0.
                    selectSource(if (__props.initialTab == "connected") "connected" else "system");
                    keyword.value = "";
                    searchVisible.value = false;
                    callMethod(popupRef.value, "open");
                    // The tab did not change, so its list will not reload by itself
                    if (source.value == previousSource) {
                        if (source.value == "connected") {
                            callMethod(connectedListRef.value, "refreshSilent");
                        } else if (source.value == "team") {
                            callMethod(teamListRef.value, "refreshSilent");
                        } else {
                            callMethod(systemListRef.value, "refreshSilent");
                        }
                    }
                    // Runs on every open, so the connected tab reflects connections made elsewhere
                    // since the last time the sheet was shown.
                    refreshConnectedOverview();
                } else {
                    callMethod(popupRef.value, "close");
                }
            }
            );
            // The render function reads `source`, `showConnected`, `searchVisible`, `keyword` and
            // the visited flags, so it re-renders whenever any of them changes.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass);
                val _component_connector_list_view = resolveEasyComponent("connector-list-view", GenComponentsConnectorListViewConnectorListViewClass);
                val _component_directional_pager = resolveEasyComponent("directional-pager", GenComponentsDirectionalPagerDirectionalPagerClass);
                // A bottom popup at 78% height with no built-in header or body scrolling. The
                // sheet draws its own header, and scrolling is left to each list view.
                return _cV(resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass), _uM(
                    "ref_key" to "popupRef",
                    "ref" to popupRef,
                    "position" to "bottom",
                    "height" to "78%",
                    "show-header" to false,
                    "body-scroll" to false,
                    "onUpdateVisible" to handleVisibleChange
                ), _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM(
                                "class" to _nC(_uA(
                                    "sheet",
                                    if (_ctx.avoidTabBar) "sheet--avoid-tab-bar" else ""
                                ))
                            ), _uA(
                                _cE("view", _uM("class" to "sheet-header"), _uA(
                                    _cE("view", _uM("class" to "title-box"), _uA(
                                        _cE("text", _uM("class" to "sheet-title"), _tD(translate("Mobile.CreateHub.connector")), 1)
                                    )),
                                    _cE("view", _uM("class" to "close-button", "onClick" to close), _uA(
                                        _cE("view", _uM("class" to "close-line close-line--left")),
                                        _cE("view", _uM("class" to "close-line close-line--right"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "tabs-row"), _uA(
                                    _cE("view", _uM("class" to "tabs"), _uA(
                                        if (isTrue(showConnected.value)) _cE("view", _uM(
                                            "key" to 0,
                                            "class" to _nC(_uA(
                                                "tab",
                                                if (source.value == "connected") "tab--active" else ""
                                            )),
                                            "onClick" to fun(){
                                                selectSource("connected");
                                            }
                                        ), _uA(
                                            _cE("text", _uM(
                                                "class" to _nC(_uA(
                                                    "tab-text",
                                                    if (source.value == "connected") "tab-text--active" else ""
                                                ))
                                            ), _tD(translate("Mobile.ConnectorList.connectedTab")), 3),
                                            if (source.value == "connected") _cE("view", _uM("key" to 0, "class" to "tab-indicator")) else _cC("v-if", true)
                                        ), 10, _uA("onClick")) else _cC("v-if", true),
                                        _cE("view", _uM(
                                            "class" to _nC(_uA(
                                                "tab",
                                                if (source.value == "system") "tab--active" else ""
                                            )),
                                            "onClick" to fun(){
                                                selectSource("system");
                                            }
                                        ), _uA(
                                            _cE("text", _uM(
                                                "class" to _nC(_uA(
                                                    "tab-text",
                                                    if (source.value == "system") "tab-text--active" else ""
                                                ))
                                            ), _tD(translate("Mobile.ExpertList.system")), 3),
                                            if (source.value == "system") _cE("view", _uM("key" to 0, "class" to "tab-indicator")) else _cC("v-if", true)
                                        ), 10, _uA("onClick")),
                                        _cE("view", _uM(
                                            "class" to _nC(_uA(
                                                "tab",
                                                if (source.value == "team") "tab--active" else ""
                                            )),
                                            "onClick" to fun(){
                                                selectSource("team");
                                            }
                                        ), _uA(
                                            _cE("text", _uM(
                                                "class" to _nC(_uA(
                                                    "tab-text",
                                                    if (source.value == "team") "tab-text--active" else ""
                                                ))
                                            ), _tD(translate("Mobile.ExpertList.team")), 3),
                                            if (source.value == "team") _cE("view", _uM("key" to 0, "class" to "tab-indicator")) else _cC("v-if", true)
                                        ), 10, _uA("onClick"))
                                    )),
                                    _cE("view", _uM("class" to "search-toggle", "onClick" to toggleSearch), _uA(
                                        _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "38", "color" to "#686878"))
                                    ))
                                )),
                                if (isTrue(searchVisible.value)) _cE("view", _uM("key" to 0, "class" to "search-bar"), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "32", "color" to "#9999a3")),
                                    _cE("input", _uM(
                                        "modelValue" to keyword.value,
                                        "onInput" to fun(`$event`: UniInputEvent){
                                            // Every keystroke updates `keyword`, which is passed
                                            // straight to all mounted list views.
                                            keyword.value = `$event`.detail.value;
                                        },
                                        "class" to "search-input",
                                        "placeholder" to translate("Mobile.ConnectorList.searchPlaceholder"),
                                        "confirm-type" to "search"
                                    ), null, 40, _uA("modelValue", "onInput", "placeholder")),
                                    if (keyword.value.length > 0) _cV(_component_svg_icon, _uM(
                                        "key" to 0,
                                        "name" to "icon-X",
                                        "size" to "28",
                                        "color" to "#9999a3",
                                        "onClick" to fun(){
                                            keyword.value = "";
                                        }
                                    ), null, 8, _uA("onClick")) else _cC("v-if", true)
                                )) else _cC("v-if", true),
                                _cV(_component_directional_pager, _uM(
                                    "class" to "sheet-list",
                                    "current" to activeSourceIndex.value,
                                    "count" to sourceOrder.value.length,
                                    "enabled" to _ctx.visible,
                                    "onPreview" to preparePagerIndex,
                                    "onChange" to applyPagerIndex
                                ), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The swiper-items follow the same order as `sourceOrder`.
                                        // The connected item is omitted when hidden, so every
                                        // index the pager reports maps to the right source.
                                        return _uA(
                                            if (isTrue(showConnected.value)) _cE("swiper-item", _uM("key" to 0), _uA(
                                                if (isTrue(visitedConnected.value)) _cE("view", _uM("key" to 0, "class" to "sheet-list-pane"), _uA(
                                                    _cV(_component_connector_list_view, _uM(
                                                        "ref_key" to "connectedListRef",
                                                        "ref" to connectedListRef,
                                                        "class" to "sheet-list-inner",
                                                        "type" to "connected",
                                                        "variant" to "default",
                                                        "keyword" to keyword.value,
                                                        "page-size" to 20,
                                                        "onConnectedChange" to handleConnectedChange
                                                    ), null, 8, _uA("keyword"))
                                                )) else _cC("v-if", true)
                                            )) else _cC("v-if", true),
                                            _cE("swiper-item", null, _uA(
                                                if (isTrue(visitedSystem.value)) _cE("view", _uM("key" to 0, "class" to "sheet-list-pane"), _uA(
                                                    _cV(_component_connector_list_view, _uM(
                                                        "ref_key" to "systemListRef",
                                                        "ref" to systemListRef,
                                                        "class" to "sheet-list-inner",
                                                        "type" to "system",
                                                        "variant" to "default",
                                                        "keyword" to keyword.value,
                                                        "page-size" to 20,
                                                        "onConnectedChange" to handleConnectedChange
                                                    ), null, 8, _uA("keyword"))
                                                )) else _cC("v-if", true)
                                            )),
                                            _cE("swiper-item", null, _uA(
                                                if (isTrue(visitedTeam.value)) _cE("view", _uM("key" to 0, "class" to "sheet-list-pane"), _uA(
                                                    _cV(_component_connector_list_view, _uM(
                                                        "ref_key" to "teamListRef",
                                                        "ref" to teamListRef,
                                                        "class" to "sheet-list-inner",
                                                        "type" to "team",
                                                        "variant" to "default",
                                                        "keyword" to keyword.value,
                                                        "page-size" to 20,
                                                        "onConnectedChange" to handleConnectedChange
                                                    ), null, 8, _uA("keyword"))
                                                )) else _cC("v-if", true)
                                            ))
                                        );
                                    }),
                                    "_" to 1
                                ), 8, _uA("current", "count", "enabled"))
                            ), 2)
                        );
                    }),
                    "_" to 1
                ), 512);
            }
            ;
        }
        ;
        /**
         * Built once on first access from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        ;
        /**
         * A getter, so it returns a new map each time it is read, and `styles` reads it only once.
         * The class names here must match those used in the render. `sheet-list` uses a zero
         * height with flex grow so the pager fills whatever the header and search bar leave. The
         * two `close-line` bars are rotated by 45 and -45 degrees to draw the close cross.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("sheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "30rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "sheet-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "4rpx", "paddingBottom" to 0, "paddingLeft" to "4rpx")), "title-box" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "sheet-title" to _pS(_uM("color" to "#17171d", "fontSize" to "36rpx", "fontWeight" to 700, "lineHeight" to "48rpx")), "close-button" to _pS(_uM("position" to "relative", "width" to "58rpx", "height" to "58rpx")), "close-line" to _pS(_uM("position" to "absolute", "left" to "13rpx", "top" to "28rpx", "width" to "34rpx", "height" to "4rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#8b8b96")), "close-line--left" to _pS(_uM("transform" to "rotate(45deg)")), "close-line--right" to _pS(_uM("transform" to "rotate(-45deg)")), "tabs-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "height" to "92rpx", "marginTop" to "12rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f1f4")), "tabs" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "height" to "92rpx", "minWidth" to 0)), "tab" to _pS(_uM("position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to "92rpx", "marginRight" to "38rpx")), "tab-text" to _pS(_uM("color" to "#92929c", "fontSize" to "29rpx", "fontWeight" to 600, "whiteSpace" to "nowrap")), "tab-text--active" to _pS(_uM("color" to "#202027")), "tab-indicator" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to "-2rpx", "height" to "6rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#5b46ff")), "search-toggle" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "72rpx", "height" to "92rpx")), "search-bar" to _pS(_uM("flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "70rpx", "marginTop" to "18rpx", "marginRight" to 0, "marginBottom" to "6rpx", "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#f5f5f8", "boxSizing" to "border-box")), "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "70rpx", "marginTop" to 0, "marginRight" to "14rpx", "marginBottom" to 0, "marginLeft" to "14rpx", "color" to "#25252d", "fontSize" to "27rpx")), "sheet-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0, "width" to "100%")), "sheet-list-pane" to _pS(_uM("height" to "100%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column")), "sheet-list-inner" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * "close" is the only event this component emits. It is sent from `handleVisibleChange`
         * when the popup reports that it is hidden.
         */
        var emits: Map<String, Any?> = _uM(
            "close" to null
        );
        /**
         * `visible` is required even though it has a default of false. `initialTab` defaults to
         * "system", which matches how the open watcher treats any value other than "connected".
         */
        var props = _nP(_uM(
            "visible" to _uM(
                "type" to "Boolean",
                "required" to true,
                "default" to false
            ),
            "avoidTabBar" to _uM(
                "type" to "Boolean",
                "required" to false,
                "default" to false
            ),
            "initialTab" to _uM(
                "type" to "String",
                "required" to false,
                "default" to "system"
            )
        ));
        /**
         * Lists all three props by name.
         */
        var propsNeedCastKeys = _uA(
            "visible",
            "avoidTabBar",
            "initialTab"
        );
        /**
         * Empty, because child components are resolved by name inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
