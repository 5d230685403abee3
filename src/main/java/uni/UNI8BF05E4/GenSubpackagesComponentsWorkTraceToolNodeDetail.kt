/*
 * Renders the expanded detail of one work-trace tool node from an untyped row prop, picking one of
 * seven layouts by the node's kind. Setup turns the row into a ToolNodeDetailData through
 * normalizeToolNodeDetail inside a computed. Further computeds derive path parts, badge labels and
 * localized status, line-range and file-count text from that one value. Per-diff helpers are plain
 * functions because each takes a diff's own path or text. The render function reads these values,
 * so a new row re-derives detail and redraws the chosen branch; the companion declares the
 * optional row prop and a lazily built style table.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * Holds no state of its own beyond the row prop; all derived data lives in the computeds created
 * in setup.
 */
open class GenSubpackagesComponentsWorkTraceToolNodeDetail : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Delegates to the props map, so reads see the current prop value. The prop is optional and
     * defaults to null, which the detail computed must handle.
     */
    open var row: Any? by `$props`

    companion object {
        /**
         * Runs once per component instance and returns the render function. The computeds and
         * helpers it creates are captured by that closure, so they live as long as the instance.
         */
        var setup: (__props: GenSubpackagesComponentsWorkTraceToolNodeDetail) -> Any? = fun(__props): Any? {
            // getCurrentInstance only returns an instance while setup is running. The not-null
            // assertion throws if this function is ever invoked outside that window.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesComponentsWorkTraceToolNodeDetail
            val _cache = __ins.renderCache
            // t takes a key, a parameter bundle and a third string argument. Every lookup in this
            // component goes through it, with tr as the shorthand for keys that need no
            // parameters.
            val t = useI18n().t
            val tr = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // The single source for every other computed and for the template. Because it reads
            // __props.row, it is re-evaluated whenever the row prop changes.
            val detail = computed<ToolNodeDetailData>(fun(): ToolNodeDetailData {
                val row = __props.row
                // A null row, or one whose typeof is not "object", skips field extraction and gets
                // the generic fallback below. The cast on the next line is therefore only reached
                // for object values.
                if (row != null && UTSAndroid.`typeof`(row) == "object") {
                    val rowObject = row as UTSJSONObject
                    val kind = rowObject["kind"]
                    val status = rowObject["status"]
                    // A missing kind becomes "generic", which matches none of the kind checks in
                    // the render function, so such rows land in the fallback layout. Concatenating
                    // onto "" guarantees a String even though the conversion call returns a
                    // nullable value.
                    val kindText = if (kind != null) "" + kind.toString_number_nullable(10) else "generic"
                    // A missing status becomes the empty string, not "generic"; only kind has a
                    // named default.
                    val statusText = if (status != null) "" + status.toString_number_nullable(10) else ""
                    // processing is passed through as the raw JSON value; all further
                    // interpretation of the row is left to normalizeToolNodeDetail.
                    return normalizeToolNodeDetail(kindText, rowObject["processing"], statusText)
                }
                return normalizeToolNodeDetail("generic", null, "")
            })
            // Splits filePath once, so the badge, name and dir computeds below share one result
            // instead of each re-splitting the path.
            val filePathParts = computed<SandboxFilePathParts>(fun(): SandboxFilePathParts {
                return splitFilePath(detail.value.filePath)
            })
            val fileBadgeLabel = computed<String>(fun(): String {
                return getFileTypeInfo(filePathParts.value.name).label
            })
            val fileName = computed<String>(fun(): String {
                return filePathParts.value.name
            })
            // Used only by the file-read layout, which appends "/" when this is non-empty. An
            // empty dir hides that element entirely.
            val fileDir = computed<String>(fun(): String {
                return filePathParts.value.dir
            })
            // Displayed only when the node is not running, because the render function checks
            // running first. An available exit code takes priority over the failed flag, so a node
            // with exit code 0 still shows the exit-code text.
            val terminalStatusText = computed<String>(fun(): String {
                // -9999 marks a missing exit code
                if (!numberEquals(detail.value.exitCode, -9999)) {
                    val params = Map<String, Any?>()
                    params.set("code", detail.value.exitCode)
                    return t("Mobile.Chat.WorkTrace.detailExitCode", toI18nParams(params), "")
                }
                if (detail.value.failed) {
                    return tr("Mobile.Chat.WorkTrace.detailFailed")
                }
                return tr("Mobile.Chat.WorkTrace.detailSucceeded")
            })
            // When lineEnd is zero or negative, end falls back to start. For example, lineStart 12
            // and lineEnd 0 give start 12, end 12. The template shows this text only when
            // lineStart is above zero.
            val lineRangeText = computed<String>(fun(): String {
                val params = Map<String, Any?>()
                params.set("start", detail.value.lineStart)
                params.set("end", if (detail.value.lineEnd > 0) detail.value.lineEnd else detail.value.lineStart)
                return t("Mobile.Chat.WorkTrace.detailLineRange", toI18nParams(params), "")
            })
            // The count is the number of diff entries, not the sum of additions and deletions. It
            // is shown only in the file-edit layout, which itself requires at least one diff.
            val filesChangedText = computed<String>(fun(): String {
                val params = Map<String, Any?>()
                params.set("count", detail.value.diffs.length)
                return t("Mobile.Chat.WorkTrace.detailFilesChanged", toI18nParams(params), "")
            })
            // Per-item helpers are plain functions rather than computeds because they take each
            // diff's path. They run on every render, and diffParts is called twice per diff item
            // (badge and name).
            fun gen_diffParts_fn(path: String): SandboxFilePathParts {
                return splitFilePath(path)
            }
            val diffParts = ::gen_diffParts_fn
            fun gen_diffBadgeLabel_fn(path: String): String {
                return getFileTypeInfo(diffParts(path).name).label
            }
            val diffBadgeLabel = ::gen_diffBadgeLabel_fn
            fun gen_diffName_fn(path: String): String {
                return diffParts(path).name
            }
            val diffName = ::gen_diffName_fn
            // Adds "- " through prefixDiffLines for removed text; prefixPlus below does the same
            // with "+ " for added text.
            fun gen_prefixMinus_fn(text: String): String {
                return prefixDiffLines(text, "- ")
            }
            val prefixMinus = ::gen_prefixMinus_fn
            fun gen_prefixPlus_fn(text: String): String {
                return prefixDiffLines(text, "+ ")
            }
            val prefixPlus = ::gen_prefixPlus_fn
            // Estimates wrapped rows (36 chars per row); capped at five rows
            fun gen_diffTextViewportHeight_fn(text: String): String {
                // Each element of the split counts at least one row. A line of n characters costs
                // ceil((n + 2) / 36) rows; the + 2 equals the width of the "- " and "+ " prefixes
                // passed to prefixDiffLines.
                val lines = text.split("\n")
                var rows: Number = 0
                run {
                    var i: Number = 0
                    while (i < lines.length) {
                        // Worked example: a 10-character line gives ceil(12 / 36) = 1 row; 70
                        // characters give ceil(72 / 36) = 2 rows; 71 characters give ceil(73 / 36)
                        // = 3 rows.
                        rows = rows + Math.max(1, Math.ceil((lines[i].length + 2) / 36.0))
                        // Returns as soon as five rows are reached, so very long texts stop
                        // scanning early. The 200rpx cap equals the maxHeight of tool-detail-text;
                        // 5 * 36 + 28 would give 208.
                        if (rows >= 5) {
                            return "200rpx"
                        }
                        i++
                    }
                }
                // Below the cap, height is 36rpx per row plus 28rpx. One row gives "64rpx" and
                // four rows give "172rpx". The scroll-view then scrolls any content that overflows
                // this height.
                return (rows * 36 + 28).toString(10) + "rpx"
            }
            val diffTextViewportHeight = ::gen_diffTextViewportHeight_fn
            // Only "completed", "in_progress" and "failed" get their own glyph; any other status
            // string, including an empty one, gets the last glyph.
            fun gen_stepIconGlyph_fn(status: String): String {
                if (status == "completed") {
                    return "\ue654"
                }
                if (status == "in_progress") {
                    return "\ue653"
                }
                if (status == "failed") {
                    return "\ue6da"
                }
                return "\ue652"
            }
            val stepIconGlyph = ::gen_stepIconGlyph_fn
            // Re-runs whenever a reactive value it read changes. Each call walks the kind chain
            // from the top, so the first matching branch wins.
            return fun(): Any? {
                return _cE("view", _uM("class" to "tool-detail"), _uA(
                    if (unref(detail).kind == "todo") {
                        _cE("view", _uM("key" to 0, "class" to "tool-detail-steps"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(detail).steps, fun(step, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to "tool-detail-step"), _uA(
                                    _cE("text", _uM("class" to "iconfont tool-detail-step-icon"), _tD(stepIconGlyph(step.status)), 1),
                                    _cE("text", _uM("class" to "tool-detail-step-text"), _tD(step.content), 1)
                                ))
                            }), 128)
                        ))
                    } else if (unref(detail).kind == "terminal") {
                        // The class list is dynamic (is-failed follows detail.failed), which the
                        // CLASS patch flag 2 at the end of this element reflects.
                        _cE("view", _uM("key" to 1, "class" to _nC(_uA("tool-panel", _uM("is-failed" to unref(detail).failed)))), _uA(
                            _cE("view", _uM("class" to "tool-terminal-header"), _uA(
                                _cE("text", _uM("class" to "tool-terminal-shell"), "Shell"),
                                _cE("view", _uM("class" to "tool-terminal-status"), _uA(
                                    if (isTrue(unref(detail).running)) {
                                        // running is checked before failed, so a node that is both
                                        // running and failed still shows the spinner and the
                                        // running label.
                                        _cE("view", _uM("key" to 0, "class" to "tool-terminal-status-run"), _uA(
                                            _cE("text", _uM("class" to "iconfont tool-terminal-spinner"), "\ue628"),
                                            _cE("text", _uM("class" to "tool-terminal-status-text"), _tD(tr("Mobile.Chat.WorkTrace.detailRunning")), 1)
                                        ))
                                    } else if (isTrue(unref(detail).failed)) {
                                        // The failed and success branches both show
                                        // terminalStatusText; only the icon and the extra failed
                                        // colour class differ.
                                        _cE("view", _uM("key" to 1, "class" to "tool-terminal-status-run"), _uA(
                                            _cE("text", _uM("class" to "iconfont tool-terminal-failed-icon"), "\ue60d"),
                                            _cE("text", _uM("class" to "tool-terminal-status-text tool-terminal-status-failed"), _tD(unref(terminalStatusText)), 1)
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 2, "class" to "tool-terminal-status-run"), _uA(
                                            _cE("text", _uM("class" to "iconfont tool-terminal-ok-icon"), "\ue634"),
                                            _cE("text", _uM("class" to "tool-terminal-status-text"), _tD(unref(terminalStatusText)), 1)
                                        ))
                                    }
                                ))
                            )),
                            if (unref(detail).description.length > 0) {
                                // Each optional child uses a fixed key, and a v-if comment
                                // placeholder fills its slot when hidden, so sibling positions
                                // stay stable when fields appear or disappear.
                                _cE("text", _uM("key" to 0, "class" to "tool-detail-description"), _tD(unref(detail).description), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(detail).command.length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "tool-detail-command"), _uA(
                                    _cE("text", _uM("class" to "tool-detail-command-dollar"), "$"),
                                    _cE("text", _uM("class" to "tool-detail-text is-command"), _tD(unref(detail).command), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(detail).output.length > 0) {
                                // Patch flag 3 combines TEXT and CLASS, since both the output text
                                // and the is-failed-output class can change between renders.
                                _cE("text", _uM("key" to 2, "class" to _nC(_uA("tool-detail-text is-output", _uM("is-failed-output" to unref(detail).failed)))), _tD(unref(detail).output), 3)
                            } else {
                                _cC("v-if", true)
                            }
                        ), 2)
                    } else if (unref(detail).kind == "file-read") {
                        // Shows the badge, name and dir from the shared path parts. lineRangeText
                        // appears only when lineStart is above zero, and the output body appears
                        // only when non-empty.
                        _cE("view", _uM("key" to 2, "class" to "tool-panel"), _uA(
                            _cE("view", _uM("class" to "tool-file-header"), _uA(
                                _cE("view", _uM("class" to "tool-file-link"), _uA(
                                    _cE("text", _uM("class" to "tool-file-badge"), _tD(unref(fileBadgeLabel)), 1),
                                    _cE("text", _uM("class" to "tool-file-name"), _tD(unref(fileName)), 1),
                                    if (unref(fileDir).length > 0) {
                                        // The trailing "/" is added here rather than in fileDir,
                                        // so an empty dir produces no slash at all.
                                        _cE("text", _uM("key" to 0, "class" to "tool-file-dir"), _tD(unref(fileDir)) + "/", 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                if (unref(detail).lineStart > 0) {
                                    _cE("text", _uM("key" to 0, "class" to "tool-file-lines"), _tD(unref(lineRangeText)), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            if (unref(detail).output.length > 0) {
                                _cE("text", _uM("key" to 0, "class" to "tool-detail-text"), _tD(unref(detail).output), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else if (isTrue(unref(detail).kind == "file-edit" && unref(detail).diffs.length > 0)) {
                        _cE("view", _uM("key" to 3, "class" to "tool-panel"), _uA(
                            _cE("view", _uM("class" to "tool-diff-summary"), _uA(
                                _cE("text", _uM("class" to "tool-diff-summary-text"), _tD(unref(filesChangedText)), 1),
                                _cE("text", _uM("class" to "tool-diff-added"), "+" + _tD(unref(detail).additions), 1),
                                _cE("text", _uM("class" to "tool-diff-removed"), "-" + _tD(unref(detail).deletions), 1)
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(detail).diffs, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to "tool-detail-diff"), _uA(
                                    _cE("view", _uM("class" to "tool-file-link"), _uA(
                                        _cE("text", _uM("class" to "tool-file-badge"), _tD(diffBadgeLabel(item.path)), 1),
                                        _cE("text", _uM("class" to "tool-file-name"), _tD(diffName(item.path)), 1)
                                    )),
                                    if (item.oldText.length > 0) {
                                        // The STYLE flag 4 lets the height, computed per text by
                                        // diffTextViewportHeight, be patched on each render. The
                                        // side is hidden when oldText is empty, as for a newly
                                        // created file.
                                        _cE("scroll-view", _uM("key" to 0, "class" to "tool-detail-diff-scroll is-removed", "direction" to "vertical", "show-scrollbar" to true, "style" to _nS(_uM("height" to diffTextViewportHeight(item.oldText)))), _uA(
                                            _cE("text", _uM("class" to "tool-detail-diff-pre"), _tD(prefixMinus(item.oldText)), 1)
                                        ), 4)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (item.newText.length > 0) {
                                        _cE("scroll-view", _uM("key" to 1, "class" to "tool-detail-diff-scroll is-added", "direction" to "vertical", "show-scrollbar" to true, "style" to _nS(_uM("height" to diffTextViewportHeight(item.newText)))), _uA(
                                            _cE("text", _uM("class" to "tool-detail-diff-pre"), _tD(prefixPlus(item.newText)), 1)
                                        ), 4)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            }), 128)
                        ))
                    } else if (isTrue(unref(detail).kind == "search" || unref(detail).kind == "browser")) {
                        _cE("view", _uM("key" to 4, "class" to "tool-result-view"), _uA(
                            if (unref(detail).query.length > 0) {
                                _cE("text", _uM("key" to 0, "class" to "tool-detail-query"), _tD(unref(detail).query), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(detail).resultTitle.length > 0) {
                                _cE("text", _uM("key" to 1, "class" to "tool-result-title"), _tD(unref(detail).resultTitle), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(detail).url.length > 0) {
                                _cE("text", _uM("key" to 2, "class" to "tool-file-plain"), _tD(unref(detail).url), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(detail).resultSummary.length > 0) {
                                _cE("text", _uM("key" to 3, "class" to "tool-result-summary"), _tD(unref(detail).resultSummary), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(unref(detail).resultSummary.length == 0 && unref(detail).output.length > 0)) {
                                _cE("text", _uM("key" to 4, "class" to "tool-detail-text"), _tD(unref(detail).output), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else if (isTrue(unref(detail).kind == "skill" && unref(detail).skillContent.length > 0)) {
                        _cE("text", _uM("key" to 5, "class" to "tool-detail-text"), _tD(unref(detail).skillContent), 1)
                    } else {
                        // The fallback catches "generic" and every kind not matched above. It
                        // shows description, file path, input and result sections, each only when
                        // non-empty.
                        _cE("view", _uM("key" to 6), _uA(
                            if (unref(detail).description.length > 0) {
                                _cE("text", _uM("key" to 0, "class" to "tool-detail-description"), _tD(unref(detail).description), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(detail).filePath.length > 0) {
                                _cE("text", _uM("key" to 1, "class" to "tool-file-plain"), _tD(unref(detail).filePath), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(detail).inputText.length > 0) {
                                _cE("view", _uM("key" to 2, "class" to "tool-detail-section"), _uA(
                                    _cE("text", _uM("class" to "tool-detail-section-label"), _tD(tr("Mobile.Chat.WorkTrace.detailInput")), 1),
                                    _cE("text", _uM("class" to "tool-detail-text is-input"), _tD(unref(detail).inputText), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(detail).output.length > 0) {
                                _cE("view", _uM("key" to 3, "class" to "tool-detail-section"), _uA(
                                    _cE("text", _uM("class" to "tool-detail-section-label"), _tD(tr("Mobile.Chat.WorkTrace.detailResult")), 1),
                                    _cE("text", _uM("class" to "tool-detail-text"), _tD(unref(detail).output), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    }
                ))
            }
        }

        /**
         * Lets attributes not declared as props fall through to the root tool-detail view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * row is optional with a null default, which is why the detail computed branches on null
         * before reading any fields.
         */
        var props = _nP(_uM("row" to _uM("required" to false, "default" to null)))
        /**
         * Lists row as a prop whose value needs casting when it is read.
         */
        var propsNeedCastKeys = _uA(
            "row"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access and then cached, while the styles0 getter below builds a fresh map
         * on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // tool-detail-text caps at 200rpx with overflow hidden, so long output is clipped
                // rather than scrolled, unlike the diff scroll-views. tool-file-lines is scoped
                // under ".tool-file-header ", so its styles apply only inside that header. The
                // is-command, is-input and is-failed-output entries override tool-detail-text only
                // when combined with it.
                return _uM("tool-detail" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "14rpx", "minWidth" to 0)), "tool-panel" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "14rpx", "minWidth" to 0, "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(5,5,5,0.08)", "borderRightColor" to "rgba(5,5,5,0.08)", "borderBottomColor" to "rgba(5,5,5,0.08)", "borderLeftColor" to "rgba(5,5,5,0.08)", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "rgba(5,5,5,0.02)", "overflow" to "hidden")), "tool-terminal-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "gap" to "16rpx", "minWidth" to 0, "paddingBottom" to "12rpx")), "tool-terminal-shell" to _pS(_uM("color" to "rgba(5,5,5,0.65)", "fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontSize" to "24rpx", "lineHeight" to "36rpx")), "tool-terminal-status" to _pS(_uM("display" to "flex", "alignItems" to "center")), "tool-terminal-status-run" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "gap" to "10rpx")), "tool-terminal-spinner" to _pS(_uM("fontSize" to "24rpx", "color" to "#6a5af9")), "tool-terminal-failed-icon" to _pS(_uM("fontSize" to "24rpx", "color" to "#ff4d4f")), "tool-terminal-ok-icon" to _pS(_uM("fontSize" to "24rpx", "color" to "#52c41a")), "tool-terminal-status-text" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "36rpx", "color" to "rgba(5,5,5,0.65)")), "tool-terminal-status-failed" to _pS(_uM("color" to "#ff4d4f")), "tool-detail-command" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "gap" to "12rpx", "paddingTop" to "14rpx", "paddingRight" to 0, "paddingBottom" to "14rpx", "paddingLeft" to 0, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(5,5,5,0.08)", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(5,5,5,0.08)")), "tool-detail-command-dollar" to _pS(_uM("flexShrink" to 0, "width" to "24rpx", "color" to "rgba(5,5,5,0.45)", "fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontSize" to "24rpx", "lineHeight" to "37rpx")), "tool-detail-text" to _uM("" to _uM("minWidth" to 0, "maxHeight" to "200rpx", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to "14rpx", "paddingRight" to "18rpx", "paddingBottom" to "14rpx", "paddingLeft" to "18rpx", "overflow" to "hidden", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "whiteSpace" to "pre-wrap", "wordBreak" to "break-all", "color" to "rgba(0,0,0,0.88)", "backgroundColor" to "rgba(5,5,5,0.04)", "fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontSize" to "24rpx", "lineHeight" to 1.55), ".is-command" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundColor" to "rgba(0,0,0,0)"), ".is-input" to _uM("color" to "rgba(5,5,5,0.65)"), ".is-failed-output" to _uM("borderLeftWidth" to "4rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#ff4d4f")), "tool-file-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap", "gap" to "16rpx", "minWidth" to 0, "color" to "rgba(5,5,5,0.65)")), "tool-file-lines" to _uM(".tool-file-header " to _uM("fontSize" to "24rpx", "color" to "rgba(5,5,5,0.45)")), "tool-diff-summary" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "gap" to "16rpx", "minWidth" to 0, "paddingBottom" to "12rpx", "color" to "rgba(5,5,5,0.45)")), "tool-diff-summary-text" to _pS(_uM("fontSize" to "24rpx")), "tool-diff-added" to _pS(_uM("fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontSize" to "24rpx", "color" to "#52c41a")), "tool-diff-removed" to _pS(_uM("fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontSize" to "24rpx", "color" to "#ff4d4f")), "tool-detail-diff" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "8rpx", "paddingTop" to "14rpx", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(5,5,5,0.08)")), "tool-detail-diff-pre" to _pS(_uM("marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to "10rpx", "paddingRight" to "16rpx", "paddingBottom" to "10rpx", "paddingLeft" to "16rpx", "whiteSpace" to "pre-wrap", "fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontSize" to "24rpx", "lineHeight" to 1.5)), "tool-detail-diff-scroll" to _uM("" to _uM("width" to "100%", "flexShrink" to 0), ".is-removed" to _uM("backgroundColor" to "rgba(255,77,79,0.08)"), ".is-added" to _uM("backgroundColor" to "rgba(82,196,26,0.08)")), "tool-result-view" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "10rpx", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0)), "tool-result-title" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to 600, "color" to "rgba(0,0,0,0.88)", "lineHeight" to "38rpx")), "tool-result-summary" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(5,5,5,0.65)", "lineHeight" to 1.55)), "tool-detail-query" to _pS(_uM("width" to "auto", "paddingTop" to "6rpx", "paddingRight" to "14rpx", "paddingBottom" to "6rpx", "paddingLeft" to "14rpx", "overflow" to "hidden", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "color" to "rgba(5,5,5,0.65)", "backgroundColor" to "rgba(5,5,5,0.04)", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "fontSize" to "24rpx")), "tool-detail-section" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "8rpx")), "tool-detail-section-label" to _pS(_uM("fontSize" to "22rpx", "fontWeight" to 600, "letterSpacing" to "1rpx", "color" to "rgba(5,5,5,0.45)")), "tool-detail-steps" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "10rpx")), "tool-detail-step" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "gap" to "14rpx")), "tool-detail-step-icon" to _pS(_uM("flexShrink" to 0, "fontSize" to "30rpx", "color" to "#8c8c8c", "lineHeight" to "38rpx")), "tool-detail-step-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "26rpx", "color" to "rgba(0,0,0,0.88)", "lineHeight" to "40rpx")), "tool-file-link" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "gap" to "10rpx", "minWidth" to 0)), "tool-file-badge" to _pS(_uM("flexShrink" to 0, "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundColor" to "#8a8f98", "color" to "#ffffff", "fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontWeight" to 600, "fontSize" to "20rpx", "lineHeight" to "32rpx")), "tool-file-name" to _pS(_uM("flexShrink" to 0, "color" to "rgba(0,0,0,0.88)", "fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontSize" to "24rpx", "lineHeight" to "36rpx")), "tool-file-dir" to _pS(_uM("minWidth" to 0, "overflow" to "hidden", "color" to "rgba(5,5,5,0.45)", "fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontSize" to "24rpx", "lineHeight" to "36rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "tool-file-plain" to _pS(_uM("display" to "flex", "overflow" to "hidden", "color" to "rgba(0,0,0,0.88)", "fontFamily" to "Monaco, Menlo, Ubuntu Mono, monospace", "fontSize" to "24rpx", "lineHeight" to "36rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")))
            }
    }
}
