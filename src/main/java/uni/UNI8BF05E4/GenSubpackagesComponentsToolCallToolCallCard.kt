/*
 * Renders one card for a tool-call record passed in toolCallData, reading its type, status, name
 * and result fields from a JSON object. Setup runs once per instance and builds computed values
 * over the prop, then returns a render closure that Vue re-runs when those values change. A record
 * of type "Plan" is drawn as a collapsible header over a task list normalized from result.data.
 * Any other type is drawn as a name row with a running spinner or a finished/failed mark, plus a
 * detail button that sends the record out as a global event. The planExpanded ref is the only
 * local mutable state, shared by the header toggle and the list visibility.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit` as uniEmit
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.indexOf
import io.dcloud.uts.inc
import io.dcloud.uts.replace
import io.dcloud.uts.toString_number_nullable

/**
 * Vue component whose logic lives in the companion's setup; instance fields only expose props
 * through the `$props` delegate.
 */
open class GenSubpackagesComponentsToolCallToolCallCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Declared as Any but marked required in props; every reader below treats a non-null value as
     * a UTSJSONObject.
     */
    open var toolCallData: Any by `$props`
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenSubpackagesComponentsToolCallToolCallCard) -> Any? = fun(__props: GenSubpackagesComponentsToolCallToolCallCard): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesComponentsToolCallToolCallCard
            val __renderCache = __ins.renderCache
            val t = useI18n().t
            // Wraps t with empty params and an empty default, so a missing key yields whatever t
            // returns for that case.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Returns null both when the prop is absent and when the key is missing. Unlike
            // readObjString, the cast is not wrapped, so a non-null prop must be a UTSJSONObject.
            fun gen_readField_fn(key: String): Any? {
                val data = __props.toolCallData
                if (data == null) {
                    return null
                }
                val value = (data as UTSJSONObject)[key]
                if (value != null) {
                    return value
                }
                return null
            }
            val readField = ::gen_readField_fn
            // Missing type gives "", which isPlan, name and canShowDetail then see as "not Plan",
            // "no fallback" and "not Event".
            val type = computed<String>(fun(): String {
                val value = readField("type")
                if (value != null) {
                    return "" + value.toString_number_nullable(10)
                }
                return ""
            }
            )
            // Card status is matched against exact uppercase values "FINISHED" and "FAILED" by
            // isRunning, statusText and statusClass.
            val status = computed<String>(fun(): String {
                val value = readField("status")
                if (value != null) {
                    return "" + value.toString_number_nullable(10)
                }
                return ""
            }
            )
            // Case-sensitive: a type of "plan" takes the plain name-row layout.
            val isPlan = computed<Boolean>(fun(): Boolean {
                return type.value == "Plan"
            }
            )
            // Looked up once at setup and not reactive; the text is shown as an iconfont glyph in
            // the detail button.
            val iconUnicode = getIconUnicode("icon-ProfileOutlined")
            // Starts true so a plan opens with its task list visible; only togglePlanExpanded
            // flips it.
            val planExpanded = ref(true)
            // Fallback chain: the name field, else the type, else the fixed label. Example: name
            // missing and type "Plan" gives "Plan", which title then swaps for the translated
            // label.
            val name = computed<String>(fun(): String {
                val value = readField("name")
                var nameValue = ""
                if (value != null) {
                    nameValue = "" + value.toString_number_nullable(10)
                }
                // The length is checked after stringifying, so an empty-string name falls back the
                // same way as a missing one.
                if (nameValue.length == 0) {
                    nameValue = if (type.value.length > 0) {
                        type.value
                    } else {
                        "工具调用"
                    }
                }
                // Names may arrive URL-encoded; keep the raw text if decoding fails
                try {
                    // Decoding is only tried when a "%" is present. Example: "Web%20Search"
                    // becomes "Web Search", while a name without "%" is never passed to
                    // decodeURIComponent.
                    if (nameValue.indexOf("%") >= 0) {
                        val decodedName = decodeURIComponent(nameValue)
                        if (decodedName != null) {
                            nameValue = decodedName
                        }
                    }
                } catch (e: Throwable) {}
                // This runs after decoding, so an encoded "&quot;" is also turned into a quote.
                // Newlines become spaces before the trim, so "a\nb\n" ends up as "a b".
                return nameValue.replace(UTSRegExp("&quot;", "g"), "\"").replace(UTSRegExp("\\n", "g"), " ").trim()
            }
            )
            // Plan header text. An empty name or the literal "Plan" is replaced by the translated
            // execution-plan label, so a plan without its own name still gets a readable title.
            val title = computed<String>(fun(): String {
                val nameValue = name.value
                return if (nameValue.length > 0 && nameValue != "Plan") {
                    nameValue
                } else {
                    translate("Mobile.ThirdParty.MpHtml.executionPlan")
                }
            }
            )
            // Never throws: a null object, a missing key or a failed cast all give "".
            fun gen_readObjString_fn(obj: Any?, key: String): String {
                if (obj == null) {
                    return ""
                }
                try {
                    val value = (obj as UTSJSONObject)[key]
                    if (value != null) {
                        return "" + value.toString_number_nullable(10)
                    }
                } catch (e: Throwable) {}
                return ""
            }
            val readObjString = ::gen_readObjString_fn
            // Accepts an array, or an object holding the array under "tasks" or "list"
            fun gen_asTaskArray_fn(raw: Any?): UTSArray<Any?> {
                if (raw == null) {
                    return UTSArray()
                }
                // A real array is returned as the same instance, not copied.
                if (UTSArray.isArray(raw)) {
                    return raw as UTSArray<Any?>
                }
                try {
                    val rawArr = raw as UTSArray<Any?>
                    if (rawArr.length >= 0) {
                        return rawArr.slice()
                    }
                } catch (e: Throwable) {}
                try {
                    val rawObj = raw as UTSJSONObject
                    // "tasks" wins when both keys exist. Because of the recursion, nesting such as
                    // {"tasks":{"list":[...]}} is also unwrapped.
                    val nested = if (rawObj["tasks"] != null) {
                        rawObj["tasks"]
                    } else {
                        rawObj["list"]
                    }
                    if (nested != null) {
                        return gen_asTaskArray_fn(nested)
                    }
                } catch (e: Throwable) {}
                // Any other shape yields an empty array, so the plan shows a header only.
                return UTSArray()
            }
            val asTaskArray = ::gen_asTaskArray_fn
            // Normalizes each raw entry into a fresh object with just status and content. Example:
            // {"title":"Fetch","status":""} becomes {status:"pending", content:"Fetch"}.
            val tasks = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                val resultData = readField("result")
                if (resultData == null) {
                    return UTSArray()
                }
                // A non-null result is cast without a guard, so it must be a JSON object. A
                // missing data key passes null to asTaskArray, which returns an empty array.
                val data = (resultData as UTSJSONObject)["data"]
                val dataList = asTaskArray(data)
                val result = UTSArray<UTSJSONObject>()
                var index: Number = 0
                while (index < dataList.length) {
                    val task = dataList[index]
                    // Null entries are skipped without adding a placeholder, so list positions can
                    // differ from the raw data's indexes.
                    if (task == null) {
                        index++
                        continue
                    }
                    val item = UTSJSONObject()
                    var status = readObjString(task, "status")
                    var content = readObjString(task, "content")
                    // Content prefers "content", then "title", then "name". An entry with none of
                    // them still appears with empty text.
                    if (content.length == 0) {
                        content = readObjString(task, "title")
                    }
                    if (content.length == 0) {
                        content = readObjString(task, "name")
                    }
                    if (status.length == 0) {
                        status = "pending"
                    }
                    item["status"] = status
                    item["content"] = content
                    result.push(item)
                    index++
                }
                return result
            }
            )
            // Gates the whole card. Event records and names that isOpenUiRenderToolName accepts
            // render only a comment node.
            val canShowDetail = computed<Boolean>(fun(): Boolean {
                if (isOpenUiRenderToolName(name.value)) {
                    return false
                }
                return type.value != "Event"
            }
            )
            // Anything other than the two final statuses counts as running, including a missing
            // status, so the spinner shows until FINISHED or FAILED arrives.
            val isRunning = computed<Boolean>(fun(): Boolean {
                return status.value != "FINISHED" && status.value != "FAILED"
            }
            )
            // Only displayed when isRunning is false, that is, for FINISHED or FAILED.
            val statusText = computed<String>(fun(): String {
                if (status.value == "FINISHED") {
                    return "✓"
                }
                if (status.value == "FAILED") {
                    return "!"
                }
                return "·"
            }
            )
            // Besides styling the box, this class selects the status-text colour through the
            // descendant rules in styles0.
            val statusClass = computed<String>(fun(): String {
                if (status.value == "FINISHED") {
                    return "tool-call-card__status--finished"
                }
                if (status.value == "FAILED") {
                    return "tool-call-card__status--failed"
                }
                return "tool-call-card__status--executing"
            }
            )
            fun gen_togglePlanExpanded_fn() {
                planExpanded.value = !planExpanded.value
            }
            val togglePlanExpanded = ::gen_togglePlanExpanded_fn
            fun gen_readTaskField_fn(obj: Any?, key: String): String {
                return readObjString(obj, key)
            }
            val readTaskField = ::gen_readTaskField_fn
            // Task statuses are lowercase, unlike the card status. The "pending" default from
            // tasks falls through to the plain border icon.
            fun gen_getTaskStatusIcon_fn(status: String): String {
                if (status == "completed") {
                    return "icon-CheckSquareOutlined"
                }
                if (status == "in_progress") {
                    return "icon-HourglassOutlined"
                }
                if (status == "failed") {
                    return "icon-CloseSquareOutlined"
                }
                return "icon-BorderOutlined"
            }
            val getTaskStatusIcon = ::gen_getTaskStatusIcon_fn
            // Example: result {input:{q:1}, data:[...]} emits detail {params:{q:1},
            // response:[...]}. Without a result, both fields are null, and the untouched
            // toolCallData is sent as the first argument.
            fun gen_showDetails_fn() {
                val resultData = readField("result")
                val result = if (resultData != null) {
                    resultData as UTSJSONObject
                } else {
                    UTSJSONObject()
                }
                val detail = UTSJSONObject()
                detail["params"] = result["input"]
                detail["response"] = result["data"]
                // Sent as a global uni event rather than a component emit, which is why the emits
                // map is empty; listeners must subscribe to "page_preview_detail".
                uniEmit("page_preview_detail", __props.toolCallData, detail)
            }
            val showDetails = ::gen_showDetails_fn
            // Render closure, re-run by Vue; it only reads computed values and planExpanded.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The card itself is keyed 0 so it can be swapped with the comment node below when
                // canShowDetail changes.
                return if (isTrue(canShowDetail.value)) {
                    _cE("view", _uM("key" to 0, "class" to "tool-call-card"), _uA(
                        if (isTrue(isPlan.value)) {
                            // The plan fragment (key 0) and the main row (key 1) carry different
                            // keys, so switching type replaces one layout with the other instead
                            // of patching across them.
                            _cE(Fragment, _uM("key" to 0), _uA(
                                _cE("view", _uM("class" to "plan-header"), _uA(
                                    _cE("view", _uM("class" to "plan-info"), _uA(
                                        _cE("text", _uM("class" to "plan-name"), _tD(title.value), 1)
                                    )),
                                    _cE("view", _uM("class" to "plan-expand-icon", "onClick" to withModifiers(togglePlanExpanded, _uA(
                                        "stop"
                                    ))), _uA(
                                        _cV(_component_svg_icon, _uM("key" to if (planExpanded.value) {
                                            "plan-minus"
                                        } else {
                                            "plan-plus"
                                        }, "name" to if (planExpanded.value) {
                                            "icon-MinusOutlined"
                                        } else {
                                            "icon-Plus"
                                        }, "size" to "32", "color" to "#30333a", "customClass" to "plan-expand-svg"), null, 8, _uA(
                                            "name"
                                        ))
                                    ))
                                )),
                                if (isTrue(planExpanded.value && tasks.value.length > 0)) {
                                    // Both conditions are needed: a collapsed plan or a plan with
                                    // zero tasks shows only the header.
                                    _cE("view", _uM("key" to 0, "class" to "plan-task-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(tasks.value, fun(task, taskIndex, itemIndex, cached): Any {
                                            // Reads from the normalized item, so status is never
                                            // empty here and content may be "".
                                            return _cE("view", _uM("key" to taskIndex, "class" to "plan-task-item"), _uA(
                                                _cE("view", _uM("class" to "task-status-icon"), _uA(
                                                    _cV(_component_svg_icon, _uM("key" to getTaskStatusIcon(readTaskField(task, "status")), "name" to getTaskStatusIcon(readTaskField(task, "status")), "size" to "32", "color" to "#00000073"), null, 8, _uA(
                                                        "name"
                                                    ))
                                                )),
                                                _cE("text", _uM("class" to "task-content"), _tD(readTaskField(task, "content")), 1 /* TEXT */)
                                            ))
                                        }
                                        ), 128 /* KEYED_FRAGMENT */)
                                    ))
                                } else {
                                    // Placeholder keeps the fragment's child positions stable when
                                    // the list is hidden.
                                    _cC("v-if", true)
                                }
                            ), 64 /* STABLE_FRAGMENT */)
                        } else {
                            // The name row shows name rather than title, so an empty name stays
                            // empty here instead of getting the plan label.
                            _cE("view", _uM("key" to 1, "class" to "tool-call-card__main"), _uA(
                                _cE("text", _uM("class" to "tool-call-card__name"), _tD(name.value), 1 /* TEXT */),
                                _cE("view", _uM("class" to "tool-call-card__actions"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "tool-call-card__status",
                                        statusClass.value
                                    ))), _uA(
                                        if (isTrue(isRunning.value)) {
                                            // Spinner (key 0) and text mark (key 1) are keyed
                                            // apart, so Vue swaps them when the status becomes
                                            // final.
                                            _cV(unref(GenSubpackagesComponentsSpinLoadingSpinLoadingClass), _uM("key" to 0, "size" to "32rpx", "color" to "#3bb346", "duration-ms" to 800))
                                        } else {
                                            // Shows the final mark; its colour comes from the
                                            // status class on the parent view.
                                            _cE("text", _uM("key" to 1, "class" to "tool-call-card__status-text"), _tD(statusText.value), 1 /* TEXT */)
                                        }
                                    ), 2 /* CLASS */),
                                    _cE("view", _uM("class" to "tool-call-card__detail", "onClick" to withModifiers(showDetails, _uA(
                                        "stop"
                                    ))), _uA(
                                        _cE("text", _uM("class" to "iconfont tool-call-card__detail-icon"), _tD(unref(iconUnicode)), 1 /* TEXT */)
                                    ))
                                ))
                            ))
                        }
                    ))
                } else {
                    // When canShowDetail is false, the whole card is replaced by a comment node,
                    // so nothing of the record is shown.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized once on first access and then shared by every instance of the component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a fresh map on each read; only the lazy styles above caches it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys without a selector apply directly. Nested maps such as the status-text
                // entry apply only under the listed ancestor classes.
                return _uM("tool-call-card" to _pS(_uM("width" to "100%", "marginTop" to "16rpx", "marginRight" to 0, "marginBottom" to "16rpx", "marginLeft" to 0, "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "rgba(12,20,102,0.04)", "overflow" to "hidden")), "tool-call-card__main" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "minHeight" to "72rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "boxSizing" to "border-box")), "tool-call-card__name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "color" to "#333333", "fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 400, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "tool-call-card__actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0, "marginLeft" to "16rpx")), "tool-call-card__status" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "tool-call-card__status-text" to _uM("" to _uM("width" to "32rpx", "textAlign" to "center", "fontSize" to "32rpx", "lineHeight" to "32rpx"), ".tool-call-card__status--finished " to _uM("color" to "#32b800"), ".tool-call-card__status--failed " to _uM("color" to "#e6a700"), ".tool-call-card__status--executing " to _uM("color" to "#3bb346")), "tool-call-card__detail" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "32rpx", "height" to "32rpx", "marginLeft" to "12rpx")), "tool-call-card__detail-icon" to _pS(_uM("fontSize" to "32rpx", "lineHeight" to "32rpx", "color" to "#333333")), "plan-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to "72rpx", "minHeight" to "72rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "boxSizing" to "border-box")), "plan-info" to _uM(".plan-header " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginRight" to "16rpx")), "plan-name" to _uM(".plan-header .plan-info " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "color" to "#333333", "fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 400, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "plan-expand-icon" to _uM(".plan-header " to _uM("flexShrink" to 0, "width" to "44rpx", "height" to "44rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "plan-task-list" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.06)")), "plan-task-item" to _uM(".plan-task-list " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to "12rpx", "paddingRight" to 0, "paddingBottom" to "12rpx", "paddingLeft" to 0)), "task-status-icon" to _uM(".plan-task-list .plan-task-item " to _uM("flexShrink" to 0, "width" to "32rpx", "height" to "32rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "4rpx", "marginRight" to "8rpx")), "task-content" to _uM(".plan-task-list .plan-task-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "26rpx", "color" to "#00000073", "lineHeight" to "40rpx")))
            }
        /**
         * Attributes not declared as props fall through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * toolCallData is the only prop and is required; it has no declared type, so the runtime
         * does not check it.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("toolCallData" to _uM("required" to true)))
        /**
         * Empty, so no prop is cast; toolCallData reaches setup as passed in.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * svg-icon is resolved at render time through resolveEasyComponent instead of being
         * registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
