/*
 * Shows a JSON detail payload in a centered modal popup, either as a line-numbered code view or,
 * when the payload holds a "__diffFiles" array, as a diff list, with a header copy button. Content
 * comes from the title and detailData props when opened with open, or from the arguments of
 * openWith, which sets a details-mode flag that the computed values check first. A chain of
 * computed values turns the current payload into text, lines and rpx sizes, and the render
 * function reads them. open, openWith and close are exposed and forward to the popup through
 * modalRef, so before that ref is set they do nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uts.Math

/**
 * The open, openWith and close properties read and write the exposed map filled by setup, so their
 * getters only return functions after setup has run __expose.
 */
open class GenSubpackagesPagesChatConversationComponentComponentsToolDetailsModalToolDetailsModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var title: String by `$props`
    open var detailData: Any? by `$props`
    open var open: () -> Unit
        get() {
            val value = unref(`$exposed`["open"])
            return value as (() -> Unit)
        }
        set(value) {
            setRefValue(`$exposed`, "open", value)
        }
    open var openWith: (title: String?, detailData: Any?) -> Unit
        get() {
            val value = unref(`$exposed`["openWith"])
            return value as ((title: String?, detailData: Any?) -> Unit)
        }
        set(value) {
            setRefValue(`$exposed`, "openWith", value)
        }
    open var close: () -> Unit
        get() {
            val value = unref(`$exposed`["close"])
            return value as (() -> Unit)
        }
        set(value) {
            setRefValue(`$exposed`, "close", value)
        }
    companion object {
        /**
         * Holds the reactive state, the computed values and the exposed methods, and returns the
         * render function that reads them on each render.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenSubpackagesPagesChatConversationComponentComponentsToolDetailsModalToolDetailsModal, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
            val __expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesChatConversationComponentComponentsToolDetailsModalToolDetailsModal
            val _cache = __ins.renderCache
            // These rpx constants feed the code-view sizing: a 10-line payload gives
            // 10*40+16+40+48 = 504rpx, and the view height is capped at 640.
            val codeLineHeightRpx: Number = 40
            val codePadVerticalRpx: Number = 16
            val codeScrollBottomPadRpx: Number = 40
            val codeViewExtraRpx: Number = 48
            val maxCodeViewHeightRpx: Number = 640
            val diffViewHeightRpx: Number = 720
            val modalRef = ref<Any?>(null)
            val copyTipText = ref("")
            val detailPayload = ref<Any?>(null)
            val isDetailsMode = ref(false)
            val showSimpleToast = ref(false)
            val toastMessage = ref("")
            // Zero means no toast timer is pending; otherwise it holds the handle returned by
            // setTimeout.
            var createTimer: Number = 0
            val showToast = fun(text: String){
                toastMessage.value = text
                showSimpleToast.value = true
                // Clears the pending hide timer first, so a second toast within 1800 ms stays up
                // its full time instead of being hidden early by the first timer.
                if (!numberEquals(createTimer, 0)) {
                    clearTimeout(createTimer as Number)
                    createTimer = 0
                }
                createTimer = setTimeout(fun(){
                    createTimer = 0
                    showSimpleToast.value = false
                }, 1800) as Number
            }
            // openWith 打开时使用传入的数据，否则使用 props
            val currentDetail = computed<Any?>(fun(): Any? {
                if (isDetailsMode.value) {
                    return detailPayload.value
                }
                if (__props.detailData != null) {
                    return __props.detailData
                }
                return null
            }
            )
            // In details mode the header shows the title passed to openWith, stored in
            // copyTipText; otherwise the title prop, with null turned into "".
            val resolvedTitle = computed<String>(fun(): String {
                if (isDetailsMode.value) {
                    return copyTipText.value
                }
                val currentTitle: String? = __props.title
                if (currentTitle == null) {
                    return ""
                }
                return "" + currentTitle
            }
            )
            // The toast text shown in the overlay is the same ref that showToast writes.
            val tipText = toastMessage
            // A null target, such as a popup not yet mounted, is ignored; otherwise the method is
            // called by name on the component.
            val callModalMethod = fun(target: Any?, method: String){
                if (target == null) {
                    return
                }
                (target as VueComponent).`$callMethod`(method)
            }
            // Returns null when there is no payload, when the key is missing, or when the payload
            // is not a UTSJSONObject, because that cast throws inside the try and is swallowed.
            val getDetailFromKey = fun(key: String): Any? {
                val detailObject = currentDetail.value
                if (detailObject == null) {
                    return null
                }
                try {
                    val fieldValue = (detailObject as UTSJSONObject)[key]
                    if (fieldValue != null) {
                        return fieldValue
                    }
                } catch (e: Throwable) {}
                return null
            }
            // Pretty-prints with a two-space indent; if stringify throws, falls back to the
            // value's own toString(10).
            val codeText = computed<String>(fun(): String {
                val source = currentDetail.value
                if (source == null) {
                    return ""
                }
                try {
                    return JSON.stringify(source, null, 2)
                } catch (e: Throwable) {}
                return "" + source.toString(10)
            }
            )
            // Empty text yields one empty line rather than zero lines, so the code view still
            // draws a single numbered row.
            val codeLines = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val text = codeText.value
                if (text == "") {
                    return _uA(
                        ""
                    )
                }
                return text.split("\n")
            }
            )
            // Returns a height in rpx, not a count: 3 lines give 3*40+16+40+48 = 224, and an empty
            // payload counts as one line.
            val codeLineCount = computed<Number>(fun(): Number {
                val n = Math.max(codeLines.value.length, 1)
                return n * codeLineHeightRpx + codePadVerticalRpx + codeScrollBottomPadRpx + codeViewExtraRpx
            }
            )
            // With 20 lines the height is 904, so "640rpx" is returned; with 3 lines it stays
            // "224rpx".
            val detailsKvViewHeight = computed<String>(fun(): String {
                val h = codeLineCount.value
                // 按行数撑高，最大不超过 maxCodeViewHeightRpx
                return (if (h < maxCodeViewHeightRpx) h else maxCodeViewHeightRpx).toString(10) + "rpx"
            }
            )
            // The inner horizontal scroll view gets the full uncapped height, so the capped outer
            // vertical scroll view is the one that scrolls.
            val detailsKvBodyHeight = computed<String>(fun(): String {
                return codeLineCount.value.toString(10) + "rpx"
            }
            )
            // Estimates the code body width from the longest line at 16rpx per character, with at
            // least 8 characters: a 30-character longest line gives 72+480+48 = "600rpx". The 72
            // matches the 72rpx line-number column.
            val detailsKvMaxLen = computed<String>(fun(): String {
                var maxLen: Number = 0
                val lines = codeLines.value
                run {
                    var i: Number = 0
                    while(i < lines.length){
                        if (lines[i].length > maxLen) {
                            maxLen = lines[i].length
                        }
                        i++
                    }
                }
                val gutter: Number = 72
                val charW: Number = 16
                return (gutter + Math.max(maxLen, 8) * charW + (24 * 2)).toString(10) + "rpx"
            }
            )
            // A missing or non-array "__diffFiles" gives an empty array, and the render function
            // then shows the code view instead of the diff list.
            val diffFiles = computed<UTSArray<Any?>>(fun(): UTSArray<Any?> {
                val raw = getDetailFromKey("__diffFiles")
                return if (raw != null && UTSArray.isArray(raw)) {
                    raw as UTSArray<Any?>
                } else {
                    UTSArray()
                }
            }
            )
            // The diff list gets a fixed 720rpx scroll height, unlike the code view, which sizes
            // to its lines.
            val diffScrollHeight = computed<String>(fun(): String {
                return diffViewHeightRpx.toString(10) + "rpx"
            }
            )
            // Copies only the diff array when there is one, otherwise the whole payload. A null
            // payload or empty text shows the copy-failed toast without touching the clipboard;
            // otherwise the clipboard callbacks choose the success or failure toast.
            val handleCopyDetails = fun(){
                val data: Any? = if (diffFiles.value.length > 0) {
                    diffFiles.value
                } else {
                    currentDetail.value
                }
                if (data == null) {
                    showToast(t("Mobile.Common.copyFailed"))
                    return
                }
                var text: String
                try {
                    text = JSON.stringify(data, null, 2)
                } catch (e: Throwable) {
                    text = "" + data.toString(10)
                }
                if (text == "") {
                    showToast(t("Mobile.Common.copyFailed"))
                    return
                }
                writeClipboardText(text, fun(){
                    showToast(t("Mobile.Common.copySuccess"))
                }
                , fun(){
                    showToast(t("Mobile.Common.copyFailed"))
                }
                )
            }
            // Clears details mode so the props drive the content again; the last openWith payload
            // stays in detailPayload but is no longer read.
            val open = fun(){
                isDetailsMode.value = false
                callModalMethod(modalRef.value, "open")
            }
            // A null title is stored as "", which makes the header title empty while details mode
            // is on.
            val openWith = fun(nextTitle: String?, nextData: Any?){
                isDetailsMode.value = true
                if (nextTitle != null) {
                    copyTipText.value = "" + nextTitle
                } else {
                    copyTipText.value = ""
                }
                detailPayload.value = nextData
                callModalMethod(modalRef.value, "open")
            }
            val close = fun(){
                callModalMethod(modalRef.value, "close")
            }
            // Publishes the three functions that the class's open, openWith and close getters
            // unwrap.
            __expose(_uM("open" to open, "openWith" to openWith, "close" to close))
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_diff_list_view = resolveEasyComponent("diff-list-view", GenComponentsDiffListViewDiffListViewClass)
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // The ref_key and ref bind the popup instance into modalRef, which callModalMethod
                // needs. Swipe-to-close and body scrolling are turned off, so the nested scroll
                // views handle scrolling, and title is listed as the only dynamic prop.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "modal", "ref" to modalRef, "title" to resolvedTitle.value, "position" to "center", "enable-swipe-close" to false, "body-scroll" to false), _uM("header-extra" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "copy-btn", "onClick" to handleCopyDetails), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-CopyOutlined"))
                        ))
                    )
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The toast overlay comes before the content and, by its absolute copy-tip
                    // style, covers the whole content area while showSimpleToast is true.
                    return _uA(
                        _cE("view", _uM("class" to "details-content"), _uA(
                            if (isTrue(showSimpleToast.value)) {
                                _cE("view", _uM("key" to 0, "class" to "copy-tip"), _uA(
                                    _cE("view", _uM("class" to "copy-tip__bubble"), _uA(
                                        _cE("text", _uM("class" to "copy-tip__text"), _tD(tipText.value), 1)
                                    ))
                                ))
                            } else {
                                // A comment node takes the toast's place while it is hidden.
                                _cC("v-if", true)
                            },
                            if (diffFiles.value.length > 0) {
                                // Diff mode: the diff list sits inside a vertical scroll view of
                                // fixed height.
                                _cE("scroll-view", _uM("key" to 1, "class" to "details-diff-scroll", "direction" to "vertical", "show-scrollbar" to true, "style" to _nS(_uM("height" to diffScrollHeight.value))), _uA(
                                    _cV(_component_diff_list_view, _uM("files" to diffFiles.value), null, 8, _uA(
                                        "files"
                                    ))
                                ), 4)
                            } else {
                                // Code mode: an outer vertical scroll view capped at
                                // detailsKvViewHeight wraps a horizontal one at the full body
                                // height, whose body width comes from detailsKvMaxLen, so long
                                // lines scroll sideways and many lines scroll down.
                                _cE("view", _uM("key" to 2, "class" to "details-code-panel"), _uA(
                                    _cE("scroll-view", _uM("class" to "details-code-v", "direction" to "vertical", "show-scrollbar" to true, "style" to _nS(_uM("height" to detailsKvViewHeight.value))), _uA(
                                        _cE("scroll-view", _uM("class" to "details-code-h", "direction" to "horizontal", "show-scrollbar" to true, "style" to _nS(_uM("height" to detailsKvBodyHeight.value))), _uA(
                                            _cE("view", _uM("class" to "details-code-body", "style" to _nS(_uM("width" to detailsKvMaxLen.value))), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(codeLines.value, fun(line, idx, __index, _cached): Any {
                                                    // Rows are keyed by index, and the gutter shows idx
                                                    // + 1, so numbering starts at 1.
                                                    return _cE("view", _uM("key" to idx, "class" to "details-code-row"), _uA(
                                                        _cE("text", _uM("class" to "details-code-ln"), _tD(idx + 1), 1),
                                                        _cE("text", _uM("class" to "details-code-text"), _tD(if (line.length > 0) {
                                                            // Empty lines render as a single space rather than
                                                            // as empty text.
                                                            line
                                                        } else {
                                                            " "
                                                        }), 1)
                                                    ))
                                                }
                                                ), 128)
                                            ), 4)
                                        ), 4)
                                    ), 4)
                                ))
                            }
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "title"
                ))
            }
        }
        /**
         * Normalizes the style sheet once, on first access, through the lazy delegate.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new style map on every read; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 40rpx row height, the 16rpx top padding and the 40rpx bottom padding of the
                // code body match the constants used in the height sum. The "iconfont" entry
                // applies its color and size only under ".copy-btn ".
                return _uM("copy-btn" to _pS(_uM("marginTop" to 0, "marginRight" to "25rpx", "marginBottom" to 0, "marginLeft" to "25rpx")), "iconfont" to _uM(".copy-btn " to _uM("color" to "#333333", "fontSize" to "32rpx")), "copy-tip" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 20, "justifyContent" to "center", "alignItems" to "center")), "copy-tip__bubble" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "36rpx", "paddingBottom" to "20rpx", "paddingLeft" to "36rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "rgba(0,0,0,0.72)")), "copy-tip__text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")), "details-content" to _pS(_uM("position" to "relative", "width" to "100%", "minHeight" to 0, "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box")), "details-diff-scroll" to _pS(_uM("width" to "100%")), "details-code-panel" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "overflow" to "hidden", "backgroundColor" to "#2b2b2b")), "details-code-v" to _pS(_uM("width" to "100%")), "details-code-h" to _pS(_uM("width" to "100%")), "details-code-body" to _pS(_uM("flexDirection" to "column", "paddingTop" to "16rpx", "paddingBottom" to "40rpx")), "details-code-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "height" to "40rpx", "flexShrink" to 0)), "details-code-ln" to _pS(_uM("width" to "72rpx", "flexShrink" to 0, "textAlign" to "right", "paddingRight" to "16rpx", "fontSize" to "24rpx", "lineHeight" to "40rpx", "color" to "rgba(255,255,255,0.35)", "fontFamily" to "monospace", "borderRightWidth" to 1, "borderRightStyle" to "solid", "borderRightColor" to "rgba(255,255,255,0.12)")), "details-code-text" to _pS(_uM("flexShrink" to 0, "paddingLeft" to "20rpx", "paddingRight" to "24rpx", "fontSize" to "26rpx", "lineHeight" to "40rpx", "color" to "#e8e8e8", "fontFamily" to "monospace", "whiteSpace" to "pre")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * title is a String defaulting to "", and detailData has no type and defaults to null, so
         * any value is accepted.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("title" to _uM("type" to "String", "required" to false, "default" to ""), "detailData" to _uM("required" to false, "default" to null)))
        /**
         * Lists the props whose incoming values are cast before being read through the class
         * properties.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "detailData"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
