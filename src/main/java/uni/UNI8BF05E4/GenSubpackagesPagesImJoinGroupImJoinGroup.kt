/*
 * Shows a form for requesting to join a group by its number, with an optional remark, and submits
 * that request. The setup closure creates three reactive values: the group number, the remark and
 * a busy flag. The render closure reads them, and the input handlers write them. onLoad may
 * prefill the group number from the page option "groupNo". Submitting trims and checks the number,
 * sets busy, awaits apiImJoinGroup, shows a toast and goes back one page on the success code, and
 * always clears busy afterwards.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass with no members of its own: all state, handlers and rendering come from the
 * companion's setup closure and style maps.
 */
open class GenSubpackagesPagesImJoinGroupImJoinGroup : io.dcloud.uniapp.framework.Page {
    /**
     * Only forwards the component instance and renderer to Page; no fields are set here.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance, builds the reactive state and handlers, and returns the
         * render closure, which reruns whenever a ref it read changes.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenSubpackagesPagesImJoinGroupImJoinGroup) -> Any? = fun(__props: GenSubpackagesPagesImJoinGroupImJoinGroup): Any? {
            val instance = getCurrentInstance()!!
            val __ctx__ = instance.proxy as GenSubpackagesPagesImJoinGroupImJoinGroup
            val __cache = instance.renderCache
            // Wraps the global t with empty interpolation params so templates and toasts can
            // translate a key with one argument.
            val t = @Suppress("UNUSED_VALUE") fun(s: String): String {
                return uni.UNI8BF05E4.t(s, emptyI18nParams(), "")
            }
            // Bound two-way to the number input and, when non-empty, overwritten by the "groupNo"
            // page option in onLoad.
            val groupNo = ref("")
            val remark = ref("")
            // Blocks a second submit while a request is pending, and adds the jg-btn--disabled
            // class to the OK button.
            val busy = ref(false)
            // Converts the 24rpx bottom gap to px on a 750-wide design and adds the bottom
            // safe-area inset, e.g. windowWidth 375 gives scale 0.5, fixed 12, and with an inset
            // of 34 the result is "padding-bottom: 46px;".
            val footerStyle = computed(fun(): String {
                try {
                    val w = getWindowInfo()
                    val scale = w.windowWidth / 750
                    // Falls back to 24 when the scale is not positive, so the gap never collapses
                    // to zero.
                    val fixed = if (scale > 0) Math.round(24 * scale) else 24
                    return "padding-bottom: " + (fixed + w.safeAreaInsets.bottom).toString(10) + "px;"
                } catch (e: Throwable) {
                    // Any exception from reading window info yields an empty inline style, leaving
                    // only the static jg-footer padding.
                    return ""
                }
            }
            )
            // Returns "" when the options object or the key is absent; otherwise it turns the
            // value into a string and URL-decodes it, e.g. "a%20b" becomes "a b".
            fun readOption(options: Any?, key: String): String {
                if (null == options) {
                    return ""
                }
                // Assumes the page options arrive as a UTSJSONObject keyed by option name.
                val v = (options as UTSJSONObject)[key]
                if (null == v) {
                    return ""
                }
                val raw = "" + v.toString(10)
                try {
                    val decoded = decodeURIComponent(raw)
                    if (decoded != null) {
                        return decoded
                    }
                } catch (e: Throwable) {
                }
                // A malformed escape makes decodeURIComponent throw, and a null result is possible
                // too; both cases return the undecoded text rather than failing the page load.
                return raw
            }
            // Accepts only 4 to 32 characters, all of them ASCII digits: "0123" passes, "123"
            // fails on length and "12a4" fails on the letter.
            fun isGroupNoValid(v: String): Boolean {
                if (v.length < 4 || v.length > 32) {
                    return false
                }
                var i = 0
                while (i < v.length) {
                    val c = v.charAt(i)
                    // Each c is a single character, so comparing it as a string against "0" and
                    // "9" matches exactly the ten digits.
                    if (c < "0" || c > "9") {
                        return false
                    }
                    i++
                }
                return true
            }
            // Wrapped in a promise so the click handler can await the API call; every path ends in
            // a toast or a silent return.
            fun handleSubmit(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Repeated taps while a request is in flight return at once instead of sending
                    // duplicate join requests.
                    if (busy.value) {
                        return@w
                    }
                    // Trims before checking, so input made only of spaces gets the "required"
                    // toast rather than the "invalid" one.
                    val no = (groupNo.value as String).trim()
                    if (no.length == 0) {
                        showToast(ShowToastOptions(title = t("Mobile.Message.joinGroupNoRequired"), icon = "none"))
                        return@w
                    }
                    if (!isGroupNoValid(no)) {
                        showToast(ShowToastOptions(title = t("Mobile.Message.joinGroupNoInvalid"), icon = "none"))
                        return@w
                    }
                    // Set just before the await; the finally block resets it whether the call
                    // succeeds, returns an error code or throws.
                    busy.value = true
                    try {
                        val res = await(apiImJoinGroup(no, (remark.value as String).trim()))
                        // Only a code equal to SUCCESS_CODE counts as submitted; any other code
                        // gets the generic failure toast.
                        val code = apiResCode(res)
                        if (code == SUCCESS_CODE) {
                            showToast(ShowToastOptions(title = t("Mobile.Message.joinGroupSubmitted"), icon = "none"))
                            // Leaves the page right after the success toast, one level up the
                            // stack.
                            navigateBack(NavigateBackOptions(delta = 1))
                        } else {
                            showToast(ShowToastOptions(title = t("Mobile.Message.joinGroupFailed"), icon = "none"))
                        }
                    } catch (e: Throwable) {
                        // A thrown network or parsing error shows the same failure message as a
                        // non-success code.
                        showToast(ShowToastOptions(title = t("Mobile.Message.joinGroupFailed"), icon = "none"))
                    } finally{
                        busy.value = false
                    }
                })
            }
            // When this page is the only one on the stack there is nothing to pop, so it switches
            // to the message tab; otherwise it goes back one page.
            fun handleBack() {
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                } else {
                    navigateBack(NavigateBackOptions(delta = 1))
                }
            }
            // Prefills the number only when the option is non-empty, so a missing or blank option
            // keeps the field's current value.
            onLoad(fun(options){
                val g = readOption(options, "groupNo")
                if (g.length > 0) {
                    groupNo.value = g
                }
            }
            )
            // Builds three sections: a header with a back button and a title, a body with the
            // number and remark fields, and a footer with Cancel and OK. The footer's bottom
            // padding comes from footerStyle.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "jg-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "jg-header"), _uA(
                        _cE("view", _uM("class" to "jg-header__btn", "hover-class" to "jg-header__btn--active", "onClick" to ::handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "jg-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "jg-header__title"), _tD(t("Mobile.Message.joinGroupTitle")), 1)
                        )),
                        _cE("view", _uM("class" to "jg-header__btn jg-header__btn--ghost"))
                    )),
                    _cE("view", _uM("class" to "jg-body"), _uA(
                        _cE("view", _uM("class" to "jg-no-box"), _uA(
                            _cE("text", _uM("class" to "jg-no-prefix"), _tD(t("Mobile.Message.joinGroupNoPrefix")), 1),
                            _cE("input", _uM("class" to "jg-no-input", "modelValue" to groupNo.value, "onInput" to fun(event: UniInputEvent){
                                // Copies each keystroke into groupNo; the input allows at most 32
                                // characters, the same upper bound isGroupNoValid enforces.
                                groupNo.value = event.detail.value
                            }, "type" to "number", "maxlength" to 32, "placeholder" to t("Mobile.Message.joinGroupNoPlaceholder"), "placeholder-class" to "jg-ph"), null, 40, _uA(
                                "modelValue",
                                "onInput",
                                "placeholder"
                            ))
                        )),
                        _cE("view", _uM("class" to "jg-label-row"), _uA(
                            _cE("text", _uM("class" to "jg-label"), _tD(t("Mobile.Message.joinGroupRemarkLabel")), 1)
                        )),
                        _cE("view", _uM("class" to "jg-remark-box"), _uA(
                            _cE("textarea", _uM("class" to "jg-remark-input", "modelValue" to remark.value, "onInput" to fun(event: UniInputEvent){
                                // The remark is capped at 64 characters, and the counter below
                                // shows its untrimmed length against that cap, e.g. "12 / 64".
                                remark.value = event.detail.value
                            }, "maxlength" to 64, "placeholder" to t("Mobile.Message.joinGroupRemarkPlaceholder"), "placeholder-class" to "jg-ph"), null, 40, _uA(
                                "modelValue",
                                "onInput",
                                "placeholder"
                            )),
                            _cE("text", _uM("class" to "jg-remark-count"), _tD((remark.value as String).length) + " / 64", 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "jg-footer", "style" to _nS(footerStyle.value)), _uA(
                        _cE("view", _uM("class" to "jg-btn", "hover-class" to "jg-btn-cancel--active", "onClick" to ::handleBack), _uA(
                            _cE("text", _uM("class" to "jg-btn-text jg-btn-text--cancel"), _tD(t("Mobile.Common.cancel")), 1)
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "jg-btn jg-btn--ok",
                            _uM("jg-btn--disabled" to busy.value)
                        )), "hover-class" to "jg-btn-ok--active", "onClick" to ::handleSubmit), _uA(
                            _cE("text", _uM("class" to "jg-btn-text jg-btn-text--ok"), _tD(t("Mobile.Message.joinGroupSubmit")), 1)
                        ), 2)
                    ), 4)
                ))
            }
        }
        ;
        /**
         * Normalized from styles0 once, on first access, and then reused for every later render.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on each read and holds every class name used by the render closure;
         * jg-btn--disabled only lowers the OK button's opacity to 0.55.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("jg-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#ffffff")), "jg-header" to _pS(_uM("flexShrink" to 0, "height" to "104rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eceaf1")), "jg-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "jg-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "jg-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "jg-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "jg-header__title" to _pS(_uM("maxWidth" to "460rpx", "fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")), "jg-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingTop" to "8rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")), "jg-no-box" to _pS(_uM("marginTop" to "20rpx", "height" to "80rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f5f8", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0)), "jg-no-prefix" to _pS(_uM("marginTop" to 0, "marginRight" to "12rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "color" to "#4b4b52", "fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 500, "flexShrink" to 0)), "jg-no-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "paddingRight" to "24rpx", "fontSize" to "28rpx", "color" to "#1c1b20")), "jg-label-row" to _pS(_uM("marginTop" to "20rpx", "marginBottom" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "jg-label" to _pS(_uM("color" to "#4b4b52", "fontSize" to "26rpx", "lineHeight" to "36rpx", "fontWeight" to 500)), "jg-remark-box" to _pS(_uM("position" to "relative")), "jg-remark-input" to _pS(_uM("width" to "100%", "height" to "160rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "40rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f5f8", "fontSize" to "28rpx", "color" to "#1c1b20", "boxSizing" to "border-box")), "jg-remark-count" to _pS(_uM("position" to "absolute", "right" to "24rpx", "bottom" to "12rpx", "color" to "#b7b7be", "fontSize" to "22rpx", "lineHeight" to "32rpx")), "jg-ph" to _pS(_uM("color" to "#b7b7be", "fontSize" to "26rpx")), "jg-footer" to _pS(_uM("flexShrink" to 0, "paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "jg-btn" to _pS(_uM("minWidth" to "192rpx", "height" to "88rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f2f1f7", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "jg-btn-cancel--active" to _pS(_uM("backgroundColor" to "#e8e7f0")), "jg-btn--ok" to _pS(_uM("marginLeft" to "24rpx", "backgroundColor" to "#5147ff")), "jg-btn-ok--active" to _pS(_uM("backgroundColor" to "#4239e8")), "jg-btn--disabled" to _pS(_uM("opacity" to 0.55)), "jg-btn-text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 500)), "jg-btn-text--cancel" to _pS(_uM("color" to "#4b4b52")), "jg-btn-text--ok" to _pS(_uM("color" to "#ffffff")))
            }
        /**
         * The page declares no props, emits, injections or local components; safety-zone and
         * svg-icon are resolved at render time through resolveEasyComponent.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
