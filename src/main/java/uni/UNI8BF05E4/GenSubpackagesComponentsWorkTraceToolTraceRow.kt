/*
 * Renders one row of a tool trace as a uni-app Vue component. The loose JSON `row` prop is read
 * through `rowField` and `rowString`, turned into computed values, and those values drive a render
 * function that shows a kind icon, a translated label, file badges or a summary, meta text, status
 * marks, a page action and a caret. A tap emits "toggle" so the parent can flip the `expanded`
 * prop. When the row is expanded and has detail, a nested detail component receives the same row.
 * A long press and the page action send global uni events carrying the row's `processing` object,
 * not component events.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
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
import io.dcloud.uniapp.vue.withModifiers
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
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * The component keeps no state of its own: everything shown is derived from the two props, so a
 * changed `row` object re-runs the computed values.
 */
open class GenSubpackagesComponentsWorkTraceToolTraceRow : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Untyped on purpose: `rowField` accepts any value here and treats anything that is not an
     * object as having no fields.
     */
    open var row: Any? by `$props`

    /**
     * Read-only here; this component never writes it, and the parent decides it, usually in answer
     * to the "toggle" event.
     */
    open var expanded: Boolean by `$props`

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenSubpackagesComponentsWorkTraceToolTraceRow): Any? {
            // The `!!` means setup must run inside a component's setup phase; called anywhere
            // else, it throws.
            val `$ins` = getCurrentInstance()!!
            // The proxy gives the render function live access to `expanded` and `row` as props.
            val `$this` = `$ins`.proxy as GenSubpackagesComponentsWorkTraceToolTraceRow
            `$ins`.renderCache
            fun emit(event: String, vararg args: Any?) {
                `$ins`.emit(event, *args)
            }
            // `t` takes a key, params and a fallback text; `translate` below fixes the params to
            // empty and the fallback to "".
            val t = useI18n().t
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Every field read goes through here, so a null row or a non-object row (a string, for
            // example) makes every field null instead of failing.
            val rowField = fun(key: String): Any? {
                val row = __props.row
                if (row != null && UTSAndroid.`typeof`(row) == "object") {
                    return (row as UTSJSONObject)[key]
                }
                return null
            }
            // Field value as text; missing fields become an empty string.
            val rowString = fun(key: String): String {
                val value = rowField(key)
                if (value == null) {
                    return ""
                }
                // Formats through the imported uts `toString` with radix 10, so a numeric field
                // such as 3 becomes "3".
                return "" + value.toString(10)
            }
            // An exact string match: any status other than "running" or "failed", including a
            // missing one, leaves both flags false.
            val isRunning = computed<Boolean>(fun(): Boolean {
                return rowString("status") == "running"
            }
            )
            val isFailed = computed<Boolean>(fun(): Boolean {
                return rowString("status") == "failed"
            }
            )
            // An empty kind is looked up as "generic"; `labelText` below passes the raw kind, even
            // when it is empty.
            val kindIconGlyph = computed<String>(fun(): String {
                var kind = rowString("kind")
                if (kind == "") {
                    kind = "generic"
                }
                return traceKindIconGlyph(kind)
            }
            )
            val labelText = computed<String>(fun(): String {
                // Only a real Boolean true counts as `isCreate`; "true" or 1 compare unequal and
                // give false.
                return translate(toolTraceActionI18nKey(rowString("kind"), rowString("status"), rowField("isCreate") == true))
            }
            )
            val summaryText = computed<String>(fun(): String {
                val kind = rowString("kind")
                val oFileCount = rowField("fileCount")
                // Only a value of type "number" is used; a string such as "3" or a missing field
                // counts as 0.
                val fileCount: Number = if (UTSAndroid.`typeof`(oFileCount) == "number") {
                    oFileCount as Number
                } else {
                    0
                }
                // Example: kind "file-edit" with fileCount 3 gives the toolTargetFiles text with
                // count 3. With fileCount 1, or with any other kind, the plain `target` field is
                // shown.
                if (kind == "file-edit" && fileCount > 1) {
                    val mk = Map<String, Any>()
                    mk["count"] = fileCount
                    return t("Mobile.Chat.WorkTrace.toolTargetFiles", toI18nParams(mk), "")
                }
                return rowString("target")
            }
            )
            val metaText = computed<String>(fun(): String {
                return rowString("meta")
            }
            )
            val fileBadgeViews = computed<UTSArray<ToolFileBadgeView>>(fun(): UTSArray<ToolFileBadgeView> {
                val files = rowField("files")
                // A missing, non-array or empty `files` field yields an empty list, which makes
                // the template fall back to the plain summary text.
                if (files == null || !UTSArray.isArray(files)) {
                    return UTSArray()
                }
                val source = files as UTSArray<Any?>
                if (numberEquals(source.length, 0)) {
                    return UTSArray()
                }
                return buildFileBadgeViews(source)
            }
            )
            val hasDetail = computed<Boolean>(fun(): Boolean {
                // Without a row there is nothing to normalize, so detail is false and both the
                // caret and the detail panel stay hidden.
                if (__props.row == null) {
                    return false
                }
                // Detail depends on kind, processing and status together, so one `processing`
                // value can count as detail under one status and not under another.
                return hasToolNodeDetail(normalizeToolNodeDetail(rowString("kind"), rowField("processing"), rowString("status")))
            }
            )
            val isPageNode = computed<Boolean>(fun(): Boolean {
                // A case-sensitive match: only "Page" shows the preview action.
                return rowString("componentType") == "Page"
            }
            )
            val openPreviewPage = fun() {
                val processing = rowField("processing")
                if (processing == null) {
                    return
                }
                // A global uni event bus emit, not a component emit, so the parent of this row
                // does not receive it through `emits`.
                uni__emit("page_preview_executing", processing)
            }
            // A long press opens the tool's details in the page's details modal, as a tool card's
            // detail button does.
            val openToolDetails = fun() {
                val processing = rowField("processing")
                if (processing == null) {
                    return
                }
                // Nested reads go through `readRawField`, so the detail payload is built even when
                // `result` lacks `input` or `data`.
                val result = readRawField(processing, "result")
                val detail = UTSJSONObject()
                detail["params"] = readRawField(result, "input")
                detail["response"] = readRawField(result, "data")
                uni__emit("page_preview_detail", processing, detail)
            }
            val onRowTap = fun() {
                // Rows without detail ignore taps, so the parent never gets a "toggle" that would
                // have nothing to open.
                if (!hasDetail.value) {
                    return
                }
                // No arguments are sent; the parent has to know which row emitted the event.
                emit("toggle")
            }
            return fun(): Any? {
                // The `is-failed` class on the wrapper also turns the title red, through the
                // nested ".node-row-wrapper.is-failed " style rule.
                return _cE("view", _uM("class" to _nC(_uA(
                    "node-row-wrapper",
                    _uM("is-failed" to unref(isFailed))
                ))), _uA(
                    _cE("view", _uM("class" to "node-row", "onClick" to onRowTap, "onLongpress" to openToolDetails), _uA(
                        _cE("text", _uM("class" to _nC(_uA(
                            "iconfont node-kind-icon",
                            _uM("is-failed-icon" to unref(isFailed))
                        ))), _tD(unref(kindIconGlyph)), 3),
                        _cE("text", _uM("class" to _nC(_uA(
                            "node-title",
                            _uM("shimmer-text" to unref(isRunning))
                        ))), _tD(unref(labelText)), 3),
                        if (unref(fileBadgeViews).length > 0) {
                            // The badge branch shows the summary only when there are two or more
                            // badges; a single badge stands for its file without summary text.
                            _cE(Fragment, _uM("key" to 0), _uA(
                                if (unref(fileBadgeViews).length > 1) {
                                    _cE("text", _uM("key" to 0, "class" to "node-summary"), _tD(unref(summaryText)), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "node-file-links"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(fileBadgeViews), fun(badge: ToolFileBadgeView, index: Number, __index: Number, _cached: Any?): Any {
                                        // Badges are keyed by their index, so a reordered `files`
                                        // array reuses nodes by position.
                                        return _cE("view", _uM("key" to index, "class" to "tool-file-link"), _uA(
                                            _cE("text", _uM("class" to "tool-file-badge"), _tD(badge.label), 1),
                                            _cE("text", _uM("class" to "tool-file-name"), _tD(badge.name), 1)
                                        ))
                                    }), 128)
                                ))
                            ), 64)
                        } else if (unref(summaryText).length > 0) {
                            // Reached only when there are no badges; an empty summary renders a
                            // comment placeholder instead of an empty text node.
                            _cE("text", _uM("key" to 1, "class" to "node-summary"), _tD(unref(summaryText)), 1)
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(metaText).length > 0) {
                            _cE("text", _uM("key" to 2, "class" to "node-meta"), _tD(unref(metaText)), 1)
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(unref(isRunning))) {
                            _cE("view", _uM("key" to 3, "class" to "node-status-icon"), _uA(
                                _cE("text", _uM("class" to "iconfont node-spinner"), "\ue628")
                            ))
                        } else {
                            if (isTrue(unref(isFailed))) {
                                _cE("text", _uM("key" to 4, "class" to "iconfont node-failed-icon"), "\ue60d")
                            } else {
                                _cC("v-if", true)
                            }
                        },
                        if (isTrue(unref(isPageNode))) {
                            // The stop and prevent modifiers keep this tap from reaching the row's
                            // `onRowTap`, so opening a preview does not also toggle the row.
                            _cE("view", _uM("key" to 5, "class" to "node-page-action", "onClick" to withModifiers(openPreviewPage, _uA(
                                "stop",
                                "prevent"
                            ))), _uA(
                                _cE("text", _uM("class" to "iconfont"), "\ue617")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(unref(hasDetail))) {
                            // The caret is drawn rotated -90deg; the `node-caret-open` class
                            // resets it to 0deg and darkens it while expanded.
                            _cE("text", _uM("key" to 6, "class" to _nC(_uA("iconfont node-caret", _uM("node-caret-open" to `$this`.expanded)))), "\ue647", 2)
                        } else {
                            _cC("v-if", true)
                        })), if (isTrue(`$this`.expanded && unref(hasDetail))) {
                        // Both conditions are needed: an `expanded` true on a row without detail
                        // still shows nothing.
                        _cE("view", _uM("key" to 0, "class" to "node-detail"), _uA(
                            _cV(unref(GenSubpackagesComponentsWorkTraceToolNodeDetailClass), _uM("row" to `$this`.row), null, 8, _uA(
                                "row"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }), 2)
            }

        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "toggle" is the only event declared for the parent; the preview and detail events go
         * over the global bus.
         */
        var emits: Map<String, Any?> = _uM("toggle" to null)
        /**
         * `row` has no type check and defaults to null; `expanded` defaults to false, so a parent
         * that never binds it keeps rows collapsed.
         */
        var props = _nP(_uM("row" to _uM("required" to false, "default" to null), "expanded" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "row",
            "expanded"
        )
        var components: Map<String, CreateVueComponent> = _uM()

        /**
         * Built on first access and cached after that, although the `styles0` getter builds a new
         * map on each read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Some entries are keyed by context selectors, such as red titles under a failed
                // wrapper and icon sizing inside `node-page-action`. The `node-summary`,
                // `node-file-links` and `tool-file-name` rules use `minWidth` 0 and ellipsis, so
                // long targets shrink inside the flex row rather than pushing out the status
                // icons.
                return _uM("node-row-wrapper" to _pS(_uM("minWidth" to 0)), "node-title" to _uM(".node-row-wrapper.is-failed " to _uM("color" to "#ff4d4f"), "" to _uM("overflow" to "hidden", "flexShrink" to 0, "fontSize" to "28rpx", "color" to "#666666", "fontWeight" to 400, "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "node-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "gap" to "14rpx", "width" to "100%", "minHeight" to "60rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "node-kind-icon" to _uM("" to _uM("width" to "28rpx", "flexShrink" to 0, "fontSize" to "28rpx", "color" to "rgba(5,5,5,0.45)", "lineHeight" to "40rpx"), ".is-failed-icon" to _uM("color" to "#ff4d4f")), "node-summary" to _pS(_uM("flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "overflow" to "hidden", "color" to "#666666", "fontSize" to "28rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "node-meta" to _pS(_uM("flexShrink" to 0, "color" to "#666666", "fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontSize" to "28rpx", "lineHeight" to "40rpx")), "node-status-icon" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "32rpx", "height" to "32rpx")), "node-spinner" to _pS(_uM("fontSize" to "26rpx", "color" to "#6a5af9")), "node-failed-icon" to _pS(_uM("flexShrink" to 0, "fontSize" to "26rpx", "color" to "#ff4d4f", "lineHeight" to "34rpx")), "node-page-action" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "44rpx", "height" to "44rpx")), "iconfont" to _uM(".node-page-action " to _uM("fontSize" to "28rpx", "color" to "rgba(5,5,5,0.45)")), "node-caret" to _pS(_uM("flexShrink" to 0, "color" to "rgba(5,5,5,0.25)", "fontSize" to "20rpx", "lineHeight" to "20rpx", "transform" to "rotate(-90deg)")), "node-caret-open" to _pS(_uM("transform" to "rotate(0deg)", "color" to "rgba(5,5,5,0.65)")), "node-detail" to _pS(_uM("marginTop" to "4rpx", "marginRight" to "12rpx", "marginBottom" to "16rpx", "marginLeft" to "14rpx", "paddingLeft" to "28rpx", "borderLeftWidth" to 1, "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(5,5,5,0.08)", "minWidth" to 0)), "node-file-links" to _pS(_uM("flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "overflow" to "hidden")), "tool-file-link" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0, "gap" to "10rpx", "marginRight" to "16rpx")), "tool-file-badge" to _pS(_uM("flexShrink" to 0, "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundColor" to "#8a8f98", "color" to "#ffffff", "fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontWeight" to 600, "fontSize" to "20rpx", "lineHeight" to "32rpx")), "tool-file-name" to _pS(_uM("minWidth" to 0, "overflow" to "hidden", "color" to "#666666", "fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontSize" to "28rpx", "lineHeight" to "34rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")))
            }

    }
}
