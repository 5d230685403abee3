/*
 * Renders a Markdown table token, passed in as the required tableNode prop, as a card with a
 * toolbar above a horizontally scrollable grid of rows and cells. In that grid, math children go
 * to a katex-el component and other children become text. A watcher keyed on a signature string
 * rebuilds the shared state: it drops separator rows and leading empty rows, decides whether the
 * first kept row is a header, estimates one width per column and sums those widths into the
 * content width. After mount, a selector query measures the table's rendered width, and comparing
 * it with the content width decides whether the grid scrolls. The copy and download actions both
 * turn the kept rows back into Markdown text, put it on the clipboard and report the outcome with
 * a toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NodeInfo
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import kotlin.to
import kotlin.text.trim

import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.uniCmark.MarkdownToken

/**
 * Component class whose behaviour lives in the companion's setup function and the render closure
 * it returns; the remaining companion fields are static component options.
 */
open class GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read through the props map; every use below casts it to MarkdownToken, so any other value
     * makes that cast throw.
     */
    open var tableNode: Any by `$props`
    companion object {
        /**
         * Runs once per instance: creates the refs, computed values and watcher, then returns the
         * render function, which reads them on every render.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable) -> Any? = fun(__props): Any? {
            // The non-null assertion requires setup to run while the framework is setting up a
            // component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable
            val _cache = __ins.renderCache
            // Floor for every estimated column width, and the width used for a column index that
            // has no computed entry.
            val maxCellWidth: Number = 66
            // Per-column alignment from the token, or three left entries when the token has none;
            // tableAlign covers indexes past the end of this list.
            val columnAligns = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val t = __props.tableNode as MarkdownToken
                return t.align ?: _uA(
                    "left",
                    "left",
                    "left"
                )
            }
            )
            // Filled by the watcher with one estimated width per column of the kept rows, in
            // column order.
            val columnWidths = ref<UTSArray<Number>>(UTSArray<Number>())
            // Rows kept after the watcher's filtering; both rendering and the Markdown export read
            // these, never the raw token rows.
            val compactRows = ref<UTSArray<MarkdownToken>>(UTSArray<MarkdownToken>())
            // True unless the watcher removed a leading empty row; it drives header styling,
            // header font size in width estimates and the delimiter line in exported Markdown.
            val useAutoHeader = ref<Boolean>(true)
            // Sum of columnWidths, used as the width of the inner content view and of each row.
            val contentWidth = ref<Number>(0)
            // Measured width of the table element; stays 0 until the post-mount query returns a
            // result.
            val maxTableWidth = ref<Number>(0)
            // Bounds-checked lookup, so the render can ask for any cell index; with widths [96,
            // 124], index 1 gives 124 and index 5 gives 66.
            fun columnWidth(index: Number): Number {
                if (index >= 0 && index < columnWidths.value.length) {
                    return columnWidths.value[index]
                }
                return maxCellWidth
            }
            fun isMathRendered(token: MarkdownToken): Boolean {
                val htmlLength = (token.html ?: "").length
                val hrefLength = (token.href ?: "").length
                return htmlLength > 0 || hrefLength > 0
            }
            // Feeds the keys of cell children. Non-math children get a constant, and math children
            // encode href and html lengths, so a 120-character href with empty html gives "120x0".
            // The key therefore changes once rendered output arrives, and the child is recreated
            // rather than patched.
            fun mathRenderKey(token: MarkdownToken): String {
                if (token.type != "math") {
                    return "t"
                }
                return (token.href ?: "").length.toString() + "x" + (token.html ?: "").length.toString()
            }
            // Text shown for a non-math child: the token's text, or an empty string when it is
            // null, whatever the type.
            fun mathFallbackText(token: MarkdownToken): String {
                if (token.type == "math") {
                    return token.text ?: ""
                }
                return token.text ?: ""
            }
            // Falls back to left for a negative index or one beyond the alignment list.
            fun tableAlign(index: Number): String {
                val aligns = columnAligns.value
                if (index >= 0 && index < aligns.length) {
                    return aligns[index]
                }
                return "left"
            }
            // Maps alignment to a flex justify-content value: center stays center, right becomes
            // flex-end, and left or any other value becomes flex-start.
            fun tableJustify(index: Number): String {
                val align = tableAlign(index)
                if (align == "center") {
                    return "center"
                }
                if (align == "right") {
                    return "flex-end"
                }
                return "flex-start"
            }
            // Estimates width from character counts rather than measuring. Text counts 16 per
            // character in headers and 14 otherwise, plus 32, plus the math widths; a header cell
            // holding "Name" gives 4 × 16 + 32 = 96. The result is the largest of that sum, 66,
            // and the token's own width plus 16.
            fun estimateCellWidth(token: MarkdownToken, isHeader: Boolean): Number {
                var textLength: Number = 0
                var mathWidth: Number = 0
                // Only direct children of the cell are counted; a null child list counts as no
                // children.
                val tokens = token.tokens ?: UTSArray<MarkdownToken>()
                var measureChild = fun(child: MarkdownToken){
                    // A math child with a known positive width adds that width plus 24, so 40 adds
                    // 64. Without a width it adds at least 80, or 32 plus 10 per source character:
                    // a 3-character formula adds 80 and a 10-character one adds 132. Math never
                    // adds to textLength.
                    if (child.type == "math") {
                        val w = child.width ?: 0
                        if (w > 0) {
                            mathWidth = mathWidth + (w + 24)
                        } else {
                            mathWidth = mathWidth + Math.max(80, 32 + (child.text ?: "").length * 10)
                        }
                        return
                    }
                    textLength = textLength + (child.text ?: "").length
                }
                tokens.forEach(measureChild)
                val fontSize = if (isHeader) {
                    16
                } else {
                    14
                }
                val textWidth = textLength * fontSize + 32 + mathWidth
                return Math.max(maxCellWidth, (token.width ?: 0) + 16, textWidth)
            }
            // Treats a cell as a Markdown delimiter cell when its joined child text, trimmed, is
            // non-empty, holds only dashes, colons, spaces and tabs, and has at least one dash.
            // ":---:" passes, " : " and "-a" fail, and an empty cell is never a separator.
            fun isSeparatorCell(cell: MarkdownToken): Boolean {
                var text = ""
                var dashCount: Number = 0
                val tokens = cell.tokens ?: UTSArray<MarkdownToken>()
                var appendText = fun(child: MarkdownToken){
                    text = text + (child.text ?: "")
                }
                tokens.forEach(appendText)
                val value = text.trim()
                if (value.length == 0) {
                    return false
                }
                var i: Number = 0
                while(i < value.length){
                    val ch = value.charAt(i)
                    if (ch == "-") {
                        dashCount++
                    } else if (ch != ":" && ch != " " && ch != "\t") {
                        return false
                    }
                    i++
                }
                return dashCount > 0
            }
            // A row with no cells is not a separator; otherwise every cell must pass
            // isSeparatorCell.
            fun isSeparatorRow(row: MarkdownToken): Boolean {
                val cells = row.tokens ?: UTSArray<MarkdownToken>()
                if (numberEquals(cells.length, 0)) {
                    return false
                }
                var allSeparator = true
                var checkCell = fun(cell: MarkdownToken){
                    if (!isSeparatorCell(cell)) {
                        allSeparator = false
                    }
                }
                cells.forEach(checkCell)
                return allSeparator
            }
            // A cell with no children, or whose children's text is all blank after trimming,
            // counts as empty; math and non-math children are tested the same way.
            fun isEmptyCell(cell: MarkdownToken): Boolean {
                var isEmpty = true
                val tokens = cell.tokens ?: UTSArray<MarkdownToken>()
                if (numberEquals(tokens.length, 0)) {
                    return true
                }
                var checkChild = fun(child: MarkdownToken){
                    if (child.type == "math") {
                        val mathText = child.text ?: ""
                        if (mathText.trim().length > 0) {
                            isEmpty = false
                        }
                        return
                    }
                    if ((child.text ?: "").trim().length > 0) {
                        isEmpty = false
                    }
                }
                tokens.forEach(checkChild)
                return isEmpty
            }
            // A row is empty only when every cell is empty. Unlike isSeparatorRow, zero cells
            // counts as true here, so a cell-less leading row is dropped by the watcher.
            fun isEmptyRow(row: MarkdownToken): Boolean {
                var isEmpty = true
                val cells = row.tokens ?: UTSArray<MarkdownToken>()
                if (numberEquals(cells.length, 0)) {
                    return true
                }
                var checkCell = fun(cell: MarkdownToken){
                    if (!isEmptyCell(cell)) {
                        isEmpty = false
                    }
                }
                cells.forEach(checkCell)
                return isEmpty
            }
            // Flattens a cell for export. Text children are concatenated and non-empty math
            // children are wrapped in dollar signs, so "a", math "x^2" and "b" give "a$x^2$b";
            // empty math is skipped and the result is trimmed.
            fun cellPlainText(token: MarkdownToken): String {
                var value = ""
                val tokens = token.tokens ?: UTSArray<MarkdownToken>()
                var appendChild = fun(child: MarkdownToken){
                    if (child.type == "math") {
                        val mathText = child.text ?: ""
                        if (mathText.length > 0) {
                            value = value + "$" + mathText + "$"
                        }
                        return
                    }
                    value = value + (child.text ?: "")
                }
                tokens.forEach(appendChild)
                return value.trim()
            }
            // Serializes compactRows as pipe-delimited lines, padding short rows to the widest
            // row's column count. It returns an empty string when there are no rows or no cells,
            // which both actions treat as an empty table.
            fun buildMarkdownTable(): String {
                val rows = compactRows.value
                if (numberEquals(rows.length, 0)) {
                    return ""
                }
                var maxColumns: Number = 0
                var countColumns = fun(row: MarkdownToken){
                    val cells = row.tokens ?: UTSArray<MarkdownToken>()
                    maxColumns = Math.max(maxColumns, cells.length)
                }
                rows.forEach(countColumns)
                if (numberEquals(maxColumns, 0)) {
                    return ""
                }
                val lines = UTSArray<String>()
                var rowIndex: Number = 0
                while(rowIndex < rows.length){
                    val row = rows[rowIndex]
                    val cells = row.tokens ?: UTSArray<MarkdownToken>()
                    val cellTexts = UTSArray<String>()
                    var colIndex: Number = 0
                    while(colIndex < maxColumns){
                        cellTexts.push(if (colIndex < cells.length) {
                            cellPlainText(cells[colIndex])
                        } else {
                            ""
                        })
                        colIndex++
                    }
                    // With rows [A, B] and [1] and the header on, the lines are "| A | B |", "|
                    // --- | --- |" and "| 1 |  |", joined by newlines.
                    lines.push("| " + cellTexts.join(" | ") + " |")
                    // The first row is treated as the header and gets a separator line below it
                    if (numberEquals(rowIndex, 0) && useAutoHeader.value) {
                        // One "---" per column, so the delimiter line matches the padded column
                        // count.
                        val separators = UTSArray<String>()
                        var sepIndex: Number = 0
                        while(sepIndex < maxColumns){
                            separators.push("---")
                            sepIndex++
                        }
                        lines.push("| " + separators.join(" | ") + " |")
                    }
                    rowIndex++
                }
                return lines.join("\n")
            }
            // Builds the Markdown once. An empty result only shows a toast and skips the
            // clipboard; otherwise the success and fail callbacks each report through a toast.
            fun copyTable() {
                val markdown = buildMarkdownTable()
                if (markdown.length == 0) {
                    showToast(ShowToastOptions(title = "表格为空", icon = "none"))
                    return
                }
                setClipboardData(SetClipboardDataOptions(data = markdown, success = fun(res: SetClipboardDataSuccess){
                    showToast(ShowToastOptions(title = "表格已复制", icon = "none"))
                }
                , fail = fun(err: IClipBoardError){
                    showToast(ShowToastOptions(title = "复制失败", icon = "none"))
                }
                ))
            }
            // Follows the same path as copyTable, putting the Markdown on the clipboard; only the
            // toast texts differ.
            fun downloadTable() {
                val markdown = buildMarkdownTable()
                if (markdown.length == 0) {
                    showToast(ShowToastOptions(title = "表格为空", icon = "none"))
                    return
                }
                setClipboardData(SetClipboardDataOptions(data = markdown, success = fun(res: SetClipboardDataSuccess){
                    showToast(ShowToastOptions(title = "已复制，可粘贴保存", icon = "none"))
                }
                , fail = fun(err: IClipBoardError){
                    showToast(ShowToastOptions(title = "下载失败", icon = "none"))
                }
                ))
            }
            // Concatenates one entry per math child across all rows and cells, in the form width x
            // height : href length ;, so width 40, height 20 and a 100-character href give
            // "40x20:100;". Missing sizes count as 0, so the string changes when a formula
            // receives its rendered size.
            fun mathLayoutSignature(token: MarkdownToken): String {
                var signature = ""
                val tokens = token.tokens ?: UTSArray<MarkdownToken>()
                var visitRow = fun(row: MarkdownToken){
                    val cells = row.tokens ?: UTSArray<MarkdownToken>()
                    var visitCell = fun(cell: MarkdownToken){
                        val cellTokens = cell.tokens ?: UTSArray<MarkdownToken>()
                        var visitChild = fun(child: MarkdownToken){
                            if (child.type != "math") {
                                return
                            }
                            signature = signature + ((child.width ?: 0) + "x") + (child.height ?: 0).toString(10) + ":" + (child.href ?: "").length + ";"
                        }
                        cellTokens.forEach(visitChild)
                    }
                    cells.forEach(visitCell)
                }
                tokens.forEach(visitRow)
                return signature
            }
            // Encodes the row count plus each row's cell count and total child text length. Three
            // two-cell rows with 10, 8 and 12 characters give "r3;2:10;2:8;2:12"; edits that keep
            // every length the same yield the same string.
            fun tableContentSignature(token: MarkdownToken): String {
                val tokens = token.tokens ?: UTSArray<MarkdownToken>()
                var signature = "r" + tokens.length.toString(10)
                var visitRow = fun(row: MarkdownToken){
                    val cells = row.tokens ?: UTSArray<MarkdownToken>()
                    var rowTextLength: Number = 0
                    var visitCell = fun(cell: MarkdownToken){
                        val cellTokens = cell.tokens ?: UTSArray<MarkdownToken>()
                        var visitChild = fun(child: MarkdownToken){
                            rowTextLength = rowTextLength + (child.text ?: "").length
                        }
                        cellTokens.forEach(visitChild)
                    }
                    cells.forEach(visitCell)
                    signature = signature + ";" + cells.length.toString(10) + ":" + rowTextLength.toString(10)
                }
                tokens.forEach(visitRow)
                return signature
            }
            // The watch source is a string built from the id and both signatures, so the callback
            // reruns only when that string changes, not merely because a new token object arrives
            // with the same values.
            watch(fun(): String {
                val t = __props.tableNode as MarkdownToken
                return "" + (t.uniqueId ?: "") + "|" + tableContentSignature(t) + "|" + mathLayoutSignature(t)
            }
            , fun(_key: String){
                val t = __props.tableNode as MarkdownToken
                val rows = t.tokens ?: UTSArray<MarkdownToken>()
                val filteredRows = UTSArray<MarkdownToken>()
                var leadingEmptyRowRemoved = false
                var rowIndex: Number = 0
                while(rowIndex < rows.length){
                    val row = rows[rowIndex]
                    // A separator row is dropped anywhere except at index 0, so the first row is
                    // kept even if it looks like a delimiter row.
                    if (rowIndex > 0 && isSeparatorRow(row)) {
                        rowIndex++
                        continue
                    }
                    // Empty rows are dropped only while nothing has been kept yet, so empty rows
                    // between or after real rows stay. Rows [empty, |---|, A, B] keep only [A, B],
                    // with the header turned off.
                    if (numberEquals(filteredRows.length, 0) && isEmptyRow(row)) {
                        leadingEmptyRowRemoved = true
                        rowIndex++
                        continue
                    }
                    filteredRows.push(row)
                    rowIndex++
                }
                // Removing a leading empty row turns the header off, so the first kept row is
                // styled, measured and exported as an ordinary row.
                useAutoHeader.value = !leadingEmptyRowRemoved
                val widths = UTSArray<Number>()
                var maxCols: Number = 0
                // Column count is that of the widest kept row; narrower rows simply render fewer
                // cells.
                filteredRows.forEach(fun(row: MarkdownToken){
                    maxCols = Math.max(maxCols, (row.tokens ?: UTSArray<MarkdownToken>()).length)
                }
                )
                var colIndex: Number = 0
                // For each column, takes the widest estimate among the kept rows that have that
                // cell, starting from 66. Only the first kept row is estimated with header sizing,
                // and only when the header is on.
                while(colIndex < maxCols){
                    var maxWidth: Number = maxCellWidth
                    filteredRows.forEach(fun(row: MarkdownToken, filteredIndex: Number){
                        val cells = row.tokens ?: UTSArray<MarkdownToken>()
                        if (colIndex >= 0 && colIndex < cells.length) {
                            val isHeader = useAutoHeader.value && numberEquals(filteredIndex, 0)
                            maxWidth = Math.max(maxWidth, estimateCellWidth(cells[colIndex], isHeader))
                        }
                    }
                    )
                    widths.push(maxWidth)
                    colIndex++
                }
                // columnWidths is assigned before contentWidth sums it, and compactRows is
                // assigned last; widths [96, 124] give a content width of 220.
                columnWidths.value = widths
                contentWidth.value = columnWidths.value.reduce(fun(a: Number, b: Number): Number {
                    return a + b
                }
                , 0)
                compactRows.value = filteredRows
            }
            , WatchOptions(immediate = true))
            // Queries the bounding rect of the first .uni-ai-msg-table element within this
            // component and stores its asserted non-null width. An empty result leaves
            // maxTableWidth unchanged.
            fun setMaxTableWidth() {
                createSelectorQuery().`in`(getCurrentInstance()?.proxy).select(".uni-ai-msg-table").boundingClientRect().exec(fun(res: UTSArray<Any?>){
                    if (numberEquals(res.length, 0)) {
                        return
                    }
                    val width = (res[0] as NodeInfo).width!!
                    maxTableWidth.value = width
                }
                )
            }
            // Measurement waits for mount because the element must exist before the query can find
            // it; it runs only this once.
            onMounted(fun(){
                setMaxTableWidth()
            }
            )
            // True when the summed column widths exceed the measured width, as 220 against 180
            // would. Until the measurement lands, maxTableWidth is 0, so any positive content
            // width counts as overflowing.
            val isScroll = computed<Boolean>(fun(): Boolean {
                return contentWidth.value > maxTableWidth.value
            }
            )
            // Width of the scroll-view: the measured width when content overflows, so the wider
            // content scrolls inside it; otherwise the content width, so a narrow table keeps its
            // own width.
            val scrollWidth = computed<Number>(fun(): Number {
                if (isScroll.value) {
                    return maxTableWidth.value
                }
                return contentWidth.value
            }
            )
            // The render function reads the refs and computed values through unref, so a change to
            // any of them re-renders the card.
            return fun(): Any? {
                // Resolves the icon used by the copy action and the katex-el component used for
                // math children.
                val _component_uni_ai_icon = resolveEasyComponent("uni-ai-icon", GenUniModulesUniAiXComponentsUniAiIconUniAiIconClass)
                val _component_katex_el = resolveEasyComponent("katex-el", GenUniModulesUniAiXComponentsKatexElKatexElClass)
                return _cE("view", _uM("class" to _nC(_uA(
                    "uni-ai-msg-table",
                    _uA(
                        "ui-theme-" + unref(uiTheme)
                    )
                ))), _uA(
                    _cE("view", _uM("class" to "uni-ai-msg-table-card"), _uA(
                        _cE("view", _uM("class" to "uni-ai-msg-table-toolbar"), _uA(
                            _cE("text", _uM("class" to "uni-ai-msg-table-toolbar-title"), "表格"),
                            _cE("view", _uM("class" to "uni-ai-msg-table-toolbar-actions"), _uA(
                                _cE("view", _uM("class" to "uni-ai-msg-table-action", "onClick" to ::copyTable), _uA(
                                    _cV(_component_uni_ai_icon, _uM("class" to "uni-ai-msg-table-action-icon", "code" to "e60c", "size" to "12", "color" to "#666666")),
                                    _cE("text", _uM("class" to "uni-ai-msg-table-action-text"), "复制")
                                )),
                                _cE("view", _uM("class" to "uni-ai-msg-table-action", "onClick" to ::downloadTable), _uA(
                                    _cE("text", _uM("class" to "uni-ai-msg-table-action-text"), "下载")
                                ))
                            ))
                        )),
                        _cE("scroll-view", _uM("class" to "uni-ai-msg-table-table-box", "direction" to "horizontal", "show-scrollbar" to unref(isScroll), "style" to _nS(_uM("width" to (unref(scrollWidth) + "px")))), _uA(
                            _cE("view", _uM("class" to "uni-ai-msg-table-table-content", "style" to _nS(_uM("width" to (unref(contentWidth) + "px")))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(compactRows), fun(item: MarkdownToken, rowIndex: Number, rowPosition: Number, rowCached: Any?): Any {
                                    // Each kept row is a flex row exactly as wide as the content,
                                    // so rows line up with the summed column widths.
                                    return _cE("view", _uM("key" to rowIndex, "class" to "uni-ai-msg-table-table-row", "style" to _nS(_uM("width" to (unref(contentWidth) + "px")))), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(item.tokens, fun(cell: MarkdownToken, key: Number, cellPosition: Number, cellCached: Any?): Any {
                                            // Cell width comes from columnWidth, and
                                            // justify-content comes from the column alignment. The
                                            // first-column class depends on the cell index, and
                                            // the header class applies only to rowIndex 0 when the
                                            // header is on.
                                            return _cE("view", _uM("key" to key, "class" to _nC(_uA(
                                                "uni-ai-msg-table-cell",
                                                _uM("uni-ai-msg-table-cell-first" to numberEquals(key, 0), "uni-ai-msg-table-cell-header" to (unref(useAutoHeader) && numberEquals(rowIndex, 0)))
                                            )), "style" to _nS(_uM("width" to (columnWidth(key) + "px"), "justify-content" to tableJustify(key)))), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(cell.tokens, fun(child: MarkdownToken, childKey: Number, childPosition: Number, childCached: Any?): Any {
                                                    return _cE(Fragment, _uM("key" to childKey), _uA(
                                                        if (child.type == "math") {
                                                            // Math children render inline through katex-el with
                                                            // their stored html, href and sizes. The key
                                                            // includes mathRenderKey, so the component is
                                                            // rebuilt when rendered output appears.
                                                            _cV(_component_katex_el, _uM("class" to "uni-ai-msg-table-cell-math", "html" to child.html, "href" to child.href, "width" to child.width, "height" to child.height, "inline" to true, "preserve-size" to true, "key" to ("cell-math-" + childKey.toString(10) + "-" + mathRenderKey(child))), null, 8, _uA(
                                                                "html",
                                                                "href",
                                                                "width",
                                                                "height"
                                                            ))
                                                        } else {
                                                            // Text children get the header or cell text class
                                                            // plus a per-type class from the child's type; type
                                                            // code gives uni-ai-msg-table-cell-text-code, which
                                                            // has its own rule in styles0.
                                                            _cE("text", _uM("class" to _nC("" + (if (unref(useAutoHeader) && numberEquals(rowIndex, 0)) {
                                                                "uni-ai-msg-table-header-text"
                                                            } else {
                                                                "uni-ai-msg-table-cell-text"
                                                            }) + (if (child.type != null) {
                                                                " uni-ai-msg-table-cell-text-" + child.type!!
                                                            } else {
                                                                ""
                                                            })), "key" to ("cell-text-" + childKey.toString(10) + "-" + mathRenderKey(child))), _tD(mathFallbackText(child)), 3)
                                                        }
                                                    ), 64)
                                                }), 128)
                                            ), 6)
                                        }), 128)
                                    ), 4)
                                }), 128)
                            ), 4)
                        ), 12, _uA(
                            "show-scrollbar"
                        ))
                    ))
                ), 2)
            }
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * Builds the raw style map on each read. It holds generic Markdown rules such as text,
         * strong and code alongside the card, toolbar, row and cell rules used by the render
         * function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("text" to _pS(_uM("color" to "#404040", "fontFamily" to "sans-serif", "fontSize" to "32rpx", "fontWeight" to 400, "lineHeight" to "48rpx", "whiteSpace" to "normal")), "strong" to _pS(_uM("fontWeight" to 600)), "em" to _pS(_uM("fontStyle" to "italic")), "del" to _pS(_uM("textDecorationLine" to "line-through", "color" to "#999999")), "space" to _pS(_uM("height" to "20rpx")), "link" to _pS(_uM("!color" to "#0066cc")), "conversation-link" to _pS(_uM("!color" to "#5067ff", "marginLeft" to "8rpx")), "linebreak" to _pS(_uM("width" to "100%", "height" to 0)), "paragraph-box" to _pS(_uM("marginTop" to "32rpx", "marginBottom" to "32rpx", "width" to "100%")), "space-box" to _pS(_uM("height" to "32rpx")), "code" to _pS(_uM("display" to "flex", "paddingTop" to "6rpx", "paddingRight" to "10rpx", "paddingBottom" to "6rpx", "paddingLeft" to "10rpx", "fontSize" to "28rpx", "color" to "#404040", "backgroundColor" to "rgba(27,31,35,0.05)", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "thematic_break" to _pS(_uM("height" to "1rpx", "backgroundImage" to "none", "backgroundColor" to "#d9d9d9", "marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)), "strikethrough" to _pS(_uM("textDecorationLine" to "line-through", "color" to "#999999")), "bold_italic" to _pS(_uM("fontWeight" to 600, "fontStyle" to "italic")),
                    "uni-ai-msg-table" to _pS(_uM("!width" to "100%", "marginBottom" to 10)),
                    "uni-ai-msg-table-card" to _pS(_uM("width" to "100%", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e8e8e8", "borderRightColor" to "#e8e8e8", "borderBottomColor" to "#e8e8e8", "borderLeftColor" to "#e8e8e8", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "overflow" to "hidden", "backgroundColor" to "#ffffff", "marginTop" to 12, "marginRight" to 0, "marginBottom" to 12, "marginLeft" to 0)),
                    "uni-ai-msg-table-toolbar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "backgroundColor" to "#f5f5f5", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#ebebeb")),
                    "uni-ai-msg-table-toolbar-title" to _pS(_uM("fontSize" to 13, "color" to "#666666", "fontWeight" to 500)),
                    "uni-ai-msg-table-toolbar-actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "uni-ai-msg-table-action" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginLeft" to 16)),
                    "uni-ai-msg-table-action-icon" to _pS(_uM("marginRight" to 4)),
                    "uni-ai-msg-table-action-text" to _pS(_uM("fontSize" to 12, "color" to "#666666")),
                    "uni-ai-msg-table-table-box" to _pS(_uM("!width" to "100%", "boxSizing" to "border-box", "backgroundColor" to "#ffffff")),
                    "uni-ai-msg-table-table-content" to _pS(_uM("flexDirection" to "column", "alignItems" to "flex-start")),
                    "uni-ai-msg-table-table-row" to _pS(_uM("flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#e8e8e8", "backgroundColor" to "#ffffff", "alignSelf" to "flex-start", "justifyContent" to "flex-start", "alignItems" to "stretch", "flexShrink" to 0)),
                    "uni-ai-msg-table-cell" to _pS(_uM("flexShrink" to 0, "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "boxSizing" to "border-box", "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 10, "minHeight" to 34, "borderRightWidth" to 1, "borderRightStyle" to "solid", "borderRightColor" to "#eeeeee", "overflow" to "visible")),
                    "uni-ai-msg-table-cell-first" to _pS(_uM("borderLeftWidth" to 0)),
                    "uni-ai-msg-table-cell-header" to _pS(_uM("backgroundColor" to "#fafafa")),
                    "uni-ai-msg-table-header-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#333333")),
                    "uni-ai-msg-table-cell-text" to _pS(_uM("fontSize" to 13, "color" to "#666666")),
                    "uni-ai-msg-table-cell-text-code" to _pS(_uM("paddingTop" to 1, "paddingRight" to 5, "paddingBottom" to 1, "paddingLeft" to 5, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "uni-ai-msg-table-cell-math" to _pS(_uM("flexShrink" to 0, "overflow" to "visible", "paddingRight" to 4))
                )
            }
        /**
         * Attributes fall through to the root view; no injections, emits or registered components
         * are declared here.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * tableNode is the only declared prop, and it is required.
         */
        var props = _nP(_uM("tableNode" to _uM("required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
