/*
 * Implements a modal popup built on the page-container element, with a white panel at the center,
 * top, bottom, left or right, an optional header with a close button, and a scrollable or static
 * body slot. Setup keeps one visible ref as the state that drives it: open sets it and the exposed
 * close (doClose) clears it, each emitting update-visible, and the render function passes it to
 * page-container's show. Taps on the host, the tap mask, page-container's overlay and the close
 * button all end in doClose, gated by an open-time delay, the maskClick prop or the fastOverlayTap
 * helper. While the popup is visible, doClose is registered with registerPopupClose, and the
 * handle is released when the popup hides or unmounts. Computed values turn the position, width,
 * height and customStyle props into classes and inline styles.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.isTruthy
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Typed prop fields delegate to $props, while open, close and visible are read and written through
 * the map that setup passes to expose, with refs unwrapped on read.
 */
open class GenComponentsUniModalPopupUniModalPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop property reads from $props; types and defaults come from the props map in the
     * companion object, for example width falls back to 80% and zIndex to 999.
     */
    open var title: String by `$props`
    open var width: String by `$props`
    open var height: String by `$props`
    open var position: String by `$props`
    open var overlay: Boolean by `$props`
    open var maskClick: Boolean by `$props`
    open var round: Boolean by `$props`
    open var showHeader: Boolean by `$props`
    open var showCloseBtn: Boolean by `$props`
    open var duration: Number by `$props`
    open var zIndex: Number by `$props`
    open var overlayStyle: String by `$props`
    open var internalSideOverlay: Boolean by `$props`
    open var customStyle: String by `$props`
    open var closeOnSlideDown: Boolean by `$props`
    open var enableSwipeClose: Boolean by `$props`
    open var bodyScroll: Boolean by `$props`
    /**
     * Reads the open function that setup exposed; unref unwraps it if it is stored as a ref.
     */
    open var open: Any
        get() {
            return unref(this.`$exposed`["open"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    /**
     * Bound to doClose in setup, so a second close after the first does nothing.
     */
    open var close: Any
        get() {
            return unref(this.`$exposed`["close"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    /**
     * Backed by the visible ref from setup; a read unwraps its current value and a write goes
     * through setRefValue on the exposed entry.
     */
    open var visible: Boolean
        get() {
            return unref(this.`$exposed`["visible"]) as Boolean
        }
        set(value) {
            setRefValue(this.`$exposed`, "visible", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniModalPopupUniModalPopup, ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val props = __props
            val ctx = __ctx
            val expose = ctx.expose
            // The non-null assertion means setup must run inside an active component instance;
            // that instance is used for emit, and its proxy is used for prop reads during render.
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenComponentsUniModalPopupUniModalPopup
            val __cache = __ins.renderCache
            val visible = ref(false)
            // Together with the next line this leaves enterDisabled false, and only open sets it
            // true. The render function therefore outputs a placeholder until open is first
            // called. After that the page-container stays mounted and only its show binding
            // changes.
            val enterDisabled = ref(true)
            enterDisabled.value = false
            // Overlay taps within this many milliseconds after opening are ignored
            val openGuardDuration: Number = 400
            // A timestamp of zero means no guard applies before the first open, because Date.now()
            // minus zero far exceeds 400.
            var openGuardTs: Number = 0
            // Set by touchstart on the tap mask and consumed by touchend, so a touch that began
            // elsewhere and ended on the mask does not close the popup.
            var overlayPressed = false
            // Tap helper used only by the header close button; its touch and click results decide
            // whether doClose runs.
            val fastOverlayTap = ReliableTap(12)
            // Header title, passed through translateText before display.
            val title = computed(fun(): String {
                return translateText(props.title)
            }
            )
            // Normalizes the position prop: any value outside the five supported ones, such as
            // middle or an empty string, becomes center. Every position-based class and style
            // below reads this value.
            val position = computed(fun(): String {
                return when (val __when_subject = props.position) {
                    "bottom", "center", "top", "left", "right" -> __when_subject
                    else -> "center"
                }
            }
            )
            val isCenter = computed(fun(): Boolean {
                return position.value == "center"
            }
            )
            val isTop = computed(fun(): Boolean {
                return position.value == "top"
            }
            )
            val isBottom = computed(fun(): Boolean {
                return position.value == "bottom"
            }
            )
            // True only for left or right when internalSideOverlay is set. Left or right without
            // it take the narrowed-container path in pageContainerStyle and full size in
            // rootStyle.
            val isActualSide = computed(fun(): Boolean {
                return props.internalSideOverlay && (position.value == "left" || position.value == "right")
            }
            )
            computed(fun(): Boolean {
                return isCenter.value || isTop.value || isBottom.value || isActualSide.value
            }
            )
            // Used in the tap mask condition, so that mask never renders for left or right.
            val isNonSide = computed(fun(): Boolean {
                return isCenter.value || isTop.value || isBottom.value
            }
            )
            // When the component draws its own side mask (isActualSide), page-container's overlay
            // is turned off so that two masks are not stacked.
            val showCommonPopupOverlay = computed(fun(): Boolean {
                return props.overlay && !isActualSide.value
            }
            )
            // closeOnSlideDown turns slide-down closing on for any position; enableSwipeClose
            // turns it on only for bottom. Example: enableSwipeClose true with position top gives
            // false.
            val pagePopupCloseOnSlideDown = computed(fun(): Boolean {
                if (props.closeOnSlideDown) {
                    return true
                }
                return props.enableSwipeClose && position.value == "bottom"
            }
            )
            // Only left or right without internalSideOverlay reach the else branch, which narrows
            // the container to the width prop. Example: position left, width 80% and empty
            // customStyle give width: 80%; height: 100%; background-color: transparent;. A
            // non-empty customStyle is appended right after the base, whose trailing semicolon
            // separates the two.
            val pageContainerStyle = computed(fun(): String {
                var base: String
                if (isCenter.value || isTop.value || isBottom.value || isActualSide.value) {
                    base = "width: 100%; height: 100%; background-color: transparent;"
                } else {
                    base = "width: " + props.width + "; height: 100%; background-color: transparent;"
                }
                if (props.customStyle.length > 0) {
                    return base + props.customStyle
                }
                return base
            }
            )
            val hostClass = computed(fun(): String {
                return "uni-modal-popup__host--" + position.value
            }
            )
            // Adds the inactive class while visible is false. That class sets pointerEvents to
            // none, so the host takes no taps during the leave transition or while hidden.
            val hostClassWithFullPass = computed(fun(): String {
                val base = hostClass.value
                if (visible.value) {
                    return base
                }
                return base + " uni-modal-popup__host--inactive"
            }
            )
            val panelClass = computed(fun(): String {
                return "uni-modal-popup__panel--" + position.value
            }
            )
            // Side panels drawn with the internal overlay get an extra class with zIndex 2, which
            // keeps them above the side mask's zIndex 1.
            val uniModalClass = computed(fun(): String {
                if (isActualSide.value) {
                    return panelClass.value + " uni-modal-popup__panel--internal-side"
                }
                return panelClass.value
            }
            )
            // Sizes the panel by position. Example: center with width 80% gives width: 80%;
            // max-width: 675rpx;. Top or bottom with an empty height falls back to width: 100%;
            // height: 80%;. Left or right use the width prop only with isActualSide; otherwise
            // they fill the container that pageContainerStyle has already narrowed.
            val rootStyle = computed(fun(): String {
                when (position.value) {
                    "center" -> return "width: " + props.width + "; max-width: 675rpx;"
                    "left", "right" -> {
                        if (isActualSide.value) {
                            return "width: " + props.width + "; height: 100%;"
                        }
                        return "width: 100%; height: 100%;"
                    }
                    else -> {
                        return "width: 100%; height: " + (if (props.height.length > 0) {
                            props.height
                        } else {
                            "80%"
                        }) + ";"
                    }
                }
            }
            )
            // Stamps the open time for the overlay guard and clears press and tap state left from
            // an earlier session. It then lets page-container render, shows it and notifies the
            // parent. Nothing checks whether the popup is already visible, so calling this while
            // open restarts the guard and emits update-visible true again.
            val open = fun() {
                openGuardTs = Date.now()
                overlayPressed = false
                fastOverlayTap.reset()
                enterDisabled.value = true
                visible.value = true
                __ins.emit("update-visible", true)
            }
            // The early return makes repeated closes harmless. Host click, mask click and mask
            // touchend can all fire for one tap, and only the first of them hides the popup and
            // emits.
            val doClose = fun() {
                if (!visible.value) {
                    return
                }
                visible.value = false
                __ins.emit("update-visible", false)
            }
            // The non-null assertions make these handlers throw on a null event; the close-button
            // wrappers pass the non-null event they receive.
            val onOverlayTouchStart = fun(ev: Any?) {
                fastOverlayTap.touchStart(ev!!)
            }
            // touchcancel is also routed here, so fastOverlayTap decides whether a cancelled touch
            // counts as a tap.
            val onOverlayTouchEnd = fun(ev: Any?) {
                if (fastOverlayTap.touchEnd(ev!!)) {
                    doClose()
                }
            }
            // Click path for the close button; it closes only when fastOverlayTap.clickFallback
            // returns true.
            val onOverlayClick = fun() {
                if (fastOverlayTap.clickFallback()) {
                    doClose()
                }
            }
            registerBackInterceptionGlobals()
            // Handle returned by registerPopupClose; zero means nothing is registered.
            var __tmpPopupBackRegistered: Number = 0
            // Because of immediate, this also runs at setup with false, which does nothing since
            // the handle is still zero. Turning visible on registers doClose once, and turning it
            // off releases the handle, so the registration lasts only while the popup is shown.
            watch(visible, fun(on: Boolean) {
                if (on) {
                    if (numberEquals(__tmpPopupBackRegistered, 0)) {
                        __tmpPopupBackRegistered = registerPopupClose(doClose)
                    }
                } else if (!numberEquals(__tmpPopupBackRegistered, 0)) {
                    unregisterPopupClose(__tmpPopupBackRegistered)
                    __tmpPopupBackRegistered = 0
                }
            }
            , WatchOptions(immediate = true))
            // Releases the registration if the component is removed while still visible, because
            // the watcher would never see visible turn false.
            onUnmounted(fun() {
                if (!numberEquals(__tmpPopupBackRegistered, 0)) {
                    unregisterPopupClose(__tmpPopupBackRegistered)
                    __tmpPopupBackRegistered = 0
                }
            }
            )
            // Bound with the stop modifier on the panel, so taps inside the panel do not bubble up
            // to the host's onSideClick and close the popup.
            val onPanelClick = fun() {}
            // These handlers re-emit page-container's transition events to the parent under the
            // same names.
            val onPageBeforeenter = fun() {
                __ins.emit("beforeenter")
            }
            val onPageEnter = fun() {
                __ins.emit("enter")
            }
            val onPageAfterenter = fun() {
                __ins.emit("afterenter")
            }
            val onPageBeforeleave = fun() {
                __ins.emit("beforeleave")
            }
            val onPageLeave = fun() {
                __ins.emit("leave")
            }
            // Shared close path for overlay taps from page-container, the host and the tap mask.
            // Example: if the popup opened at 10000 ms, a tap at 10300 gives 300 < 400 and is
            // swallowed. A tap at 10450 closes the popup when maskClick is true.
            val onSideClick = fun() {
                if (Date.now() - openGuardTs < openGuardDuration) {
                    console.log("[UniModalPopup] overlay tap swallowed by open guard")
                    return
                }
                if (props.maskClick) {
                    console.log("[UniModalPopup] overlay tap close")
                    doClose()
                }
            }
            val onOverlayPressStart = fun() {
                overlayPressed = true
            }
            // Also bound to touchcancel, so a cancelled touch that began on the mask is treated
            // like a tap.
            val onOverlayPressEnd = fun() {
                if (!overlayPressed) {
                    return
                }
                overlayPressed = false
                onSideClick()
            }
            // Forces visible to false once page-container finishes leaving, which keeps the ref in
            // step even when the leave did not start through doClose. A close through doClose
            // therefore emits update-visible false twice.
            val onPageAfterleave = fun() {
                visible.value = false
                __ins.emit("afterleave")
                __ins.emit("update-visible", false)
            }
            // close maps to doClose, and visible is exposed as the ref itself, which the class
            // accessors unwrap.
            expose(_uM("open" to open, "close" to doClose, "visible" to visible))
            // Render function: reads props through the proxy, together with the computed values
            // above.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_page_container = resolveComponent("page-container")
                // Only a placeholder renders until open has set enterDisabled.
                if (isTrue(enterDisabled.value)) {
                    // page-container's overlay click also goes to onSideClick, so it obeys the
                    // open guard and maskClick.
                    return _cV(_component_page_container, _uM("key" to 0, "show" to visible.value, "position" to position.value, "duration" to __renderer.duration, "z-index" to __renderer.zIndex, "overlay" to showCommonPopupOverlay.value, "round" to __renderer.round, "close-on-slide-down" to pagePopupCloseOnSlideDown.value, "overlay-style" to __renderer.overlayStyle, "custom-style" to pageContainerStyle.value, "onClickoverlay" to onSideClick, "onAfterleave" to onPageAfterleave, "onBeforeenter" to onPageBeforeenter, "onEnter" to onPageEnter, "onAfterenter" to onPageAfterenter, "onBeforeleave" to onPageBeforeleave, "onLeave" to onPageLeave), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "uni-modal-popup__host",
                                hostClassWithFullPass.value
                            )), "onClick" to onSideClick), _uA(
                                if (isTrue(if (visible.value) {
                                    if (isTruthy(__renderer.maskClick)) {
                                        isNonSide.value
                                    } else {
                                        __renderer.maskClick
                                    }
                                } else {
                                    visible.value
                                })) {
                                    _cE(
                                        "view",
                                        _uM("key" to 0, "class" to "uni-modal-popup__tap-mask", "onClick" to withModifiers(onSideClick, _uA("stop")), "onTouchstart" to onOverlayPressStart, "onTouchend" to onOverlayPressEnd, "onTouchcancel" to onOverlayPressEnd),
                                        null,
                                        32
                                    )
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(if (visible.value) {
                                    if (isActualSide.value) {
                                        __renderer.overlay
                                    } else {
                                        isActualSide.value
                                    }
                                } else {
                                    visible.value
                                })) {
                                    _cE("view", _uM("key" to 1, "class" to "uni-modal-popup__side-mask", "style" to _nS(__renderer.overlayStyle)), null, 4)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to _nC(_uA(
                                    "uni-modal-popup__panel",
                                    uniModalClass.value
                                )), "style" to _nS(rootStyle.value), "onClick" to withModifiers(onPanelClick, _uA("stop"))), _uA(
                                    if (isTrue(__renderer.showHeader)) {
                                        _cE(
                                            "view",
                                            _uM("key" to 0, "class" to "uni-modal-popup__head"),
                                            _uA(
                                                _cE("view", _uM("class" to "uni-modal-popup__title"), _uA(
                                                    _cE("text", _uM("class" to "uni-modal-popup__title-text", "lines" to 1), _tD(title.value), 1)
                                                )),
                                                renderSlot(__renderer.`$slots`, "header-extra"),
                                                if (isTrue(__renderer.showCloseBtn)) {
                                                    // The close button routes touches through
                                                    // fastOverlayTap rather than onSideClick, so it
                                                    // ignores both the open guard and maskClick.
                                                    _cE("view", _uM("key" to 0, "class" to "uni-modal-popup__close", "onClick" to onOverlayClick, "onTouchstart" to fun(ev: Any) {
                                                        onOverlayTouchStart(ev)
                                                    }, "onTouchend" to fun(ev: Any) {
                                                        onOverlayTouchEnd(ev)
                                                    }, "onTouchcancel" to fun(ev: Any) {
                                                        onOverlayTouchEnd(ev)
                                                    }), _uA(
                                                        _cV(_component_svg_icon, _uM("name" to "icon-X"))
                                                    ), 40, _uA(
                                                        "onTouchstart",
                                                        "onTouchend",
                                                        "onTouchcancel"
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )
                                        )
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(__renderer.bodyScroll)) {
                                        _cE("scroll-view", _uM("key" to 1, "class" to "uni-modal-popup__body uni-modal-popup__body--scroll", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                            renderSlot(__renderer.`$slots`, "default")
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 2, "class" to "uni-modal-popup__body uni-modal-popup__body--static"), _uA(
                                            renderSlot(__renderer.`$slots`, "default")
                                        ))
                                    }
                                ), 6)
                            ), 2)
                        )
                    }), "_" to 3), 8, _uA("show", "position", "duration", "z-index", "overlay", "round", "close-on-slide-down", "overlay-style", "custom-style"))
                } else {
                    return _cC("v-if", true)
                }
            }
        }
        /**
         * Built once, on first access, from styles0, whose getter builds a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-modal-popup__host" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "uni-modal-popup__tap-mask" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "zIndex" to 1, "backgroundColor" to "rgba(0,0,0,0.001)")), "uni-modal-popup__host--inactive" to _pS(_uM("pointerEvents" to "none")), "uni-modal-popup__host--center" to _pS(_uM("justifyContent" to "center")), "uni-modal-popup__host--bottom" to _pS(_uM("justifyContent" to "flex-end", "alignItems" to "stretch")), "uni-modal-popup__host--top" to _pS(_uM("justifyContent" to "flex-start", "alignItems" to "stretch")), "uni-modal-popup__host--left" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "stretch")), "uni-modal-popup__host--right" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "stretch")), "uni-modal-popup__side-mask" to _pS(_uM("position" to "fixed", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "zIndex" to 1)), "uni-modal-popup__panel" to _pS(_uM("position" to "relative", "zIndex" to 2, "display" to "flex", "flexDirection" to "column", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "boxShadow" to "0 4rpx 20rpx rgba(0, 0, 0, 0.2)", "overflow" to "hidden")), "uni-modal-popup__panel--center" to _pS(_uM("maxHeight" to "960rpx")), "uni-modal-popup__panel--top" to _pS(_uM("borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "uni-modal-popup__panel--bottom" to _pS(_uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "uni-modal-popup__panel--left" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 0, "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to 0, "left" to 0)), "uni-modal-popup__panel--right" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to "20rpx", "right" to 0)), "uni-modal-popup__panel--internal-side" to _pS(_uM("position" to "relative", "zIndex" to 2)), "uni-modal-popup__head" to _pS(_uM("boxSizing" to "border-box", "width" to "100%", "position" to "relative", "zIndex" to 10, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "display" to "flex", "flexDirection" to "row", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "alignItems" to "center", "justifyContent" to "space-between", "flexShrink" to 0, "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "uni-modal-popup__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginRight" to "20rpx", "overflow" to "hidden")), "uni-modal-popup__title-text" to _pS(_uM("width" to "100%", "fontWeight" to 400, "color" to "rgba(0,0,0,0.88)", "fontSize" to "32rpx", "overflow" to "hidden", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis")), "uni-modal-popup__close" to _pS(_uM("zIndex" to 1, "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx", "marginTop" to "-10rpx", "marginRight" to "-10rpx", "marginBottom" to "-10rpx", "marginLeft" to "-10rpx")), "uni-modal-popup__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "minHeight" to 0)), "uni-modal-popup__body--scroll" to _pS(_uM("height" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "uni-modal-popup__body--static" to _pS(_uM("height" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "overflow" to "hidden", "display" to "flex", "flexDirection" to "column")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Events the component emits: update-visible carries the new visibility, and the others
         * mirror page-container's transition events.
         */
        var emits: Map<String, Any?> = _uM("update-visible" to null, "beforeenter" to null, "enter" to null, "afterenter" to null, "beforeleave" to null, "leave" to null, "afterleave" to null)
        /**
         * Prop declarations with their defaults. width and height both default to 80%, and
         * rootStyle and pageContainerStyle insert the strings as given.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("title" to (_uM("type" to "String", "required" to false, "default" to "")), "width" to (_uM("type" to "String", "required" to false, "default" to "80%")), "height" to (_uM("type" to "String", "required" to false, "default" to "80%")), "position" to (_uM("type" to "String", "required" to false, "default" to "center")), "overlay" to (_uM("type" to "Boolean", "required" to false, "default" to true)), "maskClick" to (_uM("type" to "Boolean", "required" to false, "default" to true)), "round" to (_uM("type" to "Boolean", "required" to false, "default" to true)), "showHeader" to (_uM("type" to "Boolean", "required" to false, "default" to true)), "showCloseBtn" to (_uM("type" to "Boolean", "required" to false, "default" to true)), "duration" to (_uM("type" to "Number", "required" to false, "default" to 300)), "zIndex" to (_uM("type" to "Number", "required" to false, "default" to 999)), "overlayStyle" to (_uM("type" to "String", "required" to false, "default" to "background-color: rgba(0, 0, 0, 0.4);")), "internalSideOverlay" to (_uM("type" to "Boolean", "required" to false, "default" to false)), "customStyle" to (_uM("type" to "String", "required" to false, "default" to "")), "closeOnSlideDown" to (_uM("type" to "Boolean", "required" to false, "default" to false)), "enableSwipeClose" to (_uM("type" to "Boolean", "required" to false, "default" to false)), "bodyScroll" to (_uM("type" to "Boolean", "required" to false, "default" to true))))
        /**
         * Lists each declared prop, matching the props map key for key.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "width",
            "height",
            "position",
            "overlay",
            "maskClick",
            "round",
            "showHeader",
            "showCloseBtn",
            "duration",
            "zIndex",
            "overlayStyle",
            "internalSideOverlay",
            "customStyle",
            "closeOnSlideDown",
            "enableSwipeClose",
            "bodyScroll"
        )
        /**
         * No child components are registered here; svg-icon and page-container are resolved inside
         * the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
