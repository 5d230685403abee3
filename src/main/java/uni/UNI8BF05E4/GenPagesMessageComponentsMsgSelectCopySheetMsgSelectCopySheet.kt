/*
 * Shows a message's text in a bottom-sheet popup so the user can select part of it with the system
 * copy action or copy all of it at once. A parent calls the exposed open(text), which loads the
 * text into boxText, estimates the body height in rpx and opens the uni-modal-popup through
 * popupRef. It then retries twice, after delays, to limit the Android EditText to copy-only menus.
 * Both buttons deliver presses by click and also by touchend or touchcancel, and every path goes
 * through handleSelect, whose key-and-time dedupe makes one press act once. Closing calls the
 * popup's close method, and "closed" is emitted only after the leave transition ends.
 */
package uni.UNI8BF05E4

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Component instance: text comes from props, while open and close read back the functions that
 * setup passes to expose, so a parent holding a ref can call them.
 */
open class GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var text: String by `$props`
    /**
     * Reading unwraps the exposed entry with unref; assigning writes through setRefValue into the
     * same exposed map.
     */
    open var open: Any
        get() {
            return unref(this.`$exposed`["open"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    open var close: Any
        get() {
            return unref(this.`$exposed`["close"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        /**
         * Runs once per instance, builds the reactive state, handlers and computed styles as
         * closures, exposes open and close, and returns the render function that reads those
         * closures.
         */
        var setup: (props: GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet, __setupCtx: SetupContext) -> Any? = fun(props: GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet, __setupCtx: SetupContext): Any? {
            val expose = __setupCtx.expose
            val instance = getCurrentInstance()!!
            val `$root` = instance.proxy as GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet
            val renderCache = instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // Bound to the modal popup by ref_key in the render function; it stays null until the
            // popup mounts, and callPopupMethod does nothing while it is null.
            val popupRef = ref<Any?>(null)
            val boxText = ref("")
            val bodyDisabled = ref(false)
            // The rpx constants mirror the styles: BODY_LINE_RPX is the ms-body lineHeight,
            // BODY_PAD_RPX is its 20rpx top plus 20rpx bottom padding, BODY_CJK_RPX is its 30rpx
            // font size, and BODY_CONTENT_RPX is 750 minus 2×32 wrap padding minus 2×20 body
            // padding = 646.
            val BODY_MIN_RPX: Number = 84
            val BODY_MAX_RPX: Number = 840
            val BODY_LINE_RPX: Number = 44
            val BODY_PAD_RPX: Number = 40
            val BODY_CJK_RPX: Number = 30
            val BODY_LATIN_RPX: Number = 17
            val BODY_CONTENT_RPX: Number = 646
            // Recomputed only in open and in the text watcher; typing in the textarea changes
            // boxText but not this height.
            val bodyHeightRpx = ref(BODY_MIN_RPX)
            val titleText = computed(fun(): String {
                return translateText("Mobile.Message.actionSelectCopy")
            }
            )
            val hintText = computed(fun(): String {
                return translateText("Mobile.Message.selectCopyHint")
            }
            )
            val cancelText = computed(fun(): String {
                return translateText("Mobile.Common.cancel")
            }
            )
            val copyAllText = computed(fun(): String {
                return translateText("Mobile.Message.selectCopyAll")
            }
            )
            // One pair of start coordinates is shared by both buttons, so only one touch sequence
            // is tracked at a time.
            var sheetTouchStartX: Number = 0
            var sheetTouchStartY: Number = 0
            // Dedupe state for handleSelect; open clears it so the first press after reopening is
            // never swallowed.
            var lastSelectKey: String = ""
            var lastSelectAtMs: Number = 0
            val SELECT_DEDUPE_MS: Number = 500
            fun gen_handleSheetTouchStart_fn(e: Any) {
                val event = e as UniTouchEvent
                // The active touch list is read first; changedTouches serves only when touches is
                // empty.
                if (event.touches.length > 0) {
                    sheetTouchStartX = event.touches[0].clientX
                    sheetTouchStartY = event.touches[0].clientY
                    return
                }
                if (event.changedTouches != null && event.changedTouches!!.length > 0) {
                    sheetTouchStartX = event.changedTouches!![0].clientX
                    sheetTouchStartY = event.changedTouches!![0].clientY
                }
            }
            val handleSheetTouchStart = ::gen_handleSheetTouchStart_fn
            // A touch counts as a tap when it ends within 12px of its start on each axis, e.g.
            // start (100,200) and end (108,195) gives dx 8 and dy -5, a tap, while an end at
            // (100,215) gives dy 15 and is not. changedTouches is checked first because the lifted
            // finger normally appears there at touchend, and with no touch data at all the result
            // is false.
            fun gen_isSheetTap_fn(e: Any): Boolean {
                val event = e as UniTouchEvent
                val slop: Number = 12
                if (event.changedTouches != null && event.changedTouches!!.length > 0) {
                    val dx = event.changedTouches!![0].clientX - sheetTouchStartX
                    val dy = event.changedTouches!![0].clientY - sheetTouchStartY
                    return Math.abs(dx) <= slop && Math.abs(dy) <= slop
                }
                if (event.touches.length > 0) {
                    val dx = event.touches[0].clientX - sheetTouchStartX
                    val dy = event.touches[0].clientY - sheetTouchStartY
                    return Math.abs(dx) <= slop && Math.abs(dy) <= slop
                }
                return false
            }
            val isSheetTap = ::gen_isSheetTap_fn
            // Calls a method by name on the popup component through $callMethod; open and close
            // both go through here.
            fun gen_callPopupMethod_fn(name: String) {
                val modal = popupRef.value as VueComponent?
                if (modal == null) {
                    return
                }
                modal.`$callMethod`(name)
            }
            val callPopupMethod = ::gen_callPopupMethod_fn
            fun gen_close_fn() {
                callPopupMethod("close")
            }
            val close = ::gen_close_fn
            // Both click and touchend call this with the same key, so the dedupe keeps a single
            // press from acting twice. The timestamp is set before the copy runs, so after a
            // failed copy a retry within 500ms is also ignored. Only "copyAll" copies; any other
            // key, such as "cancel", just closes.
            fun gen_handleSelect_fn(key: String) {
                // the same key selected again within SELECT_DEDUPE_MS is ignored
                if (key == lastSelectKey && (Date.now() - lastSelectAtMs) < SELECT_DEDUPE_MS) {
                    return
                }
                lastSelectKey = key
                lastSelectAtMs = Date.now()
                if (key == "copyAll") {
                    // Non-empty box contents win over the text prop, so the text shown in the
                    // textarea is what gets copied; the prop is used only when the box is empty.
                    writeClipboardText(if (boxText.value.length > 0) {
                        boxText.value
                        } else {
                        props.text
                    }
                    , fun(){
                        showToast(ShowToastOptions(title = translateText("Mobile.Common.copySuccess"), icon = "none"))
                        // The sheet closes only after a successful copy; on failure the toast
                        // appears and the sheet stays open.
                        close()
                    }
                    , fun(){
                        showToast(ShowToastOptions(title = translateText("Mobile.Common.copyFailed"), icon = "none"))
                    })
                    return
                }
                close()
            }
            val handleSelect = ::gen_handleSelect_fn
            // A touch that moved beyond the slop is a drag or scroll and triggers nothing.
            fun gen_handleSheetTouchEnd_fn(key: String, e: Any) {
                if (isSheetTap(e)) {
                    handleSelect(key)
                }
            }
            val handleSheetTouchEnd = ::gen_handleSheetTouchEnd_fn
            // Tap detection runs before the start coordinates are zeroed, because isSheetTap reads
            // them; after the reset, a later check without a new touchstart measures from (0,0).
            fun gen_handleSheetTouchCancel_fn(key: String, e: Any) {
                val tap = isSheetTap(e)
                sheetTouchStartX = 0
                sheetTouchStartY = 0
                if (tap) {
                    handleSelect(key)
                }
            }
            val handleSheetTouchCancel = ::gen_handleSheetTouchCancel_fn
            // A null code from charCodeAt falls through to the Latin width, so only a present code
            // above the threshold counts as wide.
            fun gen_charWidthRpx_fn(ch: String): Number {
                // characters above code 11903 count as wide (CJK) ones
                val code = ch.charCodeAt(0)
                if (code != null && code > 11903) {
                    return BODY_CJK_RPX
                }
                return BODY_LATIN_RPX
            }
            val charWidthRpx = ::gen_charWidthRpx_fn
            // Each "\n" paragraph gets the summed width of its characters, divided by the content
            // width and rounded up, with a minimum of one line. For example, "hello\n" followed by
            // 30 CJK characters: 5×17=85 gives 1 line and 30×30=900 gives ceil(900/646)=2, so 3
            // lines; raw is 40+3×44=172, above 84, so the result is min(840, 172+22)=194.
            fun gen_estimateBodyHeightRpx_fn(value: String): Number {
                if (value.length == 0) {
                    return BODY_MIN_RPX
                }
                var totalLines: Number = 0
                val paragraphs = value.split("\n")
                run {
                    var i: Number = 0
                    while(i < paragraphs.length){
                        var lineWidth: Number = 0
                        val paragraph = paragraphs[i]
                        run {
                            var j: Number = 0
                            while(j < paragraph.length){
                                lineWidth += charWidthRpx(paragraph.charAt(j))
                                j++
                            }
                        }
                        // The floor of one line makes blank paragraphs from consecutive newlines
                        // still take a row.
                        totalLines += Math.max(1, Math.ceil(lineWidth / BODY_CONTENT_RPX))
                        i++
                    }
                }
                val rawHeight = BODY_PAD_RPX + totalLines * BODY_LINE_RPX
                // For example, 19 lines give 40+836=876, capped at 840, and from there the
                // textarea scrolls within that height.
                if (rawHeight >= BODY_MAX_RPX) {
                    return BODY_MAX_RPX
                }
                // Half a line of slack is added only above the minimum; a single short line gives
                // 40+44=84, which is not above 84, so it returns 84 with no slack.
                if (rawHeight > BODY_MIN_RPX) {
                    return Math.min(BODY_MAX_RPX, rawHeight + BODY_LINE_RPX / 2)
                }
                return BODY_MIN_RPX
            }
            val estimateBodyHeightRpx = ::gen_estimateBodyHeightRpx_fn
            // Looks up the textarea by id. If its native view is an AppCompatEditText, it turns
            // off the soft keyboard on focus, limits the selection menu to copy and suppresses the
            // insertion menu. It returns false when the element is not found or the view has a
            // different type; open ignores the result and relies on its retries.
            fun gen_applyAndroidSelectOnly_fn(): Boolean {
                val el = getElementById("msg-select-copy-textarea")
                if (el == null) {
                    return false
                }
                val view = el.getAndroidView()
                if (view is AppCompatEditText) {
                    val editText = view as AppCompatEditText
                    editText.setShowSoftInputOnFocus(false)
                    editText.setCustomSelectionActionModeCallback(SelectCopyModeCallback())
                    editText.setCustomInsertionActionModeCallback(NoInsertionModeCallback())
                    return true
                }
                return false
            }
            val applyAndroidSelectOnly = ::gen_applyAndroidSelectOnly_fn
            // The cursor moves to the start and the view scrolls to the top only when no range is
            // selected (start equals end), so a selection the user made is never discarded.
            fun gen_resetAndroidScrollTop_fn() {
                val el = getElementById("msg-select-copy-textarea")
                if (el == null) {
                    return
                }
                val view = el.getAndroidView()
                if (view is AppCompatEditText) {
                    val editText = view as AppCompatEditText
                    if (editText.selectionStart == editText.selectionEnd) {
                        editText.setSelection(0)
                        editText.scrollTo(0, 0)
                    }
                }
            }
            val resetAndroidScrollTop = ::gen_resetAndroidScrollTop_fn
            // A non-empty argument wins over the text prop; an empty one falls back to the prop.
            // The height is set before the popup opens, so popupHeightStyle is already right for
            // the first frame.
            fun gen_open_fn(t: String) {
                boxText.value = if (t.length > 0) {
                    t
                    } else {
                    props.text
                }
                bodyHeightRpx.value = estimateBodyHeightRpx(boxText.value)
                lastSelectKey = ""
                lastSelectAtMs = 0
                callPopupMethod("open")
                // The native setup runs at 200ms and again at 600ms because the textarea may not
                // exist when the first timer fires; repeating it only resets the same callbacks
                // and flags.
                setTimeout(fun(){
                    applyAndroidSelectOnly()
                    resetAndroidScrollTop()
                }
                , 200)
                setTimeout(fun(){
                    applyAndroidSelectOnly()
                    resetAndroidScrollTop()
                }
                , 600)
            }
            val open = ::gen_open_fn
            // Only a non-empty prop that differs from the box replaces it, which also overwrites
            // any edits typed into the box; an empty prop leaves the current text alone.
            watch({
                props.text
            }
            , fun(value: String){
                if (value.length > 0 && boxText.value != value) {
                    boxText.value = value
                    bodyHeightRpx.value = estimateBodyHeightRpx(value)
                }
            }
            )
            // Fires after the popup's leave transition, not when close is called, so the parent
            // hears "closed" once the sheet is gone.
            fun gen_handleAfterLeave_fn() {
                emit("closed")
            }
            val handleAfterLeave = ::gen_handleAfterLeave_fn
            // Converts 24rpx to px with 750rpx equal to the window width and adds the bottom safe
            // inset in px. For example, width 375 gives 0.5 px per rpx, so 12px, and an inset of
            // 34 gives "padding-bottom: 46px;". A zero ratio uses 24 unconverted, and any thrown
            // error yields an empty style.
            val sheetStyle = computed(fun(): String {
                try {
                    val wi = getWindowInfo()
                    val rpx2px = wi.windowWidth / 750
                    val probeRpx: Number = 24
                    val padPx = if (rpx2px > 0) {
                        Math.round(probeRpx * rpx2px)
                        } else {
                        probeRpx
                    }
                    val h = padPx + wi.safeAreaInsets.bottom
                    return "padding-bottom: " + h.toString(10) + "px;"
                }
                catch (e: Throwable) {
                    return ""
                }
            }
            )
            // The safe inset is converted to rpx by the same 750rpx ratio and rounded up; if the
            // window info cannot be read, it counts as 0.
            val popupHeightStyle = computed(fun(): String {
                var safeBottomRpx: Number = 0
                try {
                    val wi = getWindowInfo()
                    val rpx2px = wi.windowWidth / 750
                    if (rpx2px > 0) {
                        safeBottomRpx = Math.ceil(wi.safeAreaInsets.bottom / rpx2px)
                    }
                }
                catch (e: Throwable) {
                    safeBottomRpx = 0
                }
                // 130 is the fixed head: sheet paddingTop 16 + head paddingTop 12 + title 44 +
                // hint 4+34 + body-wrap marginTop 20. After the body come the ms-btns margin 24,
                // button height 88 and the 24rpx bottom padding from sheetStyle. For example, body
                // 194, width 375 and inset 34 (68rpx) give "528rpx".
                val sheetH = 130 + bodyHeightRpx.value + 24 + 88 + 24 + safeBottomRpx
                return sheetH.toString(10) + "rpx"
            }
            )
            val bodyStyle = computed(fun(): String {
                return "height: " + bodyHeightRpx.value.toString(10) + "rpx;"
            }
            )
            // These are the functions that the class's open and close properties read back through
            // $exposed.
            expose(_uM("open" to open, "close" to close))
            return fun(): Any? {
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // A bottom-positioned popup without header or body scrolling, whose height tracks
                // popupHeightStyle and whose ref fills popupRef.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to popupHeightStyle.value, "show-header" to false, "body-scroll" to false, "onAfterleave" to handleAfterLeave), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "ms-sheet", "style" to _nS(sheetStyle.value)), _uA(
                            _cE("view", _uM("class" to "ms-head"), _uA(
                                _cE("text", _uM("class" to "ms-title"), _tD(titleText.value), 1),
                                _cE("text", _uM("class" to "ms-hint"), _tD(hintText.value), 1)
                            )),
                            _cE("view", _uM("class" to "ms-body-wrap"), _uA(
                                _cE("textarea", _uM("id" to "msg-select-copy-textarea", "class" to "ms-body", "style" to _nS(bodyStyle.value), "modelValue" to boxText.value, "onInput" to fun(`$event`: UniInputEvent){
                                    // Edits flow back into boxText, so "copyAll" copies the edited
                                    // text rather than the prop.
                                    boxText.value = `$event`.detail.value
                                }
                                , "maxlength" to -1, "show-confirm-bar" to false, "disable-default-padding" to true, "disabled" to bodyDisabled.value), null as UTSArray<String>?, 44, _uA(
                                    "modelValue",
                                    "onInput",
                                    "disabled"
                                ))
                            )),
                            _cE("view", _uM("class" to "ms-btns"), _uA(
                                _cE("view", _uM("class" to "ms-btn", "hover-class" to "ms-btn--hover", "onClick" to fun(){
                                    // Click and the touch handlers both reach handleSelect with
                                    // "cancel"; the dedupe collapses them to one close.
                                    handleSelect("cancel")
                                }
                                , "onTouchstart" to fun(e: Any){
                                    handleSheetTouchStart(e)
                                }
                                , "onTouchend" to fun(e: Any){
                                    handleSheetTouchEnd("cancel", e)
                                }
                                , "onTouchcancel" to fun(e: Any){
                                    handleSheetTouchCancel("cancel", e)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "ms-btn__label"), _tD(cancelText.value), 1)
                                ), 40, _uA(
                                    "onClick",
                                    "onTouchstart",
                                    "onTouchend",
                                    "onTouchcancel"
                                )),
                                _cE("view", _uM("class" to "ms-btn ms-btn--primary", "hover-class" to "ms-btn--primary-hover", "onClick" to fun(){
                                    // Same double route as cancel, with "copyAll" as the key for
                                    // the clipboard write.
                                    handleSelect("copyAll")
                                }
                                , "onTouchstart" to fun(e: Any){
                                    handleSheetTouchStart(e)
                                }
                                , "onTouchend" to fun(e: Any){
                                    handleSheetTouchEnd("copyAll", e)
                                }
                                , "onTouchcancel" to fun(e: Any){
                                    handleSheetTouchCancel("copyAll", e)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "ms-btn__label ms-btn__label--primary"), _tD(copyAllText.value), 1)
                                ), 40, _uA(
                                    "onClick",
                                    "onTouchstart",
                                    "onTouchend",
                                    "onTouchcancel"
                                ))
                            ))
                        ), 4)
                    )
                }
                ), "_" to 1), 8, _uA(
                    "height"
                ))
            }
        }
        /**
         * Built once on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The paddings, margins, line heights and button height here are the numbers that
                // the BODY_* constants and popupHeightStyle's fixed terms repeat, so changing one
                // means changing the other.
                return _uM("ms-sheet" to _pS(_uM<String, Any>("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "paddingTop" to "16rpx")), "ms-head" to _pS(_uM<String, Any>("display" to "flex", "flexDirection" to "column", "paddingLeft" to "32rpx", "paddingRight" to "32rpx", "paddingTop" to "12rpx")), "ms-title" to _pS(_uM<String, Any>("fontSize" to "32rpx", "fontWeight" to 600, "lineHeight" to "44rpx", "color" to "#1c1b20")), "ms-hint" to _pS(_uM<String, Any>("marginTop" to "4rpx", "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#8f8e99")), "ms-body-wrap" to _pS(_uM<String, Any>("marginTop" to "20rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx")), "ms-body" to _pS(_uM<String, Any>("width" to "100%", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "fontSize" to "30rpx", "lineHeight" to "44rpx", "color" to "#1c1b20", "backgroundColor" to "#f6f5fb", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "ms-btns" to _pS(_uM<String, Any>("display" to "flex", "flexDirection" to "row", "marginTop" to "24rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx")), "ms-btn" to _pS(_uM<String, Any>("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#f0eff7", "marginRight" to "24rpx")), "ms-btn--hover" to _pS(_uM<String, Any>("backgroundColor" to "#e6e4f0")), "ms-btn--primary" to _pS(_uM<String, Any>("backgroundColor" to "#5147ff", "marginRight" to 0)), "ms-btn--primary-hover" to _pS(_uM<String, Any>("backgroundColor" to "#4238e0")), "ms-btn__label" to _pS(_uM<String, Any>("fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#1c1b20")), "ms-btn__label--primary" to _pS(_uM<String, Any>("color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "closed" is the only declared event and is emitted from handleAfterLeave.
         */
        var emits: Map<String, Any?> = _uM("closed" to null)
        /**
         * The text prop is optional and defaults to an empty string, which open and the watcher
         * treat as "no text".
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "required" to false, "default" to "")))
        var propsNeedCastKeys = _uA(
            "text"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Keeps the text selection menu down to the system copy item only, by filtering the menu both
     * when the action mode is created and when it is prepared.
     */
    open class SelectCopyModeCallback : ActionMode.Callback {
        open fun filterMenuItems(menu: Menu?) {
            if (menu == null) {
                return
            }
            // The loop walks backward because removing an item shifts the indices of the items
            // after it.
            var i = menu.size() - 1
            while(i >= 0){
                val item = menu.getItem(i)
                if (item != null) {
                    val id = item.getItemId()
                    if (id != android.R.id.copy) {
                        menu.removeItem(id)
                    }
                }
                i--
            }
        }
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            this.filterMenuItems(menu)
            // Returning true lets the filtered selection mode start.
            return true
        }
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            this.filterMenuItems(menu)
            return false
        }
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            // Returning false leaves the click to the EditText's own handling, so the remaining
            // copy item still copies.
            return false
        }
        override fun onDestroyActionMode(mode: ActionMode) {}
    }
    /**
     * Blocks the insertion menu (such as paste at the cursor) by refusing to create that action
     * mode.
     */
    open class NoInsertionModeCallback : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Returning false here cancels the insertion action mode before it is shown.
            return false
        }
        override fun onDestroyActionMode(mode: ActionMode) {}
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }
    }
}
