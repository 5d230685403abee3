/*
 * Renders one trace entry from a loosely typed row object, as either an expandable checklist of
 * steps or a flat single-line row. Every row-derived value is computed from props.row through
 * rowField. Steps are taken from up to three places in the row and reduced to PlanStepView items,
 * and their count decides both which layout renders and whether a tap does anything. The component
 * never changes expanded itself: a tap on a row with steps only emits toggle, so the parent must
 * flip the expanded prop for the body to open. The status strings running, failed, completed and
 * in_progress pick the titles, icons and style classes.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

/**
 * 「待办」节点：
 * - action 行（kind 图标 + 标题 + progress 文案 + 状态 icon + caret）；展开后是子步骤列表；
 *   失败时标题和图标染红。
 * - 点击行展开 / 收起；空列表节点渲染为静态 action 行（无 caret）。
 */
@Suppress("REDUNDANT_PROJECTION_ON_THIS", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenSubpackagesComponentsWorkTracePlanTraceRow(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Typed Any and read only through rowField, which treats any non-object value as having no
     * fields at all.
     */
    open var row: Any by `$props`
    /**
     * Owned by the parent and only read here, never written. It is declared Boolean with default
     * false and is listed in propsNeedCastKeys.
     */
    open var expanded: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesComponentsWorkTracePlanTraceRow) -> Any? = fun(__props): Any? {
            // The !! makes setup throw if there is no current component instance, so this function
            // must only run during component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesComponentsWorkTracePlanTraceRow
            val _cache = __ins.renderCache
            val props = __props
            // Forwards to the instance. The only event declared in emits is toggle.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val t = useI18n().t
            // Passes the key to t with emptyI18nParams() and "" as the third argument, for keys
            // that take no parameters. progressText calls t directly when it has to pass a count.
            val tr = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            fun gen_rowField_fn(key: String): Any? {
                val r = props.row
                // A null row or a non-object value such as a string or number yields null. Every
                // caller replaces null with "" through the elvis operator before turning it into a
                // string.
                if (r != null && UTSAndroid.`typeof`(r) == "object") {
                    return (r as UTSJSONObject)[key]
                }
                return null
            }
            val rowField = ::gen_rowField_fn
            val isRunning = computed(fun(): Boolean {
                // A missing status becomes "", so the row is neither running nor failed. The
                // comparison is exact and case-sensitive.
                return "" + (rowField("status") ?: "").toString(10) == "running"
            })
            val isFailed = computed(fun(): Boolean {
                return "" + (rowField("status") ?: "").toString(10) == "failed"
            })
            val nameText = computed(fun(): String {
                return "" + (rowField("name") ?: "").toString(10)
            })
            // Any status other than running or failed falls through to the finished key. That
            // includes a missing one, so a row with status "pending" is titled as finished.
            val statusTitle = computed(fun(): String {
                val status = "" + (rowField("status") ?: "").toString(10)
                if (status == "running") {
                    return tr("Mobile.Chat.WorkTrace.toolActionPlanRunning")
                }
                if (status == "failed") {
                    return tr("Mobile.Chat.WorkTrace.toolActionPlanFailed")
                }
                return tr("Mobile.Chat.WorkTrace.toolActionPlanFinished")
            })
            // 只保留带非空 content 的对象项
            fun gen_normalizeSteps_fn(raw: UTSArray<Any?>): UTSArray<PlanStepView> {
                // Example: [{content:"a",status:"completed"}, "x", {content:""}, {content:"b"}]
                // yields two steps, ("a","completed") and ("b",""). The string item and the
                // empty-content item are dropped.
                val out = UTSArray<PlanStepView>()
                run {
                    var i: Number = 0
                    while (i < raw.length) {
                        val item = raw[i]
                        if (item != null && UTSAndroid.`typeof`(item) == "object") {
                            val obj = item as UTSJSONObject
                            val content = obj["content"]
                            // Content is turned into a string before the length check, so numeric
                            // content such as 0 becomes "0" and is kept.
                            if (content != null && ("" + content.toString_number_nullable(10)).length > 0) {
                                val step = PlanStepView()
                                step.content = "" + content.toString_number_nullable(10)
                                val status = obj["status"]
                                // A missing status becomes "". Such a step gets no state class and
                                // is drawn with the plain circle.
                                step.status = if (status != null) "" + status.toString_number_nullable(10) else ""
                                out.push(step)
                            }
                        }
                        i++
                    }
                }
                return out
            }
            val normalizeSteps = ::gen_normalizeSteps_fn
            // 依次取 planSteps、processing.result.data、processing.result.input.todos
            val steps = computed(fun(): UTSArray<PlanStepView> {
                val planSteps = rowField("planSteps")
                if (planSteps != null && UTSArray.isArray(planSteps)) {
                    val list = normalizeSteps(planSteps as UTSArray<Any?>)
                    if (list.length > 0) {
                        return list
                    }
                }
                val processing = rowField("processing")
                // When processing is present it is cast to UTSJSONObject without the typeof check
                // that result gets, so it must already be an object.
                if (processing == null) {
                    return UTSArray()
                }
                val result = (processing as UTSJSONObject)["result"]
                if (result != null && UTSAndroid.`typeof`(result) == "object") {
                    val resultObj = result as UTSJSONObject
                    val data = resultObj["data"]
                    if (data != null && UTSArray.isArray(data)) {
                        val list = normalizeSteps(data as UTSArray<Any?>)
                        if (list.length > 0) {
                            return list
                        }
                    }
                    val input = resultObj["input"]
                    if (input != null && UTSAndroid.`typeof`(input) == "object") {
                        val todos = (input as UTSJSONObject)["todos"]
                        if (todos != null && UTSArray.isArray(todos)) {
                            // Last fallback: this list is returned even when it is empty.
                            return normalizeSteps(todos as UTSArray<Any?>)
                        }
                    }
                    return UTSArray()
                }
                return UTSArray()
            })
            // Only the exact status "completed" counts. For steps completed, in_progress,
            // completed the count is 2. in_progress and failed steps are not counted.
            val completedCount = computed(fun(): Number {
                val list = steps.value
                var count: Number = 0
                run {
                    var i: Number = 0
                    while (i < list.length) {
                        if (list[i].status == "completed") {
                            count = count + 1
                        }
                        i++
                    }
                }
                return count
            })
            val isPlan = computed(fun(): Boolean {
                return "" + (rowField("componentType") ?: "").toString(10) == "Plan"
            })
            val headerTitle = computed(fun(): String {
                if (isPlan.value) {
                    return tr("Mobile.Chat.WorkTrace.todoTitle")
                }
                return statusTitle.value
            })
            val progressText = computed(fun(): String {
                if (isPlan.value) {
                    return completedCount.value.toString(10) + "/" + steps.value.length.toString(10)
                }
                val name = nameText.value.trim()
                if (name.length > 0) {
                    return name
                }
                val params = Map<String, Any>()
                params.set("count", steps.value.length)
                return t("Mobile.Chat.WorkTrace.todoCount", toI18nParams(params), "")
            })
            fun gen_todoStepClass_fn(status: Any): String {
                val s = if (status == null) "" else "" + status.toString(10)
                if (s == "completed") {
                    return "is-completed"
                }
                if (s == "in_progress") {
                    return "is-in-progress"
                }
                if (s == "failed") {
                    return "is-failed"
                }
                return ""
            }
            val todoStepClass = ::gen_todoStepClass_fn
            fun gen_onRowTap_fn() {
                // Taps on an entry without steps are ignored. The flat layout also wires this
                // handler, but that layout only renders when steps is empty, so a tap there never
                // emits toggle.
                if (numberEquals(steps.value.length, 0)) {
                    return
                }
                emit("toggle")
            }
            val onRowTap = ::gen_onRowTap_fn
            return fun(): Any? {
                // Layout choice: any step at all gives the checklist (key 0); no steps gives the
                // flat row (key 1). The differing keys keep the two roots from being patched into
                // each other.
                return if (unref(steps).length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "todo-trace"), _uA(
                        _cE("view", _uM("class" to "todo-trace-toggle", "onClick" to onRowTap), _uA(
                            _cE("text", _uM("class" to "iconfont todo-trace-icon"), "\ue630"),
                            _cE("text", _uM("class" to "todo-trace-title"), _tD(unref(headerTitle)), 1),
                            _cE("text", _uM("class" to "todo-trace-progress"), _tD(unref(progressText)), 1),
                            if (isTrue(unref(isRunning))) {
                                // Running is checked before failed, so a running row shows the
                                // spinner and never the failed icon.
                                _cE("view", _uM("key" to 0, "class" to "todo-trace-status"), _uA(
                                    _cE("text", _uM("class" to "iconfont todo-trace-spinner"), "\ue628")
                                ))
                            } else if (isTrue(unref(isFailed))) {
                                _cE("text", _uM("key" to 1, "class" to "iconfont todo-trace-failed"), "\ue60d")
                            } else {
                                // Placeholder for the empty branch when the status is neither
                                // running nor failed.
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("class" to _nC(_uA("iconfont todo-caret", _uM("todo-caret-open" to _ctx.expanded)))), "\ue647", 2)
                        )),
                        if (isTrue(_ctx.expanded)) {
                            // The step body is only built while the parent-supplied expanded flag
                            // is true. When it is false, the steps are not rendered at all.
                            _cE("view", _uM("key" to 0, "class" to "todo-trace-body"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(steps), fun(step, idx, __index, _cached): Any {
                                    // Steps are keyed by their index, so if the list is reordered,
                                    // existing nodes are reused by position rather than by
                                    // content.
                                    return _cE("view", _uM("key" to idx, "class" to _nC(_uA("todo-step", todoStepClass(step.status)))), _uA(
                                        _cE("view", _uM("class" to "todo-step-icon-box"), _uA(
                                            if (step.status == "completed") {
                                                _cE("text", _uM("key" to 0, "class" to "iconfont todo-step-icon"), "\ue636")
                                            } else if (step.status == "in_progress") {
                                                _cE("text", _uM("key" to 1, "class" to "iconfont todo-step-icon"), "\ue63f")
                                            } else if (step.status == "failed") {
                                                _cE("text", _uM("key" to 2, "class" to "iconfont todo-step-icon"), "\ue60d")
                                            } else {
                                                _cE("view", _uM("key" to 3, "class" to "todo-step-circle"))
                                            }
                                        )),
                                        _cE("text", _uM("class" to "todo-step-text"), _tD(step.content), 1)
                                    ), 2)
                                }), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    // is-failed on the wrapper turns node-title red through the
                    // ".node-row-wrapper.is-failed " rule. is-failed-icon does the same for the
                    // kind icon.
                    _cE("view", _uM("key" to 1, "class" to _nC(_uA("node-row-wrapper", _uM("is-failed" to unref(isFailed))))), _uA(
                        _cE("view", _uM("class" to "node-row", "onClick" to onRowTap), _uA(
                            _cE("text", _uM("class" to _nC(_uA("iconfont node-kind-icon", _uM("is-failed-icon" to unref(isFailed))))), "\ue630", 2),
                            _cE("text", _uM("class" to "node-title"), _tD(unref(statusTitle)), 1),
                            if (unref(nameText).length > 0) {
                                _cE("text", _uM("key" to 0, "class" to "node-summary"), _tD(unref(nameText)), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(unref(isRunning))) {
                                _cE("view", _uM("key" to 1, "class" to "node-status-icon"), _uA(
                                    _cE("text", _uM("class" to "iconfont node-spinner"), "\ue628")
                                ))
                            } else if (isTrue(unref(isFailed))) {
                                _cE("text", _uM("key" to 2, "class" to "iconfont node-failed-icon"), "\ue60d")
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 2)
                }
            }
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("todo-trace" to _pS(_uM("minWidth" to 0)), "todo-trace-toggle" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "gap" to "16rpx", "width" to "100%", "minHeight" to "60rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "todo-trace-icon" to _pS(_uM("width" to "28rpx", "flexShrink" to 0, "fontSize" to "28rpx", "color" to "rgba(5,5,5,0.45)", "lineHeight" to "40rpx")), "todo-trace-title" to _pS(_uM("color" to "#666666", "fontSize" to "28rpx", "fontWeight" to 400)), "todo-trace-progress" to _pS(_uM("marginLeft" to "4rpx", "color" to "#666666", "fontSize" to "28rpx")), "todo-trace-status" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "32rpx", "height" to "32rpx")), "todo-trace-spinner" to _pS(_uM("fontSize" to "24rpx", "color" to "#6a5af9")), "todo-trace-failed" to _pS(_uM("flexShrink" to 0, "fontSize" to "24rpx", "color" to "#ff4d4f")), "todo-caret" to _pS(_uM("flexShrink" to 0, "color" to "rgba(5,5,5,0.25)", "fontSize" to "20rpx", "lineHeight" to "20rpx", "transform" to "rotate(-90deg)")), "todo-caret-open" to _pS(_uM("transform" to "rotate(0deg)", "color" to "rgba(5,5,5,0.65)")), "todo-trace-body" to _pS(_uM("marginTop" to "4rpx", "marginRight" to 0, "marginBottom" to "12rpx", "marginLeft" to 0, "paddingTop" to "12rpx", "paddingRight" to "32rpx", "paddingBottom" to "12rpx", "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(5,5,5,0.04)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "column")), "todo-step" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "gap" to "20rpx", "paddingTop" to "14rpx", "paddingRight" to 0, "paddingBottom" to "14rpx", "paddingLeft" to 0)), "todo-step-icon-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "28rpx", "height" to "40rpx", "flexShrink" to 0)), "todo-step-icon" to _uM("" to _uM("fontSize" to "28rpx", "color" to "rgba(5,5,5,0.25)", "lineHeight" to "40rpx"), ".todo-step.is-completed " to _uM("color" to "#52c41a"), ".todo-step.is-in-progress " to _uM("color" to "rgba(0,0,0,0.88)"), ".todo-step.is-failed " to _uM("color" to "#ff4d4f")), "todo-step-circle" to _pS(_uM("width" to "20rpx", "height" to "20rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(5,5,5,0.25)", "borderRightColor" to "rgba(5,5,5,0.25)", "borderBottomColor" to "rgba(5,5,5,0.25)", "borderLeftColor" to "rgba(5,5,5,0.25)", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "todo-step-text" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "wordBreak" to "break-word", "fontSize" to "26rpx", "lineHeight" to "40rpx", "color" to "rgba(5,5,5,0.65)"), ".todo-step.is-completed " to _uM("color" to "rgba(5,5,5,0.45)", "textDecoration" to "line-through"), ".todo-step.is-in-progress " to _uM("color" to "rgba(0,0,0,0.88)", "fontWeight" to 500), ".todo-step.is-failed " to _uM("color" to "#ff4d4f")), "node-row-wrapper" to _pS(_uM("minWidth" to 0)), "node-title" to _uM(".node-row-wrapper.is-failed " to _uM("color" to "#ff4d4f"), "" to _uM("overflow" to "hidden", "flexShrink" to 0, "fontSize" to "28rpx", "color" to "#666666", "fontWeight" to 400, "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "node-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "gap" to "14rpx", "width" to "100%", "minHeight" to "60rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "node-kind-icon" to _uM("" to _uM("width" to "28rpx", "flexShrink" to 0, "fontSize" to "28rpx", "color" to "rgba(5,5,5,0.45)", "lineHeight" to "40rpx"), ".is-failed-icon" to _uM("color" to "#ff4d4f")), "node-summary" to _pS(_uM("flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "overflow" to "hidden", "color" to "#666666", "fontSize" to "28rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "node-status-icon" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "32rpx", "height" to "32rpx")), "node-spinner" to _pS(_uM("fontSize" to "26rpx", "color" to "#6a5af9")), "node-failed-icon" to _pS(_uM("flexShrink" to 0, "fontSize" to "26rpx", "color" to "#ff4d4f")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * toggle is declared without a validator, and onRowTap emits it with no arguments.
         */
        var emits: Map<String, Any?> = _uM("toggle" to null)
        /**
         * row is required but has no declared type. That matches its Any field and the typeof
         * checks in rowField.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("row" to _uM("required" to true), "expanded" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "expanded"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Holder for one normalized step. normalizeSteps always fills content with a non-empty string,
     * and status may stay "".
     */
    open class PlanStepView {
        open var status: String = ""
        open var content: String = ""
    }
}
