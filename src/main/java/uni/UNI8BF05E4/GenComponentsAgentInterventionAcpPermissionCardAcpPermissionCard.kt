package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Reset the highlighted option whenever the interaction changes.
        this.`$watch`(fun(): Any? {
            return interaction
        }, fun() {
            activeIndex = 0
        }, WatchOptions())
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
        val _component_diff_content_view = resolveComponent("diff-content-view")
        val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
        return if (isTrue((if (_ctx.interaction != null) !_ctx.isSubmitted else _ctx.interaction))) {
            _cE("view", _uM("key" to 0, "class" to "acp-permission-card"), _uA(
                _cE("view", _uM("class" to "card-header"), _uA(
                    _cE("view", _uM("class" to "card-title-wrap"), _uA(
                        _cE("text", _uM("class" to "card-eyebrow"), _tD(_ctx.eyebrowText), 1),
                        _cE("text", _uM("class" to "card-title"), _tD(_ctx.title), 1)
                    ))
                )),
                if (isTrue(_ctx.isFailed)) {
                    _cE("view", _uM("key" to 0, "class" to "status-tag status-failed"), _uA(
                        _cV(_component_svg_icon, _uM("name" to "icon-waring", "customClass" to "status-icon status-icon-failed")),
                        _cE("text", _uM("class" to "status-tag-text"), _tD(_ctx.statusErrorMessage), 1)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (_ctx.permissionDiffItems.length > 0) {
                    _cE("view", _uM("key" to 1, "class" to "permission-diff-block"), _uA(
                        _cE("view", _uM("class" to "permission-diff-summary"), _uA(
                            _cE("text", _uM("class" to "permission-diff-path"), _tD(_ctx.primaryPermissionDiffPath), 1),
                            _cE("view", _uM("class" to "permission-diff-stats"), _uA(
                                _cE("text", _uM("class" to "permission-diff-added"), "+" + _tD(_ctx.permissionDiffAdded), 1),
                                _cE("text", _uM("class" to "permission-diff-removed"), "-" + _tD(_ctx.permissionDiffRemoved), 1)
                            ))
                        )),
                        _cE("scroll-view", _uM("class" to "permission-diff-preview", "direction" to "vertical", "show-scrollbar" to false), _uA(
                            _cV(_component_diff_content_view, _uM("diffLinesList" to _ctx.primaryPermissionDiffLines), null, 8, _uA(
                                "diffLinesList"
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(_ctx.showActionArea)) {
                    _cE("view", _uM("key" to 2, "class" to "card-actions"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.visibleOptions, { option, index, _, _ -> _cE("view", _uM("key" to option["optionId"], "class" to _nC(_uA(
                            "card-action-item",
                            _uM("item-active" to numberEquals(_ctx.activeIndex, index))
                        )), "onClick" to fun(){
                            _ctx.setActiveIndex(index)
                        }), _uA(
                            _cE("view", _uM("class" to "option-index"), _uA(
                                _cE("text", _uM("class" to "option-index-text"), _tD(index + 1), 1)
                            )),
                            _cE("text", _uM("class" to "option-label"), _tD(_ctx.getOptionLabel(option)), 1)
                        ), 10, _uA(
                            "onClick"
                        )) }), 128)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(_ctx.showActionArea)) {
                    _cE("view", _uM("key" to 3, "class" to "card-footer"), _uA(
                        _cV(_component_l_button, _uM("class" to "footer-cancel-btn", "type" to "default", "variant" to "light", "size" to "small", "radius" to "16rpx", "disabled" to _ctx.isCancelDisabled, "loading" to _ctx.isCancelLoading, "onClick" to _ctx.handleCancel), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(_ctx.rejectOnceText)
                            )
                        }), "_" to 1), 8, _uA(
                            "disabled",
                            "loading",
                            "onClick"
                        )),
                        _cV(_component_l_button, _uM("class" to "footer-confirm-btn", "type" to "primary", "size" to "small", "radius" to "16rpx", "disabled" to _ctx.isConfirmDisabled, "loading" to _ctx.isConfirmLoading, "onClick" to _ctx.handleConfirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(_ctx.confirmText)
                            )
                        }), "_" to 1), 8, _uA(
                            "disabled",
                            "loading",
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            ))
        } else {
            _cC("v-if", true)
        }
    }
    open var interaction: Any by `$props`
    open var activeIndex: Number by `$data`
    open var eyebrowText: String by `$data`
    open var rejectOnceText: String by `$data`
    open var confirmText: String by `$data`
    open var responseStatus: String by `$data`
    open var isSubmitted: Boolean by `$data`
    open var isFailed: Boolean by `$data`
    open var isPending: Boolean by `$data`
    open var isSubmitting: Boolean by `$data`
    open var showActionArea: Boolean by `$data`
    open var isCancelDisabled: Boolean by `$data`
    open var isConfirmDisabled: Boolean by `$data`
    open var isCancelLoading: Boolean by `$data`
    open var isConfirmLoading: Boolean by `$data`
    open var title: String by `$data`
    open var statusErrorMessage: String by `$data`
    open var primaryPermissionDiffPath: String by `$data`
    open var visibleOptions: UTSArray<UTSJSONObject> by `$data`
    open var rejectOption: UTSJSONObject? by `$data`
    open var permissionDiffItems: UTSArray<NormalizedFileDiffItem> by `$data`
    open var primaryPermissionDiff: NormalizedFileDiffItem? by `$data`
    open var permissionDiffStats: FileDiffLineStats by `$data`
    open var permissionDiffAdded: Number by `$data`
    open var permissionDiffRemoved: Number by `$data`
    open var primaryPermissionDiffLines: UTSArray<FileDiffLineItem> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("activeIndex" to 0, "eyebrowText" to computed(fun(): String {
            return t("Mobile.Intervention.AcpPermission.eyebrow")
        }), "rejectOnceText" to computed(fun(): String {
            return t("Mobile.Intervention.AcpPermission.rejectOnce")
        }), "confirmText" to computed(fun(): String {
            return t("Mobile.Intervention.AcpPermission.confirm")
        }), "responseStatus" to computed(fun(): String {
            return readInteractionStatus(interaction)
        }), "isSubmitted" to computed(fun(): Boolean {
            return responseStatus == "submitted"
        }), "isFailed" to computed(fun(): Boolean {
            return responseStatus == "failed"
        }), "isPending" to computed(fun(): Boolean {
            return responseStatus == "pending"
        }), "isSubmitting" to computed(fun(): Boolean {
            return responseStatus == "submitting"
        }), "showActionArea" to computed(fun(): Boolean {
            return isPending || isSubmitting
        }), "isCancelDisabled" to computed(fun(): Boolean {
            return !isPending || rejectOption == null
        }), "isConfirmDisabled" to computed(fun(): Boolean {
            return !isPending
        }), "isCancelLoading" to computed(fun(): Boolean {
            val currentRejectOption = rejectOption
            val rejectOptionId = if (currentRejectOption != null) orString(readRawField(currentRejectOption, "optionId"), "") else ""
            val selectedOptionId = readSelectedOptionId(interaction)
            return isSubmitting && rejectOptionId.length > 0 && selectedOptionId != null && selectedOptionId == rejectOptionId
        }), "isConfirmLoading" to computed(fun(): Boolean {
            val currentRejectOption = rejectOption
            val rejectOptionId = if (currentRejectOption != null) orString(readRawField(currentRejectOption, "optionId"), "") else ""
            val selectedOptionId = readSelectedOptionId(interaction)
            return isSubmitting && selectedOptionId != null && selectedOptionId.length > 0 && selectedOptionId != rejectOptionId
        }), "title" to computed(fun(): String {
            val toolCall = readToolCall(interaction)
            val rawInput = readRawField(toolCall, "rawInput")
            if (rawInput != null && UTSAndroid.`typeof`(rawInput) === "object") {
                val command = readRawField(rawInput, "command")
                if (UTSAndroid.`typeof`(command) === "string") {
                    val commandText = command as String
                    if (commandText.length > 0) {
                        return commandText
                    }
                }
            }
            val title = readRawField(toolCall, "title")
            if (title != null && UTSAndroid.`typeof`(title) === "string") {
                val titleText = title as String
                if (titleText.length > 0) {
                    return titleText
                }
            }
            return t("Mobile.Intervention.AcpPermission.defaultTitle")
        }), "statusErrorMessage" to computed(fun(): String {
            val errorMessage = readRawField(interaction, "errorMessage")
            if (errorMessage != null && UTSAndroid.`typeof`(errorMessage) === "string") {
                val errorText = errorMessage as String
                if (errorText.length > 0) {
                    return errorText
                }
            }
            return t("Mobile.Intervention.AcpPermission.failed")
        }), "primaryPermissionDiffPath" to computed(fun(): String {
            val diff = primaryPermissionDiff
            if (diff == null) {
                return ""
            }
            return diff.path
        }), "visibleOptions" to computed(fun(): UTSArray<UTSJSONObject> {
            val options = readNormalizedOptions(interaction)
            val visibleOptions = UTSArray<UTSJSONObject>()
            var index: Number = 0
            // Hide "reject always" and exec-policy amendment options.
            while(index < options.length){
                val option = options[index]
                val kind = orString(readRawField(option, "kind"), "")
                val optionId = orString(readRawField(option, "optionId"), "")
                if (kind == "reject_always") {
                    index++
                    continue
                }
                if (optionId == "accept_execpolicy_amendment") {
                    index++
                    continue
                }
                visibleOptions.push(option)
                index++
            }
            visibleOptions.sort(fun(left: UTSJSONObject, right: UTSJSONObject): Number {
                return compareShortcutOrder(getAcpPermissionShortcutHint(orString(readRawField(left, "kind"), "")), getAcpPermissionShortcutHint(orString(readRawField(right, "kind"), "")))
            })
            return visibleOptions
        }), "rejectOption" to computed(fun(): UTSJSONObject? {
            val options = readNormalizedOptions(interaction)
            var index: Number = 0
            while(index < options.length){
                val kind = orString(readRawField(options[index], "kind"), "")
                if (numberEquals(kind.indexOf("reject"), 0)) {
                    return options[index]
                }
                index++
            }
            return null
        }), "permissionDiffItems" to computed(fun(): UTSArray<NormalizedFileDiffItem> {
            val toolCall = readToolCall(interaction)
            val rawInput = readRawField(toolCall, "rawInput")
            return normalizeFileDiffItems(_uO("input" to rawInput, "rawInput" to rawInput, "toolCall" to toolCall))
        }), "primaryPermissionDiff" to computed(fun(): NormalizedFileDiffItem? {
            if (numberEquals(permissionDiffItems.length, 0)) {
                return null
            }
            return permissionDiffItems[0]
        }), "permissionDiffStats" to computed(fun(): FileDiffLineStats {
            return getFileDiffTotalStats(permissionDiffItems)
        }), "permissionDiffAdded" to computed(fun(): Number {
            return permissionDiffStats.added
        }), "permissionDiffRemoved" to computed(fun(): Number {
            return permissionDiffStats.removed
        }), "primaryPermissionDiffLines" to computed(fun(): UTSArray<FileDiffLineItem> {
            val diff = primaryPermissionDiff
            if (diff == null) {
                return UTSArray<FileDiffLineItem>()
            }
            return getFileDiffLines(diff)
        }))
    }
    open var setActiveIndex = ::gen_setActiveIndex_fn
    open fun gen_setActiveIndex_fn(index: Number) {
        if (responseStatus != "pending") {
            return
        }
        activeIndex = index
    }
    open var handleConfirm = ::gen_handleConfirm_fn
    open fun gen_handleConfirm_fn() {
        if (responseStatus != "pending") {
            return
        }
        val selectedOption = visibleOptions[activeIndex]
        if (selectedOption == null) {
            return
        }
        val selectedOptionId = orString(readRawField(selectedOption, "optionId"), "")
        if (selectedOptionId.length == 0) {
            return
        }
        val response = createSelectedResponse(selectedOptionId)
        writeSelectedOptionId(interaction, selectedOptionId)
        `$emit`("respond", response)
    }
    open var handleCancel = ::gen_handleCancel_fn
    open fun gen_handleCancel_fn() {
        if (responseStatus != "pending") {
            return
        }
        val currentRejectOption = rejectOption
        if (currentRejectOption == null) {
            return
        }
        val rejectOptionId = orString(readRawField(currentRejectOption, "optionId"), "")
        if (rejectOptionId.length == 0) {
            return
        }
        val response = createSelectedResponse(rejectOptionId)
        writeSelectedOptionId(interaction, rejectOptionId)
        `$emit`("respond", response)
    }
    open var getOptionLabel = ::gen_getOptionLabel_fn
    open fun gen_getOptionLabel_fn(option: Any): String {
        val key = "Mobile.Intervention.AcpPermission." + kindToCamelCase(orString(readRawField(option, "kind"), ""))
        val translated = t(key)
        if (translated != key) {
            return translated
        }
        val name = orString(readRawField(option, "name"), "")
        if (name.length > 0) {
            return name
        }
        return orString(readRawField(option, "optionId"), "")
    }
    companion object {
        var name = "AcpPermissionCard"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "acp-permission-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "marginTop" to "8rpx", "marginRight" to "8rpx", "marginBottom" to "8rpx", "marginLeft" to "8rpx", "boxShadow" to "0 2rpx 12rpx rgba(0, 0, 0, 0.08)")),
                    "card-header" to _uM(".acp-permission-card " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "20rpx")),
                    "card-title-wrap" to _uM(".acp-permission-card .card-header " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "card-eyebrow" to _uM(".acp-permission-card .card-header .card-title-wrap " to _uM("fontSize" to "26rpx", "fontWeight" to 500, "color" to "#1677ff", "marginBottom" to "6rpx")),
                    "card-title" to _uM(".acp-permission-card .card-header .card-title-wrap " to _uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#1a1a1a")),
                    "status-tag" to _uM(".acp-permission-card " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "8rpx", "paddingRight" to "16rpx", "paddingBottom" to "8rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginBottom" to "16rpx"), ".acp-permission-card .status-failed" to _uM("backgroundColor" to "#fff2f0")),
                    "status-icon" to _uM(".acp-permission-card .status-tag " to _uM("fontSize" to "28rpx", "marginRight" to "8rpx"), ".acp-permission-card .status-tag .status-icon-failed" to _uM("color" to "#ff4d4f")),
                    "status-tag-text" to _uM(".acp-permission-card .status-tag " to _uM("fontSize" to "24rpx")),
                    "permission-diff-block" to _uM(".acp-permission-card " to _uM("borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e8eaed", "borderRightColor" to "#e8eaed", "borderBottomColor" to "#e8eaed", "borderLeftColor" to "#e8eaed", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "overflow" to "hidden", "marginBottom" to "18rpx", "backgroundColor" to "#ffffff")),
                    "permission-diff-summary" to _uM(".acp-permission-card .permission-diff-block " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "14rpx", "paddingRight" to "18rpx", "paddingBottom" to "14rpx", "paddingLeft" to "18rpx", "backgroundColor" to "#f7f8fa")),
                    "permission-diff-path" to _uM(".acp-permission-card .permission-diff-block " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "color" to "#333333", "fontSize" to "24rpx", "lineHeight" to "34rpx", "fontWeight" to 500, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "permission-diff-stats" to _uM(".acp-permission-card .permission-diff-block " to _uM("flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "permission-diff-added" to _uM(".acp-permission-card .permission-diff-block " to _uM("color" to "#1a7f37", "fontSize" to "22rpx", "lineHeight" to "30rpx", "fontWeight" to 600, "marginRight" to "10rpx")),
                    "permission-diff-removed" to _uM(".acp-permission-card .permission-diff-block " to _uM("color" to "#cf222e", "fontSize" to "22rpx", "lineHeight" to "30rpx", "fontWeight" to 600)),
                    "permission-diff-preview" to _uM(".acp-permission-card .permission-diff-block " to _uM("maxHeight" to "360rpx", "backgroundColor" to "#ffffff")),
                    "card-actions" to _uM(".acp-permission-card " to _uM("display" to "flex", "flexDirection" to "column", "marginTop" to "8rpx", "marginBottom" to "16rpx")),
                    "card-action-item" to _uM(".acp-permission-card .card-actions " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "16rpx", "paddingRight" to "20rpx", "paddingBottom" to "16rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#f7f8fa", "marginBottom" to "8rpx"), ".acp-permission-card .card-actions .item-active" to _uM("backgroundColor" to "#e8f0fe")),
                    "option-index" to _uM(".acp-permission-card .card-actions .card-action-item.item-active " to _uM("backgroundColor" to "#1677ff"), ".acp-permission-card .card-actions .card-action-item " to _uM("flexShrink" to 0, "width" to "36rpx", "height" to "36rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#e0e0e0", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "16rpx")),
                    "option-index-text" to _uM(".acp-permission-card .card-actions .card-action-item.item-active .option-index " to _uM("color" to "#ffffff"), ".acp-permission-card .card-actions .card-action-item .option-index " to _uM("fontSize" to "22rpx", "fontWeight" to 700, "color" to "#666666", "lineHeight" to 1)),
                    "option-label" to _uM(".acp-permission-card .card-actions .card-action-item.item-active " to _uM("color" to "#1677ff", "fontWeight" to 600), ".acp-permission-card .card-actions .card-action-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "color" to "#1a1a1a")),
                    "card-footer" to _uM(".acp-permission-card " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "paddingTop" to "16rpx", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f0f0f0")),
                    "footer-cancel-btn" to _uM(".acp-permission-card .card-footer " to _uM("flexShrink" to 0)),
                    "footer-confirm-btn" to _uM(".acp-permission-card .card-footer " to _uM("flexShrink" to 0, "marginLeft" to "16rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("respond" to null)
        var props = _nP(_uM("interaction" to _uM("required" to true)))
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM("DiffContentView" to GenComponentsDiffListViewComponentsDiffContentViewDiffContentViewClass)
    }
}
