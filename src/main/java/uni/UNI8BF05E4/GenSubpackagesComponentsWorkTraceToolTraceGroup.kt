/*
 * Renders a collapsible group of trace rows: a header with a kind icon, title, running or failed
 * indicator and caret, and, while expanded, a body listing one child row component per entry. Rows
 * arrive as a JSON string prop and are parsed in a computed into GroupRowView records. The
 * component keeps no state of its own: group and node expansion come in as props, and clicks go
 * out as "toggle" and "toggleNode" events, so nothing opens or closes until the parent passes back
 * changed `expanded` or `nodeExpandedIds` values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.toString

/**
 * Each property is delegated to `$props`, so it reads the value the parent passed, or the default
 * declared in the props table below.
 */
open class GenSubpackagesComponentsWorkTraceToolTraceGroup : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    open var title: String by `$props`
    open var firstKind: String by `$props`
    open var status: String by `$props`
    open var rowsJson: String by `$props`
    open var expanded: Boolean by `$props`
    /**
     * Holds every expanded row id between pipe delimiters; the default "|" contains no "|id|"
     * pattern, so no row starts open.
     */
    open var nodeExpandedIds: String by `$props`
    /**
     * Normalized form of one parsed row; the field initializers are the values used when the JSON
     * omits a key, and `raw` keeps the original object handed on to the child row.
     */
    open class GroupRowView {
        open var id: String = ""
        open var kind: String = "generic"
        open var status: String = "finished"
        open var isCreate: Boolean = false
        open var raw: UTSJSONObject? = null
    }
    companion object {
        /**
         * Runs once per component instance; it builds the computeds and handlers, then returns the
         * render function that is re-run whenever a read prop or computed changes.
         */
        var setup: (props: GenSubpackagesComponentsWorkTraceToolTraceGroup) -> Any? = fun(props): Any? {
            val __instance = getCurrentInstance()!!
            val __ins = __instance.proxy as GenSubpackagesComponentsWorkTraceToolTraceGroup
            val _ctx = __instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            val rows = computed<UTSArray<GroupRowView>>(fun(): UTSArray<GroupRowView> {
                var parsed: UTSArray<UTSJSONObject> = UTSArray<UTSJSONObject>()
                try {
                    // The elvis fallback covers JSON that parses to null, such as "null", so the
                    // loop below always has an array.
                    parsed = JSON.parse<UTSArray<UTSJSONObject>>(props.rowsJson) as (UTSArray<UTSJSONObject>?) ?: UTSArray<UTSJSONObject>()
                }
                catch (e: Throwable) {
                    // Malformed JSON yields an empty list instead of throwing, so the body simply
                    // renders no rows.
                    val __returnValue = UTSArray<GroupRowView>()
                    return __returnValue
                }
                val out = UTSArray<GroupRowView>()
                var i: Number = 0
                while(i < parsed.length){
                    val row = parsed[i]
                    // Null and non-object entries are skipped; the increment before `continue` is
                    // required, or the loop would never advance.
                    if (row == null || UTSAndroid.`typeof`(row) != "object") {
                        i++
                        continue
                    }
                    val view = GroupRowView()
                    // Concatenating with "" turns any JSON value into a string; a missing id
                    // becomes "", and ids serve as list keys and expansion lookups below.
                    view.id = "" + (row.get("id") ?: "").toString(10)
                    view.kind = "" + (row.get("kind") ?: "generic").toString(10)
                    view.status = "" + (row.get("status") ?: "finished").toString(10)
                    // Only the boolean true counts; a string "true" or a number leaves the flag
                    // false.
                    view.isCreate = row.get("isCreate") == true
                    view.raw = row
                    out.push(view)
                    i++
                }
                return out
            }
            )
            // Only the exact values "running" and "failed" trigger the two indicators; any other
            // status shows neither.
            val isRunning = computed<Boolean>(fun(): Boolean {
                return props.status == "running"
            }
            )
            val isFailed = computed<Boolean>(fun(): Boolean {
                return props.status == "failed"
            }
            )
            // The header glyph depends only on the group's first kind, not on the kinds of the
            // parsed rows.
            val iconText = computed<String>(fun(): String {
                return traceKindIconGlyph(props.firstKind)
            }
            )
            val titleText = computed<String>(fun(): String {
                return props.title
            }
            )
            // Only notifies the parent; the caret and body change once the `expanded` prop comes
            // back changed.
            fun gen_onToggle_fn() {
                emit("toggle")
            }
            val onToggle = ::gen_onToggle_fn
            // Expanded ids are stored as "|id|id|", so the delimiters prevent partial matches.
            fun gen_nodeIsExpanded_fn(rowId: String): Boolean {
                return props.nodeExpandedIds.indexOf("|" + rowId + "|") >= 0
            }
            val nodeIsExpanded = ::gen_nodeIsExpanded_fn
            // The row's open state changes only when the parent returns an updated
            // `nodeExpandedIds` string.
            fun gen_toggleNode_fn(rowId: String) {
                emit("toggleNode", rowId)
            }
            val toggleNode = ::gen_toggleNode_fn
            // Computeds are read through unref so the render tracks them, while `expanded` is read
            // straight from the instance proxy.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("tool-group", _uM("is-failed" to unref(isFailed))))), _uA(
                    _cE("view", _uM("class" to "tool-group-toggle", "onClick" to onToggle), _uA(
                        _cE("text", _uM("class" to _nC(_uA("iconfont tool-group-icon", _uM("is-failed-icon" to unref(isFailed))))), _tD(unref(iconText)), 3),
                        _cE("text", _uM("class" to "tool-group-title"), _tD(unref(titleText)), 1),
                        if (isTrue(unref(isRunning))) {
                            // Distinct keys 0 and 1 let the spinner and failed branches replace
                            // each other cleanly when status switches.
                            _cE("view", _uM("key" to 0, "class" to "tool-group-status"), _uA(
                                _cE("text", _uM("class" to "iconfont tool-group-spinner"), "\ue628")
                            ))
                        } else {
                            if (isTrue(unref(isFailed))) {
                                _cE("text", _uM("key" to 1, "class" to "iconfont tool-group-failed-icon"), "\ue60d")
                            } else {
                                // Placeholder comment node keeps the child positions stable when
                                // neither indicator is shown.
                                _cC("v-if", true)
                            }
                        },
                        _cE("text", _uM("class" to _nC(_uA("iconfont tool-group-caret", _uM("tool-group-caret-open" to __ins.expanded)))), "\ue647", 2)
                    )),
                    if (isTrue(__ins.expanded)) {
                        // The body exists only while expanded; collapsing removes the child rows
                        // rather than hiding them, so any state inside them is discarded.
                        _cE("view", _uM("key" to 0, "class" to "tool-group-body"), _uA(
                            _cE("view", _uM("class" to "tool-group-body-inner"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(rows), fun(item, __key, __index, _cached): Any {
                                    // Each child is keyed by the row id, so rows are matched by id
                                    // across re-renders.
                                    return _cE("view", _uM("key" to item.id), _uA(
                                        if (item.kind == "todo") {
                                            // Expansion is looked up per row: with
                                            // `nodeExpandedIds` "|a|b|", row "a" is open and row
                                            // "ab" is closed.
                                            _cV(unref(GenSubpackagesComponentsWorkTracePlanTraceRowClass), _uM("key" to 0, "row" to item.raw, "expanded" to nodeIsExpanded(item.id), "onToggle" to fun() {
                                                toggleNode(item.id)
                                            }), null, 8, _uA("row", "expanded", "onToggle"))
                                        } else {
                                            _cV(unref(GenSubpackagesComponentsWorkTraceToolTraceRowClass), _uM("key" to 1, "row" to item.raw, "expanded" to nodeIsExpanded(item.id), "onToggle" to fun() {
                                                toggleNode(item.id)
                                            }), null, 8, _uA("row", "expanded", "onToggle"))
                                        }
                                    ))
                                }), 128)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 2)
            }
        }
        /**
         * The style map is normalized once on first access and shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The title turns red only inside a group marked is-failed, and the caret stays
                // rotated -90 degrees until the open class resets it to 0.
                return _uM("tool-group" to _pS(_uM("minWidth" to 0)), "tool-group-title" to _uM(".tool-group.is-failed " to _uM("color" to "#ff4d4f"), "" to _uM("flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "overflow" to "hidden", "color" to "#666666", "fontSize" to "28rpx", "fontWeight" to 400, "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "tool-group-toggle" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "gap" to "14rpx", "width" to "100%", "minHeight" to "60rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "tool-group-icon" to _uM("" to _uM("width" to "28rpx", "flexShrink" to 0, "fontSize" to "28rpx", "color" to "rgba(5,5,5,0.45)", "lineHeight" to "40rpx"), ".is-failed-icon" to _uM("color" to "#ff4d4f")), "tool-group-status" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "32rpx", "height" to "32rpx")), "tool-group-spinner" to _pS(_uM("fontSize" to "26rpx", "color" to "#6a5af9")), "tool-group-failed-icon" to _pS(_uM("flexShrink" to 0, "fontSize" to "26rpx", "color" to "#ff4d4f")), "tool-group-caret" to _pS(_uM("flexShrink" to 0, "color" to "rgba(5,5,5,0.25)", "fontSize" to "20rpx", "lineHeight" to "20rpx", "transform" to "rotate(-90deg)")), "tool-group-caret-open" to _pS(_uM("transform" to "rotate(0deg)", "color" to "rgba(5,5,5,0.65)")), "tool-group-body" to _pS(_uM("marginTop" to "2rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to "24rpx", "minWidth" to 0)), "tool-group-body-inner" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "6rpx", "minWidth" to 0, "paddingLeft" to "16rpx", "borderLeftWidth" to 1, "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(5,5,5,0.08)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events this component emits; "toggleNode" carries the clicked row id.
         */
        var emits: Map<String, Any?> = _uM(
            "toggle" to null,
            "toggleNode" to null
        )
        /**
         * The "[]" default parses to an empty row list, so a group with no rowsJson renders an
         * empty body.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to false, "default" to ""), "firstKind" to _uM("type" to "String", "required" to false, "default" to "generic"), "status" to _uM("type" to "String", "required" to false, "default" to "finished"), "rowsJson" to _uM("type" to "String", "required" to false, "default" to "[]"), "expanded" to _uM("type" to "Boolean", "required" to false, "default" to false), "nodeExpandedIds" to _uM("type" to "String", "required" to false, "default" to "|")))
        /**
         * Lists all six declared props as keys whose incoming values are cast to their declared
         * types.
         */
        var propsNeedCastKeys = _uA(
            "title",
            "firstKind",
            "status",
            "rowsJson",
            "expanded",
            "nodeExpandedIds"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
