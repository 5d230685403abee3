/*
 * Renders a list of diff lines as rows, each with a line number, a +/- sign and the line text,
 * tinted by line type. The required diffLinesList prop is wrapped in a computed value, and the
 * render function returned from setup walks it to build one row per item. Each row's class list
 * pairs "diff-line" with the item's type, so the companion stylesheet picks colors for "added",
 * "removed" and other rows. That stylesheet is assembled once, lazily, from styles0.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsDiffListViewComponentsDiffContentViewDiffContentView : VueComponent, DiffContentViewProps {
    /**
     * Backed by the component's props; the declaration in props marks it as a required Array.
     */
    override var diffLinesList: UTSArray<DiffLineItem> by `$props`
    constructor(__ins: ComponentInternalInstance): super(__ins)
    companion object {
        // Runs while the current instance is set, which getCurrentInstance relies on; the value of
        // the run block, and so of setup, is the render function at the end of the block.
        var setup: (GenComponentsDiffListViewComponentsDiffContentViewDiffContentView) -> Any? = { __props: GenComponentsDiffListViewComponentsDiffContentViewDiffContentView ->
            val __returned__ = run { 
                val __ins = getCurrentInstance()!!
                val _ctx = __ins.proxy as GenComponentsDiffListViewComponentsDiffContentViewDiffContentView
                val __renderCache = __ins.renderCache
                // Passes the prop through unchanged, with no filtering or sorting, so the render
                // reads the list through this computed value.
                val processedLines = computed<UTSArray<DiffLineItem>>(fun(): UTSArray<DiffLineItem> {
                    return __props.diffLinesList as UTSArray<DiffLineItem>
                }
                )
                // Removed lines show their old line number, all others the new one
                fun gen_getDisplayLineNum_fn(item: DiffLineItem): String {
                    return if (item.type == "removed") {
                        item.oldLineNum
                    } else {
                        item.newLineNum
                    }
                }
                // A function reference, so the row template can call the line-number helper like a
                // value.
                val getDisplayLineNum = ::gen_getDisplayLineNum_fn
                // Being the last expression of run, this lambda becomes setup's result and is
                // called on each render.
                fun(): Any {
                    return _cE("view", _uM("class" to "diff-content-wrapper"), _uA(
                        _cE("view", _uM("class" to "diff-table"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(processedLines.value, fun(item, index, _cached, _memo): Any {
                                // Rows are keyed by index, so they are matched by position rather
                                // than content. The class list gives, for example, "diff-line
                                // added" for type "added". The sign cell shows "+" for added, "-"
                                // for removed and a space for any other type, which keeps the sign
                                // column the same width in every row.
                                return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                    "diff-line",
                                    item.type
                                ))), _uA(
                                    _cE("text", _uM("class" to "line-number"), _tD(getDisplayLineNum(item)), 1),
                                    _cE("text", _uM("class" to "line-sign"), _tD(if (item.type == "added") {
                                        "+"
                                    } else if (item.type == "removed") {
                                        "-"
                                    } else {
                                        " "
                                    }), 1),
                                    _cE("text", _uM("class" to "line-content"), _tD(item.content), 1)
                                ), 2)
                            }), 128)
                        ))
                    ))
                }
            }
            __returned__
        }
        
        // Normalized once on first access from the single sheet styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        
        // Builds a new map on every read; styles reads it once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class name, then selector context, then properties: "" styles the class
                // alone, ".added" applies when combined with diff-line, and ".diff-line " applies
                // inside a diff-line row. Row tints use 0.12 alpha while the line-number cell uses
                // 0.22, so the gutter reads darker. pre-wrap keeps indentation but wraps long
                // lines, and minWidth 0 with flexBasis 0% lets the content cell shrink inside the
                // row.
                return _uM("diff-content-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "width" to "100%", "backgroundColor" to "#ffffff")), "diff-table" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "overflow" to "hidden")), "diff-line" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "stretch", "minHeight" to "40rpx", "lineHeight" to "40rpx", "fontSize" to "24rpx", "width" to "100%", "overflow" to "hidden"), ".normal" to _uM("backgroundColor" to "#ffffff"), ".added" to _uM("backgroundColor" to "rgba(46,160,67,0.12)"), ".removed" to _uM("backgroundColor" to "rgba(248,81,73,0.12)")), "line-number" to _uM(".diff-line " to _uM("width" to "70rpx", "textAlign" to "right", "paddingRight" to "12rpx", "color" to "#8c959f", "fontFamily" to "monospace", "fontSize" to "20rpx", "backgroundColor" to "#f6f8fa", "borderRightWidth" to "1rpx", "borderRightStyle" to "solid", "borderRightColor" to "#d0d7de", "flexShrink" to 0), ".diff-line.added " to _uM("backgroundColor" to "rgba(46,160,67,0.22)", "color" to "#1a7f37"), ".diff-line.removed " to _uM("backgroundColor" to "rgba(248,81,73,0.22)", "color" to "#cf222e")), "line-sign" to _uM(".diff-line " to _uM("width" to "36rpx", "textAlign" to "center", "fontWeight" to "bold", "fontFamily" to "monospace", "fontSize" to "22rpx", "flexShrink" to 0), ".diff-line.added " to _uM("color" to "#1a7f37"), ".diff-line.removed " to _uM("color" to "#cf222e")), "line-content" to _uM(".diff-line " to _uM("paddingLeft" to "12rpx", "paddingRight" to "12rpx", "fontFamily" to "monospace, Courier, monospace", "whiteSpace" to "pre-wrap", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "22rpx"), ".diff-line.added " to _uM("color" to "#1a7f37"), ".diff-line.removed " to _uM("color" to "#cf222e")))
            }
        // With inheritAttrs true, attributes that are not props fall through to the root wrapper
        // view.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The one declared prop; propsNeedCastKeys below is empty and no events, injections or
        // child components are registered.
        var props = _nP(_uM("diffLinesList" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
