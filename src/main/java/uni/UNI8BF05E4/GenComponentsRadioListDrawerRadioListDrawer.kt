/*
 * A bottom-sheet single-choice picker: props are turned into three index-aligned computed lists
 * (rows for display, values and disabledStates for validation), and the render function draws one
 * radio item per row inside a modal popup. The visible prop is watched and forwarded to the popup
 * through modalPopupRef by method name. A radio-group change is checked against values and
 * disabledStates before onChange and then onClose are emitted, while preview buttons emit
 * onPreview with the row's value and URL. setup runs once per instance and returns the render
 * function, which re-runs as the computed values change.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import kotlin.properties.Delegates

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsRadioListDrawerRadioListDrawer : VueComponent {
    @Suppress("UNINITIALIZED_VARIABLE")
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Flattened, non-null view of one list entry built by the rows computed; every string falls
     * back to "" so the template can test emptiness with length > 0 instead of null checks.
     */
    open class RadioListRow(label: String, value: String, desc: String, tag: String, disabled: Boolean, warningDesc: Boolean, selected: Boolean, previewUrl: String, imageUrl: String){
        open lateinit var label: String
        open lateinit var value: String
        open lateinit var desc: String
        open lateinit var tag: String
        // Delegates.notNull throws if read before assignment; the init block assigns all three
        // Boolean fields, so reads after construction see the passed values.
        open var disabled: Boolean by Delegates.notNull()
        open var warningDesc: Boolean by Delegates.notNull()
        open var selected: Boolean by Delegates.notNull()
        open lateinit var previewUrl: String
        open lateinit var imageUrl: String
        init {
            this.label = label
            this.value = value
            this.desc = desc
            this.tag = tag
            this.disabled = disabled
            this.warningDesc = warningDesc
            this.selected = selected
            this.previewUrl = previewUrl
            this.imageUrl = imageUrl
        }
    }
    /**
     * Each prop reads and writes through the $props map; the names and defaults come from the
     * props declaration in the companion, and setup reads them through __props.
     */
    open var visible: Boolean by `$props`
    open var title: String by `$props`
    open var list: UTSArray<RadioListItem> by `$props`
    /**
     * Compared as a string against each row's value to decide which radio is checked; the ""
     * default matches no row because selection also needs a non-empty value.
     */
    open var currentValue: String by `$props`
    open var readonly: Boolean by `$props`
    open var maxHeight: String by `$props`
    open var loading: Boolean by `$props`
    open var previewText: String by `$props`
    open var stopPreviewText: String by `$props`
    /**
     * Row whose value equals this one shows the stop icon and stopPreviewText instead of the play
     * icon and previewText.
     */
    open var previewingValue: String by `$props`
    /**
     * Matched to list by position, not by value; entry i supplies the preview URL for list item i.
     */
    open var previewUrlList: UTSArray<String> by `$props`
    /**
     * Matched to list by position like previewUrlList; an empty or missing entry hides the row's
     * image.
     */
    open var imageUrlList: UTSArray<String> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsRadioListDrawerRadioListDrawer) -> Any? = fun(__props: GenComponentsRadioListDrawerRadioListDrawer): Any? {
            // The non-null assertion throws if setup is called outside component creation, where
            // there is no current instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsRadioListDrawerRadioListDrawer
            val _cache = __ins.renderCache
            // Forwards to the instance emitter so handlers can emit by event name; names must
            // match the emits map below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Bound through the "ref" entry in the render output, so it stays null until the popup
            // has been rendered; callModal treats that null as a no-op.
            var modalPopupRef = ref<VueComponent?>(null)
            // Falls back when maxHeight is null or empty, e.g. "" gives "70%" and "50vh" stays
            // "50vh".
            var panelHeight = computed<String>(fun(): String {
                var maxHeight = __props.maxHeight
                if (maxHeight != null && maxHeight.length > 0) {
                    return maxHeight
                }
                return "70%"
            })
            // Normalises currentValue to a non-null string so rows and handleChange compare
            // against the same value.
            var displayCurrentValue = computed<String>(fun(): String {
                var currentValue = __props.currentValue
                return if (currentValue != null) "" + currentValue else ""
            })
            var displayPreviewingValue = computed<String>(fun(): String {
                var previewingValue = __props.previewingValue
                return if (previewingValue != null) "" + previewingValue else ""
            })
            // Produces exactly one row per list entry in the same order as values and
            // disabledStates, so an index means the same item in all three lists.
            var rows = computed<UTSArray<RadioListRow>>(fun(): UTSArray<RadioListRow> {
                var __list = __props.list
                var items = UTSArray<RadioListRow>()
                if (__list != null) {
                    var current = displayCurrentValue.value
                    var index: Number = 0
                    while(index < __list.length){
                        var item: RadioListItem? = __list.get(index)
                        // A null entry still yields a row, disabled and blank, so later rows keep
                        // their positions relative to the URL lists.
                        if (item == null) {
                            items.push(RadioListRow(label = "", value = "", desc = "", tag = "", disabled = true, warningDesc = false, selected = false, previewUrl = "", imageUrl = ""))
                            index++
                            continue
                        }
                        var label = if (item.label != null) "" + item.label!! else ""
                        var value = if (item.value != null) "" + item.value!! else ""
                        // URL lists may be shorter than the item list
                        var previewUrl: String? = if (index < __props.previewUrlList.length) __props.previewUrlList.get(index) else ""
                        var imageUrl: String? = if (index < __props.imageUrlList.length) __props.imageUrlList.get(index) else ""
                        // disabled is !(!readonly && !item.disabled), i.e. readonly ||
                        // item.disabled: readonly=false with item.disabled=true gives true.
                        // selected also needs a non-empty value, so value "" with current "" gives
                        // false.
                        items.push(RadioListRow(label = label, value = value, desc = if (item.desc != null) "" + item.desc!! else "", tag = if (item.tag != null) "" + item.tag!! else "", disabled = !(!__props.readonly && !item.disabled), warningDesc = item.warningDesc, selected = value == current && value.length > 0, previewUrl = if (previewUrl != null) "" + previewUrl else "", imageUrl = if (imageUrl != null) "" + imageUrl else ""))
                        index++
                    }
                }
                return items
            })
            // Values in list order, used only by handleChange to find which entry a radio event
            // refers to.
            var values = computed<UTSArray<String>>(fun(): UTSArray<String> {
                var __list = __props.list
                var items = UTSArray<String>()
                if (__list != null) {
                    var index: Number = 0
                    while(index < __list.length){
                        var item: RadioListItem? = __list.get(index)
                        // A null entry becomes "", which handleChange can never match because it
                        // rejects an empty selection first.
                        if (item == null) {
                            items.push("")
                            index++
                            continue
                        }
                        items.push(if (item.value != null) "" + item.value!! else "")
                        index++
                    }
                }
                return items
            })
            // Per-index disabled flags for handleChange; readonly=true makes every entry true
            // regardless of the item.
            var disabledStates = computed<UTSArray<Boolean>>(fun(): UTSArray<Boolean> {
                var __list = __props.list
                var items = UTSArray<Boolean>()
                if (__list != null) {
                    var forceDisabled = __props.readonly == true
                    var index: Number = 0
                    while(index < __list.length){
                        var item = __list.get(index)
                        items.push(forceDisabled || (item != null && item.disabled))
                        index++
                    }
                }
                return items
            })
            // Calls a popup method by name through $callMethod; returns silently when the ref is
            // not yet set, and any exception from the call is caught and dropped.
            var callModal = fun(method: String){
                var popup = modalPopupRef.value
                if (popup == null) {
                    return
                }
                try {
                    popup.`$callMethod`(method)
                }
                catch (e: Throwable) {}
            }
            // Without an immediate option the callback runs when visible changes, not at setup;
            // true calls the popup's open, false its close.
            watch(fun(): Boolean {
                return __props.visible
            }, fun(show: Boolean){
                if (show) {
                    callModal("open")
                } else {
                    callModal("close")
                }
            })
            // Receives the popup's own visibility updates; only a hide emits onClose, a show emits
            // nothing.
            var handleUpdateVisible = fun(show: Boolean){
                if (!show) {
                    emit("onClose")
                }
            }
            // Ignores empty selections and re-selection of the current value, then emits only when
            // some entry has the selected value and is not disabled. Example: values ["a","b"],
            // states [false,true], selecting "b" emits nothing.
            var handleChange = fun(event: UniRadioGroupChangeEvent){
                // The cast throws if the event's value is not a String.
                var selectedValue = event.detail.value as String
                if (selectedValue.length == 0 || selectedValue == displayCurrentValue.value) {
                    return
                }
                var states = disabledStates.value
                var valueList = values.value
                var index: Number = 0
                // Scans every index, so a duplicated value is accepted when any of its entries is
                // enabled.
                while(index < valueList.length){
                    if (valueList.get(index) == selectedValue && !states.get(index)) {
                        // onChange is emitted before onClose, so the new value is announced before
                        // the close request.
                        emit("onChange", selectedValue)
                        emit("onClose")
                        return
                    }
                    index++
                }
            }
            // Disabled rows and rows without a preview URL emit nothing; otherwise the parent gets
            // the row value and URL.
            var handlePreview = fun(row: RadioListRow){
                if (row.disabled || row.previewUrl.length == 0) {
                    return
                }
                emit("onPreview", row.value, row.previewUrl)
            }
            // Render function, re-run when the reactive values it reads change.
            return fun(): Any? {
                var _component_radio = resolveComponent("radio")
                var _component_radio_group = resolveComponent("radio-group")
                var _component_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // Popup opens from the bottom with swipe-to-close and body scrolling turned off,
                // so closing goes through visible and handleUpdateVisible.
                return _cV(_component_modal_popup, _uM("ref_key" to "modalPopupRef", "ref" to modalPopupRef, "position" to "bottom", "title" to _ctx.title, "height" to panelHeight.value, "enable-swipe-close" to false, "body-scroll" to false, "onUpdateVisible" to handleUpdateVisible), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("scroll-view", _uM("class" to "drawer-content", "scroll-y" to true, "show-scrollbar" to false), _uA(
                                    if (isTrue(_ctx.loading)) {
                                        // While loading is true the radio group is not rendered,
                                        // so no change events can arrive.
                                        _cE("view", _uM("key" to 0, "class" to "loading-container"), _uA(
                                                _cE("text", _uM("class" to "loading-text"), "...")
                                            ))
                                    } else {
                                        // handleChange is attached to the group, so every radio
                                        // inside reports through the one handler.
                                        _cV(_component_radio_group, _uM("key" to 1, "class" to "radio-group", "onChange" to handleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(rows.value, fun(row: RadioListRow, index: Number, __index: Number, _cached: Any?): Any {
                                                        // The "disabled" class follows row.disabled and dims
                                                        // the whole item through the opacity rule in
                                                        // styles0.
                                                        return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                                                "radio-item",
                                                                _uM("disabled" to row.disabled)
                                                            ))), _uA(
                                                                if (row.imageUrl.length > 0) {
                                                                    // Image is shown only when the row's imageUrl is
                                                                    // non-empty.
                                                                    _cE("image", _uM("key" to 0, "class" to "item-image", "src" to row.imageUrl, "mode" to "aspectFit"), null, 8, _uA(
                                                                        "src"
                                                                    ))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                },
                                                                _cE("view", _uM("class" to "item-info"), _uA(
                                                                        _cE("view", _uM("class" to "radio-label-box"), _uA(
                                                                                _cE("text", _uM("class" to "radio-text text-ellipsis"), _tD(row.label), 1),
                                                                                if (row.tag.length > 0) {
                                                                                    _cE("text", _uM("key" to 0, "class" to "radio-tag"), _tD(row.tag), 1)
                                                                                } else {
                                                                                    _cC("v-if", true)
                                                                                }
                                                                            )),
                                                                        if (row.desc.length > 0) {
                                                                            // The "warning-text" class is added when warningDesc
                                                                            // is true, switching the description colour.
                                                                            _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                                                                                    "radio-desc",
                                                                                    _uM("warning-text" to row.warningDesc)
                                                                                ))), _tD(row.desc), 3)
                                                                        } else {
                                                                            _cC("v-if", true)
                                                                        }
                                                                    )),
                                                                if (row.previewUrl.length > 0) {
                                                                    // Preview button appears only for rows with a
                                                                    // previewUrl; "preview-action-playing" marks the row
                                                                    // matching displayPreviewingValue.
                                                                    _cE("view", _uM("key" to 1, "class" to _nC(_uA(
                                                                            "preview-action",
                                                                            _uM("preview-action-playing" to (row.value == displayPreviewingValue.value))
                                                                        )), "hover-class" to "preview-action-active", "onClick" to withModifiers(fun(){
                                                                            handlePreview(row)
                                                                        }, _uA(
                                                                        "stop"
                                                                    ))), _uA(
                                                                            _cE("text", _uM("class" to "preview-action-icon"), _tD(if (row.value == displayPreviewingValue.value) "■" else "▶"), 1),
                                                                            _cE("text", _uM("class" to "preview-action-text"), _tD(if (row.value == displayPreviewingValue.value) _ctx.stopPreviewText else _ctx.previewText), 1)
                                                                        ), 10, _uA(
                                                                            "onClick"
                                                                        ))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                },
                                                                _cV(_component_radio, _uM("value" to row.value, "checked" to row.selected, "color" to "#5147ff", "class" to "radio-icon", "disabled" to row.disabled), null, 8, _uA(
                                                                    "value",
                                                                    "checked",
                                                                    "disabled"
                                                                ))
                                                            ), 2)
                                                    }), 128)
                                                )
                                            }), "_" to 1))
                                    }
                                ))
                        )
                    }), "_" to 1), 8, _uA(
                        "title",
                        "height"
                    ))
            }
        }
        /**
         * Built once on first access by combining styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each class maps to style entries keyed by its ancestor selector chain; the getter builds
         * a new map on every access.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "drawer-content" to _pS(_uM("height" to "100%", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "overflow" to "hidden", "boxSizing" to "border-box")),
                    "radio-group" to _uM(".drawer-content " to _uM("display" to "flex", "flexDirection" to "column", "width" to "100%")),
                    "radio-item" to _uM(".drawer-content .radio-group " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "28rpx", "paddingRight" to 0, "paddingBottom" to "28rpx", "paddingLeft" to 0, "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0.05)", "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000"), ".drawer-content .radio-group .disabled" to _uM("opacity" to 0.6)),
                    "item-image" to _uM(".drawer-content .radio-group .radio-item " to _uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "20rpx", "flexShrink" to 0)),
                    "item-info" to _uM(".drawer-content .radio-group .radio-item " to _uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "gap" to "6rpx", "marginRight" to "20rpx", "minWidth" to 0)),
                    "radio-label-box" to _uM(".drawer-content .radio-group .radio-item " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "gap" to "12rpx")),
                    "radio-text" to _uM(".drawer-content .radio-group .radio-item " to _uM("width" to "100%", "fontSize" to "30rpx", "color" to "#1a1a1a", "fontWeight" to 400)),
                    "radio-tag" to _uM(".drawer-content .radio-group .radio-item " to _uM("paddingTop" to "8rpx", "paddingRight" to "12rpx", "paddingBottom" to "8rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "rgba(81,71,255,0.1)", "color" to "#5147ff", "fontSize" to "24rpx", "fontWeight" to 500, "lineHeight" to 1)),
                    "radio-desc" to _uM(".drawer-content .radio-group .radio-item " to _uM("color" to "#9ea3af", "fontSize" to "24rpx", "fontWeight" to 400, "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis"), ".drawer-content .radio-group .radio-item .warning-text" to _uM("color" to "#ffa39e")),
                    "radio-icon" to _uM(".drawer-content .radio-group .radio-item " to _uM("transform" to "scale(0.9)")),
                    "preview-action" to _uM(".drawer-content .radio-group .radio-item " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "minWidth" to "112rpx", "marginRight" to "18rpx", "paddingTop" to "10rpx", "paddingRight" to "16rpx", "paddingBottom" to "10rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "rgba(81,71,255,0.08)")),
                    "preview-action-active" to _uM(".drawer-content .radio-group .radio-item " to _uM("opacity" to 0.7)),
                    "preview-action-playing" to _uM(".drawer-content .radio-group .radio-item " to _uM("backgroundColor" to "rgba(81,71,255,0.16)")),
                    "preview-action-icon" to _uM(".drawer-content .radio-group .radio-item .preview-action " to _uM("marginRight" to "8rpx", "color" to "#5147ff", "fontSize" to "20rpx")),
                    "preview-action-text" to _uM(".drawer-content .radio-group .radio-item .preview-action " to _uM("color" to "#5147ff", "fontSize" to "24rpx")),
                    "loading-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0, "width" to "100%")),
                    "loading-text" to _uM(".loading-container " to _uM("fontSize" to "28rpx", "color" to "#999999"))
                )
            }
        /**
         * Attributes not declared as props are passed through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The three events emitted by setup; names must match the strings passed to emit.
         */
        var emits: Map<String, Any?> = _uM("onClose" to null, "onChange" to null, "onPreview" to null)
        /**
         * visible, title and list are marked required while still carrying defaults; list's
         * default is a factory so each instance gets its own empty array.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "title" to _uM("type" to "String", "required" to true, "default" to ""), "list" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<RadioListItem> {
            return UTSArray<RadioListItem>()
        }), "currentValue" to _uM("type" to "String", "required" to false, "default" to ""), "readonly" to _uM("type" to "Boolean", "required" to false, "default" to false), "maxHeight" to _uM("type" to "String", "required" to false, "default" to "70%"), "loading" to _uM("type" to "Boolean", "required" to false, "default" to false), "previewText" to _uM("type" to "String", "required" to false, "default" to "Preview"), "stopPreviewText" to _uM("type" to "String", "required" to false, "default" to "Stop"), "previewingValue" to _uM("type" to "String", "required" to false, "default" to ""), "previewUrlList" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }), "imageUrlList" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        })))
        /**
         * Names all twelve declared props.
         */
        var propsNeedCastKeys = _uA("visible", "title", "list", "currentValue", "readonly", "maxHeight", "loading", "previewText", "stopPreviewText", "previewingValue", "previewUrlList", "imageUrlList")
        /**
         * No local registrations; radio and radio-group are resolved by name at render time and
         * the modal popup through resolveEasyComponent.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
