/*
 * Renders the screen where a user enters the six-digit code sent to a phone number or email, and
 * emits "verify-login" with the code once six digits arrive by typing or from the clipboard. All
 * handlers and the render function returned by setup are closures over one set of reactive values:
 * the typed code, a countdown, a sending flag, image-captcha fields and a plain timer id. Mounting
 * clears the code, starts a 59-second countdown and focuses the input, and unmounting or going
 * back stops the timer. Resend stays blocked until the countdown reaches zero and no request is in
 * flight. If the tenant config asks for it, resend first needs an image-captcha answer, which is
 * cleared after every attempt.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getClipboardData as uni_getClipboardData
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.charCodeAt
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.get
import io.dcloud.uts.inc
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

@Suppress("USELESS_CAST", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS", "NAME_SHADOWING", "UNUSED_VARIABLE", "UNREACHABLE_CODE", "DEPRECATION")
open class GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    /**
     * The code's destination. A null value is read as "" through phoneOrEmailVal, and an "@" in it
     * switches the on-screen wording to email.
     */
    open var phoneOrEmail: String? by `$props`
    /**
     * Drives two decisions: whether resend needs an image captcha (isImageCaptchaEnabled) and
     * whether the send payload uses the email field (authType equal to 3).
     */
    open var tenantConfigInfo: UTSJSONObject? by `$props`
    companion object {
        /**
         * Runs once per component instance. It creates the reactive state and handlers and returns
         * the render function, which reads that state on every render.
         */
        var setup: (GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify) -> Any? = fun(__props: GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy
            val verify = __ctx as GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify
            val _cache = __ins.renderCache
            val i18nT = useI18n().t
            // Shorthand translation with no parameters and an empty fallback; resendLabel calls
            // i18nT directly because it has to pass the seconds value.
            val t = fun(key: String): String {
                return i18nT(key, emptyI18nParams(), "")
            }
            val phoneOrEmailVal = computed(fun(): String { return __props.phoneOrEmail ?: "" })
            // Used only for display text. Which payload field gets the value is decided separately
            // by isEmailAuth, so the two can differ for the same input.
            val isEmailInput = computed(fun(): Boolean { return phoneOrEmailVal.value.includes("@") })
            val captchaCode = ref("")
            // Seconds left before resend is allowed. Any value above zero disables the resend
            // button and shows the countdown label.
            val countdown = ref<Number>(59)
            val sending = ref<Boolean>(false)
            val imageCaptchaId = ref("")
            val imageCaptchaCode = ref("")
            // Incremented after every resend attempt and passed to image-captcha as refreshToken,
            // so each attempt changes the prop the child receives.
            val imageCaptchaRefreshToken = ref<Number>(0)
            val needImageCaptcha = computed(fun(): Boolean { return isImageCaptchaEnabled(__props.tenantConfigInfo) })
            // Receives image-captcha's change event. It is also called with two empty strings
            // after every resend attempt, so a captcha answer is sent at most once.
            val handleImageCaptchaChange = fun(captchaId: String, code: String){
                imageCaptchaId.value = captchaId
                imageCaptchaCode.value = code
            }
            // Plain, non-reactive interval handle; null means no countdown timer is running.
            var timerId: Number? = null
            val captchaInputRef = ref<Any?>(null)
            // Bound to the input's focus prop and its "active" class, so focus changes from the
            // input and from code go through this one value.
            val inputFocused = ref(false)
            // Recomputed whenever countdown changes, passing the current number as the "seconds"
            // parameter of the translation.
            val resendLabel = computed(fun(): String {
                return i18nT("Mobile.Auth.resendAfterSeconds", toI18nParams(_uM("seconds" to countdown.value)), "")
            }
            )
            // True only when the config exists and its authType equals 3; a missing config or a
            // null authType gives false, and the phone field is used.
            val isEmailAuth = computed(fun(): Boolean {
                val tenantConfigInfo = __props.tenantConfigInfo
                if (tenantConfigInfo == null) {
                    return false
                }
                val authType = tenantConfigInfo.get("authType")
                return authType != null && numberEquals(authType as Number, 3)
            }
            )
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Accepts only character codes 48 to 57 ('0' to '9'). An empty string returns true, so
            // callers have to check the length themselves.
            val isAllDigits = fun(str: String): Boolean {
                var i: Number = 0
                while (i < str.length) {
                    val code = str.charCodeAt(i) ?: -1
                    // only '0'..'9' are accepted
                    if (code < 48 || code > 57) {
                        return false
                    }
                    i++
                }
                return true
            }
            // For example, "123456" gives true, while "12345a" (a non-digit) and "1234567" (length
            // 7) give false.
            val isSixDigits = fun(str: String): Boolean {
                return str.length == 6 && isAllDigits(str)
            }
            // Keeps digits in order and drops everything else; for example, "12-34 56" becomes
            // "123456".
            val filterDigits = fun(str: String): String {
                var result = ""
                var i: Number = 0
                while (i < str.length) {
                    val code = str.charCodeAt(i) ?: -1
                    if (code >= 48 && code <= 57) {
                        result += str[i]
                    }
                    i++
                }
                return result
            }
            // Safe to call repeatedly: after the first call timerId is null and later calls do
            // nothing.
            val stopCountdown = fun(){
                if (timerId != null) {
                    clearInterval(timerId!!)
                    timerId = null
                }
            }
            // Sets 59 and ticks down once per second; the tick that reaches 0 clears the interval.
            // handleResend only proceeds at 0, when the previous interval has already stopped
            // itself, so a new one does not overlap it.
            val startCountdown = fun(){
                countdown.value = 59
                timerId = setInterval(fun(){
                    countdown.value = countdown.value - 1
                    if (countdown.value <= 0) {
                        stopCountdown()
                    }
                }, 1000)
            }
            // Setting false and then true on the next tick makes the focus prop actually change,
            // so the input is refocused even when inputFocused was already true.
            val refocusInput = fun(){
                inputFocused.value = false
                nextTick(fun(){
                    inputFocused.value = true
                }
                )
            }
            // Clears any typed code and restarts the countdown. Refocusing waits one tick so the
            // input has been rendered before its focus prop is set.
            val resetState = fun(){
                captchaCode.value = ""
                startCountdown()
                nextTick(fun(){
                    refocusInput()
                }
                )
            }
            // Stops the interval before emitting "back", so the countdown does not keep ticking
            // after the parent leaves this view.
            val goBack = fun(){
                stopCountdown()
                emit("back")
            }
            // Only exactly six digits are accepted. They fill the input, are emitted as
            // "verify-login" and confirmed with a success toast; anything else, including "", only
            // shows a hint toast and leaves the current code unchanged.
            val processPasteData = fun(pasteData: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (pasteData.length > 0 && isSixDigits(pasteData)) {
                        captchaCode.value = pasteData
                        emit("verify-login", pasteData)
                        uni_showToast(ShowToastOptions(title = t("Mobile.Auth.codeAutoFilled"), icon = "success", duration = 1500))
                    } else {
                        val message = t("Mobile.Auth.pasteSixDigits")
                        uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2000))
                    }
                }
                )
            }
            // Reads the clipboard and passes its "data" field, as a string, to processPasteData; a
            // missing field becomes "" and is rejected there. Any failure while reading or
            // processing shows a single clipboard-failure toast.
            val getClipboardAndPaste = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val clipboardRes = await(uni_getClipboardData(GetClipboardDataOptions())) as UTSJSONObject
                        val data = clipboardRes.get("data")
                        var pasteData = ""
                        if (data != null) {
                            pasteData = "" + data.toString_number_nullable(10)
                        }
                        await(processPasteData(pasteData))
                    } catch (e: Throwable) {
                        val message = t("Mobile.Auth.clipboardGetFailed")
                        uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2000))
                    }
                }
                )
            }
            // Strips non-digits, keeps at most six and writes the result back, so the input never
            // holds more. For example, "12a3456789" becomes "123456", which is emitted at once.
            // Every input event that leaves six digits emits again.
            val handleInput = fun(event: UniInputEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val value = "" + (event.detail.value)
                    var limitedValue = filterDigits(value)
                    if (limitedValue.length > 6) {
                        limitedValue = limitedValue.slice(0, 6)
                    }
                    captchaCode.value = limitedValue
                    if (limitedValue.length == 6 && isSixDigits(limitedValue)) {
                        emit("verify-login", limitedValue)
                    }
                }
                )
            }
            // Keeps inputFocused in step with the native focus so the "active" border class
            // follows it.
            val onFocus = fun(){
                inputFocused.value = true
            }
            val onBlur = fun(){
                inputFocused.value = false
            }
            // Defers the clipboard read by 100 ms through setTimeout. The returned promise
            // resolves with the timer id, not with the paste result, so callers cannot await the
            // paste itself.
            val handlePaste = fun(event: Any): UTSPromise<Number> {
                return wrapUTSPromise(suspend {
                    setTimeout(fun(){
                        getClipboardAndPaste()
                    }
                    , 100)
                }
                )
            }
            // Unlike handlePaste, this reads the clipboard at once and separates empty content
            // from content that is not six digits, each with its own toast, before delegating
            // valid codes to processPasteData.
            val handleLongPress = fun(event: Any): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val clipboardRes = await(uni_getClipboardData(GetClipboardDataOptions())) as UTSJSONObject
                        val data = clipboardRes.get("data")
                        var pasteData = ""
                        if (data != null) {
                            pasteData = "" + data.toString_number_nullable(10)
                        }
                        if (pasteData.length <= 0) {
                            val message = t("Mobile.Auth.clipboardEmpty")
                            uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 1500))
                        } else if (!isSixDigits(pasteData)) {
                            val message = t("Mobile.Auth.clipboardNotSixDigits")
                            uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2000))
                        } else {
                            await(processPasteData(pasteData))
                        }
                    } catch (e: Throwable) {
                        val message = t("Mobile.Auth.clipboardReadFailed")
                        uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2000))
                    }
                }
                )
            }
            // Sends a new login-or-register code. Guard order: wait for the countdown and any
            // request in flight, then validate the image captcha, then build the payload, call
            // apiSendCode and branch on the result code.
            val handleResend = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Guards against button taps while disabled; the render only adds a "disabled"
                    // class and still wires onClick.
                    if (countdown.value > 0 || sending.value) {
                        return@w
                    }
                    // Returns an i18n key; a non-empty key means the captcha input is incomplete,
                    // and the translated key is shown without sending anything.
                    val captchaPayloadError = imageCaptchaValidationKey(needImageCaptcha.value, imageCaptchaId.value, imageCaptchaCode.value)
                    if (captchaPayloadError.length > 0) {
                        uni_showToast(ShowToastOptions(title = t(captchaPayloadError), icon = "none"))
                        return@w
                    }
                    val data = SendCode()
                    data.type = "LOGIN_OR_REGISTER"
                    // Captcha fields are attached only when the tenant requires them; otherwise
                    // they stay as SendCode leaves them.
                    if (needImageCaptcha.value) {
                        data.captchaId = imageCaptchaId.value
                        data.captchaCode = imageCaptchaCode.value
                    }
                    // Exactly one of email or phone is set, chosen by the tenant's auth type
                    // rather than by the "@" check used for display.
                    if (isEmailAuth.value) {
                        data.email = phoneOrEmailVal.value
                    } else {
                        data.phone = phoneOrEmailVal.value
                    }
                    try {
                        // Set inside try so that the finally block always clears it, even if
                        // showing the loading indicator or the request throws.
                        sending.value = true
                        uni_showLoading(ShowLoadingOptions(title = t("Mobile.Auth.sending"), mask = false))
                        val res = await(apiSendCode(data)) as UTSJSONObject
                        val code = apiResCode(res)
                        val message = apiResMessage(res)
                        // The email flow treats AGENT_NOT_EXIST separately with a 5-second toast
                        // and falls back to a generic text when the server message is empty; the
                        // phone flow shows the server message as it is.
                        if (isEmailAuth.value) {
                            if (code == SUCCESS_CODE) {
                                // Success restarts the 59-second wait, which disables resend again
                                // and hides the image captcha.
                                startCountdown()
                                uni_showToast(ShowToastOptions(title = t("Mobile.Auth.resendSuccess"), icon = "success"))
                            } else if (code == AGENT_NOT_EXIST) {
                                uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 5000))
                            } else {
                                uni_showToast(ShowToastOptions(title = if (message.length > 0) {
                                    message
                                } else {
                                    t("Mobile.Common.operationFailed")
                                }, icon = "none"))
                            }
                        } else {
                            if (code == SUCCESS_CODE) {
                                startCountdown()
                                uni_showToast(ShowToastOptions(title = t("Mobile.Auth.resendSuccess"), icon = "success"))
                            } else {
                                uni_showToast(ShowToastOptions(title = message, icon = "none"))
                            }
                        }
                    } catch (e: Throwable) {
                        // Thrown errors use apiErrorMessage, with the generic translated text when
                        // it returns "".
                        val fallback = apiErrorMessage(e)
                        uni_showToast(ShowToastOptions(title = if (fallback.length > 0) {
                            fallback
                        } else {
                            t("Mobile.Common.operationFailed")
                        }, icon = "none"))
                    }
                    finally {
                        // Runs after success, failure or an exception: the captcha answer is
                        // cleared and the refresh token bumped, so the next attempt needs a fresh
                        // captcha, and then sending and the loading indicator are reset.
                        handleImageCaptchaChange("", "")
                        imageCaptchaRefreshToken.value = imageCaptchaRefreshToken.value + 1
                        sending.value = false
                        uni_hideLoading(null)
                    }
                }
                )
            }
            // The countdown starts on mount, so resend is blocked for the first 59 seconds the
            // view is shown.
            onMounted(fun(){
                resetState()
            }
            )
            // Clears the interval so it does not keep updating state after the component is gone.
            onUnmounted(fun(){
                stopCountdown()
            }
            )
            // Render function, re-run on reactive changes: header with back button, title,
            // destination line, code input, optional image captcha and the resend row.
            return fun(): Any {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_image_captcha = resolveEasyComponent("image-captcha", GenComponentsImageCaptchaImageCaptchaClass)
                return _cE("view", _uM("class" to "captcha-verify"), _uA(
                    _cE("view", _uM("class" to "captcha-verify-header"), _uA(
                        _cE("view", _uM("class" to "back-box", "onClick" to goBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft"))
                        ))
                    )),
                    _cE("view", _uM("class" to "captcha-verify-content"), _uA(
                        _cE("view", _uM("class" to "title"), _tD(if (isEmailInput.value) {
                            // The title depends only on whether the entered value contains "@".
                            t("Mobile.Auth.inputEmailCode")
                        } else {
                            t("Mobile.Auth.inputSmsCode")
                        }), 1),
                        _cE("view", _uM("class" to "phone-info"), _tD(t("Mobile.Auth.codeSentToPrefix")) + " " + _tD(if (isEmailInput.value) {
                            // The destination line joins a prefix, a target label, the "86" prefix
                            // (only for non-email input) and the raw value, each separated by
                            // spaces.
                            t("Mobile.Auth.codeSentToEmailTarget") + " "
                        } else {
                            t("Mobile.Auth.codeSentToPhoneTarget") + " "
                        }) + " " + _tD("" + (if (!isEmailInput.value) {
                            "86"
                        } else {
                            ""
                        }) + " " + phoneOrEmailVal.value), 1),
                        _cE("view", _uM("class" to "captcha-input-container"), _uA(
                            _cE("input", _uM("ref_key" to "captchaInputRef", "ref" to captchaInputRef, "class" to _nC(_uA("captcha-input", _uM("active" to inputFocused.value))), "type" to "number", "pattern" to "[0-9]*", "inputmode" to "numeric", "maxlength" to "6", "value" to captchaCode.value, "focus" to inputFocused.value, "adjust-position" to false, "hold-keyboard" to true, "cursor-spacing" to "0", "placeholder" to t("Mobile.Auth.inputVerifyCode"), "cursor-color" to "#111111", "onInput" to handleInput, "onFocus" to onFocus, "onBlur" to onBlur, "onPaste" to handlePaste, "onLongpress" to handleLongPress), null, 42, _uA(
                                "value",
                                "focus",
                                "placeholder"
                            ))
                        )),
                        if (isTrue(needImageCaptcha.value && countdown.value <= 0)) {
                            // Shown only when the tenant needs an image captcha and the countdown
                            // has finished, which is the only time a resend can pass the guard; it
                            // is disabled while a request is in flight.
                            _cV(_component_image_captcha, _uM("key" to 0, "refreshToken" to imageCaptchaRefreshToken.value, "disabled" to sending.value, "onChange" to handleImageCaptchaChange), null, 8, _uA(
                                "refreshToken",
                                "disabled"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "resend-container"), _uA(
                            if (countdown.value > 0) {
                                // The countdown text appears only while resend is blocked; at 0 it
                                // is replaced by a placeholder comment node.
                                _cE("text", _uM("key" to 0, "class" to "countdown"), _tD(resendLabel.value), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("class" to _nC(_uA("resend-btn", _uM("disabled" to (countdown.value > 0 || sending.value)))), "onClick" to handleResend), _tD(t("Mobile.Auth.resend")), 3)
                        ))
                    ))
                ))
            }
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Nested selectors scope every rule under .captcha-verify. The .active rule
                // repeats the :focus border color so the inputFocused-driven class gives the same
                // highlight, and .disabled greys out the resend text.
                return _uM("captcha-verify" to _pS(_uM("backgroundColor" to "#ffffff", "overflow" to "hidden", "display" to "flex", "flexDirection" to "column")), "back-box" to _uM(".captcha-verify .captcha-verify-header " to _uM("display" to "flex", "width" to "58rpx", "height" to "58rpx", "lineHeight" to "58rpx", "textAlign" to "center", "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "iconfont" to _uM(".captcha-verify .captcha-verify-header .back-box " to _uM("fontSize" to "40rpx", "lineHeight" to "58rpx", "color" to "#333333")), "captcha-verify-content" to _uM(".captcha-verify " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden")), "title" to _uM(".captcha-verify .captcha-verify-content " to _uM("fontSize" to "40rpx", "lineHeight" to "64rpx", "fontWeight" to 600, "color" to "#000000", "marginBottom" to "24rpx", "textAlign" to "center")), "phone-info" to _uM(".captcha-verify .captcha-verify-content " to _uM("fontSize" to "28rpx", "fontWeight" to 400, "color" to "rgba(0,0,0,0.7)", "marginBottom" to "80rpx", "lineHeight" to "44rpx", "textAlign" to "center")), "captcha-input-container" to _uM(".captcha-verify .captcha-verify-content " to _uM("display" to "flex", "justifyContent" to "center", "marginBottom" to "80rpx")), "captcha-input" to _uM(".captcha-verify .captcha-verify-content .captcha-input-container " to _uM("width" to "100%", "height" to "88rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "textAlign" to "left", "fontSize" to "32rpx", "fontWeight" to 400, "color" to "#000000", "backgroundColor" to "#f5f5f5", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopColor:focus" to "#111111", "borderRightColor:focus" to "#111111", "borderBottomColor:focus" to "#111111", "borderLeftColor:focus" to "#111111", "backgroundColor:focus" to "#ffffff"), ".captcha-verify .captcha-verify-content .captcha-input-container .active" to _uM("borderTopColor" to "#111111", "borderRightColor" to "#111111", "borderBottomColor" to "#111111", "borderLeftColor" to "#111111")), "resend-container" to _uM(".captcha-verify .captcha-verify-content " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "fontSize" to "28rpx", "fontWeight" to 400, "lineHeight" to "44rpx", "color" to "rgba(0,0,0,0.7)")), "countdown" to _uM(".captcha-verify .captcha-verify-content .resend-container " to _uM("marginRight" to "16rpx")), "resend-btn" to _uM(".captcha-verify .captcha-verify-content .resend-container " to _uM("color" to "#111111"), ".captcha-verify .captcha-verify-content .resend-container .disabled" to _uM("color" to "#cccccc")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "verify-login" carries the six-digit code string; "back" carries no arguments.
         */
        var emits: Map<String, Any?> = _uM("verify-login" to null, "back" to null)
        /**
         * Both props are optional, and the code handles null for each: an empty destination, and
         * no captcha and no email auth.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("phoneOrEmail" to _uM("type" to "String", "required" to false), "tenantConfigInfo" to _uM("type" to "UTSJSONObject", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
