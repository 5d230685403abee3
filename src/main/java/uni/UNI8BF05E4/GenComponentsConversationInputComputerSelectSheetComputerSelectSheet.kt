/*
 * Shows a bottom sheet listing the sandbox computers returned by apiGetSandboxList and reports the
 * chosen or resolved computer to its parent through emitted events. Setup keeps reactive state for
 * rendering: the popup ref, a loading flag and the row list. It also keeps plain captured state
 * across loads: a per-agent preference map, a load sequence counter, the user's manual pick and a
 * cache of every computer seen. The agentId watcher runs at setup and resets that state before
 * each fetch. Every load that is still current then runs syncSelection before syncCurrentName, and
 * those emit "sync" and "syncName". Tapping a row emits "select" at once and saves the choice to
 * the server afterwards.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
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
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsConversationInputComputerSelectSheetComputerSelectSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Holds the setup function, styles and the prop and emit declarations that the framework reads
     * for this component.
     */
    companion object {
        // Runs once per instance. The closures below share the captured state, and the returned
        // function is the render function.
        var setup: (GenComponentsConversationInputComputerSelectSheetComputerSelectSheet) -> Any? = fun(props: GenComponentsConversationInputComputerSelectSheetComputerSelectSheet): Any? {
            // The non-null assertion relies on setup running inside a component instance.
            val currentInstance = getCurrentInstance()!!
            val __ctx = currentInstance.proxy as GenComponentsConversationInputComputerSelectSheetComputerSelectSheet
            val `$cache` = currentInstance.renderCache
            // Translates a key with empty interpolation params and an empty default.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Filled by the "ref" binding in the render function, so it stays null until the popup
            // is mounted.
            val popupRef = ref(null as Any?)
            val loading = ref(false)
            val computers = ref(UTSArray<ComputerSheetItem>())
            // Plain captured state, not reactive
            var agentSelected = UTSJSONObject()
            // The agent whose list is currently loaded. The value -1 means none, and
            // syncCurrentName waits while it differs from props.agentId.
            var loadedAgentId: Number = -1
            // Bumped on each load and on each agent change. A response is applied only while its
            // captured copy still equals this value.
            var loadSequence: Number = 0
            // The sandbox id the user tapped for the current agent. It is cleared when agentId
            // changes.
            var manualSelectedId = ""
            // Every computer loaded since the last agent change, keyed by sandboxId. Reloads add
            // to it but never remove entries, so names stay resolvable after a computer drops out
            // of the list.
            val knownComputers = Map<String, ComputerSheetItem>()
            // Calls a named method on the popup component. It does nothing if the popup is not
            // mounted yet.
            val callPopup = fun(method: String) {
                if (popupRef.value == null) {
                    return
                }
                (popupRef.value as VueComponent).`$callMethod`(method)
            }
            // Deep-copies any value into a UTSJSONObject by a JSON round trip. Null, and any value
            // that serializes to two characters or fewer such as {} or [], give an empty object.
            val parseAgentSelected = fun(value: Any?): UTSJSONObject {
                if (value == null) {
                    return UTSJSONObject()
                }
                val json = JSON.stringify(value)
                if (json == null || json.length <= 2) {
                    return UTSJSONObject()
                }
                return JSON.parse<UTSJSONObject>(json) ?: UTSJSONObject()
            }
            // Decides which computer the parent should hold and emits "sync" with its id and name.
            // It emits nothing in readonly mode or when no target is found.
            val syncSelection = fun(){
                if (props.readonly) {
                    return
                }
                // Collects the loaded ids so that the membership checks below can use indexOf.
                val availableIds = UTSArray<String>()
                run {
                    var index: Number = 0
                    while(index < computers.value.length){
                        availableIds.push(computers.value[index].sandboxId)
                        index++
                    }
                }
                // With autoSelect off, the only action is a fallback. If fallbackToAvailable is
                // set and currentValue is neither listed nor cached, it emits the id that
                // resolveHomeComputerId picks with no preferred id.
                if (!props.autoSelect) {
                    if (props.fallbackToAvailable && availableIds.indexOf(props.currentValue) < 0) {
                        if (!knownComputers.has(props.currentValue)) {
                            val targetId = resolveHomeComputerId("", availableIds)
                            val targetComputer = computers.value.find(fun(item: ComputerSheetItem): Boolean {
                                return item.sandboxId == targetId
                            }
                            )
                            if (targetComputer != null) {
                                currentInstance.emit("sync", targetComputer.sandboxId, targetComputer.name)
                            }
                        }
                        return
                    }
                    return
                }
                // Looks up the stored preference under the agent id as a decimal string, so
                // agentId 7 reads key "7". Agent ids of zero or below have no preference.
                val selectedRaw: Any? = if (props.agentId > 0) agentSelected.get("" + props.agentId.toString(10)) else null
                // A manual pick in this session wins over the server-stored preference.
                val sessionSelectedId = if (manualSelectedId.length > 0) manualSelectedId else if (selectedRaw != null) "" + selectedRaw.toString(10) else ""
                // The user picked an id that the parent has not applied yet. Resolving now could
                // emit "sync" with a different id and override the pending pick.
                if (manualSelectedId.length > 0 && props.currentValue != manualSelectedId) {
                    return
                }
                // The preferred id is no longer listed, but the parent already holds a value.
                // Keeping that value avoids switching the parent to some other computer.
                if (sessionSelectedId.length > 0 && availableIds.indexOf(sessionSelectedId) < 0 && props.currentValue.length > 0) {
                    return
                }
                // An empty result from resolveHomeComputerId means there is nothing to emit.
                val targetId = resolveHomeComputerId(sessionSelectedId, availableIds)
                if (targetId.length == 0) {
                    return
                }
                val targetComputer = computers.value.find(fun(item: ComputerSheetItem): Boolean {
                    return item.sandboxId == targetId
                }
                )
                if (targetComputer == null) {
                    return
                }
                currentInstance.emit("sync", targetComputer.sandboxId, targetComputer.name)
            }
            // Emits "syncName" with a display name for currentValue. It first tries the loaded
            // list, then a translated unavailable label in readonly mode, then the knownComputers
            // cache.
            val syncCurrentName = fun(){
                // Names are resolved only against a list that was loaded for the current agent.
                if (!numberEquals(loadedAgentId, props.agentId)) {
                    return
                }
                if (props.currentValue.length == 0) {
                    return
                }
                val targetComputer = computers.value.find(fun(item: ComputerSheetItem): Boolean {
                    return item.sandboxId == props.currentValue
                }
                )
                if (targetComputer != null) {
                    currentInstance.emit("syncName", targetComputer.sandboxId, targetComputer.name)
                    return
                }
                if (props.readonly) {
                    // The label key depends only on whether the id equals "-1"; the render
                    // function also treats "-1" apart when choosing icons.
                    var fallbackName = if (props.currentValue == "-1") t("Mobile.Sandbox.unavailable") else t("Mobile.Sandbox.personalUnavailable")
                    currentInstance.emit("syncName", props.currentValue, fallbackName)
                    return
                }
                val knownComputer = knownComputers.get(props.currentValue)
                if (knownComputer != null) {
                    currentInstance.emit("syncName", knownComputer.sandboxId, knownComputer.name)
                }
            }
            // Fetches the list and applies it only if no newer load or agent change has happened
            // meanwhile. The sequence number and agent id are captured before the await so that
            // such changes can be detected afterwards.
            val loadComputers = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loadSequence = loadSequence + 1
                    val requestSequence = loadSequence
                    val requestAgentId = props.agentId
                    loading.value = true
                    try {
                        val result = await(apiGetSandboxList())
                        // A newer load has started; drop this result
                        if (!numberEquals(requestSequence, loadSequence)) {
                            return@w
                        }
                        // A non-success code or missing data clears the rows. agentSelected and
                        // loadedAgentId are left as they were, and no sync runs.
                        val resCode = apiResCode(result)
                        if (resCode != SUCCESS_CODE) {
                            computers.value = UTSArray()
                            return@w
                        }
                        val data = apiResData(result) as UTSJSONObject?
                        if (data == null) {
                            computers.value = UTSArray()
                            return@w
                        }
                        val sandboxes = data.get("sandboxes")
                        val loadedItems = UTSArray<ComputerSheetItem>()
                        if (sandboxes != null) {
                            var cacheSandboxes: UTSArray<UTSJSONObject>? = null
                            // Round-trips the raw value through JSON so that each entry can be
                            // read as a UTSJSONObject.
                            val toSandboxesRes = JSON.stringify(sandboxes)
                            var parsedSandboxesRes: Any? = null
                            if (toSandboxesRes != null) {
                                cacheSandboxes = JSON.parse<UTSArray<UTSJSONObject>>(toSandboxesRes)
                                parsedSandboxesRes = cacheSandboxes
                            }
                            val parsedSandboxes = parsedSandboxesRes as UTSArray<UTSJSONObject>?
                            if (parsedSandboxes != null) {
                                run {
                                    var itemIndex: Number = 0
                                    while(itemIndex < parsedSandboxes.length){
                                        val sandbox = parsedSandboxes[itemIndex]
                                        val sandboxId = sandbox.get("sandboxId")
                                        // Entries without a sandboxId are skipped. A missing name
                                        // or description becomes an empty string.
                                        if (sandboxId == null) {
                                            itemIndex++
                                            continue
                                        }
                                        val name = sandbox.get("name")
                                        val description = sandbox.get("description")
                                        // Each value is converted with toString(10), so numeric
                                        // ids become decimal strings and compare equal to the
                                        // string props.
                                        loadedItems.push(ComputerSheetItem(sandboxId = "" + sandboxId.toString(10), name = if (name != null) "" + name.toString(10) else "", description = if (description != null) "" + description.toString(10) else ""))
                                        itemIndex++
                                    }
                                }
                            }
                        }
                        // The visible list is replaced wholesale, while the cache only grows until
                        // the next agent change.
                        computers.value = loadedItems
                        run {
                            var itemIndex: Number = 0
                            while(itemIndex < loadedItems.length){
                                knownComputers.set(loadedItems[itemIndex].sandboxId, loadedItems[itemIndex])
                                itemIndex++
                            }
                        }
                        // agentSelected and loadedAgentId must be set before the two sync calls,
                        // because both calls read them.
                        agentSelected = parseAgentSelected(data.get("agentSelected"))
                        loadedAgentId = requestAgentId
                        syncSelection()
                        syncCurrentName()
                    }
                    catch (error: Throwable) {
                        // Errors from a superseded load are dropped silently. In either case the
                        // current rows are kept.
                        if (numberEquals(requestSequence, loadSequence)) {
                            console.error("[conversation-input] load computers failed", error)
                        }
                    }
                    finally {
                        // Only the newest load clears the flag, so a stale load finishing late
                        // cannot hide the loading state of a newer one.
                        if (numberEquals(requestSequence, loadSequence)) {
                            loading.value = false
                        }
                    }
                }
                )
            }
            // Handles a row tap. Readonly mode ignores taps, and tapping the current computer only
            // closes the sheet.
            val selectItem = fun(item: ComputerSheetItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (props.readonly) {
                        return@w
                    }
                    if (item.sandboxId == props.currentValue) {
                        callPopup("close")
                        return@w
                    }
                    if (props.agentId > 0) {
                        // Storing the pick locally and in manualSelectedId makes syncSelection
                        // honor it before the server save finishes.
                        agentSelected.set("" + props.agentId.toString(10), item.sandboxId)
                    }
                    manualSelectedId = item.sandboxId
                    // The parent is told first and the popup closed. A failed save afterwards only
                    // logs and shows a toast, and the local choice is not reverted.
                    currentInstance.emit("select", item.sandboxId, item.name)
                    callPopup("close")
                    // Without a positive agent id there is no server record to update.
                    if (props.agentId <= 0) {
                        return@w
                    }
                    try {
                        await(apiUpdateSelectedSandbox("" + props.agentId.toString(10), item.sandboxId))
                    }
                    catch (error: Throwable) {
                        console.error("[conversation-input] save selected computer failed", error)
                        showToast(ShowToastOptions(title = t("Mobile.Sandbox.switchFailed"), icon = "none"))
                    }
                }
                )
            }
            // Bound to the popup's visibility updates. The parent hears only about closing, which
            // lets it reset its visible prop.
            val handleVisibleChange = fun(visible: Boolean){
                if (!visible) {
                    currentInstance.emit("close")
                }
            }
            run {
                // Each time the sheet opens, the list is reloaded unless a load is already
                // running.
                watch(fun(): Boolean {
                    return props.visible
                }
                , fun(visible: Boolean){
                    if (visible) {
                        callPopup("open")
                        if (!loading.value) {
                            loadComputers()
                        }
                    } else {
                        callPopup("close")
                    }
                }
                )
                // Runs immediately at setup and on each agent change. Bumping the sequence makes
                // any in-flight response stale before the per-agent state is reset and a fresh
                // load starts.
                watch(fun(): Number {
                    return props.agentId
                }
                , fun(){
                    loadSequence = (loadSequence + 1)
                    loadedAgentId = -1
                    manualSelectedId = ""
                    computers.value = UTSArray()
                    knownComputers.clear()
                    agentSelected = UTSJSONObject()
                    loadComputers()
                }, WatchOptions(immediate = true))
                // Selection is re-synced only in strictAgentMemory mode, when the list belongs to
                // the current agent and no load is running. The display name is re-synced on every
                // change.
                watch(fun(): String {
                    return props.currentValue
                }
                , fun(){
                    if (props.strictAgentMemory && numberEquals(loadedAgentId, props.agentId)) {
                        if (!loading.value) {
                            syncSelection()
                        }
                    }
                    syncCurrentName()
                }
                )
                // Toggling readonly or autoSelect changes which branch syncSelection takes, so
                // both syncs run again.
                watch(fun(): Boolean {
                    return props.readonly
                }
                , fun(){
                    syncSelection()
                    syncCurrentName()
                }
                )
                watch(fun(): Boolean {
                    return props.autoSelect
                }
                , fun(){
                    syncSelection()
                    syncCurrentName()
                }
                )
            }
            // Renders the popup with a title, a loading or empty state, and one row per computer.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // Bottom popup at half height with no header. Its visibility changes go to
                // handleVisibleChange.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to "50%", "show-header" to false, "body-scroll" to false, "onUpdateVisible" to handleVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "sheet",
                            _uM("sheet--avoid-tab-bar" to __ctx.avoidTabBar)
                        ))), _uA(
                            _cE("view", _uM("class" to "sheet-handle")),
                            _cE("text", _uM("class" to "sheet-title"), _tD(t("Mobile.CreateHub.selectComputer")), 1),
                            _cE("scroll-view", _uM("class" to "computer-list", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                if (isTrue(loading.value)) {
                                    // Loading takes priority over the empty message. Rows are not
                                    // cleared when the sheet reopens, so during a reload the
                                    // loading text appears above the existing rows.
                                    _cE("view", _uM("key" to 0, "class" to "sheet-state"), _uA(
                                        _cE("text", _uM("class" to "sheet-state-text"), _tD(t("Mobile.Page.loading")), 1)
                                    ))
                                } else if (numberEquals(computers.value.length, 0)) {
                                    _cE("view", _uM("key" to 1, "class" to "sheet-state"), _uA(
                                        _cE("text", _uM("class" to "sheet-state-text"), _tD(t("Mobile.Terminal.noComputer")), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE(Fragment, null, RenderHelpers.renderList(computers.value, fun(item, __key, __index, _cached): Any {
                                    return _cE("view", _uM("key" to item.sandboxId, "class" to _nC(_uA(
                                        "computer-row",
                                        _uM("computer-row--active" to (__ctx.currentValue == item.sandboxId), "computer-row--disabled" to (__ctx.readonly && __ctx.currentValue != item.sandboxId))
                                    )), "onClick" to fun(){
                                        selectItem(item)
                                    }
                                    ), _uA(
                                        _cE("image", _uM("class" to "computer-icon", "src" to if (item.sandboxId == "-1") {
                                            if (__ctx.currentValue == item.sandboxId) {
                                                unref(default__11)
                                            } else {
                                                unref(default__12)
                                            }
                                        } else {
                                            if (__ctx.currentValue == item.sandboxId) {
                                                unref(default__13)
                                            } else {
                                                unref(default__14)
                                            }
                                        }
                                        , "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "computer-main"), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "computer-name",
                                                _uM("computer-name--active" to (__ctx.currentValue == item.sandboxId))
                                            ))), _tD(item.name), 3),
                                            if (item.description.length > 0) {
                                                _cE("text", _uM("key" to 0, "class" to "computer-status"), _tD(item.description), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        if (__ctx.currentValue == item.sandboxId) {
                                            _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-Check", "size" to "36", "color" to "#5147ff"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        ), 2)
                    )
                }
                ), "_" to 1), 512)
            }
        }
        // Normalized once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The class names here match those applied in the render function; the "--active"
                // and "--disabled" variants layer over their base classes.
                return _uM("sheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "18rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "sheet-handle" to _pS(_uM("width" to "72rpx", "height" to "8rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "34rpx", "marginLeft" to "auto", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundImage" to "none", "backgroundColor" to "#dedee8")), "sheet-title" to _pS(_uM("marginTop" to 0, "marginRight" to "8rpx", "marginBottom" to "20rpx", "marginLeft" to "8rpx", "color" to "#17171c", "fontSize" to "34rpx", "lineHeight" to "48rpx", "fontWeight" to 700)), "computer-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "computer-row" to _pS(_uM("height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "boxSizing" to "border-box")), "computer-row--active" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f3f1ff")), "computer-row--disabled" to _pS(_uM("opacity" to 0.5)), "computer-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "flexShrink" to 0)), "computer-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "20rpx", "display" to "flex", "flexDirection" to "column")), "computer-name" to _pS(_uM("color" to "#292930", "fontSize" to "30rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "computer-name--active" to _pS(_uM("color" to "#5147ff")), "computer-status" to _pS(_uM("marginTop" to "4rpx", "color" to "#aaaab3", "fontSize" to "22rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "sheet-state" to _pS(_uM("height" to "220rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "sheet-state-text" to _pS(_uM("color" to "#9999a4", "fontSize" to "26rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // The component emits "close" with no arguments. It emits "select", "sync" and "syncName"
        // with a sandbox id and a name.
        var emits: Map<String, Any?> = _uM("close" to null, "select" to null, "sync" to null, "syncName" to null)
        // Only visible is required. autoSelect defaults to true, and the other flags default to
        // false.
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "currentValue" to _uM("type" to "String", "required" to false, "default" to ""), "agentId" to _uM("type" to "Number", "required" to false, "default" to 0), "autoSelect" to _uM("type" to "Boolean", "required" to false, "default" to true), "readonly" to _uM("type" to "Boolean", "required" to false, "default" to false), "strictAgentMemory" to _uM("type" to "Boolean", "required" to false, "default" to false), "fallbackToAvailable" to _uM("type" to "Boolean", "required" to false, "default" to false), "avoidTabBar" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys = _uA(
            "visible",
            "currentValue",
            "agentId",
            "autoSelect",
            "readonly",
            "strictAgentMemory",
            "fallbackToAvailable",
            "avoidTabBar"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Each accessor reads and writes the prop of the same name through $props.
     */
    open var visible: Boolean by `$props`
    open var currentValue: String by `$props`
    open var agentId: Number by `$props`
    open var autoSelect: Boolean by `$props`
    open var readonly: Boolean by `$props`
    open var strictAgentMemory: Boolean by `$props`
    open var fallbackToAvailable: Boolean by `$props`
    open var avoidTabBar: Boolean by `$props`
    /**
     * One row of the sheet. sandboxId is the key for lookups, render keys and the cache, and
     * loadComputers stores an empty name or description when the server omits one.
     */
    open class ComputerSheetItem (
        sandboxId: String,
        name: String,
        description: String,
    ) {
        open lateinit var sandboxId: String
        open lateinit var name: String
        open lateinit var description: String
        init {
            this.sandboxId = sandboxId
            this.name = name
            this.description = description
        }
    }
}
