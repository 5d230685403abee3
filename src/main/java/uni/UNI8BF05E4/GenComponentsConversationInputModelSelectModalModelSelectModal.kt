/*
 * Shows a drawer of models the parent can pick for an agent, keeping only models whose usage
 * scenarios include the current agent type, and reports picks and resolved selections to the
 * parent through events. Setup builds shared reactive state: the option list, a loading flag, and
 * computed values for the selected id and agent type name. fetchModelOptions is the single loader.
 * It runs on mount and on agentId or agent-type changes, each time re-syncing the selection, and
 * again on opening without re-syncing. The render function hands this state to the drawer and
 * forwards its close and change events.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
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
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

/**
 * Each prop property reads through the `$props` delegate, so it reflects what the parent passed,
 * with defaults from the companion's props map.
 */
open class GenComponentsConversationInputModelSelectModalModelSelectModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var visible: Boolean by `$props`
    open var agentId: Number by `$props`
    open var agentType: String by `$props`
    open var currentModelId: Number by `$props`
    open var readonly: Boolean by `$props`
    open var isTempChat: Boolean by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenComponentsConversationInputModelSelectModalModelSelectModal) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsConversationInputModelSelectModalModelSelectModal
            val _cache = __ins.renderCache
            // Looks up a translation with no parameters and an empty fallback.
            val t = fun(key: String): String {
                    return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
                }
            ;
            val modelOptions = ref(UTSArray<RadioListItem>())
            val isLoading = ref(false)
            // A missing currentModelId becomes 0, which the rest of the code treats as no model
            // chosen.
            val selectedModelId = computed(fun(): Number {
                return __props.currentModelId ?: (0 as Number)
            }
            )
            // A null or empty agentType is treated as "ChatBot"; otherwise readAgentEnumString
            // maps it to the string compared against each model's scenarios.
            val agentTypeName = computed(fun(): String {
                val agentType = __props.agentType
                if (agentType == null || ("" + agentType).length == 0) {
                    return "ChatBot"
                }
                return readAgentEnumString(agentType)
            }
            )
            // An empty target accepts every model; a model without usageScenarios is rejected;
            // otherwise it matches if any scenario maps to the target, e.g. target "ChatBot" with
            // scenarios ["Workflow", "ChatBot"] matches on the second entry.
            fun matchesAgentType(model: Any?): Boolean {
                val target = agentTypeName.value
                if (target.length == 0) {
                    return true
                }
                val scenarios = readRawField(model, "usageScenarios")
                if (scenarios == null) {
                    return false
                }
                // A non-array value fails this cast; inside fetchModelOptions that throw is caught
                // and logged.
                val list = scenarios as UTSArray<Any?>
                val count = list.length
                var j: Number = 0
                while (j < count) {
                    val item = list[j]
                    if (readAgentEnumString(item) == target) {
                        return true
                    }
                    j++
                }
                return false
            }
            // Turns null into an empty string so every option carries a non-null description.
            fun coalesceDescription(value: Any?): String {
                if (value != null) {
                    return value as String
                } else {
                    return ""
                }
            }
            fun close() {
                __ins.emit("onClose")
            }
            // Never emits an id of 0 or an empty name, so the parent only receives a real model.
            fun emitModelSync(id: Number, name: String) {
                if (numberEquals(id, 0) || name.length == 0) {
                    return
                }
                __ins.emit("onModelSync", id, name)
            }
            // The drawer reports the option's value, which is the model id as a decimal string;
            // its label is looked up by a linear scan and the value is parsed back, e.g. "42"
            // becomes 42. An unknown value still emits, with an empty name.
            fun onModelPicked(value: String) {
                var selectedName = ""
                var i: Number = 0
                run {
                    i = 0
                    while(i < modelOptions.value.length){
                        if (modelOptions.value[i].value == value) {
                            selectedName = modelOptions.value[i].label
                            break
                        }
                        i++
                    }
                }
                __ins.emit("onModelChange", parseInt(value), selectedName)
            }
            // Does nothing on an empty list. If the selected id is non-zero and present, it syncs
            // that option; otherwise it falls back to the first option. For example,
            // currentModelId 7 that is no longer offered resolves to the first model.
            fun syncCurrentModelSelection(): Unit {
                if (numberEquals(modelOptions.value.length, 0)) {
                    return
                }
                val targetId = selectedModelId.value
                if (!numberEquals(targetId, 0)) {
                    // Formatted the same way as option values are built in fetchModelOptions, so
                    // the string comparison can match.
                    val targetValue = "" + targetId.toString(10)
                    var i: Number = 0
                    while(i < modelOptions.value.length){
                        if (modelOptions.value[i].value == targetValue) {
                            emitModelSync(targetId, modelOptions.value[i].label)
                            return
                        }
                        i++
                    }
                }
                val firstItem = modelOptions.value[0]
                emitModelSync(parseInt(firstItem.value), firstItem.label)
            }
            // Loads the agent's models, keeps those usable for the current agent type and optionally re-syncs the selection
            fun fetchModelOptions(shouldSyncCurrentSelection: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Temporary chats never load options and never touch isLoading.
                    if (__props.isTempChat) {
                        return@w
                    }
                    // An agentId of 0 means no agent, so nothing is requested.
                    if (numberEquals(__props.agentId, 0)) {
                        return@w
                    }
                    isLoading.value = true
                    // Captured before the await, so the response can be checked against the
                    // agentId current when it arrives.
                    val requestedAgentId = __props.agentId
                    try {
                        // Cleared before the request so options from a previous agent are not
                        // shown while loading or after a failure.
                        modelOptions.value = UTSArray()
                        val result = await(apiGetAgentModelOptions(requestedAgentId)) as UTSJSONObject
                        // The agent changed while waiting, so this response is dropped; finally
                        // still clears isLoading.
                        if (!numberEquals(requestedAgentId, __props.agentId)) {
                            return@w
                        }
                        val code = apiResCode(result)
                        // A non-success code leaves the list empty.
                        if (code != SUCCESS_CODE) {
                            return@w
                        }
                        val data = apiResData(result)
                        if (data == null) {
                            return@w
                        }
                        // The first pass keeps models for the current agent type; the second turns
                        // them into drawer items.
                        val source = data as UTSArray<Any?>
                        val filtered: UTSArray<Any?> = UTSArray()
                        val sourceCount = source.length
                        var k: Number = 0
                        while (k < sourceCount) {
                            val candidate = source[k]
                            if (matchesAgentType(candidate)) {
                                filtered.push(candidate)
                            }
                            k++
                        }
                        val list: UTSArray<RadioListItem> = UTSArray()
                        val filteredCount = filtered.length
                        var i: Number = 0
                        while (i < filteredCount) {
                            val item = filtered[i]
                            val id = readRawField(item, "id")
                            val name = readRawField(item, "name")
                            val description = readRawField(item, "description")
                            // The id goes through its string form to a number, e.g. 42 gives "42"
                            // and then 42; a missing id gives 0.
                            val modelId: Number = if (id != null) {
                                parseFloat("" + id.toString_number_nullable(10))
                            } else {
                                0
                            }
                            val modelName = if (name != null) {
                                "" + name.toString_number_nullable(10)
                            } else {
                                ""
                            }
                            // Skips entries without a usable id or name; i is advanced before
                            // continue, or the loop would never end.
                            if (numberEquals(modelId, 0) || modelName.length == 0) {
                                i++
                                continue
                            }
                            val value = if (description != null) {
                                "" + description.toString_number_nullable(10)
                            } else {
                                ""
                            }
                            // Label is the name, value is the id as a decimal string, and the
                            // third field is the description.
                            list.push(RadioListItem(modelName, "" + modelId.toString(10), coalesceDescription(value)))
                            i++
                        }
                        // Assigned in one step so the drawer receives the complete filtered list
                        // at once.
                        modelOptions.value = list
                        if (shouldSyncCurrentSelection) {
                            syncCurrentModelSelection()
                        }
                    }
                    catch (e: Throwable) {
                        // Any failure, including a failed cast, is only logged, and the list stays
                        // empty.
                        console.error("[model-select-modal] 获取模型选项失败:", e)
                    }
                    finally{
                        // Runs on every exit from the try block, including the early returns.
                        isLoading.value = false
                    }
                })
            }
            // Opening reloads without syncing, so showing the drawer never emits onModelSync.
            watch(fun(): Boolean {
                return __props.visible
            }
            , fun(nextVisible: Boolean){
                if (nextVisible) {
                    fetchModelOptions(false)
                }
            }
            )
            // A new agent reloads and re-syncs, because the old selection may not be offered for
            // it.
            watch(fun(): Number {
                return __props.agentId
            }
            , fun(){
                fetchModelOptions(true)
            }
            )
            // A change of agent type alters the filter, so options are reloaded and the selection
            // re-synced.
            watch(fun(): String {
                return agentTypeName.value
            }
            , fun(){
                fetchModelOptions(true)
            }
            )
            // Initial load; it also syncs, so the parent learns a valid model once options arrive.
            onMounted(fun() {
                fetchModelOptions(true)
            }
            )
            return fun(): Any? {
                val _component_radio_list_drawer = resolveEasyComponent("radio-list-drawer", GenComponentsRadioListDrawerRadioListDrawerClass)
                // current-value is passed as the decimal string of the selected id so the drawer
                // can compare it with each option's value.
                return _cV(_component_radio_list_drawer, _uM("visible" to _ctx.visible, "title" to t("Mobile.Chat.modelSelect"), "list" to unref(modelOptions), "current-value" to unref(selectedModelId).toString(10), "readonly" to _ctx.readonly, "loading" to unref(isLoading), "onOnClose" to fun(){
                    close()
                }
                , "onOnChange" to fun(value: String){
                    onModelPicked(value)
                }
                ), null, 8, _uA(
                    "visible",
                    "title",
                    "list",
                    "current-value",
                    "readonly",
                    "loading"
                ), false)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // No styles are declared.
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the three events the setup code emits.
         */
        var emits: Map<String, Any?> = _uM("onClose" to null, "onModelChange" to null, "onModelSync" to null)
        /**
         * agentId and currentModelId are required and have no default; agentType falls back to
         * "ChatBot", which is also agentTypeName's fallback.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "agentId" to _uM("type" to "Number", "required" to true), "agentType" to _uM("type" to "String", "required" to true, "default" to "ChatBot"), "currentModelId" to _uM("type" to "Number", "required" to true), "readonly" to _uM("type" to "Boolean", "required" to false, "default" to false), "isTempChat" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Lists exactly the props that declare a default in the map above.
         */
        var propsNeedCastKeys = _uA(
            "visible",
            "agentType",
            "readonly",
            "isTempChat"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
