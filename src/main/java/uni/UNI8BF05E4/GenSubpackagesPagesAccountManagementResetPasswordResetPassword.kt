/*
 * Renders a password-reset form that collects a new password, its confirmation and a six-digit
 * code, then posts them with apiResetPassword. On load it fetches the user via apiUserInfo and
 * stores the phone, or the email if the phone is empty, as the target for the code. handleSendCode
 * sends a RESET_PASSWORD code to that target and, only on success, starts a 60-second countdown
 * that blocks further sends. The interval handle lives in a closure variable shared by
 * startCountdown and clearCountdown, and clearCountdown also runs on unload. handleSubmit
 * validates first, and on success empties the fields and stops the countdown; every ref read by
 * the returned render function re-renders the form when it changes.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour is built in the companion setup closure; the constructor only forwards the
 * component instance and renderer to Page.
 */
open class GenSubpackagesPagesAccountManagementResetPasswordResetPassword : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance: creates the reactive state and handlers as locals,
         * registers the page lifecycle hooks and returns the render function, so all handlers
         * share the same refs through the closure.
         */
        var setup: (__props: GenSubpackagesPagesAccountManagementResetPasswordResetPassword) -> Any = fun(__props: GenSubpackagesPagesAccountManagementResetPasswordResetPassword): Any {
            // getCurrentInstance yields the component being set up; the non-null assertion throws
            // if setup is ever invoked outside component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesAccountManagementResetPasswordResetPassword
            val _cache = __ins.renderCache
            // The i18n translator is cast to I18nComposable and wrapped below with empty params
            // and an empty third argument, so every call site passes only a key.
            val translate = (useI18n() as I18nComposable).t
            val t = fun(key: String): String {
                return translate(key, emptyI18nParams(), "")
            }
            val newPassword = ref("")
            val confirmPassword = ref("")
            val verificationCode = ref("")
            val showNewPassword = ref(false)
            val showConfirmPassword = ref(false)
            val submitting = ref(false)
            val sendingCode = ref(false)
            // Seconds left before another code may be sent; 0 means no countdown is running, and
            // any value above 0 both relabels and disables the code button.
            val countdown = ref<Number>(0)
            // Empty until a phone or email has been loaded; handleSendCode treats empty as not
            // loaded and retries the fetch once.
            val verificationTarget = ref("")
            // Chooses which SendCode field receives verificationTarget: email when true, phone
            // when false.
            val verificationByEmail = ref(false)
            // Kept as a plain variable rather than a ref because the render function never reads
            // it; it is non-null only while an interval is active.
            var countdownTimer: Number? = null
            /**
             * 获取验证码按钮文案
             */
            val codeButtonText = computed(fun(): String {
                // Example: with countdown at 42 the label reads "42s" (base-10 string plus "s");
                // at 0 it falls back to the localized send-code text.
                if (countdown.value > 0) {
                    return "" + countdown.value.toString(10) + "s";
                }
                return t("Mobile.Profile.sendVerificationCode");
            })
            /**
             * 清除验证码倒计时
             */
            val clearCountdown = fun(){
                // The null check makes clearCountdown harmless to call repeatedly or when no timer
                // exists; countdown is reset to 0 in every case, which re-enables the code button.
                if (countdownTimer != null) {
                    clearInterval(countdownTimer as Number)
                    countdownTimer = null
                }
                countdown.value = 0
            }
            /**
             * 开始验证码倒计时
             */
            val startCountdown = fun(){
                // Clearing first prevents a second interval from decrementing the same ref, which
                // would otherwise make the countdown run twice as fast.
                clearCountdown()
                countdown.value = 60
                // Each tick fires after 1000 ms; starting at 60, the sixtieth tick brings the
                // value to 0 and clearCountdown stops the interval.
                countdownTimer = setInterval(fun(){
                    countdown.value = countdown.value - 1
                    if (countdown.value <= 0) {
                        clearCountdown()
                    }
                }
                , 1000);
            }
            /**
             * 获取重置密码验证码发送目标
             */
            val loadVerificationTarget = fun(): UTSPromise<Unit> {
                // Every failure path leaves verificationTarget and verificationByEmail unchanged:
                // a non-success code or null data returns early, and thrown errors are logged, so
                // the returned promise resolves either way.
                return wrapUTSPromise(suspend w@{
                    try {
                        val response = apiUserInfo().await();
                        if (apiResCode(response) != SUCCESS_CODE) {
                            return@w
                        }
                        val data = apiResData(response);
                        if (data == null) {
                            return@w
                        }
                        val userInfo = UserInfo(data as UTSJSONObject);
                        // Phone wins whenever it is non-empty. Example: phone "" and email
                        // non-empty gives target = email and byEmail = true; if both are empty the
                        // target stays empty and handleSendCode later shows the missing-target
                        // toast.
                        if (userInfo.phone.length > 0) {
                            verificationTarget.value = userInfo.phone
                            verificationByEmail.value = false
                            return@w
                        }
                        verificationTarget.value = userInfo.email
                        verificationByEmail.value = true
                    }
                     catch (e: Throwable) {
                        console.error("获取验证码接收方式失败", e);
                    }
                })
            }
            /**
             * 切换新密码显隐
             */
            val toggleNewPasswordVisibility = fun(){
                showNewPassword.value = !showNewPassword.value
            }
            /**
             * 切换确认密码显隐
             */
            val toggleConfirmVisibility = fun(){
                showConfirmPassword.value = !showConfirmPassword.value
            }
            /**
             * 发送重置密码验证码
             */
            val handleSendCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // This guard is what actually blocks repeat sends; the code-button-disabled
                    // class in the render only changes opacity, and the click handler still fires.
                    if (sendingCode.value || countdown.value > 0) {
                        return@w
                    }
                    // Covers the case where the onLoad fetch failed or has not finished yet, by
                    // fetching the target again before sending.
                    if (verificationTarget.value.length == 0) {
                        loadVerificationTarget().await()
                    }
                    if (verificationTarget.value.length == 0) {
                        showToast(ShowToastOptions(title = t("Mobile.Profile.verificationTargetMissing"), icon = "none"));
                        return@w
                    }
                    // Set before the try so the finally block always clears it, whether the
                    // request succeeds, returns a non-success code or throws.
                    sendingCode.value = true
                    try {
                        // Exactly one of email or phone is filled, following verificationByEmail,
                        // alongside the fixed RESET_PASSWORD type.
                        val payload = SendCode().apply {
                            this.type = "RESET_PASSWORD"
                            if (verificationByEmail.value) {
                                this.email = verificationTarget.value
                            } else {
                                this.phone = verificationTarget.value
                            }
                        }
                        val response = apiSendCode(payload).await();
                        // The countdown starts only on success, so after a failed send the user
                        // can retry immediately.
                        if (apiResCode(response) == SUCCESS_CODE) {
                            startCountdown()
                            showToast(ShowToastOptions(title = t("Mobile.Auth.codeSentSuccess"), icon = "success"));
                            return@w
                        }
                        // A non-empty server message is shown as is; an empty one falls back to
                        // the localized send-failure text.
                        val message = apiResMessage(response)
                        showToast(ShowToastOptions(title = if (message.length > 0) {
                            message
                        } else {
                            t("Mobile.Profile.sendCodeFailed")
                        }
                        , icon = "none"));
                    }
                     catch (e: Throwable) {
                        console.error("发送重置密码验证码失败", e);
                        showToast(ShowToastOptions(title = t("Mobile.Profile.sendCodeFailed"), icon = "none"));
                    }
                     finally {
                        // Runs after any outcome, so a thrown error can never leave the button
                        // stuck in the sending state.
                        sendingCode.value = false
                    }
                })
            }
            /**
             * 校验重置密码表单
             */
            val validateForm = fun(): Boolean {
                // Rules are checked in order and only the first failure is reported. Example:
                // "abc" against a different confirmation shows only the minimum-length toast; a
                // 7-character password that matches but has a 5-digit code shows only the
                // invalid-code toast.
                if (newPassword.value.length < 6) {
                    showToast(ShowToastOptions(title = t("Mobile.Auth.passwordMinLength"), icon = "none"));
                    return false;
                }
                if (newPassword.value != confirmPassword.value) {
                    showToast(ShowToastOptions(title = t("Mobile.Auth.passwordMismatch"), icon = "none"));
                    return false;
                }
                // The code must be exactly 6 characters; the input's maxlength of 6 stops longer
                // entries, so in practice this rejects shorter ones.
                if (verificationCode.value.length != 6) {
                    showToast(ShowToastOptions(title = t("Mobile.Profile.verificationCodeInvalid"), icon = "none"));
                    return false;
                }
                return true;
            }
            /**
             * 提交重置密码
             */
            val handleSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // validateForm shows its own toast on failure; the submitting check stops a
                    // second tap from posting again while a request is in flight, since the
                    // disabled class is only visual.
                    if (submitting.value || !validateForm()) {
                        return@w
                    }
                    submitting.value = true
                    try {
                        // Only the new password and the code are sent; the confirmation field is
                        // compared locally in validateForm and never leaves the page.
                        val payload = UTSJSONObject();
                        payload.set("newPassword", newPassword.value);
                        payload.set("code", verificationCode.value);
                        val response = apiResetPassword(payload).await();
                        if (apiResCode(response) == SUCCESS_CODE) {
                            newPassword.value = ""
                            confirmPassword.value = ""
                            verificationCode.value = ""
                            // After success the countdown is cleared as well, so the code button
                            // is usable again at once with empty fields.
                            clearCountdown()
                            showToast(ShowToastOptions(title = t("Mobile.Auth.passwordSetSuccess"), icon = "success"));
                            return@w
                        }
                        val message = apiResMessage(response)
                        showToast(ShowToastOptions(title = if (message.length > 0) {
                            message
                        } else {
                            t("Mobile.Auth.passwordSetFailed")
                        }
                        , icon = "none"));
                    }
                     catch (e: Throwable) {
                        console.error("重置密码失败", e);
                        showToast(ShowToastOptions(title = t("Mobile.Auth.passwordSetFailed"), icon = "none"));
                    }
                     finally {
                        submitting.value = false
                    }
                })
            }
            // loadVerificationTarget is not awaited, so the form renders before the target is
            // known; handleSendCode refetches if it is still empty.
            onLoad(fun(_){
                setCurrentPageNavigationBarTitle();
                loadVerificationTarget();
            }
            );
            // Stops the interval when the page closes so it no longer ticks against refs of a page
            // that is gone.
            onUnload(fun(){
                clearCountdown();
            }
            );
            // Re-evaluated whenever a ref it reads changes, for example each countdown tick or
            // each toggle of a password-visibility flag.
            return fun(): Any? {
                // Child components are resolved by tag name together with their generated classes
                // before the element tree is built.
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass);
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass);
                // The tree is a nav bar above a vertical scroll view holding one card with the two
                // password fields, the code row and the submit button.
                return _cE("view", _uM("class" to "reset-password-container relative flex flex-col"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Profile.resetPassword"), "className" to "border-b", "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "flex-1", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "form-card"), _uA(
                            _cE("view", _uM("class" to "field-group"), _uA(
                                _cE("text", _uM("class" to "field-label"), _tD(t("Mobile.Profile.newPassword")), 1),
                                _cE("view", _uM("class" to "input-box"), _uA(
                                    _cE("input", _uM("modelValue" to newPassword.value, "onInput" to fun(_evt: UniInputEvent){
                                        // Each input event copies the typed value into
                                        // newPassword; this input is masked while showNewPassword
                                        // is false, and the eye button beside it flips that flag
                                        // and switches the icon.
                                        newPassword.value = _evt.detail.value
                                    }
                                    , "class" to "field-input", "password" to !showNewPassword.value, "placeholder" to t("Mobile.Profile.inputNewPassword"), "placeholder-class" to "field-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "password",
                                        "placeholder"
                                    )),
                                    _cE("view", _uM("class" to "eye-button", "onClick" to toggleNewPasswordVisibility), _uA(
                                        _cV(_component_svg_icon, _uM("name" to if (showNewPassword.value) {
                                            "icon-eye-open"
                                        } else {
                                            "icon-eye-close"
                                        }
                                        , "size" to "32"), null, 8, _uA(
                                            "name"
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "field-group"), _uA(
                                _cE("text", _uM("class" to "field-label"), _tD(t("Mobile.Profile.confirmPassword")), 1),
                                _cE("view", _uM("class" to "input-box"), _uA(
                                    _cE("input", _uM("modelValue" to confirmPassword.value, "onInput" to fun(_evt: UniInputEvent){
                                        // Same binding for the confirmation field, masked
                                        // independently through showConfirmPassword so each field
                                        // can be revealed on its own.
                                        confirmPassword.value = _evt.detail.value
                                    }
                                    , "class" to "field-input", "password" to !showConfirmPassword.value, "placeholder" to t("Mobile.Profile.inputConfirmPassword"), "placeholder-class" to "field-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "password",
                                        "placeholder"
                                    )),
                                    _cE("view", _uM("class" to "eye-button", "onClick" to toggleConfirmVisibility), _uA(
                                        _cV(_component_svg_icon, _uM("name" to if (showConfirmPassword.value) {
                                            "icon-eye-open"
                                        } else {
                                            "icon-eye-close"
                                        }
                                        , "size" to "32"), null, 8, _uA(
                                            "name"
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "field-group field-group-last"), _uA(
                                _cE("text", _uM("class" to "field-label"), _tD(t("Mobile.Profile.verificationCode")), 1),
                                _cE("view", _uM("class" to "code-row"), _uA(
                                    _cE("view", _uM("class" to "input-box code-input-box"), _uA(
                                        _cE("input", _uM("modelValue" to verificationCode.value, "onInput" to fun(_evt: UniInputEvent){
                                            // The numeric keyboard type and the maxlength of 6
                                            // line up with the exact-length check in validateForm.
                                            verificationCode.value = _evt.detail.value
                                        }
                                        , "class" to "field-input", "type" to "number", "maxlength" to "6", "placeholder" to t("Mobile.Profile.inputVerificationCode"), "placeholder-class" to "field-placeholder"), null, 40, _uA(
                                            "modelValue",
                                            "onInput",
                                            "placeholder"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "code-button",
                                        _uM("code-button-disabled" to (sendingCode.value || countdown.value > 0))
                                    )), "onClick" to handleSendCode), _uA(
                                        _cE("text", _uM("class" to "code-button-text"), _tD(codeButtonText.value), 1)
                                    ), 2)
                                ))
                            )),
                            _cE("view", _uM("class" to _nC(_uA(
                                "submit-button",
                                _uM("submit-button-disabled" to submitting.value)
                            )), "onClick" to handleSubmit), _uA(
                                _cE("text", _uM("class" to "submit-button-text"), _tD(t("Mobile.Profile.confirmResetPassword")), 1)
                            ), 2)
                        ))
                    ))
                ))
            }
        }
        /**
         * Computed once on first access by passing styles0 through _nCS; styles0 itself is a
         * getter that builds a fresh map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Keys are class names; entries with a "" base plus a dotted key, such as field-group with
         * .field-group-last, style the combined class, which here removes the last group's bottom
         * border and lowers the opacity of disabled buttons to 0.6.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "reset-password-container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")),
                    "form-card" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#ffffff")),
                    "field-group" to _uM("" to _uM("paddingTop" to "32rpx", "paddingRight" to 0, "paddingBottom" to "32rpx", "paddingLeft" to 0, "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5"), ".field-group-last" to _uM("borderBottomWidth" to 0)),
                    "field-label" to _pS(_uM("marginBottom" to "20rpx", "fontSize" to "30rpx", "fontWeight" to 500, "color" to "#1a1a1a")),
                    "input-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "80rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e8e8e8", "borderRightColor" to "#e8e8e8", "borderBottomColor" to "#e8e8e8", "borderLeftColor" to "#e8e8e8", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "boxSizing" to "border-box")),
                    "field-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "28rpx", "color" to "#1a1a1a")),
                    "field-placeholder" to _pS(_uM("color" to "#bfbfbf")),
                    "eye-button" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "48rpx", "height" to "48rpx", "marginLeft" to "12rpx", "flexShrink" to 0, "opacity" to 0.5)),
                    "code-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "code-input-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "code-button" to _uM("" to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "180rpx", "height" to "80rpx", "marginLeft" to "16rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#5147ff", "flexShrink" to 0), ".code-button-disabled" to _uM("opacity" to 0.6)),
                    "code-button-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#ffffff")),
                    "submit-button" to _uM("" to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to "80rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#5147ff"), ".submit-button-disabled" to _uM("opacity" to 0.6)),
                    "submit-button-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 500, "color" to "#ffffff"))
                )
            }
        /**
         * Component options: attributes are inherited, and no injections, emits, props or locally
         * registered components are declared, so the page takes all its input from the hooks and
         * API calls in setup.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
