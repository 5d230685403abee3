/*
 * Renders one code block from a chat message as a card with a header and a body, and for the
 * "mermaid" language it can show an image of the diagram instead of the source. The setup function
 * builds the reactive state and returns a render function that reads it each time the card
 * updates. A watcher on href adds an image entry for each new URL, and after a 300 ms delay the
 * newest entry is made visible and the one before it stops rendering. A second watcher on language
 * decides the starting view, which the header's two tabs can change later. The code body shows
 * highlighted token lines when tokens are given and the raw text otherwise, and it is styled by
 * the static style map, which defines the colour variables and the code font.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.uniCmark.MarkdownToken

/**
 * Vue component class whose six properties are delegated to the component's props, so reading them
 * always gives the current prop values and the render function sees the same values that setup
 * sees through __props.
 */
open class GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var codeText: String by `$props`
    /**
     * Highlighted source: the outer array holds one entry per line and each inner array holds that
     * line's tokens in order; when it is empty, the raw codeText is shown instead.
     */
    open var codeTokens: UTSArray<UTSArray<MarkdownToken>> by `$props`
    open var language: String by `$props`
    /**
     * URL of the rendered diagram image, used only for mermaid; every new non-null value adds a
     * layer to the diagram list, and clicking the image previews this URL.
     */
    open var href: String? by `$props`
    /**
     * width and height are only tested for being above zero, which picks the diagram box's minimum
     * height.
     */
    open var width: Number by `$props`
    open var height: Number by `$props`
    companion object {
        /**
         * Runs once per component instance, and must run during setup because getCurrentInstance
         * is only available then; it creates the state, and the closure it returns is the render
         * function, which is called again on each reactive change.
         */
        var setup: (__props: GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // The proxy is read inside the render function for language, so the header and body
            // follow prop changes.
            var _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode
            var _cache = __ins.renderCache
            // Diagram layers in the order they arrived; the last entry always belongs to the
            // latest href. Entries are never removed from the list: older ones stay in it with
            // renderd set to false, so they stop producing an image.
            val mermaidItems = reactive(_uA<Mermaid>())
            // Runs immediately, so an href that is already set when the component is created
            // produces the first layer without waiting for a change.
            `watch`({
                __props.href
            }, (fun(newVal: String?){
                if (newVal == null) {
                    return
                }
                // Skips a value equal to the last layer's href, so the same URL arriving twice
                // does not stack two identical images.
                if (mermaidItems.length > 0 && mermaidItems[mermaidItems.length - 1].href == newVal) {
                    return
                }
                val newIndex = mermaidItems.length
                // Only the very first layer counts as the initial one; for example, with an empty
                // list newIndex is 0, so isNewInit is true and no delayed swap is scheduled.
                val isNewInit = numberEquals(newIndex, 0)
                mermaidItems.push(Mermaid(newVal, isNewInit, true))
                if (!isNewInit) {
                    // Show the new diagram and drop the previous one after a short delay
                    setTimeout(fun(){
                        // newIndex is captured per call, so if two new URLs arrive within 300 ms,
                        // each timer reveals its own layer and retires only the layer directly
                        // before it.
                        mermaidItems[newIndex].show = true
                        mermaidItems[newIndex - 1].renderd = false
                    }
                    , 300)
                }
            }
            ), WatchOptions(immediate = true))
            val codeTokens = ref(_uA<(UTSArray<MarkdownToken>?)>())
            val codeTokensSize = ref(_uA<Number>())
            val maxLineWidth = ref<String>("")
            val showDiagram = ref<Boolean>(false)
            // Falls back to an empty string, so the copy action and the raw-text view never
            // receive null.
            val codeTextValue = computed(fun(): String {
                return __props.codeText ?: ""
            }
            )
            // Both sizes must be positive for the smaller box; for example, width 300 and height 0
            // still gives min-height:120px.
            val minHeightStyle = computed(fun(): String {
                if ((__props.width ?: 0) > 0 && (__props.height ?: 0) > 0) {
                    return "min-height:80px;"
                }
                return "min-height:120px;"
            }
            )
            // Reports failure only for mermaid blocks that have no rendering layer left and no
            // usable URL. For example, with language "mermaid", no layers and href null, it
            // returns true, but one layer whose renderd flag is true makes it false.
            fun isMermaidLoadFailed(): Boolean {
                if (__props.language != "mermaid") {
                    return false
                }
                run {
                    var i: Number = 0
                    while(i < mermaidItems.length){
                        if (mermaidItems[i].renderd) {
                            return false
                        }
                        i++ /* ktlint-disable no-multi-spaces */
                    }
                }
                // An href that is an empty string counts as missing, just like null.
                return __props.href == null || "" + __props.href!! == ""
            }
            // Wrapped in computed so the failure tip is recomputed when the layer list, language
            // or href changes.
            val mermaidFailed = computed(fun(): Boolean {
                return isMermaidLoadFailed()
            }
            )
            // Immediate, so mermaid blocks open on the diagram view and every other language opens
            // on the code view; any later language change resets a choice the user made with the
            // tabs.
            `watch`({
                __props.language
            }, (fun(newVal: String?){
                showDiagram.value = newVal == "mermaid"
            }
            ), WatchOptions(immediate = true))
            fun updateMaxLineWidthFromText(text: String?){
                val lines = (text ?: "").split("\n")
                var maxLen: Number = 0
                run {
                    var i: Number = 0
                    while(i < lines.length){
                        val len = lines[i].length
                        if (maxLen < len) {
                            maxLen = len
                        }
                        i++ /* ktlint-disable no-multi-spaces */
                    }
                }
                if (maxLen > 0) {
                    maxLineWidth.value = (maxLen * 9).toString(10) + "px"
                } else {
                    maxLineWidth.value = "100%"
                }
            }
            // Used as the width of every code line and of the raw text block, so each one takes
            // its natural width inside the horizontal scroll view.
            maxLineWidth.value = "auto"
            // Copies the plain codeText, not the tokens, and shows a success or failure toast
            // depending on which clipboard callback fires.
            fun copyCode() {
                setClipboardData(SetClipboardDataOptions(data = codeTextValue.value, success = fun(res: SetClipboardDataSuccess){
                    showToast(ShowToastOptions(title = "代码已复制到剪贴板", icon = "success"))
                }
                , fail = fun(err: IClipBoardError){
                    showToast(ShowToastOptions(title = "复制失败", icon = "none"))
                }
                ))
            }
            // Previews the current href as a single-image list, whichever layer was clicked; when
            // href is null, nothing happens.
            fun onPreview() {
                if (__props.href != null) {
                    previewImage(PreviewImageOptions(urls = _uA(
                        __props.href!!
                    )))
                }
            }
            return fun(): Any? {
                // Resolves the icon component that is drawn inside the copy button.
                val _component_uni_ai_icon = resolveEasyComponent("uni-ai-icon", GenUniModulesUniAiXComponentsUniAiIconUniAiIconClass)
                // The dark theme class is always applied to the root, so the colour variables
                // always take their dark values; mermaid blocks also get an extra root modifier
                // class.
                return _cE("view", _uM("class" to _nC(_uA<Any>("uni-code-msg-root", _uA("ui-theme-dark", if (_ctx.language == "mermaid") {
                    "uni-code-msg-root-mermaid"
                } else {
                    ""
                }
                )))), _uA(
                    _cE("view", _uM("class" to "uni-code-msg-code-header"), _uA(
                        if (_ctx.language == "mermaid") {
                            // The diagram and code tabs appear only for mermaid; each tab writes
                            // showDiagram directly, and the active tab gets the highlight class.
                            _cE("view", _uM("key" to 0, "class" to "uni-code-msg-mermaid-switch"), _uA(
                                _cE("text", _uM("class" to _nC(_uA("uni-code-msg-mermaid-item", if (showDiagram.value) {
                                    "uni-code-msg-mermaid-item-active"
                                } else {
                                    ""
                                })), "onClick" to fun(){
                                    showDiagram.value = true
                                }
                                ), "图表", 10, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to _nC(_uA("uni-code-msg-mermaid-item", if (!showDiagram.value) {
                                    "uni-code-msg-mermaid-item-active"
                                } else {
                                    ""
                                })), "onClick" to fun(){
                                    showDiagram.value = false
                                }
                                ), "代码", 10, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (!showDiagram.value) {
                            // The language label and the copy button are shown only in code view;
                            // for languages other than mermaid, showDiagram stays false, so they
                            // are always visible.
                            _cE(Fragment, _uM("key" to 1), _uA(
                                _cE("text", _uM("class" to "uni-code-msg-language"), _tD(_ctx.language), 1),
                                _cE("view", _uM("class" to "uni-code-msg-copy-btn", "onClick" to ::copyCode), _uA(
                                    _cV(_component_uni_ai_icon, _uM("class" to "uni-code-msg-copy-icon", "code" to "e60c", "size" to "12", "color" to "var(--text-primary)")),
                                    _cE("text", _uM("class" to "uni-code-msg-copy-text"), "复制代码")
                                ))
                            ), 64)
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    if (_ctx.language == "mermaid" && showDiagram.value) {
                        // The diagram box takes its minimum height from minHeightStyle, while its
                        // style class caps it at 600 and hides any overflow.
                        _cE("view", _uM("key" to 0, "class" to "uni-code-msg-mermaid-image-box", "style" to _nS(minHeightStyle.value)), _uA(
                            if (mermaidFailed.value == true) {
                                _cE("view", _uM("key" to 0, "class" to "uni-code-msg-mermaid-failed"), _uA(
                                    _cE("text", _uM("class" to "uni-code-msg-not-support-tip"), "图表渲染失败，可切换到「代码」查看源码")
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(mermaidItems, fun(i, index, __index, _cached): Any {
                                return _cE(Fragment, _uM("key" to index), _uA(
                                    if (i.renderd) {
                                        // Every layer that is still rendering draws its own image,
                                        // so for up to 300 ms the new image is present but at
                                        // opacity 0 on top of the old one; after that it is
                                        // revealed and the old layer is dropped from rendering.
                                        _cE("image", _uM("key" to 0, "onClick" to ::onPreview, "class" to "uni-code-msg-mermaid-image", "mode" to "widthFix", "src" to i.href, "style" to _nS(_uM("opacity" to if (i.show) {
                                            1
                                        } else {
                                            0
                                        }))), null, 12, _uA(
                                            "src"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 64)
                            }
                            ), 128)
                        ), 4)
                    } else {
                        // Scrolls horizontally, so long lines, which keep their spacing because of
                        // the pre white-space rule, extend sideways instead of wrapping.
                        _cE("scroll-view", _uM("key" to 1, "class" to "uni-code-msg-code-scroll-view", "direction" to "horizontal"), _uA(
                            if (numberEquals(__props.codeTokens.length, 0)) {
                                _cE("text", _uM("key" to 0, "class" to "uni-code-msg-origin-code", "style" to _nS(_uM("width" to maxLineWidth.value))), _tD(codeTextValue.value), 5)
                            } else {
                                // Each outer entry becomes one 22-unit-high row, keyed by its line
                                // index.
                                _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(__props.codeTokens, fun(line, lineIndex, __lineIndex, _cached): Any {
                                    return _cE("text", _uM("class" to "uni-code-msg-line", "key" to lineIndex, "style" to _nS(_uM("width" to maxLineWidth.value))), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(line, fun(item, itemIndex, __itemIndex, _itemCached): Any {
                                            // A token's className is appended to the class prefix
                                            // to pick one of the colour classes below, such as
                                            // keyword or string; a null className gives the bare
                                            // prefix, which matches no colour class, so the token
                                            // uses the default line colour.
                                            return _cE("text", _uM("key" to item.uniqueId, "class" to _nC("uni-code-msg-line-code uni-code-msg-code-" + (item.className ?: ""))), _tD(item.text), 3)
                                        }
                                        ), 128)
                                    ), 4)
                                }
                                ), 128)
                            }
                        ))
                    }
                ), 2)
            }
        }
        /**
         * Normalized once, on first access, from the map that styles0 builds; later reads reuse
         * that result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on every access. The two theme classes define the colour variables that
         * the component classes reference with var().
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Only the dark theme class is applied by this component's render function. The
                // code font is registered under the @FONT-FACE key, and the scroll view's height
                // transition is repeated under the @TRANSITION key.
                return _uM(
                    "ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f5f5f5", "--bg-tertiary" to "#efefef", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#dddddd", "--border-secondary" to "#eeeeee", "--border-color" to "#e0e0e0", "--accent-primary" to "#0066cc", "--accent-secondary" to "#4d94ff", "--accent-color" to "#007aff", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.1)", "--code-keyword" to "#1a237e", "--code-string" to "#b71c1c", "--code-comment" to "#757575", "--code-meta" to "#ad1457", "--code-storage" to "#1976d2", "--code-entity" to "#00897b", "--code-support" to "#00897b", "--code-constant" to "#388e3c", "--code-variable" to "#1565c0", "--code-punctuation" to "#333", "--code-function" to "#fbc02d")),
                    "ui-theme-dark" to _pS(_uM("--bg-primary" to "#25282c", "--bg-secondary" to "#29292d", "--bg-tertiary" to "#3c3c3c", "--text-primary" to "#ffffff", "--text-secondary" to "#e0e0e0", "--text-tertiary" to "#b0b0b0", "--text-disabled" to "#666666", "--border-primary" to "#4a4a4a", "--border-secondary" to "#555555", "--border-color" to "#404040", "--accent-primary" to "#4d94ff", "--accent-secondary" to "#6ba4ff", "--accent-color" to "#4a9eff", "--error" to "#ff7875", "--warning" to "#ffc53d", "--success" to "#73d13d", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.3)", "--code-keyword" to "#4fc1ff", "--code-string" to "#ff8a80", "--code-comment" to "#81c784", "--code-meta" to "#e1bee7", "--code-storage" to "#4fc1ff", "--code-entity" to "#80deea", "--code-support" to "#80deea", "--code-constant" to "#81d4fa", "--code-variable" to "#b3e5fc", "--code-punctuation" to "#f5f5f5", "--code-function" to "#fff59d")),
                    "uni-code-msg-root" to _pS(_uM("width" to "100%", "marginBottom" to 5, "backgroundColor" to "var(--bg-secondary)", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--border-color)", "borderRightColor" to "var(--border-color)", "borderBottomColor" to "var(--border-color)", "borderLeftColor" to "var(--border-color)")),
                    "uni-code-msg-code-header" to _pS(_uM("width" to "100%", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "backgroundColor" to "var(--bg-tertiary)")),
                    "uni-code-msg-mermaid-switch" to _pS(_uM("flexDirection" to "row", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 2, "paddingRight" to 0, "paddingBottom" to 2, "paddingLeft" to 0, "backgroundColor" to "var(--border-color)")),
                    "uni-code-msg-mermaid-item" to _pS(_uM("paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "marginTop" to 0, "marginRight" to 1, "marginBottom" to 0, "marginLeft" to 1, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 12, "color" to "var(--text-secondary)")),
                    "uni-code-msg-mermaid-item-active" to _pS(_uM("backgroundColor" to "var(--bg-primary)", "color" to "var(--text-primary)")),
                    "uni-code-msg-language" to _pS(_uM("fontSize" to 12, "color" to "var(--text-primary)")),
                    "uni-code-msg-copy-btn" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "uni-code-msg-copy-text" to _pS(_uM("fontSize" to 10, "color" to "var(--text-primary)", "marginLeft" to 2)),
                    "uni-code-msg-mermaid-image-box" to _pS(_uM("backgroundColor" to "#FFFFFF", "alignItems" to "center", "maxHeight" to 600, "overflow" to "hidden")),
                    "uni-code-msg-not-support-tip" to _pS(_uM("fontSize" to 12, "color" to "var(--warning)", "marginTop" to 10)),
                    "uni-code-msg-mermaid-failed" to _pS(_uM("paddingTop" to 24, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16, "alignItems" to "center")),
                    "uni-code-msg-mermaid-image" to _pS(_uM("width" to "100%")),
                    "uni-code-msg-code-scroll-view" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "height" to "auto", "minHeight" to "72rpx", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.2s", "transitionTimingFunction" to "linear")),
                    "uni-code-msg-line" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "height" to 22, "whiteSpace" to "pre", "alignSelf" to "flex-start")),
                    "uni-code-msg-origin-code" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "color" to "var(--text-primary)", "height" to "100%", "fontSize" to 14, "alignSelf" to "flex-start", "lineHeight" to "22px", "fontFamily" to "CodeFontFamily", "overflow" to "visible")),
                    "uni-code-msg-line-code" to _pS(_uM("whiteSpace" to "pre", "fontFamily" to "CodeFontFamily", "fontSize" to 14, "color" to "var(--text-primary)")),
                    "uni-code-msg-code-keyword" to _pS(_uM("color" to "var(--code-keyword)")),
                    "uni-code-msg-code-string" to _pS(_uM("color" to "var(--code-string)")),
                    "uni-code-msg-code-comment" to _pS(_uM("color" to "var(--code-comment)")),
                    "uni-code-msg-code-meta" to _pS(_uM("color" to "var(--code-meta)")),
                    "uni-code-msg-code-storage" to _pS(_uM("color" to "var(--code-storage)")),
                    "uni-code-msg-code-entity" to _pS(_uM("color" to "var(--code-entity)")),
                    "uni-code-msg-code-support" to _pS(_uM("color" to "var(--code-support)")),
                    "uni-code-msg-code-constant" to _pS(_uM("color" to "var(--code-constant)")),
                    "uni-code-msg-code-variable" to _pS(_uM("color" to "var(--code-variable)")),
                    "uni-code-msg-code-punctuation" to _pS(_uM("color" to "var(--code-punctuation)")),
                    "uni-code-msg-code-function" to _pS(_uM("color" to "var(--code-function)")),
                    "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "CodeFontFamily", "src" to "url(\"/uni_modules/uni-ai-x/static/font/FiraCode-Regular.ttf\") format(\"truetype\")")),
                    "@TRANSITION" to _uM("uni-code-msg-code-scroll-view" to _uM("property" to "height", "duration" to "0.2s", "timingFunction" to "linear"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All props are optional; codeText defaults to a sample snippet, and codeTokens uses a
         * factory, so each instance gets its own empty array instead of sharing one default.
         */
        var props = _nP(_uM("codeText" to _uM("type" to "String", "required" to false, "default" to "\n\timport App from './App.uvue'\n\t// 注释：这是注释的内容\n\timport { createSSRApp } from 'vue'\n\texport function createApp() {\n\t\tconst app = createSSRApp(App)\n\t\treturn {\n\t\t\tapp\n\t\t}\n\t}\n"), "codeTokens" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<UTSArray<MarkdownToken>> {
            return _uA()
        }
        ), "language" to _uM("type" to "String", "required" to false, "default" to "text"), "href" to _uM("type" to "String", "required" to false, "default" to null), "width" to _uM("type" to "Number", "required" to false, "default" to 0), "height" to _uM("type" to "Number", "required" to false, "default" to 0)))
        /**
         * Lists all six props, matching the six property delegates declared on the class.
         */
        var propsNeedCastKeys = _uA(
            "codeText",
            "codeTokens",
            "language",
            "href",
            "width",
            "height"
        )
        /**
         * Empty because the icon component is resolved by name inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
