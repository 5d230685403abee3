/*
 * Renders a temporary chat page for an agent whose details are cached in local storage under
 * "temp_agent_info". On load the cached JSON is parsed into a TempAgentInfo held in a ref, and
 * three computed values derive the nav-bar title, icon and description text from it. Once the page
 * is ready, a 500 ms timer reveals the bottom input area. The textarea feeds inputText, while
 * line-count and keyboard-height events reshape the input area's layout. Both the send icon and
 * the keyboard confirm key go through one send routine, which rejects blank text before calling
 * any registered open handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniTextareaLineChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour lives in the companion's setup closure; the styles and option maps
 * below are also companion members.
 */
open class GenSubpackagesPagesTemporarySessionTemporarySession : io.dcloud.uniapp.framework.Page {
    /**
     * Passes the component instance and renderer name straight to the framework Page base class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesTemporarySessionTemporarySession) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if no component instance is current, so setup must run
            // while the framework is setting up this page.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesTemporarySessionTemporarySession
            val _cache = __ins.renderCache
            // 国际化
            val __i18n = useI18n()
            val t = __i18n.t
            /**
             * 安全翻译函数，确保返回字符串
             */
            val translate = fun(key: String): String {
                // The key is looked up with empty params and an empty string as the third
                // argument, and the result is forced to String, so a non-string result fails here
                // rather than reaching the UI.
                return t(key, emptyI18nParams(), "") as String
            }
            /**
             * 智能体信息
             */
            val agentInfo = ref<TempAgentInfo?>(null)
            // 对话相关数据
            val inputText = ref("")
            // Set by onLineChange and bound to the "multi-line" class, which switches the input
            // row to a column layout.
            val multiLine = ref(false)
            // Stays false until the onReady timer fires, so the whole bottom input area is absent
            // from the first renders.
            val showInput = ref<Boolean>(false)
            // Updated from keyboard height events and used both to pick the input area's bottom
            // padding and to size the keyboard-cover block.
            val keyboardHeight = ref<Number>(0)
            // Starts as null; onSend only calls into it when it holds a value.
            val openHandler: Ref<Any?> = ref(null)
            /**
             * 智能体基本信息
             */
            val agentName = computed<String>(fun(): String {
                // Falls back to an empty string while agentInfo is null, that is, before onLoad
                // succeeds or when nothing was cached.
                return (agentInfo.value?.name ?: "")
            }
            )
            val agentIcon = computed<String>(fun(): String {
                return (agentInfo.value?.icon ?: "")
            }
            )
            val agentDesc = computed<String>(fun(): String {
                // A null or empty description both give length 0, so for example a cached
                // description of "" shows the translated default text instead.
                if ((agentInfo.value?.description?.length ?: 0) > 0) {
                    return (agentInfo.value?.description ?: "")
                }
                return translate("Mobile.TempSession.defaultDesc")
            }
            )
            // 页面加载时获取智能体信息
            onLoad(fun(options: OnLoadOptions){
                try {
                    // Missing storage yields null, which the next line turns into an empty string
                    // so that the parse step is skipped.
                    val tempAgentInfo = getStorageSync("temp_agent_info")
                    val tempAgentInfoStr = if (tempAgentInfo != null) "" + tempAgentInfo.toString_number_nullable(10) else ""
                    // With nothing cached, agentInfo stays null and the page shows an empty title
                    // and icon with the default description.
                    if (tempAgentInfoStr.length > 0) {
                        // Malformed JSON, or JSON that is not an object, throws here and lands in
                        // the catch below.
                        val agentData = JSON.parse(tempAgentInfoStr) as UTSJSONObject
                        // Each field is read separately so that a missing one becomes an empty
                        // string instead of failing the whole record.
                        val name = agentData["name"]
                        val icon = agentData["icon"]
                        val description = agentData["description"]
                        // Arguments go in the order name, icon, description; each is a string
                        // built by concatenation with the empty string.
                        agentInfo.value = TempAgentInfo(
                            if (name != null) "" + name.toString_number_nullable(10) else "",
                            if (icon != null) "" + icon.toString_number_nullable(10) else "",
                            if (description != null) "" + description.toString_number_nullable(10) else ""
                        )
                    }
                } catch (error: Throwable) {
                    // Parse failures are only logged, leaving agentInfo unchanged, so the page
                    // falls back to its default texts.
                    console.error("解析缓存出的智能体出错", error)
                }
            }
            )
            // 页面就绪后显示输入框
            onReady(fun(){
                // The 500 ms delay postpones rendering the input area until after the page is
                // ready.
                setTimeout(fun(){
                    showInput.value = true
                }
                , 500)// 延迟显示输入框
            }
            )
            // 发送消息
            val onSend = fun() {
                // Trimming makes whitespace-only input count as empty; for example "   " trims to
                // "" with length 0 and triggers the toast.
                val content = inputText.value.trim()
                if (content.length == 0) {
                    // The toast uses icon "none" so that only the translated prompt text is shown.
                    showToast(ShowToastOptions(title = translate("Mobile.Page.inputRequired"), icon = "none"))
                    return
                }
                // The handler is treated as a JSON object whose "open" entry, if present, is
                // invoked with no arguments.
                if (openHandler.value != null) {
                    // 调用处理对象上的 open 回调
                    ((openHandler.value as UTSJSONObject)["open"] as (() -> Unit)?)?.invoke()
                }
            }
            // 监听输入框行数变化
            val onLineChange = fun(event: UniTextareaLineChangeEvent) {
                // A line count of 2 or more turns multi-line on, and dropping back to 1 line turns
                // it off again.
                multiLine.value = event.detail.lineCount > 1
            }
            // 监听键盘高度变化
            val onKeyboardHeightChange = fun(event: UniInputKeyboardHeightChangeEvent) {
                // The reported height is stored as is and read by the render function as a pixel
                // value.
                keyboardHeight.value = event.detail.height
            }
            // The returned render function reads refs and computed values, so it is re-run
            // whenever any of them changes.
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The root column stacks the nav bar, a scrollable description area and, once
                // shown, the input area.
                return _cE("view", _uM("class" to "temporary-session-container"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to agentName.value, "show-back" to "", "icon" to agentIcon.value), null, 8, _uA(
                        "title",
                        "icon"
                    )),
                    _cE("scroll-view", _uM("class" to "main-content", "scroll-y" to ""), _uA(
                        _cE("view", _uM("class" to "main-content-inner"), _uA(
                            _cE("view", _uM("class" to "agent-desc-box"), _uA(
                                _cE("text", _uM("class" to "agent-desc-text"), _tD(agentDesc.value), 1)
                            ))
                        ))
                    )),
                    if (isTrue(showInput.value)) {
                        // A visible keyboard gives a tight 16rpx; for example a height of 300
                        // picks "16rpx", while 0 picks "calc(32rpx + env(safe-area-inset-bottom))"
                        // to clear the device's bottom inset.
                        _cE("view", _uM("key" to 0, "class" to "bottom-input-area", "style" to _nS(_uM("paddingBottom" to if (keyboardHeight.value > 0) {
                            "16rpx"
                        } else {
                            "calc(32rpx + env(safe-area-inset-bottom))"
                        }))), _uA(
                            _cE("view", _uM("class" to "record-tip-container"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "chat-input-container",
                                    _uM("multi-line" to multiLine.value)
                                ))), _uA(
                                    _cE("textarea", _uM("class" to _nC(_uA(
                                        "input",
                                        _uM("input-text" to (inputText.value.length > 0))
                                    )), "placeholder-class" to "input-placeholder", "modelValue" to inputText.value, "onInput" to fun(event: UniInputEvent){
                                        // Writes each input event back into inputText, which keeps
                                        // modelValue and the send-icon check in step with what is
                                        // typed.
                                        inputText.value = event.detail.value
                                    }
                                    , "auto-height" to true, "onLinechange" to onLineChange, "onKeyboardheightchange" to onKeyboardHeightChange, "onConfirm" to onSend, "placeholder" to translate("Mobile.TempSession.inputPlaceholder"), "show-confirm-bar" to false, "maxlength" to -1, "disable-default-padding" to true), null, 42, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    )),
                                    if (inputText.value.trim().length > 0) {
                                        // The send icon appears only when the trimmed text is
                                        // non-empty, so tapping it can only reach onSend with
                                        // usable content, unlike the confirm key.
                                        _cE("view", _uM("key" to 0, "class" to "icon-container"), _uA(
                                            _cV(_component_svg_icon, _uM("name" to "icon-send", "customClass" to "icon-send-image", "onClick" to onSend))
                                        ))
                                    } else {
                                        // Branch taken when the trimmed text is empty, so no send
                                        // icon is rendered.
                                        _cC("v-if", true)
                                    }
                                ), 2)
                            )),
                            _cE("view", _uM("class" to "keyboard-cover", "style" to _nS(_uM("height" to keyboardHeight.value + "px"))), null, 4)
                        ), 4)
                    } else {
                        // Branch taken before the onReady timer has fired.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Built on first access from styles0 and then reused, so the style map is assembled once
        // per process.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so every read builds a fresh map; only the lazy styles value above caches the
        // result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps an ancestor-selector prefix to its declarations;
                // main-content grows with a zero base height so the scroll view fills the space
                // between the nav bar and the input area, and the multi-line variants narrow the
                // textarea to leave room for the send icon.
                return _uM("temporary-session-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%", "backgroundColor" to "#ffffff", "overflow" to "hidden")), "main-content" to _uM(".temporary-session-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)), "main-content-inner" to _uM(".temporary-session-container .main-content " to _uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "boxSizing" to "border-box")), "agent-desc-box" to _uM(".temporary-session-container .main-content " to _uM("alignSelf" to "flex-start", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "marginBottom" to "40rpx")), "agent-desc-text" to _uM(".temporary-session-container .main-content .agent-desc-box " to _uM("fontSize" to "28rpx", "color" to "#333333", "lineHeight" to 1.5)), "bottom-input-area" to _uM(".temporary-session-container " to _uM("paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "16rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "position" to "relative")), "record-tip-container" to _uM(".temporary-session-container " to _uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "boxShadow" to "0 0 28rpx rgba(0, 0, 0, 0.12)", "position" to "relative")), "chat-input-container" to _uM(".temporary-session-container " to _uM("width" to "100%", "position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "alignSelf" to "stretch", "minHeight" to "90rpx"), ".temporary-session-container .multi-line" to _uM("flexDirection" to "column", "alignItems" to "stretch")), "input" to _uM(".temporary-session-container .chat-input-container " to _uM("width" to "100%", "lineHeight" to "44rpx", "maxHeight" to "320rpx", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to "10rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to "32rpx", "fontWeight" to 400, "color" to "#000000", "boxSizing" to "border-box"), ".temporary-session-container .chat-input-container .input-text" to _uM("width" to "90%"), ".temporary-session-container .chat-input-container.multi-line " to _uM("marginBottom" to "16rpx", "width" to "87%", "lineHeight" to "44rpx")), "input-placeholder" to _uM(".temporary-session-container .chat-input-container " to _uM("color" to "rgba(0,0,0,0.25)", "fontSize" to "28rpx", "fontWeight" to 400)), "icon-container" to _uM(".temporary-session-container .chat-input-container " to _uM("position" to "absolute", "right" to "0rpx", "bottom" to "0rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0, "zIndex" to 50, "backgroundColor" to "rgba(0,0,0,0)"), ".temporary-session-container .chat-input-container.multi-line " to _uM("alignSelf" to "flex-end", "flexDirection" to "row", "justifyContent" to "flex-end")), "iconfont" to _uM(".temporary-session-container .chat-input-container .icon-container " to _uM("paddingTop" to "15rpx", "paddingRight" to "15rpx", "paddingBottom" to "15rpx", "paddingLeft" to "15rpx")), "icon-send-image" to _uM(".temporary-session-container .chat-input-container .icon-container " to _uM("!color" to "#5147ff", "fontSize" to "48rpx")), "keyboard-cover" to _uM(".temporary-session-container " to _uM("marginBottom" to "env(safe-area-inset-bottom)")))
            }
        // Attributes passed to the page are allowed to fall through to its root element.
        var inheritAttrs = true
        // The page declares no injections, emitted events, props needing casts or locally
        // registered components, so these collections are empty.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
