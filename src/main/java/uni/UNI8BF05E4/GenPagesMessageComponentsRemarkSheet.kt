/*
 * Defines a bottom-sheet component for editing a contact's remark. Its parent opens it through the
 * exposed open and close functions. open stores the target user, the name and the current remark,
 * hides the tab bar, and then opens the inner uni-modal-popup. The save button sends the trimmed
 * remark to apiImContactSetRemark, shows a toast, emits "saved" and closes the sheet. The tab bar
 * is restored once, either through the popup's afterleave event or on unmount, and the
 * tabBarHiddenBySheet flag guards that step.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideTabBar as uni_hideTabBar
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Both properties are accessors over this component's `$exposed` map, so a parent holding a ref to
 * the sheet reads the same open and close functions that setup passes to __expose.
 */
open class GenPagesMessageComponentsRemarkSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reading unwraps the exposed entry with unref, and writing goes through setRefValue, so the
     * value is never cached on the instance itself.
     */
    open var open: Any
        get() {
            return unref(this.`$exposed`["open"]) as Any
        }
        set(value) {
            setRefValue(`$exposed`, "open", value)
        }
    open var close: Any
        get() {
            return unref(this.`$exposed`["close"]) as Any
        }
        set(value) {
            setRefValue(`$exposed`, "close", value)
        }
    companion object {
        /**
         * Runs once per instance and creates the reactive state, handlers and lifecycle hook. It
         * returns the render function, which reads contactName, remark, busy and the two computed
         * styles on each render.
         */
        var setup: (__props: GenPagesMessageComponentsRemarkSheet, __ctx: SetupContext) -> Any? = fun(__props: GenPagesMessageComponentsRemarkSheet, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            // The `!!` means this must run inside component setup, where a current instance
            // exists.
            val __ins = getCurrentInstance()!!
            @Suppress("UNUSED_VARIABLE") val `$this` = __ins.proxy as GenPagesMessageComponentsRemarkSheet
            @Suppress("UNUSED_VARIABLE") val _ctx = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Local translator that passes empty i18n params and "" as the third argument on every
            // call.
            val t = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Bound to the uni-modal-popup through the "ref" entry in the render function, so it
            // stays null until that popup is mounted.
            val popupRef = ref<VueComponent?>(null)
            val tabBarHiddenBySheet = ref(false)
            // This is a plain captured variable, not a ref, so changing it never re-renders. An
            // empty value makes handleSubmit return without sending.
            var targetUserId = ""
            val contactName = ref("")
            val remark = ref("")
            val busy = ref(false)
            // The popup height is a fixed 336rpx plus the bottom safe-area inset converted to rpx.
            // For example, width 375 and inset 34 give a ratio of 0.5 and ceil(34 / 0.5) = 68, so
            // the result is "404rpx".
            val contentHeight = computed(fun(): String {
                var bottomPx: Number = 0
                try {
                    val windowInfo = uni_getWindowInfo()
                    // px per rpx on this screen
                    val rpxRatio = windowInfo.windowWidth / 750
                    // A zero window width would give a ratio of 0. This check skips the division,
                    // so the inset stays 0.
                    if (rpxRatio > 0) {
                        // Bottom safe-area inset converted from px to rpx
                        bottomPx = Math.ceil(windowInfo.safeAreaInsets.bottom / rpxRatio)
                    }
                } catch (e: Throwable) {
                    // If window info throws, the height falls back to a bare "336rpx".
                    bottomPx = 0
                }
                return ((336 as Number) + bottomPx).toString(10) + "rpx"
            }
            )
            // Builds an inline bottom padding in px: 24rpx converted to px and rounded, plus the
            // raw safe-area inset. With ratio 0.5 and inset 34, round(12) + 34 gives
            // "padding-bottom: 46px;". This inline value takes the place of the 24rpx
            // paddingBottom in the .remark-sheet class.
            val sheetStyle = computed(fun(): String {
                try {
                    val windowInfo = uni_getWindowInfo()
                    val rpxRatio = windowInfo.windowWidth / 750
                    // If the ratio is not positive, 24 is used as px directly.
                    val bottomRpx: Number = if (rpxRatio > 0) Math.round((24 as Number) * rpxRatio) else 24
                    return "padding-bottom: " + (bottomRpx + windowInfo.safeAreaInsets.bottom).toString(10) + "px;"
                } catch (e: Throwable) {
                    // An empty string leaves the class padding in effect.
                    return ""
                }
            }
            )
            // Calls a method by name on the popup instance. It does nothing while popupRef is
            // still null, for example before the popup is mounted.
            val callPopupMethod = fun(name: String) {
                val popup = popupRef.value
                if (popup == null) {
                    return
                }
                popup.`$callMethod`(name)
            }
            // Resets busy so that a sheet reopened after an earlier request starts out enabled.
            // The flag is set before hideTabBar so that restoreTabBar knows the sheet owns the
            // hidden state.
            val open = fun(userId: String, name: String, currentRemark: String) {
                targetUserId = userId
                contactName.value = name
                remark.value = currentRemark
                busy.value = false
                tabBarHiddenBySheet.value = true
                // The popup opens from the complete callback. Under uni-app's callback convention
                // this runs after the hide attempt whether it succeeded or failed, so the sheet
                // appears once the tab bar call has finished.
                uni_hideTabBar(HideTabBarOptions(animation = false, complete = { _: AsyncApiResult ->
                    callPopupMethod("open")
                }
                ))
            }
            val close = fun() {
                callPopupMethod("close")
            }
            // Restores the tab bar only if this sheet hid it. Clearing the flag first means a
            // second call, such as afterleave followed by unmount, does nothing.
            val restoreTabBar = fun() {
                if (!tabBarHiddenBySheet.value) {
                    return
                }
                tabBarHiddenBySheet.value = false
                syncNativeTabBarState()
            }
            // Submits the remark at most once at a time. The busy check is what blocks repeated
            // taps while a request is in flight, and the disabled class only changes opacity.
            val handleSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busy.value) {
                        return@w
                    }
                    // Guards against submitting before open has set a target user.
                    if (targetUserId.length == 0) {
                        return@w
                    }
                    // busy is set only after both guards pass, so the early returns never leave it
                    // stuck at true.
                    busy.value = true
                    try {
                        // Leading and trailing whitespace is trimmed before sending. A remark that
                        // is empty after trimming is still sent as "".
                        val res = apiImContactSetRemark(targetUserId, remark.value.trim()).await()
                        if (apiResCode(res) == SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Message.remarkSaved"), icon = "none"))
                            // "saved" is emitted only when the response code matches SUCCESS_CODE,
                            // and it fires before the popup is asked to close.
                            emit("saved")
                            close()
                        } else {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                        }
                    } catch (e: Throwable) {
                        // Thrown errors, including a rejected request, show the same failure toast
                        // as a non-success response code.
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    } finally{
                        // Runs on success, failure and exceptions, so the save button becomes
                        // active again after every attempt that passed the guards.
                        busy.value = false
                    }
                }
                )
            }
            // Wired to the popup's afterleave event, so the tab bar comes back through this path
            // whenever the popup leaves, whether by the close button, cancel, a successful save or
            // a swipe.
            val handleAfterLeave = fun() {
                restoreTabBar()
            }
            // Only open and close are exposed. The remaining state stays private to this setup
            // closure.
            __expose(_uM("open" to open, "close" to close))
            // Covers the case where the component is destroyed while the sheet is open, so that
            // the tab bar hidden by open is not left hidden.
            onUnmounted(fun() {
                restoreTabBar()
            }
            )
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // The popup takes its height from contentHeight and can be closed by swiping,
                // which also fires afterleave. The sheet's own content fills the default slot.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to contentHeight.value, "show-header" to false, "body-scroll" to false, "enable-swipe-close" to true, "onAfterleave" to handleAfterLeave), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "remark-sheet", "style" to _nS(sheetStyle.value)), _uA(
                            _cE("view", _uM("class" to "remark-sheet__header"), _uA(
                                _cE("view", _uM("class" to "remark-sheet__title-row"), _uA(
                                    _cE("text", _uM("class" to "remark-sheet__title"), _tD(t("Mobile.Message.editRemark")), 1),
                                    if (contactName.value.length > 0) {
                                        _cE("text", _uM("key" to 0, "class" to "remark-sheet__title-name"), " （" + _tD(contactName.value) + "） ", 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "remark-sheet__close", "onClick" to close), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-X", "size" to "36", "color" to "#8a8a8a"))
                                ))
                            )),
                            _cE("view", _uM("class" to "remark-sheet__form"), _uA(
                                _cE("input", _uM(
                                    "class" to "remark-sheet__input",
                                    "modelValue" to remark.value,
                                    "onInput" to fun(e: UniInputEvent){
                                        // This is a one-way model: every input event copies the
                                        // text back into remark, and maxlength limits it to 32
                                        // characters.
                                        remark.value = e.detail.value
                                    }
                                    ,
                                    "maxlength" to 32,
                                    "placeholder" to t("Mobile.Message.remarkPlaceholder"),
                                    "placeholder-class" to "remark-sheet__ph"
                                ), null, 40, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                ))
                            )),
                            _cE("view", _uM("class" to "remark-sheet__footer"), _uA(
                                _cE("view", _uM("class" to "remark-sheet__btn", "hover-class" to "remark-sheet__btn-cancel--active", "onClick" to close), _uA(
                                    _cE("text", _uM("class" to "remark-sheet__btn-text remark-sheet__btn-text--cancel"), _tD(t("Mobile.Common.cancel")), 1)
                                )),
                                _cE("view", _uM(
                                    "class" to _nC(_uA(
                                        "remark-sheet__btn remark-sheet__btn--ok",
                                        _uM("remark-sheet__btn--disabled" to busy.value)
                                    )),
                                    "hover-class" to "remark-sheet__btn-ok--active",
                                    "onClick" to handleSubmit
                                ), _uA(
                                    _cE("text", _uM("class" to "remark-sheet__btn-text remark-sheet__btn-text--ok"), _tD(t("Mobile.Common.save")), 1)
                                ), 2)
                            ))
                        ), 4)
                    )
                }
                ), "_" to 1), 8, _uA("height"))
            }
        }
        /**
         * Built lazily on first access by normalizing the single styles0 map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The .remark-sheet paddingBottom of 24rpx applies only when sheetStyle returns an
                // empty string. Otherwise its inline padding-bottom takes precedence.
                return _uM("remark-sheet" to _pS(_uM("width" to "100%", "height" to "100%", "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "column")), "remark-sheet__header" to _pS(_uM("minHeight" to "52rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "flexShrink" to 0)), "remark-sheet__title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "remark-sheet__title" to _pS(_uM("color" to "#111111", "fontSize" to "32rpx", "lineHeight" to "44rpx", "fontWeight" to 600)), "remark-sheet__title-name" to _pS(_uM("color" to "#9a9aa2", "fontSize" to "26rpx", "lineHeight" to "36rpx")), "remark-sheet__close" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "remark-sheet__form" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "marginTop" to "24rpx", "display" to "flex", "flexDirection" to "column")), "remark-sheet__input" to _pS(_uM("width" to "100%", "height" to "88rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f5f8", "fontSize" to "28rpx", "color" to "#1c1b20", "boxSizing" to "border-box")), "remark-sheet__ph" to _pS(_uM("color" to "#b7b7be", "fontSize" to "26rpx")), "remark-sheet__footer" to _pS(_uM("flexShrink" to 0, "paddingTop" to "20rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "remark-sheet__btn" to _pS(_uM("minWidth" to "192rpx", "height" to "88rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f2f1f7", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "remark-sheet__btn-cancel--active" to _pS(_uM("backgroundColor" to "#e8e7f0")), "remark-sheet__btn--ok" to _pS(_uM("marginLeft" to "24rpx", "backgroundColor" to "#5147ff")), "remark-sheet__btn-ok--active" to _pS(_uM("backgroundColor" to "#4239e8")), "remark-sheet__btn--disabled" to _pS(_uM("opacity" to 0.55)), "remark-sheet__btn-text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 500)), "remark-sheet__btn-text--cancel" to _pS(_uM("color" to "#4b4b52")), "remark-sheet__btn-text--ok" to _pS(_uM("color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * "saved" is the only declared event, and it carries no arguments.
         */
        var emits: Map<String, Any?> = _uM("saved" to null)
        /**
         * No props are declared. All input reaches the sheet through the arguments of open.
         */
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
