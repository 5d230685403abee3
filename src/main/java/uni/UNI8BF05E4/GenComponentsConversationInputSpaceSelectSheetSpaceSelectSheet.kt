/*
 * Shows a bottom-sheet picker that lists spaces, marks the selected one and reports the user's
 * choice to the parent. The parent drives it through the visible, spaces, selectedId and
 * avoidTabBar props. A watcher on visible opens or closes the popup child through the shared
 * popupRef. Tapping a row emits select with that space's id and then closes the popup. When the
 * popup reports that it is hidden, the sheet emits close so the parent can set visible back to
 * false.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.substring
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Its props are read and written through the four accessors below, and its logic lives in the
 * companion's setup closure.
 */
open class GenComponentsConversationInputSpaceSelectSheetSpaceSelectSheet(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Cast from the raw props map; a change to this value is what opens or closes the popup,
     * through the watcher in setup.
     */
    open var visible: Boolean
        get() {
            return this.`$props`["visible"] as Boolean
        }
        set(value) {
            this.`$props`["visible"] = value
        }
    /**
     * Each entry becomes one keyed row; an empty array shows the empty-state box instead of rows.
     */
    open var spaces: UTSArray<SpaceOptionInfo>
        get() {
            return this.`$props`["spaces"] as UTSArray<SpaceOptionInfo>
        }
        set(value) {
            this.`$props`["spaces"] = value
        }
    /**
     * Compared with numberEquals against each space.id, so it may match a row of any numeric type;
     * with the default of 0, a row is marked only if some space has id 0.
     */
    open var selectedId: Number
        get() {
            return this.`$props`["selectedId"] as Number
        }
        set(value) {
            this.`$props`["selectedId"] = value
        }
    /**
     * Only adds the sheet--avoid-tab-bar class to the sheet root.
     */
    open var avoidTabBar: Boolean
        get() {
            return this.`$props`["avoidTabBar"] as Boolean
        }
        set(value) {
            this.`$props`["avoidTabBar"] = value
        }
    companion object {
        /**
         * Runs once per instance and builds the closures that the returned render function and its
         * event handlers share.
         */
        var setup: (__props: GenComponentsConversationInputSpaceSelectSheetSpaceSelectSheet) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsConversationInputSpaceSelectSheetSpaceSelectSheet
            val _cache = __ins.renderCache
            val `$props` = __props
            // Looks up a translation with empty parameters and an empty fallback.
            val `$t` = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts as null and is filled by the ref binding on the popup in the render function,
            // so it is only usable after the first render.
            val popupRef = ref(null as Any?)
            // Calls a method by name on the popup component, and does nothing while popupRef is
            // still null.
            val genCallPopupFn = fun(method: String) {
                if (popupRef.value != null) {
                    (popupRef.value as VueComponent).`$callMethod`(method)
                }
            }
            val callPopup = genCallPopupFn
            // Closes through the popup rather than emitting; the close event reaches the parent
            // only when the popup then reports that it is hidden through onUpdateVisible.
            val genCloseFn = fun() {
                callPopup("close")
            }
            val close = genCloseFn
            // Only a hide is forwarded; a true value is ignored because opening is always driven
            // by the visible prop.
            val genHandleVisibleChangeFn = fun(nextVisible: Boolean) {
                if (!nextVisible) {
                    emit("close")
                }
            }
            val handleVisibleChange = genHandleVisibleChangeFn
            // Emits before closing, so the parent sees the id first. For example, a tap on a row
            // with id 7 emits select(7), asks the popup to close, and close follows once the popup
            // reports false.
            val genHandleSelectFn = fun(space: SpaceOptionInfo) {
                emit("select", space.id)
                close()
            }
            val handleSelect = genHandleSelectFn
            // Keeps the popup in step with the visible prop, so the parent never calls open or
            // close itself.
            watch(fun(): Boolean {
                return `$props`.visible
            }, fun(nextVisible: Boolean){
                if (nextVisible) {
                    callPopup("open")
                    return
                }
                callPopup("close")
            }
            )
            return fun(): Any? {
                // Resolves the popup component by tag, falling back to the class given here.
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // The popup slides from the bottom at 56% height with its own header and body
                // scrolling turned off, because the sheet draws its own header and scroll-view
                // inside the default slot.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to "56%", "show-header" to false, "body-scroll" to false, "onUpdateVisible" to handleVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "sheet",
                            _uM("sheet--avoid-tab-bar" to _ctx.avoidTabBar)
                        ))), _uA(
                            _cE("view", _uM("class" to "sheet-handle")),
                            _cE("view", _uM("class" to "sheet-header"), _uA(
                                _cE("text", _uM("class" to "sheet-title"), _tD(`$t`("Mobile.CreateHub.spaceSelect")), 1 /* TEXT */),
                                _cE("view", _uM("class" to "close-button", "onClick" to close), _uA(
                                    _cE("view", _uM("class" to "close-line close-line--left")),
                                    _cE("view", _uM("class" to "close-line close-line--right"))
                                ))
                            )),
                            _cE("scroll-view", _uM("class" to "space-list", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.spaces, fun(space, __key, __index, _cached): Any {
                                    // Each row is keyed by space.id for the keyed fragment, and it
                                    // gets the active class when its id equals selectedId.
                                    return _cE("view", _uM("key" to space.id, "class" to _nC(_uA(
                                        "space-row",
                                        _uM("space-row--active" to numberEquals(space.id, _ctx.selectedId))
                                    )), "onClick" to fun(){
                                        handleSelect(space)
                                    }), _uA(
                                        if (space.icon.length > 0) {
                                            // An image is shown only when the icon string is
                                            // non-empty; the PROPS flag with "src" marks src as
                                            // the only dynamic prop to patch.
                                            _cE("image", _uM("key" to 0, "class" to "space-icon", "src" to space.icon, "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                                                "src"
                                            ))
                                        } else {
                                            // When there is no icon, a tinted box shows a letter
                                            // instead.
                                            _cE("view", _uM("key" to 1, "class" to "space-icon space-icon--fallback"), _uA(
                                                _cE("text", _uM("class" to "space-icon-text"), _tD(if (space.name.length > 0) {
                                                    // Takes the first character of the name, for example
                                                    // "Design" gives "D"; an empty name shows "?".
                                                    space.name.substring(0 as Number, 1 as Number)
                                                } else {
                                                    "?"
                                                }), 1 /* TEXT */)
                                            ))
                                        },
                                        _cE("view", _uM("class" to "space-main"), _uA(
                                            _cE("text", _uM("class" to "space-name"), _tD(space.name), 1 /* TEXT */),
                                            if (space.description.length > 0) {
                                                // The description line is rendered only when it is
                                                // non-empty; otherwise a v-if comment node keeps its
                                                // slot among the children.
                                                _cE("text", _uM("key" to 0, "class" to "space-desc"), _tD(space.description), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        if (numberEquals(space.id, _ctx.selectedId)) {
                                            // The check mark appears on at most the row or rows
                                            // whose id matches selectedId.
                                            _cE("text", _uM("key" to 2, "class" to "space-check"), "✓")
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10 /* CLASS, PROPS */, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128 /* KEYED_FRAGMENT */),
                                if (numberEquals(_ctx.spaces.length, 0)) {
                                    // Shown inside the scroll-view after the row fragment, and
                                    // only when the spaces array has length 0.
                                    _cE("view", _uM("key" to 0, "class" to "empty-box"), _uA(
                                        _cE("text", _uM("class" to "empty-text"), _tD(`$t`("Mobile.CreateHub.noSpace")), 1 /* TEXT */)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 2 /* CLASS */)
                    )
                }
                ), "_" to 1), 512 /* NEED_PATCH */)
            }
            ;
        }
        
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events the parent may listen to: select carries the chosen id, and
         * close carries nothing.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "select" to null)
        /**
         * The spaces default is a factory, so each instance gets a fresh array rather than sharing
         * one.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "spaces" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        }
        ), "selectedId" to _uM("type" to "Number", "required" to true, "default" to 0), "avoidTabBar" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Lists every prop whose raw value must be cast to its declared type before the accessors
         * read it.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "spaces",
            "selectedId",
            "avoidTabBar"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once, on first access, from the single style table below.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // space-name has a second rule scoped under .space-row--active, so the name of the
                // selected row turns purple and semi-bold while other rows keep the grey default.
                return _uM("sheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "18rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "sheet-handle" to _pS(_uM("width" to "72rpx", "height" to "8rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "20rpx", "marginLeft" to "auto", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#dedee8")), "sheet-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "16rpx")), "sheet-title" to _pS(_uM("color" to "#17171c", "fontSize" to "34rpx", "lineHeight" to "48rpx", "fontWeight" to 700)), "close-button" to _pS(_uM("position" to "relative", "width" to "52rpx", "height" to "52rpx")), "close-line" to _pS(_uM("position" to "absolute", "left" to "10rpx", "top" to "25rpx", "width" to "32rpx", "height" to "4rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#8b8b96")), "close-line--left" to _pS(_uM("transform" to "rotate(45deg)")), "close-line--right" to _pS(_uM("transform" to "rotate(-45deg)")), "space-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "space-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "boxSizing" to "border-box")), "space-row--active" to _pS(_uM("backgroundColor" to "#f3f1ff")), "space-icon" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "flexShrink" to 0)), "space-icon--fallback" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#f0eff8")), "space-icon-text" to _pS(_uM("color" to "#5147ff", "fontSize" to "28rpx", "fontWeight" to 700)), "space-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "20rpx", "display" to "flex", "flexDirection" to "column")), "space-name" to _uM("" to _uM("color" to "#292930", "fontSize" to "29rpx", "lines" to 1), ".space-row--active " to _uM("color" to "#5147ff", "fontWeight" to 600)), "space-desc" to _pS(_uM("marginTop" to "4rpx", "color" to "#9999a3", "fontSize" to "23rpx", "lines" to 1)), "space-check" to _pS(_uM("color" to "#5147ff", "fontSize" to "30rpx", "fontWeight" to 700, "marginLeft" to "16rpx")), "empty-box" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "minHeight" to "200rpx")), "empty-text" to _pS(_uM("color" to "#aaaab3", "fontSize" to "26rpx")))
            }
    }
}
