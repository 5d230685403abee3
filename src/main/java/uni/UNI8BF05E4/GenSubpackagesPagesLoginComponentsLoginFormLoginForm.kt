/*
 * Renders a login form with two modes, account with password and phone or email with a
 * verification code, and runs the sign-in requests behind it. Setup keeps all state in refs and
 * computed values that local functions close over, and returns the render closure that reads them.
 * A tap on the main button passes the agreement modal, then submitLogin; password mode enters
 * startCaptchaFlow, which opens the web-view captcha or calls handlerSuccess directly, and
 * handlerSuccess picks handlePasswordLogin or handleNext. Code mode sends the code through
 * handleNext, then hands the account and code to the parent in the code-login event.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

/**
 * Vue component whose props are read through the `$props` delegate. The companion object holds the
 * setup function, the styles, and the emits and props declarations.
 */
open class GenSubpackagesPagesLoginComponentsLoginFormLoginForm : VueComponent, LoginFormProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * All seven props are optional. Setup reads them through __props and turns the nullable ones
     * into plain values inside computed wrappers.
     */
    override var tenantConfigInfo: UTSJSONObject? by `$props`
    override var siteName: String? by `$props`
    override var siteLogo: String? by `$props`
    override var redirectUrl: String? by `$props`
    override var isPopup: Boolean? by `$props`
    override var isEnterpriseDomain: Boolean? by `$props`
    override var submitting: Boolean? by `$props`
    companion object {
        /**
         * Runs once per instance. It builds the refs, computed values and handlers, registers the
         * resize, mount and unmount hooks, and returns the render function. Vue calls that
         * function again whenever a ref or computed value it reads changes.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenSubpackagesPagesLoginComponentsLoginFormLoginForm) -> Any? = fun(__props): Any? {
            // The non-null assertion assumes setup runs during component creation, when a current
            // instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesLoginComponentsLoginFormLoginForm
            val _cache = __ins.renderCache
            // Forwards an event name and its arguments to the instance, so the handlers below can
            // notify the parent with the events declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val i18nT = useI18n().t
            // Translates a key with no interpolation parameters and an empty fallback.
            // buildWelcomeText calls i18nT directly because it needs a non-empty fallback
            // template.
            val t = fun(key: String): String {
                return i18nT(key, emptyI18nParams(), "")
            }
            // Counter appended to every input's key in the render function. Bumping it gives each
            // input a new key, so Vue recreates the inputs after a large change in width.
            val inputResizeKey = ref<Number>(0)
            // Baseline width for the resize check. It is zero until onMounted reads the window,
            // and while it is zero no re-keying happens.
            var previousWidth: Number = 0
            // Compares the new width with the last accepted one. Example: the previous width is
            // 375 and the new one is 430; the gap of 55 is at least 48, so the key goes up and the
            // baseline becomes 430. A move from 375 to 400 (a gap of 25) only moves the baseline,
            // so a series of steps that are each under 48 never re-keys.
            fun handleLoginWindowResize(options: OnResizeOptions) {
                val windowWidth = options.size.windowWidth
                // Skip NaN and non-positive widths
                if (numberEquals(windowWidth, windowWidth) && windowWidth > 0) {
                    // Re-key the inputs when the width changes by at least 48
                    if (previousWidth > 0 && (if (windowWidth > previousWidth) windowWidth - previousWidth else previousWidth - windowWidth) >= 48) {
                        inputResizeKey.value = inputResizeKey.value + 1
                    }
                    previousWidth = windowWidth
                }
            }
            // Registers the function reference with the resize hook; each resize event calls it
            // with the new window size.
            onResize(::handleLoginWindowResize)
            // Picks the name used in the welcome text. A non-empty siteName prop wins, then the
            // config's siteName, then siteName read from a JSON round-trip of the config. It
            // returns an empty string when none of these gives text, so the template is filled
            // with an empty name.
            fun resolveSiteName(siteName: String?, tenantConfigInfo: Any?): String {
                if (siteName != null && siteName.length > 0) {
                    return siteName
                }
                var resolvedName = ""
                if (tenantConfigInfo == null) {
                    return ""
                }
                // The cast assumes the config is a UTSJSONObject; the only caller passes the prop,
                // which is declared with that type.
                val configSiteName = (tenantConfigInfo as UTSJSONObject).get("siteName")
                if (configSiteName != null) {
                    // Prefixing with an empty string turns any value type into text. An empty
                    // result falls through to the re-parse path.
                    val normalizedName = "" + configSiteName.toString(10)
                    if (normalizedName.length > 0) {
                        return normalizedName
                    }
                }
                // Fall back to a re-parsed copy of the config
                val serialized = JSON.stringify(tenantConfigInfo)
                // A length above 2 skips an empty object such as "{}", which cannot hold a
                // siteName.
                if (serialized != null && serialized.length > 2) {
                    // A null parse result ends the lookup with an empty name.
                    val parsed = JSON.parse<UTSJSONObject>(serialized)
                    if (parsed == null) {
                        return ""
                    }
                    val parsedSiteName = parsed.get("siteName")
                    if (parsedSiteName != null) {
                        resolvedName = "" + parsedSiteName.toString(10)
                    }
                }
                return resolvedName
            }
            // Fills the {siteName} placeholder of the translated template. The third argument is
            // the template used when the key has no translation.
            fun buildWelcomeText(siteName: String): String {
                val template = i18nT("Mobile.Auth.welcomeUse", emptyI18nParams(), "\u6b22\u8fce\u4f7f\u7528{siteName}")
                val placeholderIndex = template.indexOf("{siteName}")
                if (placeholderIndex < 0) {
                    return template
                }
                // Only the first placeholder is replaced. Example: the template "Hi {siteName}!"
                // with siteName "Demo" has its placeholder at index 3, so the result is "Hi " +
                // "Demo" + "!" = "Hi Demo!". A template without the placeholder is returned as it
                // is.
                return template.substring(0, placeholderIndex) + siteName + template.substring(placeholderIndex + "{siteName}".length)
            }
            // Nullable view of the config prop, shared by the image-captcha check, the email-auth
            // check and the captcha flow.
            val safeTenantConfigInfo = computed(fun(): UTSJSONObject? {
                return if (__props.tenantConfigInfo != null) __props.tenantConfigInfo!! else null
            }
            )
            // Recomputes when either siteName or tenantConfigInfo changes, because both props are
            // read inside.
            val displaySiteName = computed(fun(): String {
                return resolveSiteName((if (__props.siteName != null) __props.siteName!! else null), (if (__props.tenantConfigInfo != null) __props.tenantConfigInfo!! else null))
            }
            )
            // An empty or missing logo falls back to the bundled default image path.
            val displaySiteLogo = computed(fun(): String {
                return if (__props.siteLogo != null && __props.siteLogo!!.length > 0) __props.siteLogo!! else "/static/logo.png"
            }
            )
            val welcomeText = computed(fun(): String {
                return buildWelcomeText(displaySiteName.value)
            }
            )
            val redirectUrl = computed(fun(): String {
                return if (__props.redirectUrl != null) __props.redirectUrl!! else ""
            }
            )
            val isPopup = computed(fun(): Boolean {
                return __props.isPopup == true
            }
            )
            val isEnterpriseDomain = computed(fun(): Boolean {
                return __props.isEnterpriseDomain == true
            }
            )
            // The switch offers the opposite mode. On an enterprise domain it shows the
            // personal-login label, and elsewhere the enterprise-login label; handleEmployLogin
            // emits the matching event.
            val enterpriseLoginText = computed(fun(): String {
                return if (isEnterpriseDomain.value) t("Mobile.Auth.switchPersonalLogin") else t("Mobile.Auth.enterpriseLogin")
            }
            )
            // On an enterprise domain the site logo is shown; otherwise default__31 is used as it
            // stands.
            val enterpriseLoginLogo = computed(fun(): String {
                return if (isEnterpriseDomain.value) displaySiteLogo.value else default__31
            }
            )
            // True while a request or the captcha step is under way. Through isButtonDisabled and
            // canSendVerifyCode it disables both buttons, and it drives the spinner on the
            // get-code button.
            val loading = ref(false)
            // Captcha id typed into the image captcha child. It is set by the child's change event
            // and cleared by refreshImageCaptcha.
            val imageCaptchaId = ref("")
            val imageCaptchaCode = ref("")
            // Passed to the image captcha child as refreshToken. Each increment tells the child to
            // load a new image.
            val refreshToken = ref<Number>(0)
            // Decided by isImageCaptchaEnabled from the tenant config. When it is false, the image
            // captcha is hidden and its fields are left out of requests.
            val needImageCaptcha = computed(fun(): Boolean {
                return isImageCaptchaEnabled(safeTenantConfigInfo.value)
            }
            )
            // A plain variable, not a ref, because the render function does not read it. It stops
            // handlerSuccess from starting a second request while one is still being awaited.
            var authRequestRunning = false
            fun handleImageCaptchaChange(captchaId: String, captchaCode: String) {
                imageCaptchaId.value = captchaId
                imageCaptchaCode.value = captchaCode
            }
            // Clears the stored id and code first, so the old pair is not sent with the next
            // request. It then bumps the token so the child loads a new image.
            fun refreshImageCaptcha() {
                handleImageCaptchaChange("", "")
                refreshToken.value = refreshToken.value + 1
            }
            // imageCaptchaValidationKey returns an empty key when the inputs are acceptable and a
            // message key otherwise. For a message key, the text is shown as a toast and the
            // caller stops.
            fun validateImageCaptcha(): Boolean {
                val messageKey = imageCaptchaValidationKey(needImageCaptcha.value, imageCaptchaId.value, imageCaptchaCode.value)
                if (messageKey.length == 0) {
                    return true
                }
                uni_showToast(ShowToastOptions(title = t(messageKey), icon = "none"))
                return false
            }
            // Shows the text apiErrorMessage returns for the thrown error, or the generic failure
            // text when that text is empty.
            fun showAuthError(error: Any) {
                val message = apiErrorMessage(error)
                uni_showToast(ShowToastOptions(title = if (message.length <= 0) t("Mobile.Common.operationFailed") else message, icon = "none"))
            }
            // Set when a login response reports success, and not reset anywhere in this component.
            // It keeps the buttons disabled and makes handlerSuccess ignore further captcha
            // results while the redirect or the login-success event is pending.
            val loginCompleted = ref(false)
            // The form is disabled while loading, after a successful login, or while the parent
            // reports that it is submitting.
            val isButtonDisabled = computed(fun(): Boolean {
                return loading.value || loginCompleted.value || __props.submitting == true
            }
            )
            // Ignored while the form is disabled. Otherwise it emits personal-login on an
            // enterprise domain and enterprise-login elsewhere, and leaves the actual switch to
            // the parent.
            val handleEmployLogin = fun() {
                if (isButtonDisabled.value) {
                    return
                }
                if (isEnterpriseDomain.value) {
                    emit("personal-login")
                    return
                }
                emit("enterprise-login")
            }
            // Phone number as typed. It is validated and sent without trimming.
            val phoneNumber = ref("")
            val verifyCode = ref("")
            // Captcha parameter that went with the last successful code send. submitCodeLogin
            // passes it on in the code-login event.
            val codeLoginCaptchaVerifyParam = ref("")
            // Seconds left before another code may be requested; 0 means no countdown is running.
            val verifyCodeCountdownSeconds = ref<Number>(0)
            // Handle returned by setInterval, or null when no countdown runs. clearCodeCountdown
            // relies on it to stop the timer just once.
            var codeCountdownTimer: Number? = null
            val emailNumber = ref("")
            val account = ref("")
            val password = ref("")
            // State of the agreement checkbox. When it is false, handleLoginClick asks for consent
            // in a modal.
            val agreed = ref(false)
            val showPassword = ref(false)
            // True in code mode and false in password mode. It decides which fields are rendered
            // and whether handlerSuccess sends a code or logs in.
            val isCaptchaVerify = ref(false)
            // Example: with 42 seconds left the label is "42s"; at 0 it goes back to the
            // translated get-code text.
            val codeButtonText = computed(fun(): String {
                if (verifyCodeCountdownSeconds.value > 0) {
                    return verifyCodeCountdownSeconds.value.toString(10) + "s"
                }
                return t("Mobile.Auth.getVerificationCode")
            }
            )
            val captchaElementId = ref("aliyun-captcha-id")
            // Set to true on the first captcha open and never reset, so the web-view stays mounted
            // afterwards. From then on, isAliyunCaptchaVisible alone hides or shows it through a
            // CSS class.
            val showVerifyCodeCanvas = ref(false)
            val isAliyunCaptchaVisible = ref(false)
            // Appended to the captcha page URL as the t parameter. Each open increments it, so the
            // URL changes and the web-view loads the page again; for example, a value of 2 gives
            // ".../static/aliyun-captcha.html?t=2".
            val aliyunCaptchaTrigger = ref<Number>(0)
            val aliyunCaptchaUrl = computed(fun(): String {
                return getApiBaseUrl() + "/static/aliyun-captcha.html?t=" + aliyunCaptchaTrigger.value.toString(10)
            }
            )
            // Holds "password" or "phone" and is bound two-way to the segmented control.
            val loginType = ref("password")
            // True when the config's authType reads as "3"; code login then uses email instead of
            // phone. A missing authType is looked up again in a JSON round-trip of the config, and
            // a null config gives false.
            val isTenantEmailAuth = computed(fun(): Boolean {
                val configInfo = safeTenantConfigInfo.value
                var emailAuth = false
                if (configInfo == null) {
                    return false
                }
                val authTypeValue = configInfo.get("authType")
                if (authTypeValue != null) {
                    // Returns as soon as authType is present, so the re-parse below runs only when
                    // the direct read gives null.
                    return "" + authTypeValue.toString(10) == "3"
                }
                val serialized = JSON.stringify(configInfo)
                // A length above 2 skips an empty object, which leaves the result false.
                if (serialized != null && serialized.length > 2) {
                    val parsed = JSON.parse<UTSJSONObject>(serialized)
                    if (parsed == null) {
                        return false
                    }
                    val parsedAuthType = parsed.get("authType")
                    if (parsedAuthType != null && "" + parsedAuthType.toString(10) == "3") {
                        emailAuth = true
                    }
                }
                return emailAuth
            }
            )
            // Two fixed segments whose values match loginType. Only the second segment's label
            // depends on email auth.
            val loginSegmentedOptions = computed(fun(): UTSArray<UTSJSONObject> {
                return _uA(
                    _uO("label" to t("Mobile.Auth.accountLogin"), "value" to "password"),
                    _uO("label" to if (isTenantEmailAuth.value) {
                        t("Mobile.Auth.codeLoginRegister")
                    } else {
                        t("Mobile.Auth.phoneLogin")
                    }, "value" to "phone")
                )
            }
            )
            val isPasswordLogin = computed(fun(): Boolean {
                return loginType.value == "password"
            }
            )
            // Label of the main button: login in password mode, login-or-register in code mode.
            val nextButtonText = computed(fun(): String {
                if (isPasswordLogin.value) {
                    return t("Mobile.Auth.login")
                }
                return t("Mobile.Auth.loginOrRegister")
            }
            )
            // Account sent with code-login and watched by the clear button: the email in
            // email-auth mode, otherwise the phone number.
            val codeLoginAccount = computed(fun(): String {
                if (isTenantEmailAuth.value) {
                    return emailNumber.value
                }
                return phoneNumber.value
            }
            )
            // Change handler of the segmented control. A switch to "phone" turns code mode on and
            // a switch to "password" turns it off; any other value changes loginType alone. Each
            // accepted switch also resets the image captcha.
            val handleLoginTypeChange = fun(value: Any, _index: Number) {
                // loginType may already hold the new value from the onUpdate:modelValue handler,
                // while isCaptchaVerify still holds the previous mode, so the line below restores
                // the mode that matches it.
                if (isButtonDisabled.value) {
                    // Keep the current mode while a request is running
                    loginType.value = if (!isCaptchaVerify.value) "password" else "phone"
                    return
                }
                loginType.value = "" + value.toString(10)
                if ("" + value.toString(10) == "password") {
                    isCaptchaVerify.value = false
                } else if ("" + value.toString(10) == "phone") {
                    isCaptchaVerify.value = true
                }
                // A mode switch throws away any typed image captcha and loads a new one.
                refreshImageCaptcha()
            }
            // Accepts only the characters 0 to 9 (codes 48 to 57). Empty text does not count as
            // digits, and a null character code ends the check with false.
            val isAllDigits = fun(value: String): Boolean {
                if (value.length == 0) {
                    return false
                }
                var i: Number = 0
                while (i < value.length) {
                    val charCode = value.charCodeAt(i)
                    if (charCode == null) {
                        return false
                    }
                    if (charCode < 48 || charCode > 57) {
                        return false
                    }
                    i++
                }
                return true
            }
            val isInvalidEmail = fun(value: String): Boolean {
                val atIndex = value.indexOf("@")
                val dotIndex = value.lastIndexOf(".")
                if (atIndex <= 0) {
                    return true
                }
                if (dotIndex <= atIndex + 1) {
                    return true
                }
                if (numberEquals(dotIndex, value.length - 1)) {
                    return true
                }
                return false
            }
            // Needs eleven characters that start with 1, a second digit from 3 to 9, and digits
            // throughout. Example: "13812345678" is valid, "12812345678" fails on the second
            // digit, and a ten-digit number fails on length. The value is not trimmed, so spaces
            // make it invalid.
            val isInvalidPhone = fun(value: String): Boolean {
                if (value.length != 11) {
                    return true
                }
                if (value.charAt(0) != "1") {
                    return true
                }
                val secondCode = value.charCodeAt(1)
                if (secondCode == null) {
                    return true
                }
                // Second digit must be 3-9
                if (secondCode >= 51 && secondCode <= 57) {
                    return !isAllDigits(value)
                }
                return true
            }
            // Enables the get-code button only when nothing is loading, no countdown runs, and the
            // email or phone of the current variant is valid.
            val canSendVerifyCode = computed(fun(): Boolean {
                if (!loading.value && verifyCodeCountdownSeconds.value <= 0) {
                    if (isTenantEmailAuth.value) {
                        return !isInvalidEmail(emailNumber.value.trim())
                    }
                    if (!isInvalidPhone(phoneNumber.value)) {
                        return true
                    }
                }
                return false
            }
            )
            // Does nothing when no countdown is running, so starting a countdown, the last tick
            // and unmounting can all call it.
            fun clearCodeCountdown() {
                val timer = codeCountdownTimer
                if (timer != null) {
                    clearInterval(timer)
                    codeCountdownTimer = null
                }
            }
            // Clears any running timer first; without that, two sends would stack two intervals
            // and the count would drop twice per second. It then counts from 60 to 0, one step per
            // second, and stops at 0.
            fun startCodeCountdown() {
                clearCodeCountdown()
                verifyCodeCountdownSeconds.value = 60
                codeCountdownTimer = setInterval(fun() {
                    // Example: after 60 ticks the value reaches 0, codeButtonText switches back to
                    // the label, and the timer is cleared.
                    verifyCodeCountdownSeconds.value = verifyCodeCountdownSeconds.value - 1
                    if (verifyCodeCountdownSeconds.value <= 0) {
                        clearCodeCountdown()
                    }
                }
                , 1000)
            }
            // Checks the account field of the current mode and shows a toast for the first
            // problem. Password mode needs a non-blank account and checks no format; email-code
            // mode needs a non-empty, valid email; phone-code mode needs a non-empty, valid phone.
            fun validateLoginParams(): Boolean {
                if (isPasswordLogin.value) {
                    if (account.value.trim().length == 0) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Auth.inputUnifiedAccountRequired"), icon = "none"))
                        return false
                    }
                } else if (isTenantEmailAuth.value) {
                    val email = emailNumber.value.trim()
                    if (email.length == 0) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Auth.inputEmail"), icon = "none"))
                        return false
                    }
                    if (isInvalidEmail(email)) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Auth.invalidEmailFormat"), icon = "none"))
                        return false
                    }
                } else {
                    val phone = phoneNumber.value
                    if (phone.length == 0) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Auth.inputPhone"), icon = "none"))
                        return false
                    }
                    if (isInvalidPhone(phone)) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Auth.invalidPhoneFormat"), icon = "none"))
                        return false
                    }
                }
                return true
            }
            // Reads code, message and data from an API response. On success it locks the form,
            // shows the success toast, and after one second saves the token and finishes.
            // Otherwise it shows the server message, or the generic failure text when there is
            // none.
            fun handleLoginSuccess(res: UTSJSONObject) {
                var message = ""
                // The code is turned into text before it is compared with SUCCESS_CODE.
                val code = "" + res.get("code").toString(10)
                if (res.get("message") != null) {
                    message = "" + res.get("message").toString(10)
                }
                val dataValue = res.get("data")
                val data = if (dataValue != null) dataValue as UTSJSONObject else null
                if (code == SUCCESS_CODE) {
                    loginCompleted.value = true
                    uni_showToast(ShowToastOptions(title = t("Mobile.Auth.loginSuccess"), icon = "success"))
                    // The token is saved and navigation happens one second after the toast is
                    // shown. During that second, loginCompleted keeps the form disabled.
                    setTimeout(fun() {
                        if (data != null) {
                            val token = data.get("token")
                            // A missing token is saved as an empty string; when the response has
                            // no data object, nothing is saved.
                            saveAccessToken(if (token != null) "" + token.toString(10) else "")
                        }
                        // In a popup the parent is told through login-success; otherwise the page
                        // redirects to redirectUrl, which is an empty string when the prop is
                        // absent.
                        if (isPopup.value) {
                            emit("login-success")
                        } else {
                            redirectTo(redirectUrl.value)
                        }
                    }
                    , 1000)
                    return
                }
                uni_showToast(ShowToastOptions(title = if (message.length <= 0) t("Mobile.Common.operationFailed") else message, icon = "none"))
            }
            // Sends the password login request. A validation failure clears loading, since
            // submitLogin set it before the captcha step.
            fun handlePasswordLogin(captchaVerifyParam: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!validateLoginParams()) {
                        loading.value = false
                        return@w
                    }
                    val passwordValue = password.value
                    if (passwordValue.length == 0) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Auth.inputPassword"), icon = "none"))
                        loading.value = false
                        return@w
                    }
                    // phoneOrEmail carries the account text as typed, without trimming; validation
                    // trims it only to check for blank input.
                    val params = LoginFieldType()
                    params.phoneOrEmail = account.value
                    params.password = password.value
                    params.captchaVerifyParam = captchaVerifyParam
                    // The image captcha fields are sent only when the tenant enables them.
                    if (needImageCaptcha.value) {
                        params.captchaId = imageCaptchaId.value
                        params.captchaCode = imageCaptchaCode.value
                    }
                    try {
                        loading.value = true
                        // An error thrown by apiLogin or by the cast goes to showAuthError; a
                        // returned code other than success is handled in handleLoginSuccess.
                        val res = await(apiLogin(params))
                        handleLoginSuccess(res as UTSJSONObject)
                    } catch (e: Throwable) {
                        showAuthError(e)
                    } finally {
                        // A new image captcha is loaded after a failed attempt. After a success it
                        // is left alone, because the form is locked.
                        if (!loginCompleted.value) {
                            refreshImageCaptcha()
                        }
                        loading.value = false
                    }
                })
            }
            // Sends a login-or-register code to the email or phone. The request carries the
            // captcha parameter and, when enabled, the image captcha.
            fun handleNext(captchaVerifyParam: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!validateLoginParams()) {
                        return@w
                    }
                    val params = SendCode()
                    // The same fixed type is sent for email and phone sends.
                    params.type = "LOGIN_OR_REGISTER"
                    params.captchaVerifyParam = captchaVerifyParam
                    if (needImageCaptcha.value) {
                        params.captchaId = imageCaptchaId.value
                        params.captchaCode = imageCaptchaCode.value
                    }
                    // The email is trimmed before it is sent, and the phone is sent as typed,
                    // which matches what validation checked.
                    if (isTenantEmailAuth.value) {
                        params.email = emailNumber.value.trim()
                    } else {
                        params.phone = phoneNumber.value
                    }
                    try {
                        loading.value = true
                        // Success is handled the same way for email and phone. Email mode also
                        // accepts AGENT_NOT_EXIST: it shows the server message for five seconds,
                        // still stores the captcha parameter and starts the countdown.
                        val res = await(apiSendCode(params)) as UTSJSONObject
                        val code = "" + res.get("code").toString(10)
                        val message = if (res.get("message") != null) "" + res.get("message").toString(10) else ""
                        if (isTenantEmailAuth.value) {
                            if (code == SUCCESS_CODE) {
                                codeLoginCaptchaVerifyParam.value = captchaVerifyParam
                                uni_showToast(ShowToastOptions(title = t("Mobile.Auth.codeSentSuccess"), icon = "none"))
                                startCodeCountdown()
                            } else if (code == AGENT_NOT_EXIST) {
                                codeLoginCaptchaVerifyParam.value = captchaVerifyParam
                                uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 5000))
                                startCodeCountdown()
                            } else {
                                uni_showToast(ShowToastOptions(title = if (message.length <= 0) t("Mobile.Common.operationFailed") else message, icon = "none"))
                            }
                        } else {
                            if (code == SUCCESS_CODE) {
                                codeLoginCaptchaVerifyParam.value = captchaVerifyParam
                                uni_showToast(ShowToastOptions(title = t("Mobile.Auth.codeSentSuccess"), icon = "none"))
                                startCodeCountdown()
                            } else {
                                uni_showToast(ShowToastOptions(title = message, icon = "none"))
                            }
                        }
                    } catch (e: Throwable) {
                        showAuthError(e)
                    } finally {
                        // Runs after every attempt, whether it succeeded or not, so each send
                        // needs a fresh image captcha. Loading is cleared either way.
                        refreshImageCaptcha()
                        loading.value = false
                    }
                })
            }
            // Single entry point after the captcha step, reached from the web-view message or
            // directly from startCaptchaFlow with an empty parameter. It drops the call while
            // another request runs or after a successful login, checks the image captcha, then
            // awaits handleNext in code mode or handlePasswordLogin in password mode.
            fun handlerSuccess(captchaVerifyParam: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (authRequestRunning || loginCompleted.value) {
                        return@w
                    }
                    // A second image-captcha check at request time. On failure it clears the
                    // loading flag that startCaptchaFlow or submitLogin set.
                    if (!validateImageCaptcha()) {
                        loading.value = false
                        return@w
                    }
                    // The guard is set only after the checks, so an early return cannot leave it
                    // stuck. The finally block clears it even when the awaited call throws.
                    authRequestRunning = true
                    try {
                        if (isCaptchaVerify.value) {
                            await(handleNext(captchaVerifyParam))
                        } else {
                            await(handlePasswordLogin(captchaVerifyParam))
                        }
                    } finally {
                        authRequestRunning = false
                        loading.value = false
                    }
                })
            }
            // Opens the web-view captcha. The mask is mounted on first use; after that it is only
            // shown or hidden.
            val openAliyunCaptcha = fun() {
                // A new timestamp reloads the captcha page
                aliyunCaptchaTrigger.value = aliyunCaptchaTrigger.value + 1
                showVerifyCodeCanvas.value = true
                isAliyunCaptchaVisible.value = true
            }
            // Runs on a backdrop tap. It hides the captcha and clears loading, so the buttons
            // become active again without any request being sent.
            val closeAliyunCaptcha = fun() {
                isAliyunCaptchaVisible.value = false
                loading.value = false
            }
            // Handles data the captcha page posts to the web-view. Only the last message in the
            // batch is used. An empty batch, or a verify parameter that comes back empty, is
            // ignored and the captcha stays open.
            val onAliyunCaptchaMessage = fun(event: UniWebViewMessageEvent) {
                val messages = event.detail.data
                if (numberEquals(messages.length, 0)) {
                    return
                }
                val verifyParam = extractCaptchaVerifyParam(messages[messages.length - 1] as Any)
                if (verifyParam.length == 0) {
                    return
                }
                // The captcha is hidden before the request starts; loading stays true until
                // handlerSuccess finishes.
                isAliyunCaptchaVisible.value = false
                handlerSuccess(verifyParam)
            }
            // Takes the first baseline width, so the first resize event has something to compare
            // with.
            onMounted(fun() {
                previousWidth = uni_getWindowInfo().windowWidth
            }
            )
            // Stops any countdown interval so it does not keep ticking after the component is
            // gone.
            onUnmounted(fun() {
                clearCodeCountdown()
            }
            )
            // Shared start of password login and code sending. It checks the image captcha, sets
            // loading, and reads captchaSceneId, captchaPrefix and openCaptcha from the config.
            val startCaptchaFlow = fun() {
                if (!validateImageCaptcha()) {
                    loading.value = false
                    return
                }
                loading.value = true
                val configInfo = safeTenantConfigInfo.value
                var captchaSceneId = ""
                var captchaPrefix = ""
                var openCaptcha = false
                if (configInfo != null) {
                    val sceneIdValue = configInfo.get("captchaSceneId")
                    captchaSceneId = if (sceneIdValue != null) "" + sceneIdValue.toString(10) else ""
                    val prefixValue = configInfo.get("captchaPrefix")
                    captchaPrefix = if (prefixValue != null) "" + prefixValue.toString(10) else ""
                    val openCaptchaValue = configInfo.get("openCaptcha")
                    if (openCaptchaValue != null) {
                        // openCaptcha counts as on only when it reads as "1"; any other value, or
                        // a missing key, leaves it off.
                        openCaptcha = "" + openCaptchaValue.toString(10) == "1"
                    }
                }
                // Use the Aliyun captcha only when the tenant has it fully configured
                if (configInfo != null && captchaSceneId.length > 0 && captchaPrefix.length > 0 && openCaptcha) {
                    openAliyunCaptcha()
                } else {
                    // Without the web-view captcha, the request goes out at once with an empty
                    // verify parameter.
                    handlerSuccess("")
                }
            }
            // Handler of the get-code button. It does nothing unless canSendVerifyCode holds,
            // which also blocks taps during the countdown.
            val handleGetCode = fun() {
                if (!canSendVerifyCode.value) {
                    return
                }
                startCaptchaFlow()
            }
            // The code-mode submit sends no request here. After validating the account, it hands
            // the account, code, email flag and stored captcha parameter to the parent through
            // code-login.
            val submitCodeLogin = fun() {
                if (!validateLoginParams()) {
                    return
                }
                val code = verifyCode.value.trim()
                // The code is trimmed and must be exactly six digits. Example: " 123456 " passes
                // as "123456", while "12345" or "12345a" show the enter-code toast.
                if (code.length == 6 && isAllDigits(code)) {
                    emit("code-login", codeLoginAccount.value, code, isTenantEmailAuth.value, codeLoginCaptchaVerifyParam.value)
                    return
                }
                uni_showToast(ShowToastOptions(title = t("Mobile.Auth.inputVerifyCode"), icon = "none"))
            }
            // Routes the submit. Code mode goes to submitCodeLogin; password mode checks the
            // account and password, sets loading and enters the captcha flow.
            val submitLogin = fun() {
                if (isCaptchaVerify.value) {
                    submitCodeLogin()
                    return
                }
                if (!validateLoginParams()) {
                    return
                }
                if (password.value.length == 0) {
                    uni_showToast(ShowToastOptions(title = t("Mobile.Auth.inputPassword"), icon = "none"))
                    return
                }
                // Set before startCaptchaFlow, which sets it again after its own image check; a
                // failed check there resets it to false.
                loading.value = true
                startCaptchaFlow()
            }
            // Handler of the main button. Without agreement, a modal asks first: confirming ticks
            // the box and submits, and cancelling does nothing.
            val handleLoginClick = fun() {
                if (isButtonDisabled.value) {
                    return
                }
                if (!agreed.value) {
                    uni_showModal(ShowModalOptions(title = t("Mobile.Common.tip"), content = t("Mobile.Auth.pleaseAgreeProtocol"), confirmText = t("Mobile.Common.agree"), cancelText = t("Mobile.Common.disagree"), success = fun(res: ShowModalSuccess) {
                        if (res.confirm) {
                            agreed.value = true
                            submitLogin()
                        }
                    }
                    ))
                } else {
                    submitLogin()
                }
            }
            val clearPhoneNumber = fun() {
                phoneNumber.value = ""
            }
            val clearEmailNumber = fun() {
                emailNumber.value = ""
            }
            val clearAccount = fun() {
                account.value = ""
            }
            // Clears whichever account field code mode currently shows, and also the typed code.
            val clearCodeLoginAccount = fun() {
                if (isTenantEmailAuth.value) {
                    clearEmailNumber()
                } else {
                    clearPhoneNumber()
                }
                verifyCode.value = ""
            }
            val clearPassword = fun() {
                password.value = ""
            }
            // Flips between masked and plain password; the eye icon name follows the same flag.
            val togglePasswordVisibility = fun() {
                showPassword.value = !showPassword.value
            }
            // Builds the tree in this order: segmented control, the fields of the current mode,
            // the optional image captcha, the agreement checkbox, the main button, the mode
            // switch, and the captcha mask once it has been opened.
            return fun(): Any? {
                // Child components are looked up by tag name on every render; web-view is looked
                // up by its name alone.
                val _component_segmented_control = resolveEasyComponent("segmented-control", GenComponentsSegmentedControlSegmentedControlClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_image_captcha = resolveEasyComponent("image-captcha", GenComponentsImageCaptchaImageCaptchaClass)
                val _component_agreement_checkbox = resolveEasyComponent("agreement-checkbox", GenComponentsAgreementCheckboxAgreementCheckboxClass)
                val _component_web_view = resolveComponent("web-view")
                return _cE("view", _uM("class" to "login-form-root", "style" to _nS(_uM("background-color" to "transparent", "width" to "100%"))), _uA(
                    _cE("view", _uM("class" to "container"), _uA(
                        _cV(_component_segmented_control, _uM("options" to loginSegmentedOptions.value, "modelValue" to loginType.value, "onUpdate:modelValue" to fun(value: String) {
                            loginType.value = value
                        }
                        , "onChange" to handleLoginTypeChange, "class" to "login-segmented", "variant" to "login-line"), null, 8, _uA(
                            "options",
                            "modelValue",
                            "onUpdate:modelValue"
                        )),
                        _cE("view", _uM("class" to "login-fields"), _uA(
                            if (isTrue(isCaptchaVerify.value)) {
                                _cE("view", _uM("key" to 0, "class" to "phone-input-wrapper", "style" to "background-color: #ffffff;"), _uA(
                                    if (isTrue(!isTenantEmailAuth.value)) {
                                        _cE("view", _uM("key" to 0, "class" to "country-code"), _uA(
                                            _cE("text", _uM("class" to "country-code-text"), _tD(t("Mobile.Auth.defaultAreaCode")), 1),
                                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevrondown", "size" to 28))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(isTenantEmailAuth.value)) {
                                        // Each key joins a fixed prefix with inputResizeKey, so a
                                        // bump replaces the input element. The ref keeps its
                                        // value, which is passed back in as modelValue.
                                        _cE("input", _uM("key" to "login-email-" + inputResizeKey.value.toString(10), "class" to "phone-input", "style" to "background-color: #ffffff;", "type" to "text", "placeholder" to t("Mobile.Auth.inputEmail"), "placeholder-class" to "login-input-placeholder", "placeholder-style" to "color: #999999; font-size: 30rpx; font-weight: 400;", "modelValue" to emailNumber.value, "onInput" to fun(event: UniInputEvent) {
                                            emailNumber.value = event.detail.value
                                        }
                                        , "cursor-color" to "#111111"), null, 40, _uA(
                                            "placeholder",
                                            "modelValue",
                                            "onInput"
                                        ))
                                    } else {
                                        _cE("input", _uM("key" to "login-phone-" + inputResizeKey.value.toString(10), "class" to "phone-input", "style" to "background-color: #ffffff;", "type" to "number", "placeholder" to t("Mobile.Auth.inputPhone"), "placeholder-class" to "login-input-placeholder", "placeholder-style" to "color: #999999; font-size: 30rpx; font-weight: 400;", "modelValue" to phoneNumber.value, "onInput" to fun(event: UniInputEvent) {
                                            phoneNumber.value = event.detail.value
                                        }
                                        , "cursor-color" to "#111111"), null, 40, _uA(
                                            "placeholder",
                                            "modelValue",
                                            "onInput"
                                        ))
                                    },
                                    if (codeLoginAccount.value.length > 0) {
                                        // The clear button appears once the current code-mode
                                        // account has text; tapping it also empties the typed
                                        // code.
                                        _cE("view", _uM("key" to 3, "class" to "clear-btn", "onClick" to clearCodeLoginAccount), _uA(
                                            _cV(_component_svg_icon, _uM("name" to "icon-a-Xcircle-fill", "size" to 32, "customClass" to "clear-icon"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(isCaptchaVerify.value)) {
                                _cE("view", _uM("key" to 1, "class" to "verify-code-row"), _uA(
                                    _cE("view", _uM("class" to "verify-code-input-wrap"), _uA(
                                        _cE("input", _uM("key" to "login-code-" + inputResizeKey.value.toString(10), "class" to "verify-code-input", "type" to "number", "maxlength" to "6", "modelValue" to verifyCode.value, "onInput" to fun(event: UniInputEvent) {
                                            verifyCode.value = event.detail.value
                                        }
                                        , "placeholder" to t("Mobile.Auth.inputVerifyCode"), "placeholder-class" to "login-input-placeholder", "placeholder-style" to "color: #999999; font-size: 30rpx; font-weight: 400;", "cursor-color" to "#111111"), null, 40, _uA(
                                            "modelValue",
                                            "onInput",
                                            "placeholder"
                                        ))
                                    )),
                                    _cE("button", _uM("class" to _nC(_uA(
                                        "get-code-btn",
                                        _uM("get-code-disabled" to !canSendVerifyCode.value)
                                    )), "disabled" to !canSendVerifyCode.value, "loading" to loading.value, "onClick" to handleGetCode), _tD(codeButtonText.value), 11, _uA(
                                        "disabled",
                                        "loading"
                                    ))
                                ))
                            } else {
                                _cE("view", _uM("key" to 2, "class" to "account-fields"), _uA(
                                    _cE("view", _uM("class" to "phone-input-wrapper", "style" to "background-color: #ffffff;"), _uA(
                                        _cE("input", _uM("key" to "login-account-" + inputResizeKey.value.toString(10), "class" to "phone-input", "style" to "background-color: #ffffff;", "type" to "text", "placeholder" to t("Mobile.Auth.inputUnifiedAccountPlaceholder"), "placeholder-class" to "login-input-placeholder", "placeholder-style" to "color: #999999; font-size: 30rpx; font-weight: 400;", "modelValue" to account.value, "onInput" to fun(event: UniInputEvent) {
                                            account.value = event.detail.value
                                        }
                                        , "cursor-color" to "#111111"), null, 40, _uA(
                                            "placeholder",
                                            "modelValue",
                                            "onInput"
                                        )),
                                        if (account.value.length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "clear-btn", "onClick" to clearAccount), _uA(
                                                _cV(_component_svg_icon, _uM("name" to "icon-a-Xcircle-fill", "size" to 32, "customClass" to "clear-icon"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("view", _uM("class" to "password-input-wrapper", "style" to "background-color: #ffffff;"), _uA(
                                        _cE("input", _uM("key" to "login-password-" + inputResizeKey.value.toString(10), "class" to "password-input", "style" to "background-color: #ffffff;", "password" to !showPassword.value, "placeholder" to t("Mobile.Auth.inputPassword"), "placeholder-class" to "login-input-placeholder", "placeholder-style" to "color: #999999; font-size: 30rpx; font-weight: 400;", "modelValue" to password.value, "onInput" to fun(event: UniInputEvent) {
                                            password.value = event.detail.value
                                        }
                                        , "cursor-color" to "#111111"), null, 40, _uA(
                                            "password",
                                            "placeholder",
                                            "modelValue",
                                            "onInput"
                                        )),
                                        if (password.value.length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "clear-btn password-clear-btn", "onClick" to clearPassword), _uA(
                                                _cV(_component_svg_icon, _uM("name" to "icon-a-Xcircle-fill", "size" to 32, "customClass" to "clear-icon"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "eye-btn", "onClick" to withModifiers(togglePasswordVisibility, _uA(
                                            "stop"
                                        ))), _uA(
                                            _cV(_component_svg_icon, _uM("name" to if (showPassword.value) {
                                                "icon-eye-open"
                                            } else {
                                                "icon-eye-close"
                                            }, "size" to 32, "customClass" to "eye-icon"), null, 8, _uA(
                                                "name"
                                            ))
                                        ))
                                    ))
                                ))
                            }
                        )),
                        if (isTrue(needImageCaptcha.value && (!isCaptchaVerify.value || verifyCodeCountdownSeconds.value <= 0))) {
                            // The image captcha is shown whenever the tenant needs it in password
                            // mode, and in code mode only while no countdown runs. It is disabled
                            // together with the form.
                            _cV(_component_image_captcha, _uM("key" to 0, "refreshToken" to refreshToken.value, "inputResizeKey" to inputResizeKey.value, "disabled" to isButtonDisabled.value, "onChange" to ::handleImageCaptchaChange), null, 8, _uA(
                                "refreshToken",
                                "inputResizeKey",
                                "disabled"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_agreement_checkbox, _uM("modelValue" to agreed.value, "onUpdate:modelValue" to fun(value: Boolean) {
                            agreed.value = value
                        }
                        , "monochrome" to true), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        )),
                        _cE("button", _uM("class" to "login-btn", "onClick" to handleLoginClick, "loading" to isButtonDisabled.value, "disabled" to isButtonDisabled.value), _tD(nextButtonText.value), 9, _uA(
                            "loading",
                            "disabled"
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "enterprise-login-btn",
                            _uM("enterprise-login-disabled" to isButtonDisabled.value)
                        )), "onClick" to handleEmployLogin), _uA(
                            _cE("image", _uM("class" to "edition-logo", "src" to enterpriseLoginLogo.value, "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "enterprise-login-text"), _tD(enterpriseLoginText.value), 1)
                        ), 2),
                        if (isTrue(showVerifyCodeCanvas.value)) {
                            // Mounted after the first open and then kept. While it is hidden, a
                            // class collapses and hides the mask instead of removing the web-view.
                            _cE("view", _uM("key" to 1, "class" to _nC(_uA(
                                "app-captcha-mask",
                                _uM("app-captcha-mask-hidden" to !isAliyunCaptchaVisible.value)
                            ))), _uA(
                                _cE("view", _uM("class" to "app-captcha-backdrop", "onClick" to closeAliyunCaptcha)),
                                _cV(_component_web_view, _uM("id" to "login-aliyun-captcha-webview", "class" to "app-captcha-webview", "src" to aliyunCaptchaUrl.value, "onMessage" to onAliyunCaptchaMessage), null, 8, _uA(
                                    "src"
                                ))
                            ), 2)
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ), 4)
            }
        }

        /**
         * Normalized from styles0 on first access and reused afterwards through lazy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("width" to "100%", "backgroundColor" to "rgba(0,0,0,0)")),
                    "login-segmented" to _uM(".container " to _uM("marginBottom" to "44rpx")),
                    "login-fields" to _uM(".container " to _uM("width" to "100%", "height" to "212rpx")),
                    "account-fields" to _uM(".container " to _uM("width" to "100%")),
                    "login-input-placeholder" to _uM(".container " to _uM("color" to "#999999", "fontSize" to "30rpx", "fontWeight" to 400)),
                    "sub-title-wrapper" to _uM(".container " to _uM("marginTop" to "80rpx", "marginBottom" to "48rpx")),
                    "sub-title" to _uM(".container .sub-title-wrapper " to _uM("color" to "#000000", "textAlign" to "center", "fontSize" to "40rpx", "fontStyle" to "normal", "fontWeight" to 600, "lineHeight" to "56rpx")),
                    "clear-btn" to _uM(".container " to _uM("position" to "absolute", "right" to "32rpx", "top" to "50%", "transform" to "translateY(-50%)")),
                    "clear-icon" to _uM(".container .clear-btn " to _uM("color" to "#999999", "fontSize" to "30rpx")),
                    "phone-input-wrapper" to _uM(".container " to _uM("height" to "80rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "marginBottom" to "24rpx", "position" to "relative", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dedede", "borderRightColor" to "#dedede", "borderBottomColor" to "#dedede", "borderLeftColor" to "#dedede", "transitionProperty" to "borderColor", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "borderTopColor:focus-within" to "#111111", "borderRightColor:focus-within" to "#111111", "borderBottomColor:focus-within" to "#111111", "borderLeftColor:focus-within" to "#111111")),
                    "country-code" to _uM(".container .phone-input-wrapper " to _uM("color" to "#000000", "marginRight" to "24rpx", "borderRightWidth" to "2rpx", "borderRightStyle" to "solid", "borderRightColor" to "rgba(0,0,0,0.12)", "paddingRight" to "24rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "country-code-text" to _uM(".container .phone-input-wrapper .country-code " to _uM("marginRight" to "10rpx")),
                    "iconfont" to _uM(".container .phone-input-wrapper .country-code " to _uM("fontSize" to "28rpx")),
                    "phone-input" to _uM(".container .phone-input-wrapper " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "76rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to "30rpx", "color" to "#111111", "fontWeight" to 400, "lineHeight" to "48rpx", "paddingRight" to "50rpx")),
                    "password-input-wrapper" to _uM(".container " to _uM("height" to "80rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "marginBottom" to "24rpx", "position" to "relative", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dedede", "borderRightColor" to "#dedede", "borderBottomColor" to "#dedede", "borderLeftColor" to "#dedede", "transitionProperty" to "borderColor", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "borderTopColor:focus-within" to "#111111", "borderRightColor:focus-within" to "#111111", "borderBottomColor:focus-within" to "#111111", "borderLeftColor:focus-within" to "#111111")),
                    "password-input" to _uM(".container .password-input-wrapper " to _uM("width" to "100%", "height" to "76rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to "32rpx", "color" to "#111111", "fontWeight" to 400, "lineHeight" to "48rpx", "paddingRight" to "120rpx")),
                    "eye-btn" to _uM(".container .password-input-wrapper " to _uM("position" to "absolute", "right" to "16rpx", "top" to 0, "width" to "56rpx", "height" to "80rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "eye-icon" to _uM(".container .password-input-wrapper .eye-btn " to _uM("fontSize" to "32rpx", "color" to "#999999")),
                    "password-clear-btn" to _uM(".container .password-input-wrapper " to _uM("right" to "76rpx")),
                    "verify-code-row" to _uM(".container " to _uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "28rpx")),
                    "verify-code-input-wrap" to _uM(".container .verify-code-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "marginRight" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dedede", "borderRightColor" to "#dedede", "borderBottomColor" to "#dedede", "borderLeftColor" to "#dedede", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderTopColor:focus-within" to "#111111", "borderRightColor:focus-within" to "#111111", "borderBottomColor:focus-within" to "#111111", "borderLeftColor:focus-within" to "#111111")),
                    "verify-code-input" to _uM(".container .verify-code-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "76rpx", "backgroundColor" to "#ffffff", "fontSize" to "30rpx", "color" to "#111111")),
                    "get-code-btn" to _uM(".container .verify-code-row " to _uM("width" to "210rpx", "height" to "80rpx", "lineHeight" to "80rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#f2f2f2", "color" to "#111111", "fontSize" to "27rpx"), ".container " to _uM("borderTopWidth::after::after::after" to 0, "borderRightWidth::after::after::after" to 0, "borderBottomWidth::after::after::after" to 0, "borderLeftWidth::after::after::after" to 0)),
                    "get-code-disabled" to _uM(".container .verify-code-row " to _uM("color" to "#999999", "backgroundColor" to "#eeeeee")),
                    "login-btn" to _uM(".container " to _uM("marginTop" to "32rpx", "width" to "100%", "height" to "82rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "fontSize" to "32rpx", "fontWeight" to 400, "marginBottom" to "24rpx", "lineHeight" to "82rpx", "textAlign" to "center", "backgroundImage" to "none", "backgroundColor" to "#111111", "color" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth::after" to 0, "borderRightWidth::after" to 0, "borderBottomWidth::after" to 0, "borderLeftWidth::after" to 0)),
                    "enterprise-login-btn" to _uM(".container " to _uM("borderTopWidth::after::after::after" to 0, "borderRightWidth::after::after::after" to 0, "borderBottomWidth::after::after::after" to 0, "borderLeftWidth::after::after::after" to 0, "height" to "72rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginTop" to "6rpx", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "backgroundColor" to "rgba(0,0,0,0)", "color" to "#444444", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "edition-logo" to _uM(".container .enterprise-login-btn " to _uM("width" to "32rpx", "height" to "32rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx")),
                    "enterprise-login-text" to _uM(".container .enterprise-login-btn " to _uM("fontSize" to "28rpx", "marginLeft" to "12rpx", "color" to "#444444")),
                    "enterprise-login-disabled" to _uM(".container " to _uM("opacity" to 0.6)),
                    "captcha-button" to _uM(".container " to _uM("position" to "absolute", "left" to 10, "top" to 10, "visibility" to "hidden", "opacity" to 0)),
                    "app-captcha-mask" to _uM(".container " to _uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "zIndex" to 999, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.45)")),
                    "app-captcha-mask-hidden" to _uM(".container " to _uM("bottom" to "100%", "overflow" to "hidden", "visibility" to "hidden", "backgroundColor" to "rgba(0,0,0,0)")),
                    "app-captcha-webview" to _uM(".container " to _uM("zIndex" to 1, "width" to "700rpx", "height" to "180rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "overflow" to "hidden")),
                    "app-captcha-backdrop" to _uM(".container " to _uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0)),
                    "@TRANSITION" to _uM("phone-input-wrapper" to _uM("property" to "borderColor", "duration" to "0.3s", "timingFunction" to "ease"), "password-input-wrapper" to _uM("property" to "borderColor", "duration" to "0.3s", "timingFunction" to "ease"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Events the component may emit. code-login carries the account, code, email flag and
         * captcha parameter; login-success, enterprise-login and personal-login are emitted
         * without arguments.
         */
        var emits: Map<String, Any?> = _uM("show-verify" to null, "code-login" to null, "login-success" to null, "enterprise-login" to null, "personal-login" to null)
        /**
         * None of the props is required; the computed wrappers in setup supply the values used
         * when one is missing.
         */
        var props = _nP(_uM("tenantConfigInfo" to _uM("type" to "UTSJSONObject", "required" to false), "siteName" to _uM("type" to "String", "required" to false), "siteLogo" to _uM("type" to "String", "required" to false), "redirectUrl" to _uM("type" to "String", "required" to false), "isPopup" to _uM("type" to "Boolean", "required" to false), "isEnterpriseDomain" to _uM("type" to "Boolean", "required" to false), "submitting" to _uM("type" to "Boolean", "required" to false)))
        /**
         * Names the three Boolean props.
         */
        var propsNeedCastKeys = _uA(
            "isPopup",
            "isEnterpriseDomain",
            "submitting"
        )
        /**
         * No local components are registered; child components are looked up by name inside the
         * render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
