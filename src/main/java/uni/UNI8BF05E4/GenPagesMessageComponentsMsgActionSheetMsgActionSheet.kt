/*
 * Renders a bottom-sheet menu for a message inside a modal popup: an optional horizontal bar of
 * quick emojis with a "more" button, a full emoji grid, and a list of action rows. The parent
 * calls the exposed open and close. Any tap on an emoji or row emits "select" with the action key,
 * or with "react:" plus the emoji, and then closes the popup. The popup's afterleave event emits
 * "closed". The popupOpen flag means the grid is expanded. It decides both what the render
 * function draws and the popup height that heightStyle computes. Touch start, end and cancel share
 * one pair of start coordinates, and time-based debouncing stops a tap that arrives through both
 * onClick and onTouchend from acting twice.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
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
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.isTruthy
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Component class for the action sheet. Its three array props are read through delegation to the
 * props map, and open and close reach the functions that setup exposes.
 */
open class GenPagesMessageComponentsMsgActionSheetMsgActionSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Rows shown below the emoji area. Each row's key is what gets emitted on selection, and it
     * also picks the built-in icon.
     */
    open var actions: UTSArray<MsgActionItem> by `$props`
    /**
     * Emojis in the horizontal quick bar. When this is empty, the whole emoji area and the "more"
     * button are left out, so the grid can never be expanded.
     */
    open var quickEmojis: UTSArray<String> by `$props`
    /**
     * Emojis listed in the expanded grid. They are only rendered while popupOpen is true.
     */
    open var allEmojis: UTSArray<String> by `$props`
    /**
     * Reads the "open" function that setup registers through expose, unwrapping it if it is a ref.
     * The setter writes back into the same exposed map.
     */
    open var open: Any
        get() {
            return unref(this.`$exposed`["open"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    /**
     * Same accessor pattern as open, for the exposed "close" function.
     */
    open var close: Any
        get() {
            return unref(this.`$exposed`["close"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        /**
         * Builds the per-instance state and handlers, the two computed style strings, and the
         * exposed open/close. It returns the render function, whose closures capture all of this
         * local state.
         */
        var setup = fun(__props: GenPagesMessageComponentsMsgActionSheetMsgActionSheet, _param_1: SetupContext): Any {
            var __temp = _param_1
            val expose = __temp.expose
            var __ins = getCurrentInstance()!!
            // The proxy is used in the render function to read the quickEmojis, allEmojis and
            // actions props.
            var _ctx: GenPagesMessageComponentsMsgActionSheetMsgActionSheet = __ins.proxy as GenPagesMessageComponentsMsgActionSheetMsgActionSheet
            var _cache = __ins.renderCache
            // Forwards to the instance's emit. Only "select" and "closed" are emitted, and both
            // are declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Bound to the uni-modal-popup instance through ref_key/ref in the render function. It
            // stays null until that popup is mounted.
            var popupRef = ref<Any?>(null)
            // True while the full emoji grid is expanded, which also hides the "more" button and
            // the action rows. It is reset to false by open and by handleAfterLeave.
            var popupOpen = ref(false)
            // Plain, non-reactive start coordinates shared by every emoji, every row and the
            // "more" button. Each touchstart overwrites them, and the cancel handlers reset them
            // to 0.
            var startX: Number = 0
            var startY: Number = 0
            // Last emitted key and its time. handleSelect uses them to drop the same key when it
            // repeats within HOLD_DEBOUNCE_MS.
            var selectedKey = ""
            var lastSelectTime: Number = 0
            // Time of the last expand toggle. Unlike selection, the toggle is debounced with no
            // key check.
            var lastToggleTime: Number = 0
            // repeated selections / toggles within this window are ignored
            val HOLD_DEBOUNCE_MS: Number = 500
            // Records where a touch began, using the first active touch, or changedTouches when no
            // touch is active. If both lists are empty, the previous start point is kept.
            val handleSheetTouchStart = fun(evt: Any?){
                val e = evt as UniTouchEvent
                if (e.touches.length > 0) {
                    startX = e.touches[0].clientX
                    startY = e.touches[0].clientY
                } else if (e.changedTouches != null && e.changedTouches.length > 0) {
                    startX = e.changedTouches[0].clientX
                    startY = e.changedTouches[0].clientY
                }
            }
            // a touch that moved at most 12px from its start counts as a tap
            val isSheetTap = fun(evt: Any?): Boolean {
                val e = evt as UniTouchEvent
                val slop = 12
                if (e.changedTouches != null && e.changedTouches.length > 0) {
                    val dx = e.changedTouches[0].clientX - startX
                    val dy = e.changedTouches[0].clientY - startY
                    return Math.abs(dx) <= slop && Math.abs(dy) <= slop
                }
                if (e.touches.length > 0) {
                    val dx = e.touches[0].clientX - startX
                    val dy = e.touches[0].clientY - startY
                    if (Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
                        return true
                    }
                }
                return false
            }
            // Calls a method by name on the popup instance. It does nothing when popupRef is not
            // yet bound.
            val callPopupMethod = fun(p: String){
                val instance = popupRef.value as VueComponent?
                if (instance == null) {
                    return
                }
                instance.`$callMethod`(p)
            }
            // Collapses the grid and clears both debounce timestamps and the last key before
            // showing the popup. A reopened sheet therefore starts on the action rows and accepts
            // the same key again at once.
            val open = fun(){
                popupOpen.value = false
                selectedKey = ""
                lastSelectTime = 0
                lastToggleTime = 0
                callPopupMethod("open")
            }
            // Only asks the popup to close. popupOpen is left alone here and reset in
            // handleAfterLeave, so the grid keeps its state while the popup closes.
            val close = fun(){
                callPopupMethod("close")
            }
            // Wired to the popup's afterleave event. This is the single place that emits "closed".
            val handleAfterLeave = fun(){
                popupOpen.value = false
                emit("closed")
            }
            // A tap can arrive both through onClick and through onTouchend. Example: a touchend
            // emits "edit" at t=1000 and a click for "edit" comes at t=1050. Since 50 < 500, the
            // click is ignored. A different key is never blocked. After emitting, the popup is
            // closed.
            val handleSelect = fun(key: String){
                if (key == selectedKey && Date.now() - lastSelectTime < HOLD_DEBOUNCE_MS) {
                    return
                }
                selectedKey = key
                lastSelectTime = Date.now()
                emit("select", key)
                close()
            }
            // Adds the "react:" prefix. The touch handlers in the render function build the same
            // string, so the click path and the touch path produce equal keys and the debounce
            // matches them.
            val handleEmojiSelect = fun(emoji: String){
                handleSelect("react:" + emoji)
            }
            // Selects only when the finger stayed within the tap slop. A drag, such as scrolling
            // the emoji bar, selects nothing.
            val handleSheetTouchEnd = fun(key: String, evt: Any?){
                if (isSheetTap(evt)) {
                    handleSelect(key)
                }
            }
            // The "more" button toggles on both onClick and onTouchend. Without this time guard,
            // one tap could flip popupOpen twice and leave it unchanged. Example: a toggle at
            // t=2000 and a second call at t=2080 means the second is dropped.
            val toggleExpand = fun(){
                if (Date.now() - lastToggleTime < HOLD_DEBOUNCE_MS) {
                    return
                }
                lastToggleTime = Date.now()
                popupOpen.value = !popupOpen.value
            }
            // Expands the grid only when the touch ended as a tap, not as a drag.
            val handleMoreTouchEnd = fun(evt: Any?){
                if (isSheetTap(evt)) {
                    toggleExpand()
                }
            }
            // The tap test must run before the reset, because isSheetTap compares against startX
            // and startY. Resetting first would measure from (0,0). A cancelled touch that barely
            // moved still counts as a selection.
            val handleSheetTouchCancel = fun(key: String, evt: Any?){
                val isTap = isSheetTap(evt)
                startX = 0
                startY = 0
                if (isTap) {
                    handleSelect(key)
                }
            }
            // Same order as handleSheetTouchCancel, but it toggles the grid instead of selecting.
            val handleMoreTouchCancel = fun(evt: Any?){
                val isTap = isSheetTap(evt)
                startX = 0
                startY = 0
                if (isTap) {
                    toggleExpand()
                }
            }
            // A 24rpx base padding is converted to px with scale = windowWidth/750, and the bottom
            // safe-area inset is added. Example: width 375 gives scale 0.5 and base 12px. An inset
            // of 34 then gives "padding-bottom: 46px;". If getWindowInfo throws, the result is an
            // empty string.
            var bottomPaddingStyle = computed<String>(fun(): String {
                try {
                    val w = getWindowInfo()
                    val scale = w.windowWidth / 750
                    val basePx = if (scale > 0) Math.round(24 * scale) else 24
                    return "padding-bottom: " + (basePx + w.safeAreaInsets.bottom).toString(10) + "px;"
                }
                 catch (e: Throwable) {}
                return ""
            }
            )
            // Popup height in rpx. The safe-area inset is converted from px with
            // ceil(inset/scale). Example: width 375 and inset 34 give 68, so the base is
            // 56+68=124. Quick emojis add 104, making 228. Collapsed with 5 actions adds 5×112 for
            // 788rpx. Expanded adds 512 and drops the rows, giving 740rpx. The 112 and 512 equal
            // the ma-row height and the ma-emoji-grid-wrap height.
            var heightStyle = computed<String>(fun(): String {
                val rowN = __props.actions?.length ?: 0
                var padBottom: Number = 0
                try {
                    val o = getWindowInfo()
                    val scale = o.windowWidth / 750
                    if (scale > 0) {
                        padBottom = Math.ceil(o.safeAreaInsets.bottom / scale)
                    }
                }
                 catch (e: Throwable) {
                    // Without window info, no safe-area padding is added, and the height is built
                    // from the fixed parts only.
                    padBottom = 0
                }
                var h: Number = 56 + padBottom
                if (__props.quickEmojis.length > 0) {
                    h += 104
                    if (popupOpen.value) {
                        h += 512
                    }
                }
                if (!popupOpen.value) {
                    h += rowN * 112
                }
                return h.toString(10) + "rpx"
            }
            )
            // These two functions are what the open and close accessors of the class read back.
            expose(_uM("open" to open, "close" to close))
            // Render function. It reads popupOpen and the computed styles, so a toggle re-renders
            // and resizes the popup.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // Bottom popup with no header and swipe-to-close. Its height comes from
                // heightStyle, and its afterleave event goes to handleAfterLeave.
                return _cV(resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass), _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to heightStyle.value, "show-header" to false, "body-scroll" to false, "enable-swipe-close" to true, "onAfterleave" to handleAfterLeave), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "ma-sheet", "style" to _nS(bottomPaddingStyle.value)), _uA(
                            if (_ctx.quickEmojis.length > 0) {
                                // Emoji area. It holds the quick bar with the "more" button and,
                                // when expanded, the grid. It is drawn only when quickEmojis is
                                // not empty.
                                _cE("view", _uM("key" to 0, "class" to "ma-emojis"), _uA(
                                    _cE("view", _uM("class" to "ma-emojis__bar"), _uA(
                                        _cE("scroll-view", _uM("direction" to "horizontal", "show-scrollbar" to false, "class" to "ma-emojis__scroll"), _uA(
                                            _cE("view", _uM("class" to "ma-emojis__row"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.quickEmojis, fun(emoji, __key, __index, _cached): Any {
                                                    // Each quick emoji is keyed by its own text. Click,
                                                    // touchend and touchcancel all lead to the same
                                                    // "react:" key, so handleSelect can collapse
                                                    // duplicate triggers.
                                                    return _cE("view", _uM("key" to emoji, "class" to "ma-emoji", "hover-class" to "ma-emoji--hover", "onClick" to fun(){
                                                        handleEmojiSelect(emoji)
                                                    }
                                                    , "onTouchstart" to fun(evt: Any?){
                                                        handleSheetTouchStart(evt)
                                                    }
                                                    , "onTouchend" to fun(evt: Any?){
                                                        handleSheetTouchEnd("react:" + emoji, evt)
                                                    }
                                                    , "onTouchcancel" to fun(evt: Any?){
                                                        handleSheetTouchCancel("react:" + emoji, evt)
                                                    }
                                                    ), _uA(
                                                        _cE("text", _uM("class" to "ma-emoji__face"), _tD(emoji), 1)
                                                    ), 40, _uA("onClick", "onTouchstart", "onTouchend", "onTouchcancel"))
                                                }
                                                ), 128)
                                            ))
                                        )),
                                        if (!popupOpen.value) {
                                            // The "more" button exists only while collapsed.
                                            // Nothing in this component collapses the grid again
                                            // except open and handleAfterLeave.
                                            _cE("view", _uM("key" to 0, "class" to "ma-more", "hover-class" to "ma-more--active", "onClick" to toggleExpand, "onTouchstart" to fun(evt: Any?){
                                                handleSheetTouchStart(evt)
                                            }
                                            , "onTouchend" to fun(evt: Any?){
                                                handleMoreTouchEnd(evt)
                                            }
                                            , "onTouchcancel" to fun(evt: Any?){
                                                handleMoreTouchCancel(evt)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "ma-more__circle"), _uA(
                                                    _cE("view", _uM("class" to "ma-more__dot")),
                                                    _cE("view", _uM("class" to "ma-more__dot")),
                                                    _cE("view", _uM("class" to "ma-more__dot"))
                                                ))
                                            ), 40, _uA("onTouchstart", "onTouchend", "onTouchcancel"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    if (isTrue(popupOpen.value)) {
                                        // Expanded grid of allEmojis, in a vertical scroll view,
                                        // with the same selection wiring as the quick bar.
                                        _cE("view", _uM("key" to 0, "class" to "ma-emoji-grid-wrap"), _uA(
                                            _cE("scroll-view", _uM("direction" to "vertical", "show-scrollbar" to false, "class" to "ma-emoji-grid"), _uA(
                                                _cE("view", _uM("class" to "ma-emoji-grid__inner"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.allEmojis, fun(emoji, __key, __index, _cached): Any {
                                                        return _cE("view", _uM("key" to emoji, "class" to "ma-emoji", "hover-class" to "ma-emoji--hover", "onClick" to fun(){
                                                            handleEmojiSelect(emoji)
                                                        }
                                                        , "onTouchstart" to fun(evt: Any?){
                                                            handleSheetTouchStart(evt)
                                                        }
                                                        , "onTouchend" to fun(evt: Any?){
                                                            handleSheetTouchEnd("react:" + emoji, evt)
                                                        }
                                                        , "onTouchcancel" to fun(evt: Any?){
                                                            handleSheetTouchCancel("react:" + emoji, evt)
                                                        }
                                                        ), _uA(
                                                            _cE("text", _uM("class" to "ma-emoji__face"), _tD(emoji), 1)
                                                        ), 40, _uA("onClick", "onTouchstart", "onTouchend", "onTouchcancel"))
                                                    }
                                                    ), 128)
                                                ))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (!popupOpen.value) {
                                // Action rows, hidden while the grid is expanded. heightStyle
                                // drops their 112rpx each in that state to match.
                                _cE("view", _uM("key" to 1, "class" to "ma-actions"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.actions, fun(act, __key, __index, _cached): Any {
                                        // Row keyed by act.key. Click and touch both emit that key
                                        // through handleSelect, and the danger flag adds the red
                                        // label class.
                                        return _cE("view", _uM("key" to act.key, "class" to "ma-row", "hover-class" to "ma-row--active", "onClick" to fun(){
                                            handleSelect(act.key)
                                        }
                                        , "onTouchstart" to fun(evt: Any?){
                                            handleSheetTouchStart(evt)
                                        }
                                        , "onTouchend" to fun(evt: Any?){
                                            handleSheetTouchEnd(act.key, evt)
                                        }
                                        , "onTouchcancel" to fun(evt: Any?){
                                            handleSheetTouchCancel(act.key, evt)
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to "ma-row__icon-wrap"), _uA(
                                                if (act.key == "selectCopy") {
                                                    // The five known keys get built-in svg icons at size
                                                    // 44. Any other key falls back to act.icon as an
                                                    // image, or shows no icon when it is empty.
                                                    _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-CopyOutlined", "size" to "44", "color" to "#292832"))
                                                } else {
                                                    if (act.key == "edit") {
                                                        _cV(_component_svg_icon, _uM("key" to 1, "name" to "icon-Edit", "size" to "44", "color" to "#292832"))
                                                    } else {
                                                        if (act.key == "forward") {
                                                            _cV(_component_svg_icon, _uM("key" to 2, "name" to "icon-Share", "size" to "44", "color" to "#292832"))
                                                        } else {
                                                            if (act.key == "multi") {
                                                                _cV(_component_svg_icon, _uM("key" to 3, "name" to "icon-CheckSquareOutlined", "size" to "44", "color" to "#292832"))
                                                            } else {
                                                                if (act.key == "delete") {
                                                                    _cV(_component_svg_icon, _uM("key" to 4, "name" to "icon-a-trashcan", "size" to "44", "color" to "#292832"))
                                                                } else {
                                                                    // Fallback for keys without a built-in icon. An
                                                                    // empty icon string renders only a placeholder.
                                                                    if (act.icon.length > 0) {
                                                                        _cE("image", _uM("key" to 5, "class" to "ma-row__icon", "src" to act.icon, "mode" to "aspectFit"), null, 8, _uA("src"))
                                                                    } else {
                                                                        _cC("v-if", true)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            )),
                                            _cE("view", _uM("class" to "ma-row__rest"), _uA(
                                                _cE("view", _uM("class" to "ma-row__rest-main"), _uA(
                                                    _cE("text", _uM("class" to _nC(_uA(
                                                        "ma-row__label",
                                                        if (isTruthy(act.danger)) {
                                                            "ma-row__label--danger"
                                                        } else {
                                                            ""
                                                        },
                                                    ))), _tD(act.label), 3)
                                                )),
                                                _cE("view", _uM("class" to "ma-row__line"))
                                            ))
                                        ), 40, _uA("onClick", "onTouchstart", "onTouchend", "onTouchcancel"))
                                    }
                                    ), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4)
                    )
                }
                ), "_" to 1), 8, _uA("height"), false)
            }
        }
        ;
        /**
         * Stylesheet built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A new map is built on each read. Inside ma-emoji-grid__inner, ma-emoji is 12.5%
                // wide with no right margin, which puts eight emojis on each grid line. In the
                // quick bar it stays 88rpx wide and does not shrink.
                return _uM("ma-sheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "paddingTop" to "16rpx")), "ma-emojis" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "ma-emojis__bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "ma-emojis__scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "ma-emojis__row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "ma-emoji" to _uM("" to _uM("width" to "88rpx", "height" to "88rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "4rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "flexShrink" to 0), ".ma-emoji-grid__inner " to _uM("width" to "12.5%", "marginRight" to 0)), "ma-emoji__face" to _pS(_uM("fontSize" to "52rpx", "lineHeight" to "60rpx")), "ma-emoji--hover" to _pS(_uM("backgroundColor" to "#f0eff7")), "ma-more" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "ma-more--active" to _pS(_uM("backgroundColor" to "#f0eff7")), "ma-more__circle" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "backgroundColor" to "#eceaf6", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ma-more__dot" to _pS(_uM("width" to "10rpx", "height" to "10rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "backgroundColor" to "#1c1b20", "marginLeft" to "4rpx", "marginRight" to "4rpx")), "ma-actions" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "ma-emoji-grid-wrap" to _pS(_uM("width" to "100%", "height" to "512rpx", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f0eff7")), "ma-emoji-grid" to _pS(_uM("width" to "100%", "height" to "100%")), "ma-emoji-grid__inner" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "paddingTop" to "8rpx")), "ma-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "stretch", "height" to "112rpx", "paddingLeft" to "32rpx", "paddingRight" to "40rpx")), "ma-row__icon-wrap" to _pS(_uM("width" to "88rpx", "height" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "flexShrink" to 0)), "ma-row__rest" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")), "ma-row__rest-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "ma-row__line" to _pS(_uM("marginTop" to "12rpx", "height" to "2rpx", "backgroundColor" to "#f0eff7")), "ma-row--active" to _pS(_uM("backgroundColor" to "#f6f5fb")), "ma-row__icon" to _pS(_uM("width" to "44rpx", "height" to "44rpx", "flexShrink" to 0)), "ma-row__label" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#1c1b20")), "ma-row__label--danger" to _pS(_uM("color" to "#e05f5f")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The only two events this component emits: "select" with a key, and "closed" with no
         * arguments.
         */
        var emits: Map<String, Any?> = _uM("select" to null, "closed" to null)
        /**
         * All three props are optional arrays. Each default factory returns a new empty array, so
         * an omitted prop renders no rows or emojis.
         */
        var props = _nP(_uM("actions" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Any> {
            return UTSArray<Any>()
        }
        ), "quickEmojis" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Any> {
            return UTSArray<Any>()
        }
        ), "allEmojis" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Any> {
            return UTSArray<Any>()
        }
        )))
        var propsNeedCastKeys = _uA(
            "actions",
            "quickEmojis",
            "allEmojis"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
