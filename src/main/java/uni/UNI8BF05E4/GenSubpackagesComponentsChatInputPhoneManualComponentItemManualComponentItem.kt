/*
 * Renders the row of controls under a chat input, along with the agent-mode, sandbox and model
 * pickers it opens. Props from the parent become computed values inside setup, and those values
 * are passed as props to one of two bar components, picked by isHomePage. Events from a bar either
 * set a visibility ref, which opens a modal, or are re-emitted to the parent through emitEvent.
 * Each modal's visibility lives in its own ref, and the handlers emit first and then reset that
 * ref, so choices are reported upward and never stored here.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * Each prop property below is delegated to `$props`, so reading it returns the value the parent
 * currently passes, or the default from the props table in the companion.
 */
open class GenSubpackagesComponentsChatInputPhoneManualComponentItemManualComponentItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * Only the non-home bar lists these entries; a tap on one reaches handleSelectComponent, which
     * forwards just its id and type.
     */
    open var manualComponents: UTSArray<AgentManualComponentInfo> by `$props`

    open var selectedComponents: UTSArray<AgentSelectedComponentInfo> by `$props`

    open var isTaskAgent: Boolean by `$props`

    open var isDeviceAgent: Boolean by `$props`

    open var showWorkspace: Boolean by `$props`

    open var pageHomeIndex: String by `$props`

    /**
     * Works with pageHomeIndex: showPageHome is true only when this equals 1 and pageHomeIndex is
     * non-empty.
     */
    open var expandPageArea: Number by `$props`

    open var sandboxList: UTSArray<SandboxInfo> by `$props`

    /**
     * Matched against each SandboxInfo.sandboxId to pick the displayed sandbox name; when nothing
     * matches, the first sandbox is shown.
     */
    open var currentSandboxId: String by `$props`

    open var isSandboxSwitchDisabled: Boolean by `$props`

    open var isSandboxUnavailable: Boolean by `$props`

    open var sandboxDisabledText: String by `$props`

    open var readonly: Boolean by `$props`

    open var allowOtherModel: Boolean by `$props`

    open var currentModelId: Number by `$props`

    open var currentModelName: String by `$props`

    open var agentId: Number by `$props`

    open var agentType: String by `$props`

    open var isTempChat: Boolean by `$props`

    /**
     * Only the exact string "ask" selects the ask label; every other value, including the default
     * "yolo", selects the yolo label.
     */
    open var currentAgentMode: String by `$props`

    /**
     * Treated as a flag by exact value: only 1 enables mode choosing, so 0 and 2 both disable it.
     */
    open var allowChooseMode: Number by `$props`

    open var isHomePage: Boolean by `$props`
    companion object {
        var inheritAttrs = true
        /**
         * The event names passed to emitEvent in setup come from this table, and the parent
         * listens for them under these keys.
         */
        var emits: Map<String, Any?> = _uM("onAgentModeChange" to null, "onSandboxChange" to null, "onModelChange" to null, "onSelectComponent" to null, "onOpenPagePreview" to null, "onOpenFileTree" to null)
        /**
         * manualComponents and selectedComponents are required. Array defaults are factory
         * functions, so every instance that omits a list gets its own new empty array instead of a
         * shared one.
         */
        var props = _nP(
            _uM(
                "manualComponents" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<AgentManualComponentInfo> { return UTSArray<AgentManualComponentInfo>()
                 }),
                "selectedComponents" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<AgentSelectedComponentInfo> { return UTSArray<AgentSelectedComponentInfo>()
                 }),
                "isTaskAgent" to _uM("type" to "Boolean", "required" to false, "default" to false),
                "isDeviceAgent" to _uM("type" to "Boolean", "required" to false, "default" to false),
                "showWorkspace" to _uM("type" to "Boolean", "required" to false, "default" to true),
                "pageHomeIndex" to _uM("type" to "String", "required" to false, "default" to ""),
                "expandPageArea" to _uM("type" to "Number", "required" to false, "default" to 0),
                "sandboxList" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<SandboxInfo> { return UTSArray<SandboxInfo>()
                 }),
                "currentSandboxId" to _uM("type" to "String", "required" to false, "default" to ""),
                "isSandboxSwitchDisabled" to _uM("type" to "Boolean", "required" to false, "default" to false),
                "isSandboxUnavailable" to _uM("type" to "Boolean", "required" to false, "default" to false),
                "sandboxDisabledText" to _uM("type" to "String", "required" to false, "default" to ""),
                "readonly" to _uM("type" to "Boolean", "required" to false, "default" to false),
                "allowOtherModel" to _uM("type" to "Boolean", "required" to false, "default" to false),
                "currentModelId" to _uM("type" to "Number", "required" to false, "default" to 0),
                "currentModelName" to _uM("type" to "String", "required" to false, "default" to ""),
                "agentId" to _uM("type" to "Number", "required" to false, "default" to 0),
                "agentType" to _uM("type" to "String", "required" to false, "default" to "ChatBot"),
                "isTempChat" to _uM("type" to "Boolean", "required" to false, "default" to false),
                "currentAgentMode" to _uM("type" to "String", "required" to false, "default" to "yolo"),
                "allowChooseMode" to _uM("type" to "Number", "required" to false, "default" to 0),
                "isHomePage" to _uM("type" to "Boolean", "required" to false, "default" to false)
            )
        )
        /**
         * Lists the same 22 keys as the props table; when a prop is added or removed, update both
         * lists together.
         */
        var propsNeedCastKeys = _uA(
            "manualComponents",
            "selectedComponents",
            "isTaskAgent",
            "isDeviceAgent",
            "showWorkspace",
            "pageHomeIndex",
            "expandPageArea",
            "sandboxList",
            "currentSandboxId",
            "isSandboxSwitchDisabled",
            "isSandboxUnavailable",
            "sandboxDisabledText",
            "readonly",
            "allowOtherModel",
            "currentModelId",
            "currentModelName",
            "agentId",
            "agentType",
            "isTempChat",
            "currentAgentMode",
            "allowChooseMode",
            "isHomePage"
        )
        /**
         * Runs once per component instance. It builds the computed values, refs and handlers, then
         * returns the render function, which reads them again on every render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenSubpackagesComponentsChatInputPhoneManualComponentItemManualComponentItem) -> Any? = fun(props: GenSubpackagesComponentsChatInputPhoneManualComponentItemManualComponentItem): Any? {
    // getCurrentInstance only returns an instance while setup is running, so the `!!` would throw
    // if this body ran at any other time.
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenSubpackagesComponentsChatInputPhoneManualComponentItemManualComponentItem
    val _cache = __ins.renderCache
    // The translation function is fetched once; translate wraps it with empty params so that call
    // sites pass only a key.
    val t = useI18n().t

fun translate(key: String): String {
    return t(key, emptyI18nParams(), "")
}

    // 向父组件派发事件
    fun emitEvent(instance: ComponentInternalInstance, event: String, vararg args: Any?) {
        // The spread passes each vararg as its own event argument; for example, onModelChange
        // reaches the parent as two arguments, modelId and modelType.
        instance.emit(event, *args)
    }

    // 是否为主页面
    val isHomePage = computed<Boolean>(fun(): Boolean {
        // The Boolean wrappers below copy their props into computed refs, so the render function
        // reads `.value` and re-renders when the parent changes the prop.
        return if (props.isHomePage) {
            true
        } else {
            false
        }
    }
    )

    // 是否为任务代理
    val isTaskAgent = computed<Boolean>(fun(): Boolean {
        return if (props.isTaskAgent) {
            true
        } else {
            false
        }
    }
    )

    // 是否为设备类代理
    val isDeviceAgent = computed<Boolean>(fun(): Boolean {
        return if (props.isDeviceAgent) {
            true
        } else {
            false
        }
    }
    )

    // 是否显示工作区入口
    val showWorkspace = computed<Boolean>(fun(): Boolean {
        return if (props.showWorkspace) {
            true
        } else {
            false
        }
    }
    )

    // 是否允许切换模型
    val allowOtherModel = computed<Boolean>(fun(): Boolean {
        return if (props.allowOtherModel) {
            true
        } else {
            false
        }
    }
    )

    // 是否只读模式（禁用切换）
    val readonly = computed<Boolean>(fun(): Boolean {
        return if (props.readonly) {
            true
        } else {
            false
        }
    }
    )

    // 是否沙箱不可用
    val isSandboxUnavailable = computed<Boolean>(fun(): Boolean {
        return if (props.isSandboxUnavailable) {
            true
        } else {
            false
        }
    }
    )

    // 是否禁用沙箱切换
    val isSandboxSwitchDisabled = computed<Boolean>(fun(): Boolean {
        return if (props.isSandboxSwitchDisabled) {
            true
        } else {
            false
        }
    }
    )

    // 是否为临时会话
    val isTempChat = computed<Boolean>(fun(): Boolean {
        return if (props.isTempChat) {
            true
        } else {
            false
        }
    }
    )

    // 是否允许选择模式
    val isChooseModeOne = computed<Boolean>(fun(): Boolean {
        // Numeric comparison against 1: allowChooseMode 1 gives true, while 0 or any other number
        // gives false.
        return numberEquals(props.allowChooseMode, 1)
    }
    )

    // 组件列表
    val manualComponentList = computed<UTSArray<AgentManualComponentInfo>>(fun(): UTSArray<AgentManualComponentInfo> {
        // Returns the prop array itself with no copy, so the bar sees the same list instance the
        // parent passed.
        return props.manualComponents
    }
    )

    // 沙箱列表
    val sandboxListValue = computed<UTSArray<SandboxInfo>>(fun(): UTSArray<SandboxInfo> {
        return props.sandboxList
    }
    )

    // 当前沙箱 ID（供沙箱选择弹窗回显选中态）
    val currentSandboxIdText = computed<String>(fun(): String {
        // Turns the id into a String for the sandbox modal, which uses it to mark the selected
        // entry.
        return "${props.currentSandboxId ?: ""}"
    }
    )

    // 当前模型名称
    val currentModelNameText = computed<String>(fun(): String {
        return "${props.currentModelName ?: ""}"
    }
    )

    // 当前代理类型（传给模型选择弹窗）
    val agentTypeText = computed<String>(fun(): String {
        // An empty agentType falls back to "ChatBot", the same value as the prop default; for
        // example, "" becomes "ChatBot", and "Task" is passed through unchanged.
        val value = props.agentType
        if (value != null && "${value}".length > 0) {
            return "${value}"
        }
        return "ChatBot"
    }
    )

    // 模型按钮最终展示文案：有模型名用模型名，否则使用国际化兜底文案
    val modelSelectLabel = computed<String>(fun(): String {
        // Reads currentModelNameText instead of the prop, so the label updates whenever the model
        // name changes; an empty name shows the translated placeholder instead.
        if (currentModelNameText.value.length > 0) {
            return currentModelNameText.value
        }
        return translate("Mobile.Chat.modelSelect")
    }
    )

    // 工作模式文案
    val agentModeLabel = computed<String>(fun(): String {
        // The comparison is case-sensitive, so "Ask" falls through to the yolo label.
        if (props.currentAgentMode == "ask") {
            return translate("Mobile.Chat.agentModeAskLabel")
        }
        return translate("Mobile.Chat.agentModeYoloLabel")
    }
    )

    // 沙箱禁用提示语
    val sandboxDisabledTextValue = computed<String>(fun(): String {
        return "${props.sandboxDisabledText ?: ""}"
    }
    )

    // 代理 ID，缺省为 0
    val agentIdValue = computed<Number>(fun(): Number {
        // Gives the model modal a number even if agentId is missing; 0 is also the prop default.
        val value = props.agentId
        if (value == null) {
            return 0
        }
        return value
    }
    )

    // 当前模型 ID，缺省为 0
    val currentModelIdValue = computed<Number>(fun(): Number {
        // Same fallback as agentIdValue, for the model id passed to the model modal.
        val value = props.currentModelId
        if (value == null) {
            return 0
        }
        return value
    }
    )

    // 是否显示工作模式选择弹窗
    val isAgentModeVisible = ref<Boolean>(false)
    // In readonly mode the agent-mode modal never opens. The sandbox modal has no such guard here;
    // it receives readonly as a prop instead.
    fun openAgentModeIfEditable() {
        if (readonly.value) {
            return
        }

        isAgentModeVisible.value = true
    }

    // 更新工作模式并关闭弹窗
    fun handleAgentModeChange(modeKey: String) {
        // 工作模式变更事件
        emitEvent(__ins, "onAgentModeChange", modeKey)
        isAgentModeVisible.value = false
    }

    // 关闭工作模式弹窗
    fun closeAgentModeSelect() {
        isAgentModeVisible.value = false
    }

    // 向父页同步模型 id/type，不关闭弹窗
    fun emitModelSync(modelId: Number, modelType: String) {
        // Unlike handleModelChange, this reports the model without hiding the modal, so the picker
        // stays open after a sync.
        emitEvent(__ins, "onModelChange", modelId, modelType)
    }

    // 沙箱显示名称：匹配当前沙箱，否则取第一个
    val sandboxName = computed<String>(fun(): String {
        // Linear scan that returns the first id match. With sandboxes A (id "1") and B (id "2"),
        // currentId "2" gives B's name, "9" gives A's name, and an empty list gives "".
        var list = props.sandboxList
        var i: Number = 0
        var len = list.length
        var currentId = props.currentSandboxId
        while(i < len){
            if (list[i].sandboxId == currentId) {
                return list[i].name
            }
            i++
        }
        if (len > 0) {
            return list[0].name
        }
        return ""
    }
    )

    // 是否显示页面首页
    val showPageHome = computed<Boolean>(fun(): Boolean {
        // An empty pageHomeIndex always hides the page home. Otherwise expandPageArea must equal
        // 1, checked both as a number and through its base-10 string form.
        val pageIndex = props.pageHomeIndex
        if (pageIndex == null || "${pageIndex}".length == 0) {
            return false
        }
        // For example, pageHomeIndex "index" with expandPageArea 1 gives true, while the same
        // index with expandPageArea 0 gives false.
        val value = props.expandPageArea
        return numberEquals(value, 1) || "${value.toString(10)}" == "1"
    }
    )

    // page-preview-iframe 组件的引用
    val pagePreviewIframeRef = ref<Any?>(null)

    // ========== 模型选择相关 ==========
    // 是否显示模型选择弹窗
    val isModelSelectVisible = ref<Boolean>(false)

    // ========== 沙箱选择相关 ==========
    // 是否显示沙箱选择弹窗
    val isSandboxVisible = ref<Boolean>(false)

    // 页面预览入口（当前无操作）
    fun openPagePreview() {
        if (props.pageHomeIndex.length == 0) {
            return
        }
    }

    // 打开沙箱文件列表
    fun emitOpenFileTree() {
        // Emitted with no arguments; the parent decides which sandbox's file tree to open.
        emitEvent(__ins, "onOpenFileTree")
    }

    // 处理模型切换事件
    fun handleModelChange(modelId: Number, modelType: String) {
        // Emits the chosen model and then hides the picker; compare emitModelSync, which leaves it
        // open.
        emitEvent(__ins, "onModelChange", modelId, modelType)
        isModelSelectVisible.value = false
    }

    // ========== 沙箱选择方法 ==========

    /**
     * 打开沙箱选择弹窗
     */
    fun openSandboxSelect() {
        // Opens even in readonly mode; the modal receives readonly and isSandboxSwitchDisabled and
        // handles them itself.
        isSandboxVisible.value = true
    }

    /**
     * 沙箱切换事件
     */
    fun handleSandboxChange(sandboxId: String) {
        // Reports the chosen sandbox id; sandboxName changes only after the parent passes a new
        // currentSandboxId.
        emitEvent(__ins, "onSandboxChange", sandboxId)
        isSandboxVisible.value = false
    }

    // 关闭沙箱弹窗
    fun closeSandboxSelect() {
        isSandboxVisible.value = false
    }

    // ========== 组件选择相关方法 ==========
    fun handleSelectComponent(manualComponentInfo: AgentManualComponentInfo) {
        // Creates a new AgentSelectedComponentInfo that holds only id and type. Nothing here
        // checks selectedComponents, so every tap is forwarded and the parent decides how to
        // handle repeats.
        val selectedComponentInfo = AgentSelectedComponentInfo(id = manualComponentInfo.id, type = manualComponentInfo.type)
        emitEvent(__ins, "onSelectComponent", selectedComponentInfo)
    }

    // Runs on each render; it reads the computed values and refs created above, so changing one of
    // them re-renders this view.
    return fun(): Any? {
        // Resolves the page preview component on each render.
        val _component_page_preview_iframe = resolveEasyComponent("page-preview-iframe", GenComponentsPagePreviewIframePagePreviewIframeClass)
        return _cE("view", _uM("class" to "manual-component-item"), _uA(
            if (isTrue(isHomePage.value)) {
                // The home bar gets fewer props than the other bar: no page-home, workspace,
                // device-agent or component-list inputs, and no component-selection handler.
                _cV(unref(GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBarClass), _uM("key" to 0, "is-task-agent-val" to isTaskAgent.value, "allow-choose-mode-val" to isChooseModeOne.value, "readonly-val" to readonly.value, "current-agent-mode-label" to agentModeLabel.value, "is-sandbox-unavailable-val" to isSandboxUnavailable.value, "current-sandbox-name" to sandboxName.value, "sandbox-disabled-text-val" to sandboxDisabledTextValue.value, "allow-other-model-val" to allowOtherModel.value, "model-select-label-val" to modelSelectLabel.value, "onOnOpenPagePreview" to ::openPagePreview, "onOnOpenFileTree" to ::emitOpenFileTree, "onOpenAgentModeDrawer" to ::openAgentModeIfEditable, "onOpenSandboxDrawer" to ::openSandboxSelect, "onOpenModelSelect" to fun() {
                    isModelSelectVisible.value = true
                }), null, 8, _uA("is-task-agent-val", "allow-choose-mode-val", "readonly-val", "current-agent-mode-label", "is-sandbox-unavailable-val", "current-sandbox-name", "sandbox-disabled-text-val", "allow-other-model-val", "model-select-label-val", "onOpenModelSelect"))
            } else {
                // Also receives selectedComponents straight from props, so the bar can mark which
                // manual components are already chosen.
                _cV(unref(GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBarClass), _uM("key" to 1, "show-page-home-val" to showPageHome.value, "show-workspace-val" to showWorkspace.value, "is-task-agent-val" to isTaskAgent.value, "is-device-agent-val" to isDeviceAgent.value, "allow-choose-mode-val" to isChooseModeOne.value, "readonly-val" to readonly.value, "current-agent-mode-label" to agentModeLabel.value, "is-sandbox-unavailable-val" to isSandboxUnavailable.value, "current-sandbox-name" to sandboxName.value, "sandbox-disabled-text-val" to sandboxDisabledTextValue.value, "allow-other-model-val" to allowOtherModel.value, "model-select-label-val" to modelSelectLabel.value, "manual-components-val" to manualComponentList.value, "selected-components" to props.selectedComponents, "onOnOpenPagePreview" to ::openPagePreview, "onOnOpenFileTree" to ::emitOpenFileTree, "onOpenAgentModeDrawer" to ::openAgentModeIfEditable, "onOpenSandboxDrawer" to ::openSandboxSelect, "onOpenModelSelect" to fun() {
                    isModelSelectVisible.value = true
                }, "onHandleSelectComponent" to ::handleSelectComponent), null, 8, _uA("show-page-home-val", "show-workspace-val", "is-task-agent-val", "is-device-agent-val", "allow-choose-mode-val", "readonly-val", "current-agent-mode-label", "is-sandbox-unavailable-val", "current-sandbox-name", "sandbox-disabled-text-val", "allow-other-model-val", "model-select-label-val", "manual-components-val", "selected-components", "onOpenModelSelect"))
            },
            _cV(_component_page_preview_iframe, _uM("ref_key" to "pagePreviewIframeRef", "ref" to pagePreviewIframeRef), null, 512),
            _cV(unref(GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModalClass), _uM("visible" to isAgentModeVisible.value, "current-agent-mode" to _ctx.currentAgentMode, "readonly" to readonly.value, "onOnClose" to ::closeAgentModeSelect, "onOnAgentModeChange" to ::handleAgentModeChange), null, 8, _uA("visible", "current-agent-mode", "readonly")),
            _cV(unref(GenComponentsConversationInputSandboxSelectModalSandboxSelectModalClass), _uM("visible" to isSandboxVisible.value, "sandbox-list" to sandboxListValue.value, "current-sandbox-id" to currentSandboxIdText.value, "is-sandbox-switch-disabled" to isSandboxSwitchDisabled.value, "readonly" to readonly.value, "onOnClose" to ::closeSandboxSelect, "onOnSandboxChange" to ::handleSandboxChange), null, 8, _uA("visible", "sandbox-list", "current-sandbox-id", "is-sandbox-switch-disabled", "readonly")),
            if (isTrue(allowOtherModel.value)) {
                // onOnClose only hides the modal and emits nothing to the parent.
                _cV(unref(GenComponentsConversationInputModelSelectModalModelSelectModalClass), _uM("key" to 2, "visible" to isModelSelectVisible.value, "agent-id" to agentIdValue.value, "agent-type" to agentTypeText.value, "current-model-id" to currentModelIdValue.value, "is-temp-chat" to isTempChat.value, "onOnClose" to fun() {
                    isModelSelectVisible.value = false
                }, "onOnModelSync" to ::emitModelSync, "onOnModelChange" to ::handleModelChange), null, 8, _uA("visible", "agent-id", "agent-type", "current-model-id", "is-temp-chat", "onOnClose"))
            } else {
                _cC("v-if", true)
            }
        ))
    }
            }
            
        /**
         * No injected values are declared for this component.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * styles0 is normalized once, on first access, and the result is reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on each call; only the lazy styles value above reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Under each class name, a key holds the ancestor or compound selector that the
                // rule needs, and the "" key holds the bare-class rule; "@TRANSITION" repeats the
                // transition settings for manual-box and icon.
                return _uM(
                    "manual-component-item" to _pS(_uM("width" to "100%")),
                    "manual-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "height" to "76rpx")),
                    "manual-container" to _uM(".manual-wrapper " to _uM("width" to "100%", "height" to "76rpx", "flexDirection" to "row")),
                    "manual-scroll-content" to _uM(".manual-wrapper " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center")),
                    "manual-group" to _pS(_uM("display" to "flex", "flexDirection" to "row")),
                    "manual-box" to _uM(
                        "" to _uM("display" to "flex", "flexDirection" to "row", "flexShrink" to 0, "alignItems" to "center", "justifyContent" to "center", "height" to "76rpx", "maxWidth" to "280rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "marginRight" to "16rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f0f0f0", "borderRightColor" to "#f0f0f0", "borderBottomColor" to "#f0f0f0", "borderLeftColor" to "#f0f0f0", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "boxSizing" to "border-box"),
                        ".active" to _uM("backgroundImage" to "none", "backgroundColor" to "#f2f2ff", "borderTopColor" to "#f2f2ff", "borderRightColor" to "#f2f2ff", "borderBottomColor" to "#f2f2ff", "borderLeftColor" to "#f2f2ff"),
                        ".manual-select" to _uM("borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "minWidth" to "100rpx", "maxWidth" to "300rpx", "flexShrink" to 0, "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "display" to "flex", "flexDirection" to "row", "alignItems" to "center"),
                        ".manual-select.disabled" to _uM("opacity" to 0.6, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "pointerEvents" to "auto"),
                        ".disabled" to _uM("opacity" to 0.6, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "pointerEvents" to "none")
                    ),
                    "icon" to _uM(
                        ".manual-box " to _uM("fontSize" to "32rpx", "color" to "#6b7280", "transitionProperty" to "color", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "marginRight" to "6rpx"),
                        ".manual-box.active " to _uM("color" to "#4f46e5")
                    ),
                    "text" to _uM(
                        ".manual-box.active " to _uM("color" to "#5147ff"),
                        ".manual-box " to _uM("width" to "100%", "color" to "rgba(21,23,31,0.7)", "fontSize" to "28rpx", "fontWeight" to 400),
                        ".manual-box.manual-select " to _uM("textAlign" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0),
                        ".manual-box.manual-select.disabled " to _uM("color" to "rgba(21,23,31,0.7)"),
                        ".manual-box.disabled " to _uM("color" to "rgba(21,23,31,0.7)")
                    ),
                    "icon-arrow-down" to _uM(".manual-box.manual-select " to _uM("fontSize" to "24rpx", "marginLeft" to "-4rpx", "color" to "rgba(21,23,31,0.4)")),
                    "@TRANSITION" to _uM(
                        "manual-box" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease"),
                        "icon" to _uM("property" to "color", "duration" to "0.3s", "timingFunction" to "ease")
                    )
                )
            }
        /**
         * Left empty: the child components are referenced directly in the render function through
         * unref and resolveEasyComponent.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
