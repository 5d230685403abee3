/*
 * Renders a popup menu of four actions (create group, join group, add buddy, scan), positioned
 * absolutely from the `anchorBottom` and `anchorRightGap` props. Each item emits its own event and
 * then calls `close`. `close` emits "closed" only while `visible` is true and never changes
 * `visible` itself. While `visible` is true, `close` is also registered through
 * `registerPopupClose`, so the back-interception path can run it. That registration is dropped
 * when `visible` turns false or the component unmounts.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenPagesMessageComponentsAddMenuDrawer : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var visible: Boolean by `$props`
    open var anchorBottom: Number by `$props`
    open var anchorRightGap: Number by `$props`
    /**
     * Reads and writes the `close` function that setup places in `$exposed`, so holders of a
     * component reference can call it.
     */
    open var close: Any
        get() {
            return unref(this.`$exposed`["close"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }

    companion object {
        var setup: (__props: GenPagesMessageComponentsAddMenuDrawer, __ctx: SetupContext) -> Any? = fun(__props: GenPagesMessageComponentsAddMenuDrawer, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMessageComponentsAddMenuDrawer
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val t: (String) -> String = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }

            // Places the popup 6px below the anchor's bottom edge, or falls back to top 56 and
            // right 16 when a prop is zero or negative; e.g. anchorBottom 44 and anchorRightGap 0
            // give "top: 50px; right: 16px;".
            val anchorStyle = computed<String>(fun(): String {
                val top: Number = if (__props.anchorBottom > 0) {
                    __props.anchorBottom + 6
                } else {
                    56
                }
                val right: Number = if (__props.anchorRightGap > 0) {
                    __props.anchorRightGap
                } else {
                    16
                }
                return "top: " + top.toString(10) + "px; right: " + right.toString(10) + "px;"
            })
            // Does nothing while hidden, so a second tap or a late back call cannot emit a
            // duplicate "closed"; hiding is left to whoever owns `visible`.
            val close = fun(): Unit {
                if (!__props.visible) {
                    return
                }
                emit("closed")
            }
            // Runs before the watch below, because that immediate watch may call
            // `registerPopupClose` during setup.
            registerBackInterceptionGlobals()
            // id returned by registerPopupClose, 0 while nothing is registered
            var __backRegistered: Number = 0
            // Immediate, so a drawer created with `visible` already true registers at once; the
            // zero check keeps repeated true values from registering twice.
            watch(fun(): Boolean {
                return __props.visible
            }, fun(nextVisible: Boolean) {
                if (nextVisible) {
                    if (numberEquals(__backRegistered, 0)) {
                        __backRegistered = registerPopupClose(close)
                    }
                    return
                }
                // Resetting to 0 after unregistering lets the next show register again instead of
                // being skipped by the zero check.
                if (!numberEquals(__backRegistered, 0)) {
                    unregisterPopupClose(__backRegistered)
                    __backRegistered = 0
                }
            }, WatchOptions(immediate = true))
            // Covers unmounting while still visible, when the watch never saw `visible` turn false
            // and the registration would otherwise remain.
            onUnmounted(fun() {
                if (!numberEquals(__backRegistered, 0)) {
                    unregisterPopupClose(__backRegistered)
                    __backRegistered = 0
                }
            })
            // Bound to touch events with "stop" in the render function so touches on the panel
            // itself go no further.
            val handleBubbleTouch = fun(): Unit {
                // intentionally empty; the "stop" modifier keeps touches from propagating
            }
            val handlePopTap = fun(): Unit {
                // intentionally empty; the "stop" modifier keeps clicks from propagating
            }
            // The action event is emitted before `close`, so listeners get it ahead of "closed";
            // if the drawer is already hidden, only the action event fires.
            val handleCreateGroup = fun(): Unit {
                emit("create-group")
                close()
            }
            val handleJoinGroup = fun(): Unit {
                emit("join-group")
                close()
            }
            val handleAddBuddy = fun(): Unit {
                emit("add-buddy")
                close()
            }
            val handleScan = fun(): Unit {
                emit("scan-tap")
                close()
            }
            // Exposes the same guarded `close` used by the items and the back registration, which
            // the `close` property above reads.
            __expose(_uM("close" to close))
            return fun(): Any? {
                // When hidden, only a "v-if" comment placeholder is produced and no panel exists;
                // when shown, the root view takes its top/right from `anchorStyle` and stops touch
                // and click events from propagating.
                return if (isTrue(_ctx.visible)) {
                    _cE("view", _uM("key" to 0, "class" to "add-pop", "style" to _nS(anchorStyle.value), "onTouchstart" to withModifiers(handleBubbleTouch, _uA(
                        "stop"
                    )), "onTouchend" to withModifiers(handleBubbleTouch, _uA(
                        "stop"
                    )), "onTouchcancel" to withModifiers(handleBubbleTouch, _uA(
                        "stop"
                    )), "onClick" to withModifiers(handlePopTap, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "add-pop__item", "hover-class" to "add-pop__item--active", "onClick" to handleCreateGroup), _uA(
                            _cE("image", _uM("class" to "add-pop__icon", "src" to unref(IconAddGroup), "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "add-pop__label"), _tD(t("Mobile.Message.createGroup")), 1)
                        )),
                        _cE("view", _uM("class" to "add-pop__item", "hover-class" to "add-pop__item--active", "onClick" to handleJoinGroup), _uA(
                            _cE("image", _uM("class" to "add-pop__icon", "src" to unref(IconJoinGroup), "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "add-pop__label"), _tD(t("Mobile.Message.joinGroup")), 1)
                        )),
                        _cE("view", _uM("class" to "add-pop__item", "hover-class" to "add-pop__item--active", "onClick" to handleAddBuddy), _uA(
                            _cE("image", _uM("class" to "add-pop__icon", "src" to unref(IconAddBuddy), "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "add-pop__label"), _tD(t("Mobile.Message.addBuddy")), 1)
                        )),
                        _cE("view", _uM("class" to "add-pop__item", "hover-class" to "add-pop__item--active", "onClick" to handleScan), _uA(
                            _cE("image", _uM("class" to "add-pop__icon", "src" to unref(IconScan), "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "add-pop__label"), _tD(t("Mobile.Message.scan")), 1)
                        ))
                    ), 36)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built once on first access by normalizing the single `styles0` sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The panel is absolutely positioned with zIndex 998, and its top and right come
                // from the inline `anchorStyle`; items are 96rpx rows with a 44rpx icon followed
                // by the label.
                return _uM("add-pop" to _pS(_uM("position" to "absolute", "zIndex" to 998, "width" to "320rpx", "paddingTop" to "12rpx", "paddingRight" to 0, "paddingBottom" to "12rpx", "paddingLeft" to 0, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "boxShadow" to "0 8rpx 32rpx rgba(0, 0, 0, 0.16)", "display" to "flex", "flexDirection" to "column")), "add-pop__item" to _pS(_uM("height" to "96rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "add-pop__item--active" to _pS(_uM("backgroundColor" to "#f4f3f8")), "add-pop__icon" to _pS(_uM("width" to "44rpx", "height" to "44rpx", "marginRight" to "20rpx", "flexShrink" to 0)), "add-pop__label" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 500, "color" to "#1c1b20")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Lists the four action events plus "closed", the only outputs of this component;
         * `visible` is never changed from inside.
         */
        var emits: Map<String, Any?> = _uM("create-group" to null, "join-group" to null, "add-buddy" to null, "scan-tap" to null, "closed" to null)
        /**
         * All three props are required; a zero or negative number for either anchor prop selects
         * the fallback offsets in `anchorStyle`.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "anchorBottom" to _uM("type" to "Number", "required" to true), "anchorRightGap" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
