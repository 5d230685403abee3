/*
 * Renders a bottom popup sheet for a chat composer. It always shows three media cards, and for any
 * agent type other than "ChatBot" it adds a scrollable list of action rows with switches and a
 * strip of connector avatars. Taps and switch flips are not handled here; they go out as "action",
 * "close" and three "*-change" events, so the parent owns every setting. The visible prop drives
 * the flow: a watcher opens or closes the inner popup through popupRef, reloads connectors and
 * schedules a height measurement. That measurement, once it succeeds, replaces a row-count
 * estimate as the popup's height. Connector loads use a request counter so that only the newest
 * response writes the list.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

/**
 * Props are read through delegation to `$props`; the companion's setup builds all reactive state
 * and returns the render function, so instance members here are only the props.
 */
open class GenComponentsConversationInputComposerActionSheetComposerActionSheet(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Watched in setup to open or close the popup; the props map marks it required with a false
     * default.
     */
    open var visible: Boolean by `$props`
    
    /**
     * Checked state of the approval switch; the component never flips it itself, it only emits
     * "approval-change", so the switch shows whatever the parent passes back.
     */
    open var approvalEnabled: Boolean by `$props`
    
    /**
     * Besides checking the version switch, this decides whether the auto-commit row is rendered,
     * adds one row to the height estimate and triggers a re-measure when it changes while open.
     */
    open var versionEnabled: Boolean by `$props`
    
    /**
     * Checked state of the auto-commit switch, which is only rendered while versionEnabled is
     * true; the props map defaults it to true.
     */
    open var autoCommitEnabled: Boolean by `$props`
    
    /**
     * Disables all three switches at once.
     */
    open var switchDisabled: Boolean by `$props`
    
    /**
     * Adds the skill row ("/") to the action list and one row to the height estimate.
     */
    open var showSkill: Boolean by `$props`
    
    /**
     * Adds the expert row ("@") and one estimated row; unlike showSkill it defaults to true.
     */
    open var showExpert: Boolean by `$props`
    
    /**
     * Only adds the modifier class "sheet--avoid-tab-bar" to the root view.
     */
    open var avoidTabBar: Boolean by `$props`
    
    /**
     * Defaults to "ChatBot"; with that value only the media cards render, connectors are never
     * loaded, measurement returns at once and the height stays at the fixed estimate.
     */
    open var agentType: String by `$props`
    
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsConversationInputComposerActionSheetComposerActionSheet) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsConversationInputComposerActionSheetComposerActionSheet
            val _cache = __ins.renderCache
            // Thin wrapper so handlers can emit through the internal instance with any number of
            // arguments.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Looks up a translation key with empty params and an empty fallback string.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Bound to the uni-modal-popup through ref_key; it is null until that child mounts,
            // which is why callPopup checks it first.
            val popupRef = ref<Any?>(null)
            // Replaced wholesale by each successful or failed load, never changed in place, so the
            // computed views below always see a consistent list.
            val connectedConnectors = ref(UTSArray<ConnectorMenuAvatar>())
            // A boolean refreshed from isWorkCommercialBlockedSync() on every open; when true the
            // knowledge row is hidden and the height estimate starts from 3 rows instead of 4.
            val sheetHeightRpx = ref(false)
            // Shows every avatar when there are three or fewer; from four upward only the first
            // two are shown and the rest go into a badge. Example: 5 connectors give two avatars
            // plus "+3", while 3 connectors give three avatars and no badge.
            val visibleConnectedConnectors = computed(fun(): UTSArray<ConnectorMenuAvatar> {
                var list = connectedConnectors.value
                if (list.length > 3) {
                    list = _uA(list[0], list[1])
                }
                return list
            })
            // Zero up to three connectors, otherwise length minus 2, so shown avatars plus this
            // count always equal the total; 4 connectors give 2 avatars and "+2".
            val connectorExtraCount = computed(fun(): Number {
                if (connectedConnectors.value.length > 3) {
                    return connectedConnectors.value.length - 2
                }
                return 0
            })
            // Converts 16 design units to pixels with scale = windowWidth / 750; a 375px-wide
            // window gives 8px.
            fun gen_sheetBottomPaddingPx_fn(scale: Number): Number {
                return 16 * scale
            }
            val sheetBottomPaddingPx = ::gen_sheetBottomPaddingPx_fn
            // Fallback height used until the action list has been measured
            fun gen_estimateSheetHeightPx_fn(): Number {
                val windowInfo = uni_getWindowInfo()
                // Falls back to a 375 by 667 window when the platform reports no size.
                val width = windowInfo.windowWidth ?: 375
                val height = windowInfo.windowHeight ?: 667
                val scale = width / 750
                // A "ChatBot" sheet keeps this 230-unit base because it has no action list.
                var sheetHeight: Number = 230
                if (__props.agentType != "ChatBot") {
                    // Each row costs 80 units plus 32 for the list. Example at width 375 (scale
                    // 0.5), flag false, showExpert true, others false: 5 rows add 432, giving 662
                    // units, 331px plus 8px padding, 339px.
                    var actionRows = if (sheetHeightRpx.value) {
                        3
                    } else {
                        4
                    }
                    if (__props.showExpert) {
                        actionRows++
                    }
                    if (__props.showSkill) {
                        actionRows++
                    }
                    if (__props.versionEnabled) {
                        actionRows++
                    }
                    sheetHeight = sheetHeight + (actionRows * 80 + 32)
                }
                // The estimate is capped at 70% of the window height, so at 667 high nothing
                // exceeds 466.9px before rounding up.
                return Math.ceil(Math.min(sheetHeight * scale + sheetBottomPaddingPx(scale), height * 0.7))
            }
            val estimateSheetHeightPx = ::gen_estimateSheetHeightPx_fn
            // -1 marks "not measured yet"; nothing resets it, so a later open shows the previous
            // measurement until a new one lands.
            val sheetHeightPx = ref<Number>(-1)
            // Yields a CSS pixel string such as "339px"; reading sheetHeightPx keeps it reactive,
            // so a finished measurement resizes the open popup.
            val sheetHeight = computed(fun(): String {
                val measured = sheetHeightPx.value
                return "" + (if (measured < 0) {
                    estimateSheetHeightPx()
                } else {
                    measured
                }).toString(10) + "px"
            })
            // Captured during setup because getCurrentInstance only works synchronously in setup,
            // while measureSheetHeight runs later from timers and query callbacks.
            val currentInstance = getCurrentInstance()
            // Measures .action-list-inner scoped to this component. If the node is missing or has
            // no positive height, it retries every 120ms while the sheet is visible and retry is
            // below 3, so there are at most four attempts in all.
            fun gen_measureSheetHeight_fn(retry: Number) {
                // A "ChatBot" sheet renders no action list, so there is nothing to measure and the
                // estimate stands.
                if (__props.agentType == "ChatBot") {
                    return
                }
                val proxy = currentInstance?.proxy
                if (proxy == null) {
                    return
                }
                uni_createSelectorQuery().`in`(proxy).select(".action-list-inner").boundingClientRect().exec(fun(res) {
                    if (numberEquals(res.length, 0) || res[0] == null || (res[0] as NodeInfo).height == null) {
                        if (__props.visible && retry < 3) {
                            setTimeout(fun(){
                                gen_measureSheetHeight_fn(retry + 1)
                            }, 120)
                        }
                        return
                    }
                    // The reported height goes through a string and parseFloat to get a plain
                    // number.
                    val contentHeight = parseFloat("" + (res[0] as NodeInfo).height.toString_number_nullable(10))
                    if (contentHeight <= 0) {
                        if (__props.visible && retry < 3) {
                            setTimeout(fun(){
                                gen_measureSheetHeight_fn(retry + 1)
                            }, 120)
                        }
                        return
                    }
                    val windowInfo = uni_getWindowInfo()
                    val width = windowInfo.windowWidth ?: 375
                    val height = windowInfo.windowHeight ?: 667
                    val scale = width / 750
                    // Adds 232 design units for the area above the list, the bottom padding and
                    // 2px slack, then caps at the floored 70% of window height. Example: width
                    // 375, content 300px gives 116+300+8+2 = 426px, under the cap of 466.
                    sheetHeightPx.value = Math.min(Math.ceil(232 * scale + contentHeight + sheetBottomPaddingPx(scale) + 2), Math.floor(height * 0.7))
                }
                )
            }
            val measureSheetHeight = ::gen_measureSheetHeight_fn
            // Identifies the latest request so that stale responses are ignored
            var connectorRequestId: Number = 0
            // Any non-null value is converted to text; a missing or null key gives "", which
            // callers use as the signal to try a fallback field.
            fun gen_readString_fn(obj: UTSJSONObject, key: String): String {
                val value = obj[key]
                if (value != null) {
                    return "" + value.toString_number_nullable(10)
                }
                return ""
            }
            val readString = ::gen_readString_fn
            // Bumps connectorRequestId before the request and keeps its own copy, so if the sheet
            // reopens while a request is pending, the older response sees a mismatch and is
            // dropped.
            fun gen_loadConnectedConnectors_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    connectorRequestId = connectorRequestId + 1
                    val requestId = connectorRequestId
                    try {
                        // Fixed arguments are passed; the caller does not await this promise.
                        val res = await(apiConnectorProviderList(1, 9999, "", "true", "", "", 0))
                        // Writes only when this is still the latest request and the code is
                        // SUCCESS_CODE; any other code leaves the current list in place.
                        if (numberEquals(requestId, connectorRequestId) && apiResCode(res) == SUCCESS_CODE) {
                            val data = apiResData(res)
                            var list: UTSArray<Any?> = UTSArray<Any?>()
                            // The payload may be a bare array or an object holding "records";
                            // anything else, including null, leaves the list empty and clears the
                            // shown connectors.
                            if (data != null) {
                                if (UTSArray.isArray(data)) {
                                    list = data as UTSArray<Any?>
                                } else {
                                    val records = (data as UTSJSONObject)["records"]
                                    if (records != null) {
                                        list = records as UTSArray<Any?>
                                    }
                                }
                            }
                            val nextAvatars = UTSArray<ConnectorMenuAvatar>()
                            var index: Number = 0
                            while(index < list.length) {
                                // Each entry must be a JSON object; key falls back from "service"
                                // to "id", and name from "displayName" to "service".
                                val raw = list[index] as UTSJSONObject
                                val avatar = ConnectorMenuAvatar()
                                avatar.key = readString(raw, "service")
                                if (avatar.key.length == 0) {
                                    avatar.key = readString(raw, "id")
                                }
                                avatar.name = readString(raw, "displayName")
                                if (avatar.name.length == 0) {
                                    avatar.name = readString(raw, "service")
                                }
                                avatar.icon = readString(raw, "icon")
                                nextAvatars.push(avatar)
                                index++
                            }
                            // Assigned in one step so the avatar views update once with the full
                            // new list.
                            connectedConnectors.value = nextAvatars
                        }
                    }
                     catch (e: Throwable) {
                        // A failed request clears the list, but only if no newer request has
                        // started since.
                        if (numberEquals(requestId, connectorRequestId)) {
                            connectedConnectors.value = UTSArray<ConnectorMenuAvatar>()
                        }
                    }
                })
            }
            val loadConnectedConnectors = ::gen_loadConnectedConnectors_fn
            // Forwards a method name such as "open" or "close" to the popup through `$callMethod`;
            // before the popup mounts this does nothing.
            fun gen_callPopup_fn(method: String) {
                if (popupRef.value != null) {
                    (popupRef.value as VueComponent).`$callMethod`(method)
                }
            }
            val callPopup = ::gen_callPopup_fn
            // Fires when the popup reports a visibility change, for example a dismissal inside the
            // popup. Only hiding emits "close"; the visible prop stays true until the parent
            // changes it.
            fun gen_handleVisibleChange_fn(nextVisible: Boolean) {
                if (!nextVisible) {
                    emit("close")
                }
            }
            val handleVisibleChange = ::gen_handleVisibleChange_fn
            // Always emits the action name first; "approval" and "version" leave the sheet open,
            // and every other name closes the popup right after.
            fun gen_selectAction_fn(action: String) {
                emit("action", action)
                if (action != "approval" && action != "version") {
                    callPopup("close")
                }
            }
            val selectAction = ::gen_selectAction_fn
            // Each switch handler forwards the new boolean from the change event and keeps no
            // local copy.
            fun gen_handleVersionControlChange_fn(event: UniSwitchChangeEvent) {
                emit("version-control-change", event.detail.value)
            }
            val handleVersionControlChange = ::gen_handleVersionControlChange_fn
            fun gen_handleAutoCommitChange_fn(event: UniSwitchChangeEvent) {
                emit("auto-commit-change", event.detail.value)
            }
            val handleAutoCommitChange = ::gen_handleAutoCommitChange_fn
            fun gen_handleApprovalChange_fn(event: UniSwitchChangeEvent) {
                emit("approval-change", event.detail.value)
            }
            val handleApprovalChange = ::gen_handleApprovalChange_fn
            // This watcher is not immediate, so it reacts only to changes of visible. On opening
            // it refreshes the flag, opens the popup, starts a connector load and measures after
            // 60ms so the list has laid out. On closing it closes the popup.
            watch(fun(): Boolean {
                return __props.visible
            }
            , fun(nextVisible: Boolean) {
                if (nextVisible) {
                    sheetHeightRpx.value = isWorkCommercialBlockedSync()
                    callPopup("open")
                    if (__props.agentType != "ChatBot") {
                        loadConnectedConnectors()
                    }
                    setTimeout(fun(){
                        measureSheetHeight(0)
                    }, 60)
                } else {
                    callPopup("close")
                }
            }
            )
            // Toggling versionEnabled shows or hides the auto-commit row and changes the content
            // height, so the sheet is re-measured after 80ms, but only while it is visible.
            watch(fun(): Boolean {
                return __props.versionEnabled
            }
            , fun(enabled: Boolean) {
                if (__props.visible) {
                    setTimeout(fun(){
                        measureSheetHeight(0)
                    }, 80)
                }
            }
            )
            // Rebuilds the tree from the current props and refs.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_agent_icon = resolveEasyComponent("agent-icon", GenComponentsAgentIconAgentIconClass)
                val _component_switch = resolveComponent("switch")
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // The popup's height comes from sheetHeight, and its visibility reports go to
                // handleVisibleChange; "height" is listed as the dynamic prop to patch.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to sheetHeight.value, "show-header" to false, "body-scroll" to false, "onUpdateVisible" to handleVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "sheet",
                            _uM("sheet--avoid-tab-bar" to _ctx.avoidTabBar)
                        ))), _uA(
                            _cE("view", _uM("class" to "sheet-handle")),
                            _cE("view", _uM("class" to "media-grid"), _uA(
                                _cE("view", _uM("class" to "media-card", "onClick" to withModifiers(fun(){
                                    // The "stop" modifier keeps the tap from reaching enclosing
                                    // views; every tappable card and row uses it.
                                    selectAction("camera")
                                }
                                , _uA(
                                    "stop"
                                ))), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-Camera", "size" to "48")),
                                    _cE("text", _uM("class" to "media-text"), _tD(t("Mobile.Chat.takePhoto")), 1)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "media-card", "onClick" to withModifiers(fun(){
                                    selectAction("album")
                                }
                                , _uA(
                                    "stop"
                                ))), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-Image", "size" to "48")),
                                    _cE("text", _uM("class" to "media-text"), _tD(t("Mobile.CreateHub.photoVideo")), 1)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "media-card", "onClick" to withModifiers(fun(){
                                    selectAction("file")
                                }
                                , _uA(
                                    "stop"
                                ))), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-Folder", "size" to "48")),
                                    _cE("text", _uM("class" to "media-text"), _tD(t("Mobile.CreateHub.phoneFiles")), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            if (_ctx.agentType != "ChatBot") {
                                // Only non-ChatBot sheets get this list; its inner view carries
                                // the class that measureSheetHeight queries.
                                _cE("scroll-view", _uM("key" to 0, "class" to "action-list", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "action-list-inner"), _uA(
                                        if (isTrue(_ctx.showExpert)) {
                                            // Keys 0 to 3 on the conditional rows keep each
                                            // optional row distinct when others appear or vanish.
                                            _cE("view", _uM("key" to 0, "class" to "action-row", "onClick" to withModifiers(fun(){
                                                selectAction("expert")
                                            }
                                            , _uA(
                                                "stop"
                                            ))), _uA(
                                                _cE("view", _uM("class" to "action-icon"), _uA(
                                                    _cE("text", _uM("class" to "action-symbol"), "@")
                                                )),
                                                _cE("text", _uM("class" to "action-name"), _tD(t("Mobile.CreateHub.mentionExpert")), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(_ctx.showSkill)) {
                                            _cE("view", _uM("key" to 1, "class" to "action-row", "onClick" to withModifiers(fun(){
                                                selectAction("skill")
                                            }
                                            , _uA(
                                                "stop"
                                            ))), _uA(
                                                _cE("view", _uM("class" to "action-icon"), _uA(
                                                    _cE("text", _uM("class" to "action-symbol"), "/")
                                                )),
                                                _cE("text", _uM("class" to "action-name"), _tD(t("Mobile.CreateHub.selectSkill")), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "action-row", "onClick" to withModifiers(fun(){
                                            // The row itself emits "connector"; the avatar group
                                            // inside it emits its own action.
                                            selectAction("connector")
                                        }
                                        , _uA(
                                            "stop"
                                        ))), _uA(
                                            _cE("view", _uM("class" to "action-icon"), _uA(
                                                _cV(_component_svg_icon, _uM("name" to "icon-Link", "size" to "36"))
                                            )),
                                            _cE("text", _uM("class" to "action-name"), _tD(t("Mobile.CreateHub.connector")), 1),
                                            if (isTrue(_ctx.agentType != "ChatBot" && connectedConnectors.value.length > 0)) {
                                                // Shown only once connectors have loaded; its
                                                // stopped click emits "connectorConnected" without
                                                // also firing the row's "connector".
                                                _cE("view", _uM("key" to 0, "class" to "connector-avatar-group", "onClick" to withModifiers(fun(){
                                                    selectAction("connectorConnected")
                                                }
                                                , _uA(
                                                    "stop"
                                                ))), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(visibleConnectedConnectors.value, fun(avatar: ConnectorMenuAvatar, index: Number, __index: Number, _cached: Any?): Any {
                                                        // z-index 10 minus the index stacks earlier avatars
                                                        // above later ones, so the negative left margin in
                                                        // the styles makes them overlap from the left.
                                                        return _cE("view", _uM("key" to avatar.key, "class" to "connector-avatar", "style" to _nS(_uM("zIndex" to "" + (10 - index).toString(10)))), _uA(
                                                            if (avatar.icon.length > 0) {
                                                                _cV(_component_agent_icon, _uM("key" to 0, "icon" to avatar.icon, "alt" to avatar.name, "size" to 48, "margin-right" to 0), null, 8, _uA(
                                                                    "icon",
                                                                    "alt"
                                                                ))
                                                            } else {
                                                                _cE("text", _uM("key" to 1, "class" to "connector-avatar-fallback"), _tD(if (avatar.name.length > 0) {
                                                                    avatar.name.substring(0, 1)
                                                                } else {
                                                                    "C"
                                                                }), 1)
                                                            }
                                                        ), 4)
                                                    }
                                                    ), 128),
                                                    if (connectorExtraCount.value > 0) {
                                                        // Badge for the connectors beyond the two shown, for
                                                        // example "+3" when five are loaded.
                                                        _cE("view", _uM("key" to 0, "class" to "connector-avatar connector-avatar--more"), _uA(
                                                            _cE("text", _uM("class" to "connector-avatar-more"), "+" + _tD(connectorExtraCount.value), 1)
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 8, _uA(
                                            "onClick"
                                        )),
                                        if (isTrue(!sheetHeightRpx.value)) {
                                            // Hidden when the flag is true, which matches the
                                            // estimate dropping from 4 base rows to 3.
                                            _cE("view", _uM("key" to 2, "class" to "action-row", "onClick" to withModifiers(fun(){
                                                selectAction("knowledge")
                                            }
                                            , _uA(
                                                "stop"
                                            ))), _uA(
                                                _cE("view", _uM("class" to "action-icon"), _uA(
                                                    _cV(_component_svg_icon, _uM("name" to "icon-a-Filetext", "size" to "36"))
                                                )),
                                                _cE("text", _uM("class" to "action-name"), _tD(t("Mobile.CreateHub.knowledgeBase")), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "action-divider")),
                                        _cE("view", _uM("class" to "action-row"), _uA(
                                            _cE("view", _uM("class" to "action-icon"), _uA(
                                                _cV(_component_svg_icon, _uM("name" to "icon-Clock", "size" to "36"))
                                            )),
                                            _cE("text", _uM("class" to "action-name"), _tD(t("Mobile.CreateHub.versionManagement")), 1),
                                            _cV(_component_switch, _uM("class" to "row-switch", "checked" to _ctx.versionEnabled, "disabled" to _ctx.switchDisabled, "color" to "#5147ff", "onChange" to handleVersionControlChange), null, 8, _uA(
                                                "checked",
                                                "disabled"
                                            ))
                                        )),
                                        if (isTrue(_ctx.versionEnabled)) {
                                            // Rendered only while versionEnabled is true, which is
                                            // why the watcher re-measures when that prop flips.
                                            _cE("view", _uM("key" to 3, "class" to "action-row"), _uA(
                                                _cE("view", _uM("class" to "action-icon"), _uA(
                                                    _cV(_component_svg_icon, _uM("name" to "icon-branch", "size" to "36"))
                                                )),
                                                _cE("text", _uM("class" to "action-name"), _tD(t("Mobile.CreateHub.autoCommit")), 1),
                                                _cV(_component_switch, _uM("class" to "row-switch", "checked" to _ctx.autoCommitEnabled, "disabled" to _ctx.switchDisabled, "color" to "#5147ff", "onChange" to handleAutoCommitChange), null, 8, _uA(
                                                    "checked",
                                                    "disabled"
                                                ))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "action-row"), _uA(
                                            _cE("view", _uM("class" to "action-icon"), _uA(
                                                _cV(_component_svg_icon, _uM("name" to "icon-seal", "size" to "36"))
                                            )),
                                            _cE("text", _uM("class" to "action-name"), _tD(t("Mobile.CreateHub.approvalMode")), 1),
                                            _cV(_component_switch, _uM("class" to "row-switch", "checked" to _ctx.approvalEnabled, "disabled" to _ctx.switchDisabled, "color" to "#5147ff", "onChange" to handleApprovalChange), null, 8, _uA(
                                                "checked",
                                                "disabled"
                                            ))
                                        ))
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 2)
                    )
                }
                ), "_" to 1), 8, _uA(
                    "height"
                ))
            }
        }
        
        /**
         * Normalizes the raw style map once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("sheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "18rpx", "paddingRight" to "32rpx", "paddingBottom" to "16rpx", "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "sheet-handle" to _pS(_uM("width" to "72rpx", "height" to "8rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "34rpx", "marginLeft" to "auto", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundImage" to "none", "backgroundColor" to "#dedee8")), "media-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "media-card" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "154rpx", "marginRight" to "18rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundImage" to "none", "backgroundColor" to "#f5f4f8", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "marginRight:last-child" to 0)), "media-text" to _pS(_uM("marginTop" to "18rpx", "color" to "#2c2c33", "fontSize" to "27rpx")), "action-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "marginTop" to "18rpx")), "action-list-inner" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "action-row" to _pS(_uM("minHeight" to "80rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "4rpx", "paddingRight" to "8rpx", "paddingBottom" to "4rpx", "paddingLeft" to "8rpx", "boxSizing" to "border-box")), "row-switch" to _pS(_uM("flexShrink" to 0, "transform" to "scale(0.72)", "transformOrigin" to "right center")), "action-icon" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundImage" to "none", "backgroundColor" to "#f3f2f6", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "action-symbol" to _pS(_uM("color" to "#25252d", "fontSize" to "40rpx", "lineHeight" to "48rpx")), "action-name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "22rpx", "color" to "#292930", "fontSize" to "29rpx")), "connector-avatar-group" to _pS(_uM("flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingRight" to "4rpx")), "connector-avatar" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "marginLeft" to "-12rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#f0eff8", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "overflow" to "hidden", "boxSizing" to "border-box", "marginLeft:first-child" to 0)), "connector-avatar--more" to _pS(_uM("zIndex" to 0, "backgroundColor" to "#eeeef3")), "connector-avatar-fallback" to _pS(_uM("color" to "#5147ff", "fontSize" to "24rpx", "fontWeight" to 700)), "connector-avatar-more" to _pS(_uM("color" to "#686873", "fontSize" to "22rpx", "fontWeight" to 600)), "action-divider" to _pS(_uM("height" to "2rpx", "marginTop" to "6rpx", "marginRight" to 0, "marginBottom" to "6rpx", "marginLeft" to 0, "backgroundImage" to "none", "backgroundColor" to "#eeeef2")))
            }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any>> = _uM()
        
        /**
         * The five events this component may emit; all state changes go through the parent via
         * these.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "action" to null, "version-control-change" to null, "auto-commit-change" to null, "approval-change" to null)
        
        /**
         * Every prop is a Boolean except agentType; only visible is required, and showExpert and
         * autoCommitEnabled default to true.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "approvalEnabled" to _uM("type" to "Boolean", "required" to false, "default" to false), "versionEnabled" to _uM("type" to "Boolean", "required" to false, "default" to false), "autoCommitEnabled" to _uM("type" to "Boolean", "required" to false, "default" to true), "switchDisabled" to _uM("type" to "Boolean", "required" to false, "default" to false), "showSkill" to _uM("type" to "Boolean", "required" to false, "default" to false), "showExpert" to _uM("type" to "Boolean", "required" to false, "default" to true), "avoidTabBar" to _uM("type" to "Boolean", "required" to false, "default" to false), "agentType" to _uM("type" to "String", "required" to false, "default" to "ChatBot")))
        
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "approvalEnabled",
            "versionEnabled",
            "autoCommitEnabled",
            "switchDisabled",
            "showSkill",
            "showExpert",
            "avoidTabBar",
            "agentType"
        )
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
    
    /**
     * Plain holder for one connector built by loadConnectedConnectors; fields start as "" so the
     * length checks in loading and rendering need no null handling.
     */
    open class ConnectorMenuAvatar {
        /**
         * Used as the render-list key; taken from "service", or "id" when that is empty.
         */
        open var key: String = ""
        open var name: String = ""
        open var icon: String = ""
    }
}
