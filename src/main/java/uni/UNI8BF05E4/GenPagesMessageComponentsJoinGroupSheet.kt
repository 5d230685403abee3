/*
 * Bottom sheet that lets the user join a group by entering a group number and an optional remark,
 * then sending them through apiImJoinGroup. The parent drives it through the exposed open,
 * openWithGroupNo and close functions. Opening resets the form, hides the native tab bar and then
 * opens the wrapped uni-modal-popup through popupRef. Form state lives in refs created in setup
 * and shared by the handlers and the render function, with busy guarding against overlapping
 * submits. The tab bar is restored only if this sheet hid it, once the popup finishes leaving or
 * the component unmounts.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.charAt
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 加入群聊底部面板：输入群号与备注后提交入群申请。
 */
open class GenPagesMessageComponentsJoinGroupSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Typed accessor for the open function that setup passes to __expose. The getter unwraps the
     * exposed entry with unref and the setter writes back through setRefValue, so a holder of the
     * component instance can call it. openWithGroupNo and close below follow the same pattern.
     */
    open var open: Any
        get() {
            return unref(this.`$exposed`["open"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }

    open var openWithGroupNo: Any
        get() {
            return unref(this.`$exposed`["openWithGroupNo"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "openWithGroupNo", value)
        }

    open var close: Any
        get() {
            return unref(this.`$exposed`["close"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the single joined event, raised after the server accepts a join request; null
         * attaches no payload validator.
         */
        var emits: Map<String, Any?> = _uM("joined" to null)
        /**
         * No props: the sheet gets everything it needs through the exposed methods.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds the state and handlers once per instance and returns the render function. Every
         * closure below captures the same refs, so the render function and the exposed methods
         * share one state.
         */
        var setup = fun(
            __props: GenPagesMessageComponentsJoinGroupSheet,
            __ctx: SetupContext
        ): Any {
            val __expose = __ctx.expose
            // The instance is kept so the asynchronous submit can still emit joined after its
            // await.
            val __instance = getCurrentInstance()!!
            var proxy = __instance.proxy as GenPagesMessageComponentsJoinGroupSheet
            var ctx = __instance.renderCache
            // Wraps the package-level t with empty i18n params, so the template and toasts only
            // pass a key.
            var t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Bound to the popup through ref_key in the render function; it stays null until the
            // popup mounts.
            var popupRef = ref<VueComponent?>(null)
            // Set only when hideTabBar succeeds for this sheet, so restoreTabBar never touches a
            // tab bar the sheet did not hide.
            var tabBarHiddenBySheet = ref(false)
            var groupNo = ref("")
            var remark = ref("")
            // True while a join request is in flight. It blocks resubmits and drives the disabled
            // class on the submit button.
            var busy = ref(false)

            // Calls a popup method by name, and does nothing while popupRef is still null.
            var callPopupMethod = fun(name: String) {
                popupRef.value?.`$callMethod`(name)
            }

            // 面板高度：508rpx 加上换算成 rpx 的底部安全区
            var heightRpx = computed<String>(fun(): String {
                // Example: windowWidth 375 gives ratio 0.5, which is px per rpx on the 750 rpx
                // design width. A 34 px bottom inset then becomes ceil(34 / 0.5) = 68 rpx, and the
                // height is 576rpx.
                var bottom: Number = 0
                try {
                    var w = getWindowInfo()
                    var ratio = w.windowWidth / 750
                    // A zero width leaves ratio at 0; skipping the division avoids an infinite
                    // inset, so the height stays at 508rpx.
                    if (ratio > 0) {
                        bottom = Math.ceil(w.safeAreaInsets.bottom / ratio)
                    }
                }
                catch (e: Throwable) {
                    // If window info cannot be read, the sheet falls back to the bare 508rpx.
                    bottom = 0
                }
                return (508 + bottom).toString(10) + "rpx"
            })
            // 底部内边距：24rpx 换算成 px 后加上底部安全区
            var paddingStyle = computed<String>(fun(): String {
                try {
                    var w = getWindowInfo()
                    var ratio = w.windowWidth / 750
                    // With ratio 0.5, 24 rpx rounds to 12 px, and a 34 px inset then yields
                    // "padding-bottom: 46px;". A zero ratio falls back to a raw 24.
                    var inner: Number = if (ratio > 0) {
                        Math.round(24 * ratio)
                    } else {
                        24
                    }
                    return "padding-bottom: " + (inner + w.safeAreaInsets.bottom).toString(10) + "px;"
                }
                catch (e: Throwable) {
                    // Adds no inline padding, so only the padding from the join-sheet class
                    // applies.
                    return ""
                }
            })

            // Clears the form and the busy flag before showing the sheet, so input from a previous
            // session or a stuck busy state never carries over.
            var resetAndOpen = fun() {
                groupNo.value = ""
                remark.value = ""
                busy.value = false
                // The popup opens in complete rather than in success, so it still opens if hiding
                // the tab bar fails. The hidden flag is set only on success.
                hideTabBar(HideTabBarOptions(animation = false, success = fun(_: AsyncApiSuccessResult) {
                    tabBarHiddenBySheet.value = true
                }
                , complete = fun(_: AsyncApiResult) {
                    callPopupMethod("open")
                }
                ))
            }

            var open = fun() {
                resetAndOpen()
            }

            // Prefills the group number after the reset, because resetAndOpen clears groupNo. An
            // empty argument leaves the field blank.
            var openWithGroupNo = fun(args: String) {
                resetAndOpen()
                if (args.length > 0) {
                    groupNo.value = args
                }
            }

            // Only asks the popup to close; restoring the tab bar waits for the popup's afterleave
            // event.
            var close = fun() {
                callPopupMethod("close")
            }

            // Clears the flag before syncing, so when both afterleave and unmount call this, the
            // second call finds the flag false and does nothing.
            var restoreTabBar = fun() {
                if (tabBarHiddenBySheet.value) {
                    tabBarHiddenBySheet.value = false
                    syncNativeTabBarState()
                }
            }

            // Accepts 4 to 32 characters, each a digit by string comparison. For example, 12345
            // passes, 123 is too short, and 12a45 fails on the a. The upper limit matches the
            // input's maxlength of 32.
            var isGroupNoValid = fun(raw: String): Boolean {
                if (raw.length < 4 || raw.length > 32) {
                    return false
                }
                var idx: Number = 0
                while(idx < raw.length){
                    var ch = raw.charAt(idx)
                    if (ch < "0" || ch > "9") {
                        return false
                    }
                    idx++
                }
                return true
            }

            // Returns a promise so the click handler can start async work. Steps run in order:
            // busy guard, trim, empty check, format check, then the request.
            var handleSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Drops taps while a request is pending. The disabled class only changes the
                    // button's look and does not unbind onClick, so this check is what blocks a
                    // resubmit.
                    if (busy.value) {
                        return@w
                    }
                    // Trimmed before validation so surrounding spaces do not fail the digit check;
                    // the remark is trimmed the same way when sent.
                    var no = groupNo.value.trim()
                    if (no.length == 0) {
                        showToast(ShowToastOptions(title = t("Mobile.Message.joinGroupNoRequired"), icon = "none"))
                        return@w
                    }
                    if (!isGroupNoValid(no)) {
                        showToast(ShowToastOptions(title = t("Mobile.Message.joinGroupNoInvalid"), icon = "none"))
                        return@w
                    }
                    // Set only after validation passes, so rejected input never locks the button.
                    busy.value = true
                    try {
                        var res = await(apiImJoinGroup(no, remark.value.trim()))
                        // Only a response whose apiResCode equals SUCCESS_CODE counts as joined.
                        // Any other code, and any thrown error, show the same failure toast.
                        if (apiResCode(res) == SUCCESS_CODE) {
                            showToast(ShowToastOptions(title = t("Mobile.Message.joinGroupSubmitted"), icon = "none"))
                            // Emits joined first and then closes; the tab bar comes back later,
                            // from afterleave.
                            __instance.emit("joined")
                            close()
                        }
                        else {
                            showToast(ShowToastOptions(title = t("Mobile.Message.joinGroupFailed"), icon = "none"))
                        }
                    }
                    catch (e: Throwable) {
                        showToast(ShowToastOptions(title = t("Mobile.Message.joinGroupFailed"), icon = "none"))
                    }
                    finally {
                        // Reset in finally so that neither a failure nor an exception leaves the
                        // form locked.
                        busy.value = false
                    }
                }
                )
            }

            // Bound to the popup's afterleave event rather than to close, so dismissals that
            // bypass close, such as the enabled swipe, also restore the tab bar.
            var handleAfterLeave = fun() {
                restoreTabBar()
            }

            // Exposes only these three functions; the class accessors above read them back from
            // $exposed.
            __expose(_uM("open" to open, "openWithGroupNo" to openWithGroupNo, "close" to close))
            // Covers teardown while the sheet still has the tab bar hidden.
            onUnmounted(fun() {
                restoreTabBar()
            })
            // The render function passes the computed height and the afterleave handler to the
            // popup. The popup's default slot holds the header, the group-number input, the remark
            // textarea with its counter, and the cancel and submit buttons.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to heightRpx.value, "show-header" to false, "body-scroll" to false, "enable-swipe-close" to true, "onAfterleave" to handleAfterLeave), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "join-sheet", "style" to _nS(paddingStyle.value)), _uA(
                            _cE("view", _uM("class" to "join-sheet__header"), _uA(
                                _cE("text", _uM("class" to "join-sheet__title"), _tD(t("Mobile.Message.joinGroupTitle")), 1),
                                _cE("view", _uM("class" to "join-sheet__close", "onClick" to close), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-X", "size" to "36", "color" to "#8a8a8a"))
                                )),
                            )),
                            _cE("view", _uM("class" to "join-sheet__no-box"), _uA(
                                _cE("text", _uM("class" to "join-sheet__no-prefix"), _tD(t("Mobile.Message.joinGroupNoPrefix")), 1),
                                _cE("input", _uM("class" to "join-sheet__no-input", "modelValue" to groupNo.value, "onInput" to fun(event: UniInputEvent){
                                    // Each keystroke is written back to groupNo; validation
                                    // happens only on submit.
                                    groupNo.value = event.detail.value
                                }
                                , "type" to "number", "maxlength" to 32, "placeholder" to t("Mobile.Message.joinGroupNoPlaceholder"), "placeholder-class" to "join-sheet__ph"), null, 40, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                )),
                            )),
                            _cE("view", _uM("class" to "join-sheet__form"), _uA(
                                _cE("view", _uM("class" to "join-sheet__label-row"), _uA(
                                    _cE("text", _uM("class" to "join-sheet__label"), _tD(t("Mobile.Message.joinGroupRemarkLabel")), 1),
                                )),
                                _cE("view", _uM("class" to "join-sheet__remark-box"), _uA(
                                    _cE("textarea", _uM("class" to "join-sheet__remark-input", "modelValue" to remark.value, "onInput" to fun(event: UniInputEvent){
                                        // The counter below reads remark.value.length, so it
                                        // updates on every input; the textarea's maxlength caps
                                        // typed text at 64.
                                        remark.value = event.detail.value
                                    }
                                    , "maxlength" to 64, "placeholder" to t("Mobile.Message.joinGroupRemarkPlaceholder"), "placeholder-class" to "join-sheet__ph"), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    )),
                                    _cE("text", _uM("class" to "join-sheet__remark-count"), _tD(remark.value.length) + " / 64", 1),
                                )),
                            )),
                            _cE("view", _uM("class" to "join-sheet__footer"), _uA(
                                _cE("view", _uM("class" to "join-sheet__btn", "hover-class" to "join-sheet__btn-cancel--active", "onClick" to close), _uA(
                                    _cE("text", _uM("class" to "join-sheet__btn-text join-sheet__btn-text--cancel"), _tD(t("Mobile.Common.cancel")), 1),
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "join-sheet__btn join-sheet__btn--ok",
                                    _uM("join-sheet__btn--disabled" to busy.value)
                                )), "hover-class" to "join-sheet__btn-ok--active", "onClick" to handleSubmit), _uA(
                                    _cE("text", _uM("class" to "join-sheet__btn-text join-sheet__btn-text--ok"), _tD(t("Mobile.Message.joinGroupSubmit")), 1),
                                ), 2),
                            )),
                        ), 4)
                    )
                }
                ), "_" to 1), 8, _uA("height"))
            }
            ;
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        /**
         * Class styles for the sheet. The join-sheet root is a full-height flex column, and
         * join-sheet__form grows to fill the spare height. join-sheet__btn--disabled lowers
         * opacity while busy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>> get() {
            return _uM("join-sheet" to _pS(_uM("width" to "100%", "height" to "100%", "paddingTop" to "40rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "column")), "join-sheet__header" to _pS(_uM("height" to "52rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "flexShrink" to 0)), "join-sheet__title" to _pS(_uM("color" to "#111111", "fontSize" to "32rpx", "lineHeight" to "44rpx", "fontWeight" to 600)), "join-sheet__close" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "join-sheet__no-box" to _pS(_uM("marginTop" to "20rpx", "height" to "80rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f5f8", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0)), "join-sheet__no-prefix" to _pS(_uM("marginTop" to 0, "marginRight" to "12rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "color" to "#4b4b52", "fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 500, "flexShrink" to 0)), "join-sheet__no-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "paddingRight" to "24rpx", "fontSize" to "28rpx", "color" to "#1c1b20")), "join-sheet__form" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "join-sheet__label-row" to _pS(_uM("marginTop" to "20rpx", "marginBottom" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "join-sheet__label" to _pS(_uM("color" to "#4b4b52", "fontSize" to "26rpx", "lineHeight" to "36rpx", "fontWeight" to 500)), "join-sheet__remark-box" to _pS(_uM("position" to "relative")), "join-sheet__remark-input" to _pS(_uM("width" to "100%", "height" to "120rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "40rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f5f8", "fontSize" to "28rpx", "color" to "#1c1b20", "boxSizing" to "border-box")), "join-sheet__remark-count" to _pS(_uM("position" to "absolute", "right" to "24rpx", "bottom" to "12rpx", "color" to "#b7b7be", "fontSize" to "22rpx", "lineHeight" to "32rpx")), "join-sheet__ph" to _pS(_uM("color" to "#b7b7be", "fontSize" to "26rpx")), "join-sheet__footer" to _pS(_uM("flexShrink" to 0, "paddingTop" to "16rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "join-sheet__btn" to _pS(_uM("minWidth" to "192rpx", "height" to "88rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f2f1f7", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "join-sheet__btn-cancel--active" to _pS(_uM("backgroundColor" to "#e8e7f0")), "join-sheet__btn--ok" to _pS(_uM("marginLeft" to "24rpx", "backgroundColor" to "#5147ff")), "join-sheet__btn-ok--active" to _pS(_uM("backgroundColor" to "#4239e8")), "join-sheet__btn--disabled" to _pS(_uM("opacity" to 0.55)), "join-sheet__btn-text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 500)), "join-sheet__btn-text--cancel" to _pS(_uM("color" to "#4b4b52")), "join-sheet__btn-text--ok" to _pS(_uM("color" to "#ffffff")))
        }
    }
}
