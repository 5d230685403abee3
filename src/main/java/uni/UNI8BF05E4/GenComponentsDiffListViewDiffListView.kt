/*
 * Shows a card that sums up line diffs for a list of files, with one row per file that can be
 * expanded to show its lines. The setup function keeps the built items in fileItems. recompute
 * rebuilds that list from the files prop when the component mounts and again whenever the prop
 * changes. The computed title and the two totals derive from fileItems, and the render function
 * reads them. buildDiffFile turns each file's change parts into numbered lines. Clicking a row
 * header flips that item's isExpanded flag in place, and only an expanded item renders the child
 * content view.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString

open class GenComponentsDiffListViewDiffListView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to the component props. The prop is declared below as a required array whose
     * default is an empty array.
     */
    open var files: UTSArray<DiffInputFileItem> by `$props`
    companion object {
        /**
         * Runs once per component instance. It wires up reactive state, watchers and the mount
         * hook, then returns the render function.
         */
        var setup: (__props: GenComponentsDiffListViewDiffListView) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsDiffListViewDiffListView
            val _cache = __ins.renderCache
            val i18n = useI18n()
            // Starts empty, so the first render shows no rows and zero totals until the mount hook
            // runs recompute.
            val fileItems = ref(UTSArray<DiffFileItem>())
            // The watcher and recompute both use this reader, so they always read the same source.
            val readFiles = fun(): UTSArray<DiffInputFileItem> {
                return __props.files
            }
            // Recomputes whenever fileItems.value is reassigned. The item count is passed to the
            // translation as the "count" parameter.
            val titleText = computed(fun(): String {
                val params = Map<String, Any?>()
                params.set("count", fileItems.value.length)
                return t("Mobile.Diff.editedFiles", toI18nParams(params))
            }
            )
            // Sums addedCount over all items. For example, items with 3 and 5 added lines give 8,
            // and an empty list gives 0.
            val addedTotal = computed(fun(): Number {
                var total: Number = 0
                var idx: Number = 0
                while(idx < fileItems.value.length){
                    total += fileItems.value[idx].addedCount
                    idx++
                }
                return total
            }
            )
            // Same loop as addedTotal, summing removedCount instead.
            val removedTotal = computed(fun(): Number {
                var total: Number = 0
                var idx: Number = 0
                while(idx < fileItems.value.length){
                    total += fileItems.value[idx].removedCount
                    idx++
                }
                return total
            }
            )
            // The index comes from renderList over fileItems.value, so it refers to the same
            // position that is being displayed.
            val toggleExpanded = fun(index: Number){
                fileItems.value[index].isExpanded = !fileItems.value[index].isExpanded
            }
            // Lines are numbered in two columns. For example, the parts [unchanged "a\n", removed
            // "b\n", added "c\n"] produce: a with old 1 and new 1; b with old 2 and a blank new
            // column; c with new 2 and a blank old column. The resulting counts are addedCount 1
            // and removedCount 1.
            val buildDiffFile = fun(filePath: String, oldText: String, newText: String): DiffFileItem {
                val diffLinesList = UTSArray<DiffLineItem>()
                var addedCount: Number = 0
                var removedCount: Number = 0
                // Both counters start at 1 and are post-incremented, so the first line shown in
                // each column is numbered 1.
                var oldLineOffset: Number = 1
                var newLineOffset: Number = 1
                val changeParts = computeDiffChanges(oldText, newText) as UTSArray<DiffChangePart>
                var partIndex: Number = 0
                while(partIndex < changeParts.length){
                    val part = changeParts[partIndex]
                    // The text is split only on "\n", so any "\r" stays at the end of the line
                    // text.
                    val lines = part.value.split("\n")
                    // A trailing newline leaves an empty last entry; drop it
                    if (lines.length > 0 && lines[lines.length - 1] == "") {
                        lines.pop()
                    }
                    var lineIndex: Number = 0
                    while(lineIndex < lines.length){
                        val line = lines[lineIndex]
                        // The flags are compared with true, so a part whose flags are null or
                        // false is treated as unchanged. An unchanged line advances both counters.
                        if (part.added == true) {
                            addedCount++
                            diffLinesList.push(createDiffLineItem("added", line, " ", "" + (newLineOffset++).toString(10)))
                        } else if (part.removed == true) {
                            removedCount++
                            diffLinesList.push(createDiffLineItem("removed", line, "" + (oldLineOffset++).toString(10), " "))
                        } else {
                            diffLinesList.push(createDiffLineItem("normal", line, "" + (oldLineOffset++).toString(10), "" + (newLineOffset++).toString(10)))
                        }
                        lineIndex++
                    }
                    partIndex++
                }
                val fileItem = DiffFileItem()
                fileItem.filePath = filePath
                fileItem.addedCount = addedCount
                fileItem.removedCount = removedCount
                fileItem.diffLinesList = diffLinesList
                // Every new item starts collapsed here, and recompute then decides which items to
                // expand.
                fileItem.isExpanded = false
                return fileItem
            }
            // Rebuilds the whole list from scratch, so any expansion the user toggled is lost
            // whenever the files prop changes.
            val recompute = fun() {
                val inputFiles = readFiles()
                val nextItems = UTSArray<DiffFileItem>()
                var inputIndex: Number = 0
                while(inputIndex < inputFiles.length){
                    val inputFile = inputFiles[inputIndex]
                    // Each input entry is parsed into a path, old text and new text, and then
                    // diffed line by line.
                    val parsedFile = readDiffInputFile(inputFile)
                    val fileItem = buildDiffFile(parsedFile.filePath, parsedFile.oldText, parsedFile.newText)
                    // A single file is shown expanded
                    fileItem.isExpanded = numberEquals(inputFiles.length, 1)
                    nextItems.push(fileItem)
                    inputIndex++
                }
                // Assigns a new array instead of changing the old one, so the title and both
                // totals recompute from it.
                fileItems.value = nextItems
            }
            // Because the watch is deep, changes inside the files array's entries also trigger a
            // rebuild, not only replacing the array.
            watch(fun(): UTSArray<DiffInputFileItem> {
                return readFiles()
            }
            , fun(){
                recompute()
            }
            , WatchOptions(deep = true))
            // Builds the first list, because the watcher above runs only when the files prop
            // changes.
            onMounted(fun(){
                recompute()
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "diff-card"), _uA(
                    _cE("view", _uM("class" to "diff-summary-header"), _uA(
                        _cE("text", _uM("class" to "summary-title"), _tD(titleText.value), 1),
                        _cE("view", _uM("class" to "summary-count-row"), _uA(
                            _cE("text", _uM("class" to "count-added"), "+" + _tD(addedTotal.value), 1),
                            _cE("text", _uM("class" to "count-removed"), "-" + _tD(removedTotal.value), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "files-accordion-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(fileItems.value, fun(fileItem: DiffFileItem, index: Number, __index: Number, _cached: Any?): Any {
                            // Rows are keyed by their position, so a row's key is its index in
                            // fileItems.
                            return _cE("view", _uM("key" to index, "class" to "accordion-item"), _uA(
                                _cE("view", _uM("class" to "file-header", "onClick" to fun(){
                                    toggleExpanded(index)
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "file-header-left"), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "iconfont",
                                            if (fileItem.isExpanded) {
                                                "icon-a-Chevrondown"
                                            } else {
                                                "icon-a-Chevronright"
                                            },
                                            "arrow-icon"
                                        ))), null, 2),
                                        _cE("text", _uM("class" to "file-path"), _tD(fileItem.filePath), 1)
                                    )),
                                    _cE("view", _uM("class" to "file-diff-stats"), _uA(
                                        _cE("text", _uM("class" to "file-count-added"), "+" + _tD(fileItem.addedCount), 1),
                                        _cE("text", _uM("class" to "file-count-removed"), "-" + _tD(fileItem.removedCount), 1)
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )), if (isTrue(fileItem.isExpanded)) {
                                    // Created only while the item is expanded. The child view
                                    // receives this item's diffLinesList.
                                    _cE("view", _uM("key" to 0, "class" to "file-content-box"), _uA(
                                        _cV(unref(GenComponentsDiffListViewComponentsDiffContentViewDiffContentViewClass), _uM("diffLinesList" to fileItem.diffLinesList), null, 8, _uA(
                                            "diffLinesList"
                                        ))
                                    ))
                                } else {
                                    // A collapsed item renders only a v-if placeholder comment, so
                                    // its line view does not exist until the item is expanded.
                                    _cC("v-if", true)
                                }
                            ))
                        }
                        ), 128)
                    ))
                ))
            }
            ;
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default factory returns a new empty array on every call, so instances never share
         * one default array.
         */
        var props = _nP(_uM("files" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<DiffInputFileItem> {
            return UTSArray<DiffInputFileItem>()
        }
        )))
        var propsNeedCastKeys = _uA(
            "files"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. Rules keyed under ".diff-summary-header " or
         * ".file-header " apply only inside that parent class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Added counts use green (#1a7f37) and removed counts use red (#cf222e), both in
                // the summary header and in each file header.
                return _uM(
                    "diff-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e2e8f0", "borderRightColor" to "#e2e8f0", "borderBottomColor" to "#e2e8f0", "borderLeftColor" to "#e2e8f0", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginBottom" to "24rpx", "overflow" to "hidden", "width" to "100%")),
                    "diff-summary-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f5f9")),
                    "summary-title" to _uM(".diff-summary-header " to _uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#1e293b")),
                    "summary-count-row" to _uM(".diff-summary-header " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "count-added" to _uM(".diff-summary-header " to _uM("fontSize" to "24rpx", "color" to "#1a7f37", "fontWeight" to "bold", "marginRight" to "16rpx")),
                    "count-removed" to _uM(".diff-summary-header " to _uM("fontSize" to "24rpx", "color" to "#cf222e", "fontWeight" to "bold")),
                    "files-accordion-list" to _pS(_uM("display" to "flex", "flexDirection" to "column")),
                    "accordion-item" to _pS(_uM("borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f5f9", "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")),
                    "file-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff", "backgroundColor:active" to "#f8fafc")),
                    "file-header-left" to _uM(".file-header " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "marginRight" to "20rpx")),
                    "arrow-icon" to _uM(".file-header " to _uM("fontSize" to "28rpx", "color" to "#94a3b8", "marginRight" to "12rpx")),
                    "file-path" to _uM(".file-header " to _uM("fontSize" to "24rpx", "color" to "#334155", "fontWeight" to 500, "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "overflow" to "hidden", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "file-diff-stats" to _uM(".file-header " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0)),
                    "file-count-added" to _uM(".file-header " to _uM("fontSize" to "22rpx", "color" to "#1a7f37", "fontWeight" to 600, "marginRight" to "12rpx")),
                    "file-count-removed" to _uM(".file-header " to _uM("fontSize" to "22rpx", "color" to "#cf222e", "fontWeight" to 600)),
                    "file-content-box" to _pS(_uM("borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f1f5f9", "backgroundColor" to "#fafbfc", "width" to "100%", "overflow" to "hidden"))
                )
            }
    }
}
