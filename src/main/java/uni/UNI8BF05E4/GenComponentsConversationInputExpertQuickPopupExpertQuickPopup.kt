/*
 * Renders a popup panel that shows an expert list, a skill list or a file list, chosen by the mode
 * prop, and forwards picks and payment prompts to the parent as events. In expert and skill mode,
 * the child list view bound to listRef holds the items. In file mode, the file tree from the files
 * prop is flattened into at most 100 mention items, and the highlight index is kept locally. The
 * parent steps through items with the three exposed functions, getItemCount, setHighlightIndex and
 * pickHighlight. Each one either handles file mode itself or passes the call on to the mounted
 * child list through $callMethod. Selections leave as select events, and closing is requested with
 * the close event.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Props are read through the $props delegate. The three function properties read and write entries
 * in the $exposed map, which setup fills in its expose call.
 */
open class GenComponentsConversationInputExpertQuickPopupExpertQuickPopup : VueComponent {
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {
    }
    open var visible: Boolean by `$props`
    /**
     * The title, the list and the exposed functions branch on "skill" and "file". The title treats
     * any other value as expert, but the render only builds the expert list for exactly "expert".
     */
    open var mode: String by `$props`
    open var keyword: String by `$props`
    /**
     * Used in pixels as both the height and the maxHeight of the root element's inline style.
     */
    open var height: Number by `$props`
    open var anchorHeight: Number by `$props`
    /**
     * Added to height to size the overlay string in panelOverlayStyle.
     */
    open var bottom: Number by `$props`
    /**
     * A tree of JSON nodes, where nested nodes sit in a "children" array. appendFileNodes casts
     * each non-null entry to UTSJSONObject.
     */
    open var files: UTSArray<Any> by `$props`
    open var filesLoading: Boolean by `$props`
    open var filesError: Boolean by `$props`
    /**
     * unref unwraps the entry that setup exposed, and the setter replaces that entry through
     * setRefValue.
     */
    open var getItemCount: () -> Number
        get() {
            return unref(`$exposed`["getItemCount"]) as (() -> Number)
        }
        set(value) {
            setRefValue(`$exposed`, "getItemCount", value)
        }
    open var setHighlightIndex: (index: Number) -> Unit
        get() {
            return unref(`$exposed`["setHighlightIndex"]) as ((index: Number) -> Unit)
        }
        set(value) {
            setRefValue(`$exposed`, "setHighlightIndex", value)
        }
    open var pickHighlight: () -> Unit
        get() {
            return unref(`$exposed`["pickHighlight"]) as (() -> Unit)
        }
        set(value) {
            setRefValue(`$exposed`, "pickHighlight", value)
        }
    /**
     * One flattened file entry. key is "file:" plus path and serves as the row key in the file
     * list.
     */
    open class ConversationFileMentionItem {
        open var key: String = ""
        open var name: String = ""
        open var path: String = ""
        constructor()
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsConversationInputExpertQuickPopupExpertQuickPopup, __setupContext: SetupContext) -> Any? = fun(__props: GenComponentsConversationInputExpertQuickPopupExpertQuickPopup, __setupContext: SetupContext): Any? {
            var __expose = __setupContext.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsConversationInputExpertQuickPopupExpertQuickPopup
            val _cache = __ins.renderCache
            // Wraps the shared translator with empty i18n params, so every label below is looked
            // up by key.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Recomputes when mode changes. Any mode other than skill or file gets the expert
            // label.
            val title = computed(fun(): String {
                return if (__props.mode == "skill") {
                    t("Mobile.Nav.skill")
                } else if (__props.mode == "file") {
                    t("Mobile.CreateHub.actionArtifact")
                } else {
                    t("Mobile.Nav.expert")
                }
            }
            )
            // Returns "" both for a null node and for a missing key, so callers can test emptiness
            // with length alone. Non-null values go through toString(10), so a numeric id like 42
            // becomes "42".
            fun readNodeString(node: Any?, key: String): String {
                if (node == null) {
                    return ""
                }
                val value = (node as UTSJSONObject)[key]
                if (value == null) {
                    return ""
                }
                return "" + value.toString(10)
            }
            // Flattens the file tree into mention items, skipping folders and stopping at 100 entries.
            fun appendFileNodes(nodes: UTSArray<Any>, out: UTSArray<ConversationFileMentionItem>) {
                // Walks siblings in order, so items come out depth-first in the tree's own order.
                var index: Number = 0
                while(index < nodes.length) {
                    val node = nodes[index]
                    // Null siblings are passed over without ending the loop.
                    if (node == null) {
                        index++
                        continue
                    }
                    val nodeType = readNodeString(node, "type")
                    val childrenValue = (node as UTSJSONObject)["children"]
                    // A missing or non-array children value counts as an empty list.
                    val children = if (UTSArray.isArray(childrenValue)) {
                        childrenValue as UTSArray<Any>
                    } else {
                        UTSArray<Any>()
                    }
                    // A node is a container if it is typed folder or has at least one child.
                    // Containers never become items themselves, even a non-folder node whose
                    // children array is non-empty.
                    if (nodeType == "folder" || children.length > 0) {
                        if (children.length > 0) {
                            appendFileNodes(children, out)
                        }
                        // Checked after recursion so a full list from a subtree stops the
                        // remaining siblings at this depth too.
                        if (out.length >= 100) {
                            break
                        }
                        index++
                        continue
                    }
                    // The path falls back from fullPath to path to id, and finally to name when
                    // all three are empty.
                    var path = readNodeString(node, "fullPath")
                    if (path.length == 0) {
                        path = readNodeString(node, "path")
                    }
                    if (path.length == 0) {
                        path = readNodeString(node, "id")
                    }
                    var name = readNodeString(node, "name")
                    if (path.length == 0) {
                        path = name
                    }
                    // Derives a name from the last path segment. For example, "docs/a/readme.md"
                    // gives lastIndexOf 6, so the name is "readme.md". For "docs/", slash + 1
                    // equals the length, so the whole "docs/" is used.
                    if (name.length == 0 && path.length > 0) {
                        val slash = path.lastIndexOf("/")
                        name = if (slash >= 0 && slash + 1 < path.length) {
                            path.substring(slash + 1)
                        } else {
                            path
                        }
                    }
                    // Only reached when both the path and the name are empty, and that node is
                    // dropped.
                    if (path.length == 0 || name.length == 0) {
                        index++
                        continue
                    }
                    val item = ConversationFileMentionItem()
                    // Two nodes that resolve to the same path get the same key.
                    item.key = "file:" + path
                    item.name = name
                    item.path = path
                    out.push(item)
                    // This break ends the loop at the current depth. Parent levels stop as well
                    // after the recursive call returns.
                    if (out.length >= 100) {
                        break
                    }
                    index++
                }
            }
            // Rebuilt from scratch whenever files changes. It starts from an empty array, so the
            // 100-item cap applies to each rebuild.
            val fileItems = computed(fun(): UTSArray<ConversationFileMentionItem> {
                val out = UTSArray<ConversationFileMentionItem>()
                appendFileNodes(__props.files, out)
                return out
            }
            )
            // Loading wins over error, and error wins over the empty message. The render only
            // shows this text when fileItems is empty.
            val fileStateText = computed(fun(): String {
                return if (__props.filesLoading) {
                    t("Mobile.Common.loading")
                } else if (__props.filesError) {
                    t("Mobile.MySubscriptions.loadFailed")
                } else {
                    t("Mobile.FileTree.noFiles")
                }
            }
            )
            // Used only in file mode. setHighlightIndex stores any number as given, and an index
            // past the end makes pickHighlight find no item and return.
            val fileHighlightIndex = ref<Number>(0)
            // Inline height and maxHeight take precedence over the 640rpx in the
            // expert-quick-popup class. For example, a height of 320 gives "320px" for both.
            val panelStyle = computed(fun(): UTSJSONObject {
                val style = UTSJSONObject()
                style.set("height", __props.height.toString(10) + "px")
                style.set("maxHeight", __props.height.toString(10) + "px")
                return style
            }
            )
            // Adds height and bottom, rounds, and floors the result at zero. For example, 320.4 +
            // 50 rounds to 370, giving "height: 370px". A negative sum gives 0px.
            val panelOverlayStyle = computed(fun(): String {
                val totalHeight = __props.height + __props.bottom
                val overlayHeight = Math.max(0, Math.round(totalHeight))
                return "width: 100%; height: " + overlayHeight.toString(10) + "px; background-color: transparent;"
            }
            )
            // Thin wrapper so handlers can emit through the component instance captured at setup
            // time.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The payment event goes out first, and then close, so the parent gets the payload
            // before the close request.
            fun handlePaymentRequired(payload: UTSJSONObject) {
                if (__props.mode == "skill") {
                    emit("skill-payment-required", payload)
                } else {
                    emit("payment-required", payload)
                }
                emit("close")
            }
            // Copies the item into a plain JSON object, so a file-mode select carries key, name
            // and path, just as list modes forward the child's selected object.
            fun handleFileSelect(item: ConversationFileMentionItem) {
                val payload = UTSJSONObject()
                payload.set("key", item.key)
                payload.set("name", item.name)
                payload.set("path", item.path)
                emit("select", payload)
            }
            // Filled through the ref binding on whichever list view is rendered. It stays null in
            // file mode because the scroll-view has no ref.
            val listRef = ref<Any?>(null)
            // Forwards a method call to the mounted expert or skill list.
            fun callList(method: String, payload: UTSJSONObject = UTSJSONObject()): Any? {
                // Before the child list mounts, or in file mode, no target exists and callers get
                // null.
                val target = listRef.value
                if (target == null) {
                    return null
                }
                return (target as VueComponent).`$callMethod`(method, payload)
            }
            // A null or missing count from the child list becomes 0 through the elvis operator.
            __expose(_uM("getItemCount" to fun(): Number {
                if (__props.mode == "file") {
                    return fileItems.value.length
                }
                return (callList("getItemCount") as Number?) ?: 0
            }
            , "setHighlightIndex" to fun(index: Number) {
                if (__props.mode == "file") {
                    fileHighlightIndex.value = index
                    return
                }
                // The child receives the index wrapped in a JSON payload under "index", not as a
                // bare number.
                callList("setHighlightIndex", UTSJSONObject(_uO("index" to index)))
            }
            , "pickHighlight" to fun() {
                if (__props.mode == "file") {
                    // Indexing past the end yields null here, which makes the call a no-op.
                    val item = fileItems.value[fileHighlightIndex.value]
                    if (item == null) {
                        return
                    }
                    handleFileSelect(item)
                    return
                }
                callList("pickHighlight")
            }
            ))
            // Runs on every re-render. The list branch is chosen from _ctx.mode, while the exposed
            // functions read __props.mode.
            return fun(): Any? {
                val _component_expert_list_view = resolveEasyComponent("expert-list-view", GenComponentsExpertListViewExpertListViewClass)
                val _component_skill_list_view = resolveEasyComponent("skill-list-view", GenComponentsSkillListViewSkillListViewClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // Patch flag 4 marks style as the only dynamic binding on the root, matching
                // panelStyle.
                return _cE("view", _uM("class" to "expert-quick-popup", "style" to _nS(panelStyle.value)), _uA(
                    _cE("view", _uM("class" to "quick-panel"), _uA(
                        _cE("view", _uM("class" to "quick-header"), _uA(
                            _cE("text", _uM("class" to "quick-title"), _tD(title.value), 1),
                            _cE("view", _uM("class" to "quick-close", "onClick" to fun(){
                                // The close button only emits close. Hiding the popup is left to
                                // the parent.
                                emit("close")
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "quick-close-line quick-close-line--left")),
                                _cE("view", _uM("class" to "quick-close-line quick-close-line--right"))
                            ))
                        )),
                        if (_ctx.mode == "expert") {
                            // The keys 0, 1 and 2 on the three branches make a mode switch replace
                            // the list instead of patching it. Flag 8 with "keyword" marks keyword
                            // as the dynamic prop.
                            _cV(_component_expert_list_view, _uM("key" to 0, "ref_key" to "listRef", "ref" to listRef, "class" to "quick-list", "type" to "convenient", "variant" to "simple", "keyword" to _ctx.keyword, "onSelect" to fun(agent: UTSJSONObject){
                                emit("select", agent)
                            }
                            , "onPaymentRequired" to fun(data: UTSJSONObject){
                                handlePaymentRequired(data)
                            }
                            ), null, 8, _uA("keyword"))
                        } else if (_ctx.mode == "skill") {
                            // Unlike the expert list, this passes external-payment true. Payment
                            // prompts from the skill list then reach handlePaymentRequired and
                            // leave as skill-payment-required.
                            _cV(_component_skill_list_view, _uM("key" to 1, "ref_key" to "listRef", "ref" to listRef, "class" to "quick-list", "type" to "convenient", "variant" to "simple", "keyword" to _ctx.keyword, "external-payment" to true, "onSelect" to fun(agent: UTSJSONObject){
                                emit("select", agent)
                            }
                            , "onPaymentRequired" to fun(data: UTSJSONObject){
                                handlePaymentRequired(data)
                            }
                            ), null, 8, _uA("keyword"))
                        } else {
                            // Also rendered for any mode value other than expert or skill.
                            _cE("scroll-view", _uM("key" to 2, "class" to "quick-list quick-file-list", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                if (numberEquals(fileItems.value.length, 0)) {
                                    _cE("view", _uM("key" to 0, "class" to "quick-file-state"), _uA(
                                        _cE("text", _uM("class" to "quick-file-state-text"), _tD(fileStateText.value), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE(Fragment, null, RenderHelpers.renderList(fileItems.value, fun(item, index, __index, _cached): Any {
                                    // numberEquals compares the row index with fileHighlightIndex,
                                    // so exactly the highlighted row gets the highlight class
                                    // while the index is in range.
                                    return _cE("view", _uM("key" to item.key, "class" to _nC(_uA(
                                        "quick-file-row",
                                        _uM("quick-file-row--highlight" to numberEquals(index, fileHighlightIndex.value))
                                    )), "onClick" to withModifiers(fun(){
                                        handleFileSelect(item)
                                    }
                                    , _uA(
                                        "stop"
                                    ))), _uA(
                                        _cE("view", _uM("class" to "quick-file-icon"), _uA(
                                            _cV(_component_svg_icon, _uM("name" to "icon-a-Filetext", "size" to "34", "color" to "#777783"))
                                        )),
                                        _cE("view", _uM("class" to "quick-file-main"), _uA(
                                            _cE("text", _uM("class" to "quick-file-name"), _tD(item.name), 1),
                                            if (item.path != item.name) {
                                                _cE("text", _uM("key" to 0, "class" to "quick-file-path"), _tD(item.path), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        }
                    ))
                ), 4)
            }
        }
        /**
         * Normalized once on first access and shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("expert-quick-popup" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to "100%", "zIndex" to 2000, "display" to "flex", "flexDirection" to "column", "height" to "640rpx", "maxHeight" to "640rpx", "marginBottom" to 4, "backgroundColor" to "rgba(255,255,255,0)", "boxSizing" to "border-box", "overflow" to "visible")), "quick-panel" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "boxSizing" to "border-box", "boxShadow" to "0 0 28rpx rgba(0, 0, 0, 0.12)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.15)", "borderRightColor" to "rgba(0,0,0,0.15)", "borderBottomColor" to "rgba(0,0,0,0.15)", "borderLeftColor" to "rgba(0,0,0,0.15)", "overflow" to "hidden")), "quick-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "22rpx", "paddingRight" to "28rpx", "paddingBottom" to "10rpx", "paddingLeft" to "28rpx")), "quick-title" to _pS(_uM("color" to "#6f6f7b", "fontSize" to "24rpx", "fontWeight" to 600)), "quick-close" to _pS(_uM("position" to "relative", "width" to "44rpx", "height" to "44rpx")), "quick-close-line" to _pS(_uM("position" to "absolute", "left" to "10rpx", "top" to "21rpx", "width" to "24rpx", "height" to "3rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#8d8d97")), "quick-close-line--left" to _pS(_uM("transform" to "rotate(45deg)")), "quick-close-line--right" to _pS(_uM("transform" to "rotate(-45deg)")), "quick-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "quick-file-list" to _pS(_uM("height" to "100%", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to "18rpx", "paddingLeft" to "20rpx", "boxSizing" to "border-box")), "quick-file-row" to _pS(_uM("minHeight" to "82rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "10rpx", "paddingRight" to "8rpx", "paddingBottom" to "10rpx", "paddingLeft" to "8rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "boxSizing" to "border-box")), "quick-file-row--highlight" to _pS(_uM("backgroundColor" to "#f3f1fa")), "quick-file-icon" to _pS(_uM("width" to "52rpx", "height" to "52rpx", "marginRight" to "16rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#f3f2f6", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "quick-file-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")), "quick-file-name" to _pS(_uM("color" to "#202028", "fontSize" to "28rpx", "lineHeight" to "38rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "quick-file-path" to _pS(_uM("color" to "#9797a1", "fontSize" to "22rpx", "lineHeight" to "30rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "quick-file-state" to _pS(_uM("minHeight" to "220rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "quick-file-state-text" to _pS(_uM("color" to "#9797a1", "fontSize" to "26rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Lists every event that setup emits.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "select" to null, "payment-required" to null, "skill-payment-required" to null)
        /**
         * visible is required with a default of false. files uses a factory, so each instance gets
         * its own empty array.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "mode" to _uM("type" to "String", "required" to false, "default" to "expert"), "keyword" to _uM("type" to "String", "required" to false, "default" to ""), "height" to _uM("type" to "Number", "required" to false, "default" to 0), "anchorHeight" to _uM("type" to "Number", "required" to false, "default" to 0), "bottom" to _uM("type" to "Number", "required" to false, "default" to 0), "files" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Any> {
            return UTSArray<Any>()
        }
        ), "filesLoading" to _uM("type" to "Boolean", "required" to false, "default" to false), "filesError" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Lists all nine props for casting to their declared types.
         */
        var propsNeedCastKeys = _uA(
            "visible",
            "mode",
            "keyword",
            "height",
            "anchorHeight",
            "bottom",
            "files",
            "filesLoading",
            "filesError"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
