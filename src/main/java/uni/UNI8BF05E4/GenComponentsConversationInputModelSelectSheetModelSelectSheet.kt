/*
 * A bottom-sheet model picker that loads an agent's conversation model options and shows them on
 * three pages, system, personal and team, with matching tabs above a pager. Setup fetches the
 * options for agentId, turns each raw item into a ModelSheetItem, drops items with no usable id or
 * name or whose usage scenarios do not fit agentType, and puts the rest into one list per resolved
 * scope. A load counter and loadedAgentId keep stale responses out and record which agent the
 * lists belong to; a change of agentId clears the lists and reloads at once. The visible prop
 * opens and closes the popup. Tapping a row emits "select" and closes the sheet, while each
 * finished load and each currentModelId change emits "sync" with the model that was resolved. A
 * page builds its list only after it has been shown or previewed once.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Props are read through the `$props` delegates, and all state and behaviour live in the closures
 * that the companion setup builds once per instance.
 */
open class GenComponentsConversationInputModelSelectSheetModelSelectSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Watched by setup to open or close the popup; it also switches pager swiping on or off.
     */
    open var visible: Boolean by `$props`

    /**
     * Any value of 0 or below skips loading, and each change resets the lists and triggers a
     * reload.
     */
    open var agentId: Number by `$props`

    /**
     * Passed with each model's usage scenarios to conversationModelMatchesAgentType; models that
     * fail the check never reach the lists. Defaults to "ChatBot" in the props table.
     */
    open var agentType: String by `$props`

    /**
     * Marks the highlighted row, is the requested id when syncing, and picks the starting tab each
     * time the sheet opens.
     */
    open var currentModelId: Number by `$props`

    /**
     * Turns on the sheet--avoid-tab-bar class on the root view.
     */
    open var avoidTabBar: Boolean by `$props`

    /**
     * One tab in the scope switcher: label is the translated text shown, and value is the scope
     * key compared with activeScope and passed to selectScope.
     */
    open class ModelScopeTab {
        open lateinit var label: String

        open lateinit var value: String

        constructor(label: String, value: String){
            this.label = label
            this.value = value
        }
    }

    /**
     * A normalized model row. After parseModel, every string field is non-null, and optional
     * fields that are missing become empty strings.
     */
    open class ModelSheetItem {
        open lateinit var id: Number

        open lateinit var name: String

        open lateinit var scope: String

        /**
         * Mutable after creation, because an image load error swaps it to the local fallback icon.
         */
        open lateinit var providerIcon: String

        open lateinit var tag: String

        /**
         * When it is non-empty, modelTagStyle uses it for the tag's background and border.
         */
        open lateinit var tagColor: String

        open lateinit var cost: String

        open lateinit var spaceName: String

        constructor(id: Number, name: String, scope: String, providerIcon: String, tag: String, tagColor: String, cost: String, spaceName: String){
            this.id = id
            this.name = name
            this.scope = scope
            this.providerIcon = providerIcon
            this.tag = tag
            this.tagColor = tagColor
            this.cost = cost
            this.spaceName = spaceName
        }
    }

    companion object {
        /**
         * Runs once per component instance during setup: it creates the reactive state and the
         * watchers, then returns the render function that reads them.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsConversationInputModelSelectSheetModelSelectSheet) -> Any? = fun(__props): Any? {
            // The non-null assertion means this must run while a component is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsConversationInputModelSelectSheetModelSelectSheet
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Inside this lambda the local val is not yet in scope, so the three-argument call
            // goes to the outer t function with empty params and an empty default.
            val t = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Set to the popup component through ref_key; it stays null until mounted, which is
            // why callPopup checks it first.
            val popupRef = ref<Any?>(null)
            val loading = ref<Boolean>(false)
            // The three scope lists are always replaced as whole arrays and never mutated in
            // place, so each assignment triggers dependent renders.
            val systemModels = ref<UTSArray<ModelSheetItem>>(UTSArray<ModelSheetItem>())
            val personalModels = ref<UTSArray<ModelSheetItem>>(UTSArray<ModelSheetItem>())
            val teamModels = ref<UTSArray<ModelSheetItem>>(UTSArray<ModelSheetItem>())
            // Holds one of the scopeOrder keys and starts on "system".
            val activeScope = ref<String>("system")
            // Fixes the page order: the pager index of a scope is its index here, so "team" is
            // page 2.
            val scopeOrder = _uA<String>("system", "personal", "team")
            // Pages render their list only once their scope appears here. The set starts with
            // "system" so the first page is ready, and it only grows.
            val visitedScopes = ref<UTSArray<String>>(_uA<String>("system"))
            // Bumped on every load so that stale responses are ignored
            var loadSequence: Number = 0
            // The agent whose lists are stored now, with 0 meaning none. The visible watcher and
            // syncLoadedModel compare it with agentId.
            var loadedAgentId: Number = 0
            // The first positive id in the latest response, taken in response order before
            // parseModel filters anything out, so it can belong to an item that was rejected. It
            // is given to resolveConversationModelId as a second choice.
            var preferredModelId: Number = 0
            // Tab labels come in the same order as scopeOrder, so the tab index lines up with the
            // pager index.
            val scopeTabs = computed<UTSArray<ModelScopeTab>>(fun(): UTSArray<ModelScopeTab> {
                return _uA(
                    ModelScopeTab(t("Mobile.CreateHub.modelScopeSystem"), "system"),
                    ModelScopeTab(t("Mobile.CreateHub.modelScopePersonal"), "personal"),
                    ModelScopeTab(t("Mobile.CreateHub.modelScopeTeam"), "team")
                )
            }
            )
            // Any scope other than "personal" or "team" falls back to the system list.
            fun gen_modelsForScope_fn(scope: String): UTSArray<ModelSheetItem> {
                if (scope == "personal") {
                    return personalModels.value
                }
                if (scope == "team") {
                    return teamModels.value
                }
                return systemModels.value
            }
            val modelsForScope = ::gen_modelsForScope_fn
            // Concatenated as system, then personal, then team; a find over this list returns the
            // system entry first when the same id appears in more than one scope.
            val allModels = computed<UTSArray<ModelSheetItem>>(fun(): UTSArray<ModelSheetItem> {
                return UTSArray<ModelSheetItem>().concat(systemModels.value, personalModels.value, teamModels.value)
            }
            )
            // indexOf gives -1 for an unknown scope, which is clamped to 0: "team" gives 2, and an
            // unknown key gives -1, then 0, the system page.
            val activeScopeIndex = computed<Number>(fun(): Number {
                return Math.max(0, scopeOrder.indexOf(activeScope.value))
            }
            )
            fun gen_scopeVisited_fn(scope: String): Boolean {
                return visitedScopes.value.indexOf(scope) >= 0
            }
            val scopeVisited = ::gen_scopeVisited_fn
            // A duplicate is ignored. Otherwise concat builds a new array, so the reassignment is
            // seen as a change.
            fun gen_markScopeVisited_fn(scope: String) {
                if (scopeVisited(scope)) {
                    return
                }
                visitedScopes.value = visitedScopes.value.concat(_uA<String>(scope))
            }
            val markScopeVisited = ::gen_markScopeVisited_fn
            // Bound to the pager's onPreview. It marks the page about to appear as visited so its
            // list is built before the swipe settles, without changing activeScope. Indexes out of
            // range are ignored.
            fun gen_preparePagerIndex_fn(index: Number) {
                if (index >= 0 && index < scopeOrder.length) {
                    markScopeVisited(scopeOrder[index])
                }
            }
            val preparePagerIndex = ::gen_preparePagerIndex_fn
            // Marks the scope before switching, so the target page already has content when
            // activeScope moves the pager there.
            fun gen_selectScope_fn(scope: String) {
                markScopeVisited(scope)
                activeScope.value = scope
            }
            val selectScope = ::gen_selectScope_fn
            // Bound to the pager's onChange; an index outside 0..2 leaves the tab unchanged.
            fun gen_applyPagerIndex_fn(index: Number) {
                if (index >= 0 && index < scopeOrder.length) {
                    selectScope(scopeOrder[index])
                }
            }
            val applyPagerIndex = ::gen_applyPagerIndex_fn
            // Covers paths that set activeScope without selectScope, such as updateActiveScope, so
            // the page that becomes active is always marked visited.
            watch(fun(): String {
                return activeScope.value
            }
            , fun(scope: String) {
                markScopeVisited(scope)
            }
            )
            // Calls a popup method by name through `$callMethod`; before the popup is mounted the
            // call is quietly skipped.
            fun gen_callPopup_fn(action: String) {
                if (popupRef.value == null) {
                    return
                }
                (popupRef.value as VueComponent).`$callMethod`(action)
            }
            val callPopup = ::gen_callPopup_fn
            // A missing usageScenarios field gives an empty array. Otherwise the value is cast to
            // an array and each element is turned into a string by readAgentEnumString.
            fun gen_readUsageScenarios_fn(model: Any?): UTSArray<String> {
                val raw = readRawField(model, "usageScenarios")
                if (raw == null) {
                    return UTSArray<String>()
                }
                val values = raw as UTSArray<Any?>
                val result = UTSArray<String>()
                run {
                    var index: Number = 0
                    while(index < values.length){
                        result.push(readAgentEnumString(values[index]))
                        index++
                    }
                }
                return result
            }
            val readUsageScenarios = ::gen_readUsageScenarios_fn
            val customProviderIcon = "https://static.example:9443/public/providers/custom.png"
            // Gets the id by parsing the field's string form, so "42" or 42 both give 42; a
            // missing id gives 0 and a missing name gives "", and either one rejects the item with
            // null. Items whose scenarios do not match agentType are also rejected.
            fun gen_parseModel_fn(model: Any?, scope: String): ModelSheetItem? {
                val idRaw = readRawField(model, "id")
                val nameRaw = readRawField(model, "name")
                val id: Number = if (idRaw != null) parseInt("" + idRaw.toString(10)) else 0
                val name = if (nameRaw != null) "" + nameRaw.toString(10) else ""
                if (id <= 0 || name.length == 0) {
                    return null
                }
                if (!conversationModelMatchesAgentType(readUsageScenarios(model), __props.agentType)) {
                    return null
                }
                val providerIcon = readRawField(model, "providerIcon")
                val tag = readRawField(model, "tag")
                val tagColor = readRawField(model, "tagColor")
                val cost = readRawField(model, "cost")
                val spaceName = readRawField(model, "spaceName")
                // A providerIcon that is missing or empty becomes customProviderIcon. Tag,
                // tagColor, cost and spaceName become "" when missing.
                return ModelSheetItem(id = id, name = name, scope = scope, providerIcon = if (providerIcon != null && ("" + providerIcon.toString(10)).length > 0) "" + providerIcon.toString(10) else customProviderIcon, tag = if (tag != null) "" + tag.toString(10) else "", tagColor = if (tagColor != null) "" + tagColor.toString(10) else "", cost = if (cost != null) "" + cost.toString(10) else "", spaceName = if (spaceName != null) "" + spaceName.toString(10) else "")
            }
            val parseModel = ::gen_parseModel_fn
            // With an empty tagColor it returns an empty object, so the model-tag class styling
            // applies unchanged; otherwise the background and border take the color and the text
            // turns white.
            fun gen_modelTagStyle_fn(item: ModelSheetItem): UTSJSONObject {
                val style = UTSJSONObject()
                if (item.tagColor.length > 0) {
                    style.set("backgroundColor", item.tagColor)
                    style.set("borderColor", item.tagColor)
                    style.set("color", "#ffffff")
                }
                return style
            }
            val modelTagStyle = ::gen_modelTagStyle_fn
            val fallbackProviderIcon = "/static/images/icon-Brain.png"
            // Bound to the row image's onError. The inequality check stops repeated writes if the
            // fallback image itself fails to load.
            fun gen_handleProviderIconError_fn(item: ModelSheetItem) {
                if (item.providerIcon != fallbackProviderIcon) {
                    item.providerIcon = fallbackProviderIcon
                }
            }
            val handleProviderIconError = ::gen_handleProviderIconError_fn
            val personalModelIcon = "/static/images/icon-User.png"
            val teamModelIcon = "/static/icons/team.svg"
            // Personal and team models always report their fixed scope icon whatever their
            // provider; system models report providerIcon, or the fallback when it is empty. Both
            // the select and the sync events use this result.
            fun gen_selectedModelIcon_fn(item: ModelSheetItem): String {
                if (item.scope == "personal") {
                    return personalModelIcon
                }
                if (item.scope == "team") {
                    return teamModelIcon
                }
                if (item.providerIcon.length > 0) {
                    return item.providerIcon
                }
                return fallbackProviderIcon
            }
            val selectedModelIcon = ::gen_selectedModelIcon_fn
            // Looks in personal first, then team, and otherwise picks system. So an id found
            // nowhere, including 0, lands on the system tab, and an id in both personal and team
            // picks personal.
            fun gen_updateActiveScope_fn(modelId: Number) {
                if (personalModels.value.some(fun(item: ModelSheetItem): Boolean {
                    return numberEquals(item.id, modelId)
                }
                )) {
                    activeScope.value = "personal"
                    return
                }
                if (teamModels.value.some(fun(item: ModelSheetItem): Boolean {
                    return numberEquals(item.id, modelId)
                }
                )) {
                    activeScope.value = "team"
                    return
                }
                activeScope.value = "system"
            }
            val updateActiveScope = ::gen_updateActiveScope_fn
            // Does nothing unless the stored lists belong to the current agentId. It collects
            // every id in allModels order and lets resolveConversationModelId choose between the
            // requested id and preferredModelId. When a matching model exists, it switches to that
            // model's tab and emits "sync"; when none matches, nothing is emitted.
            fun gen_syncLoadedModel_fn(modelId: Number) {
                if (!numberEquals(loadedAgentId, __props.agentId)) {
                    return
                }
                val models = allModels.value
                val ids = UTSArray<Number>()
                run {
                    var index: Number = 0
                    while(index < models.length){
                        ids.push(models[index].id)
                        index++
                    }
                }
                val targetId = resolveConversationModelId(modelId, preferredModelId, ids)
                val target = models.find(fun(item: ModelSheetItem): Boolean {
                    return numberEquals(item.id, targetId)
                }
                )
                if (target == null) {
                    return
                }
                updateActiveScope(target.id)
                emit("sync", target.id, target.name, selectedModelIcon(target))
            }
            val syncLoadedModel = ::gen_syncLoadedModel_fn
            // Returns a promise. With an agentId of 0 or below it resolves at once and touches
            // neither loading nor the lists.
            fun gen_loadModels_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (__props.agentId <= 0) {
                        return@w
                    }
                    // Each call takes a new sequence number. For example, a load for agent A takes
                    // 1, then agentId changes: the watcher bumps the counter to 2 and starts a
                    // load that takes 3. When A's reply arrives, 1 is not 3, so it is dropped.
                    loadSequence = loadSequence + 1
                    val sequence = loadSequence
                    val agentId = __props.agentId
                    loading.value = true
                    try {
                        // Cleared before the await so this response alone decides the fallback id.
                        preferredModelId = 0
                        val res = await(apiGetAgentModelOptions(agentId))
                        // A newer load or an agentId change has superseded this one, so its result
                        // must not overwrite state.
                        if (!numberEquals(sequence, loadSequence)) {
                            return@w
                        }
                        // A failure code empties all three lists but leaves loadedAgentId alone,
                        // so the next time the sheet opens it loads again.
                        if (apiResCode(res) != SUCCESS_CODE) {
                            systemModels.value = UTSArray<ModelSheetItem>()
                            personalModels.value = UTSArray<ModelSheetItem>()
                            teamModels.value = UTSArray<ModelSheetItem>()
                            return@w
                        }
                        val data = apiResData(res)
                        // A null payload is treated as no items; otherwise the payload is cast to
                        // an array.
                        val items = if (data != null) data as UTSArray<Any?> else UTSArray<Any?>()
                        val systemModelList = UTSArray<ModelSheetItem>()
                        val personalModelList = UTSArray<ModelSheetItem>()
                        val teamModelList = UTSArray<ModelSheetItem>()
                        run {
                            var index: Number = 0
                            while(index < items.length){
                                val item = items[index]
                                val idRaw = readRawField(item, "id")
                                val itemId: Number = if (idRaw != null) parseInt("" + idRaw.toString(10)) else 0
                                // Only the first positive id sets it, because it stays non-zero
                                // after that.
                                if (itemId > 0 && numberEquals(preferredModelId, 0)) {
                                    preferredModelId = itemId
                                }
                                val scopeRaw = readRawField(item, "scope")
                                val spaceType = readRawField(item, "spaceType")
                                val spaceId = readRawField(item, "spaceId")
                                // A missing spaceId is passed as -1, and missing scope or
                                // spaceType as empty strings.
                                val normalized = resolveConversationModelScope(if (scopeRaw != null) "" + scopeRaw.toString(10) else "", if (spaceType != null) "" + spaceType.toString(10) else "", if (spaceId != null) parseInt("" + spaceId.toString(10)) else -1)
                                val model = parseModel(item, normalized)
                                // The index must advance before continue, or the loop would repeat
                                // the same rejected item forever.
                                if (model == null) {
                                    index++
                                    continue
                                }
                                // A normalized scope other than "personal" or "team" puts the
                                // model in the system list, matching modelsForScope.
                                if (normalized == "personal") {
                                    personalModelList.push(model)
                                } else if (normalized == "team") {
                                    teamModelList.push(model)
                                } else {
                                    systemModelList.push(model)
                                }
                                index++
                            }
                        }
                        // The lists are assigned only after the loop ends, so the view never shows
                        // a half-built list.
                        systemModels.value = systemModelList
                        personalModels.value = personalModelList
                        teamModels.value = teamModelList
                        // loadedAgentId must be set before syncLoadedModel, which returns early
                        // unless it matches agentId.
                        loadedAgentId = agentId
                        syncLoadedModel(__props.currentModelId)
                    }
                     catch (e: Throwable) {
                        if (numberEquals(sequence, loadSequence)) {
                            console.error("[conversation-input] load models failed", e)
                        }
                    }
                     finally {
                        // Only the current load clears loading; when the agentId watcher
                        // supersedes a load, it clears the flag itself.
                        if (numberEquals(sequence, loadSequence)) {
                            loading.value = false
                        }
                    }
                })
            }
            val loadModels = ::gen_loadModels_fn
            // Emits id, name and icon, then asks the popup to close.
            fun gen_selectModel_fn(item: ModelSheetItem) {
                emit("select", item.id, item.name, selectedModelIcon(item))
                callPopup("close")
            }
            val selectModel = ::gen_selectModel_fn
            // Bound to the popup's onUpdateVisible; only hiding is reported to the parent, as
            // "close".
            fun gen_handleVisibleChange_fn(visible: Boolean) {
                if (!visible) {
                    emit("close")
                }
            }
            val handleVisibleChange = ::gen_handleVisibleChange_fn
            // Opening shows the popup and jumps to the tab that holds currentModelId in the lists
            // already loaded. It then loads only when those lists belong to another agent.
            watch(fun(): Boolean {
                return __props.visible
            }
            , fun(visible: Boolean) {
                if (visible) {
                    callPopup("open")
                    updateActiveScope(__props.currentModelId)
                    // The loading check keeps a second request from starting while one is in
                    // flight.
                    if (!numberEquals(loadedAgentId, __props.agentId) && !loading.value) {
                        loadModels()
                    }
                } else {
                    callPopup("close")
                }
            }
            )
            // Because it is immediate, this also starts the first load as soon as the component is
            // created, before the sheet is ever shown. Bumping the counter invalidates any pending
            // load, whose finally block would then leave loading set, so it is cleared here.
            watch(fun(): Number {
                return __props.agentId
            }
            , fun() {
                loadSequence = loadSequence + 1
                loading.value = false
                loadedAgentId = 0
                preferredModelId = 0
                systemModels.value = UTSArray<ModelSheetItem>()
                personalModels.value = UTSArray<ModelSheetItem>()
                teamModels.value = UTSArray<ModelSheetItem>()
                loadModels()
            }
            , WatchOptions(immediate = true))
            // Re-resolves and reports the selected model whenever the parent changes
            // currentModelId; it has no effect until lists for the current agent are loaded.
            watch(fun(): Number {
                return __props.currentModelId
            }
            , fun(modelId: Number) {
                syncLoadedModel(modelId)
            }
            )
            // Reads the reactive state directly, so tab, list and loading changes re-render the
            // sheet.
            return fun(): Any? {
                val svgIcon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val directionalPager = resolveEasyComponent("directional-pager", GenComponentsDirectionalPagerDirectionalPagerClass)
                // A bottom popup at 72% height without its own header or body scrolling; each
                // page's scroll-view does the scrolling.
                return _cV(resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass), _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to "72%", "show-header" to false, "body-scroll" to false, "onUpdateVisible" to handleVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "sheet",
                            _uM("sheet--avoid-tab-bar" to _ctx.avoidTabBar)
                        ))), _uA(
                            _cE("view", _uM("class" to "sheet-handle")),
                            _cE("text", _uM("class" to "sheet-title"), _tD(t("Mobile.Chat.modelSelect")), 1),
                            _cE("view", _uM("class" to "sheet-tabs"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(scopeTabs.value, fun(tab, __key, __index, _cached): Any {
                                    // Keyed by scope value; tapping a tab goes through
                                    // selectScope, so the target page is marked visited before it
                                    // is shown.
                                    return _cE("view", _uM("key" to tab.value, "class" to _nC(_uA(
                                        "sheet-tab",
                                        _uM("sheet-tab--active" to (activeScope.value == tab.value))
                                    )), "onClick" to fun(){
                                        selectScope(tab.value)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "sheet-tab-text",
                                            _uM("sheet-tab-text--active" to (activeScope.value == tab.value))
                                        ))), _tD(tab.label), 3)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            )),
                            _cV(directionalPager, _uM("class" to "model-pager", "current" to activeScopeIndex.value, "count" to scopeOrder.length, "enabled" to _ctx.visible, "onPreview" to preparePagerIndex, "onChange" to applyPagerIndex), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(scopeOrder, fun(scope, __key, __index, _cached): Any {
                                        return _cE("swiper-item", _uM("key" to scope), _uA(
                                            if (isTrue(scopeVisited(scope))) {
                                                _cE("scroll-view", _uM("key" to 0, "class" to "model-list", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                                    if (isTrue(loading.value)) {
                                                        _cE("view", _uM("key" to 0, "class" to "sheet-state"), _uA(
                                                            _cE("text", _uM("class" to "sheet-state-text"), _tD(t("Mobile.Page.loading")), 1)
                                                        ))
                                                    } else if (numberEquals(modelsForScope(scope).length, 0)) {
                                                        _cE("view", _uM("key" to 1, "class" to "sheet-state"), _uA(
                                                            _cE("text", _uM("class" to "sheet-state-text"), _tD(t("Mobile.Common.noData")), 1)
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE(Fragment, null, RenderHelpers.renderList(modelsForScope(scope), fun(item, index, __index, _cached): Any {
                                                        // Rows are keyed by model id. The row matching
                                                        // currentModelId gets the active style, and the
                                                        // first row gets a top margin.
                                                        return _cE("view", _uM("key" to item.id, "class" to _nC(_uA(
                                                            "model-row",
                                                            _uM("model-row--active" to numberEquals(item.id, _ctx.currentModelId), "model-row--first" to numberEquals(index, 0))
                                                        )), "onClick" to fun(){
                                                            selectModel(item)
                                                        }
                                                        ), _uA(
                                                            _cE("image", _uM("class" to "model-provider-icon", "src" to item.providerIcon, "mode" to "aspectFit", "onError" to fun(){
                                                                handleProviderIconError(item)
                                                            }
                                                            ), null, 40, _uA(
                                                                "src",
                                                                "onError"
                                                            )),
                                                            _cE("view", _uM("class" to "model-main"), _uA(
                                                                _cE("view", _uM("class" to "model-name-line"), _uA(
                                                                    _cE("text", _uM("class" to _nC(_uA(
                                                                        "model-name",
                                                                        _uM("model-name--active" to numberEquals(item.id, _ctx.currentModelId))
                                                                    ))), _tD(item.name), 3),
                                                                    if (isTrue(item.scope == "system" && item.tag.length > 0)) {
                                                                        _cE("text", _uM("key" to 0, "class" to "model-tag", "style" to _nS(modelTagStyle(item))), _tD(item.tag), 5)
                                                                    } else {
                                                                        _cC("v-if", true)
                                                                    },
                                                                    if (isTrue(item.scope == "team" && item.spaceName.length > 0)) {
                                                                        _cE("text", _uM("key" to 1, "class" to "model-space-tag"), _tD(item.spaceName), 1)
                                                                    } else {
                                                                        _cC("v-if", true)
                                                                    }
                                                                ))
                                                            )),
                                                            if (isTrue(item.scope == "system" && item.cost.length > 0)) {
                                                                _cE("text", _uM("key" to 0, "class" to "model-cost"), _tD(item.cost), 1)
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            _cE("view", _uM("class" to "model-check-slot"), _uA(
                                                                if (numberEquals(item.id, _ctx.currentModelId)) {
                                                                    _cV(svgIcon, _uM("key" to 0, "name" to "icon-Check", "size" to "34", "color" to "#5147ff"))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                }
                                                            ))
                                                        ), 10, _uA(
                                                            "onClick"
                                                        ))
                                                    }
                                                    ), 128)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    }
                                    ), 64)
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
         * Normalized once on first access from styles0, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        /**
         * The getter builds a new map on each access; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("sheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "18rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "sheet-handle" to _pS(_uM("width" to "72rpx", "height" to "8rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "36rpx", "marginLeft" to "auto", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundImage" to "none", "backgroundColor" to "#dedee8")), "sheet-title" to _pS(_uM("fontSize" to "34rpx", "lineHeight" to "48rpx", "fontWeight" to 700, "color" to "#17171c")), "sheet-tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to "24rpx", "paddingTop" to "6rpx", "paddingRight" to "6rpx", "paddingBottom" to "6rpx", "paddingLeft" to "6rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#f1f0f5")), "sheet-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "68rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "sheet-tab--active" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0 4rpx 14rpx rgba(0, 0, 0, 0.07)")), "sheet-tab-text" to _pS(_uM("color" to "#858590", "fontSize" to "28rpx")), "sheet-tab-text--active" to _pS(_uM("color" to "#17171c", "fontWeight" to 600)), "model-pager" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0, "width" to "100%")), "model-list" to _pS(_uM("height" to "100%", "width" to "100%")), "model-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "boxSizing" to "border-box")), "model-row--first" to _pS(_uM("marginTop" to "24rpx")), "model-row--active" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f3f1ff")), "model-provider-icon" to _pS(_uM("width" to "34rpx", "height" to "34rpx", "marginRight" to "14rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "flexShrink" to 0)), "model-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "model-name-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minWidth" to 0)), "model-name" to _pS(_uM("color" to "#4f4f58", "fontSize" to "27rpx", "lineHeight" to "46rpx", "fontWeight" to 500, "lines" to 1, "overflow" to "hidden")), "model-name--active" to _pS(_uM("color" to "#5147ff")), "model-tag" to _pS(_uM("maxWidth" to "180rpx", "marginLeft" to "10rpx", "paddingTop" to "2rpx", "paddingRight" to "8rpx", "paddingBottom" to "2rpx", "paddingLeft" to "8rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e4e4ea", "borderRightColor" to "#e4e4ea", "borderBottomColor" to "#e4e4ea", "borderLeftColor" to "#e4e4ea", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "backgroundImage" to "none", "backgroundColor" to "#f6f6f8", "color" to "#72727c", "fontSize" to "20rpx", "lineHeight" to "28rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "flexShrink" to 0)), "model-space-tag" to _pS(_uM("maxWidth" to "180rpx", "marginLeft" to "auto", "paddingTop" to "2rpx", "paddingRight" to "8rpx", "paddingBottom" to "2rpx", "paddingLeft" to "8rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "backgroundImage" to "none", "backgroundColor" to "#f2f2f5", "color" to "#858590", "fontSize" to "20rpx", "lineHeight" to "28rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "flexShrink" to 0)), "model-cost" to _pS(_uM("marginLeft" to "14rpx", "color" to "#aaaab4", "fontSize" to "24rpx", "flexShrink" to 0)), "model-check-slot" to _pS(_uM("width" to "42rpx", "marginLeft" to "8rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "flex-end", "flexShrink" to 0)), "sheet-state" to _pS(_uM("height" to "220rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "sheet-state-text" to _pS(_uM("color" to "#9999a4", "fontSize" to "26rpx")))
            }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        /**
         * "select" and "sync" carry id, name and icon in that order; "close" carries nothing.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "select" to null, "sync" to null)

        /**
         * visible and agentId are marked required; agentType defaults to "ChatBot", and the
         * numeric props default to 0.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "agentId" to _uM("type" to "Number", "required" to true, "default" to 0), "agentType" to _uM("type" to "String", "required" to false, "default" to "ChatBot"), "currentModelId" to _uM("type" to "Number", "required" to false, "default" to 0), "avoidTabBar" to _uM("type" to "Boolean", "required" to false, "default" to false)))

        /**
         * Lists all five declared props by name.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "agentId",
            "agentType",
            "currentModelId",
            "avoidTabBar"
        )

        var components: Map<String, CreateVueComponent> = _uM()
    }
}
