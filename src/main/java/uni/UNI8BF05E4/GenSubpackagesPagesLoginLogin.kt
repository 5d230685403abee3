/*
 * Runs the sign-in page as a small step machine. Setup creates reactive state, loads the tenant
 * config once the page is mounted, and returns a render function that puts one child inside the
 * layout. The step value picks that child: the form, the verify component or ResetPassword. The
 * children report back through handlers that feed codeLogin, the only place here that saves a
 * token. On success codeLogin either moves to set-password or shows a toast and redirects, and the
 * submitting flag it shares with the form keeps a single request in flight.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Sign-in page. The form signs in by password itself; a code sign-in (which also registers a new
 * account) comes back here as "code-login". An account without a password is asked to set one.
 * After sign-in the page goes to ?redirect= (decoded), or home when there is none.
 */
open class GenSubpackagesPagesLoginLogin : Page {
    /**
     * Both arguments go straight to Page; the Class registration supplies them.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance; every ref and handler below lives in this closure, and the
        // returned function is the render function that reads them.
        var setup: (__props: GenSubpackagesPagesLoginLogin) -> Any? = fun(__props): Any? {
            // The !! throws when there is no current instance, so this setup works only while the
            // framework is running it for a component.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesLoginLogin
            val _cache = __ins.renderCache
            val translate = useI18n().t
            // Looks keys up with no interpolation parameters and "" as the third argument, so
            // callers pass only the key.
            val t = fun(key: String): String {
                return translate(key, emptyI18nParams(), "")
            }
            // Stays "" unless onLoad finds a non-empty redirect; leaveAfterLogin passes it on as
            // is.
            val redirectUrl = ref("")
            // Null until fetchTenantConfig succeeds; the three computeds and both the form and
            // verify children read it.
            val tenantConfigInfo = ref<UTSJSONObject?>(null)
            // "login": the form; "verify": the code entry step; "set-password": a new account sets its password.
            val step = ref("login")
            // Holds the account between steps: onShowVerify sets it before the verify step, a
            // successful codeLogin sets it again, and the verify and set-password children receive
            // it.
            val verifyAccount = ref("")
            // True only while apiLogin is awaited; codeLogin ignores calls while it is set, and
            // the form receives it as a prop.
            val submitting = ref(false)
            // The form's enterprise button switches to enterprise login; there it switches back.
            val isEnterpriseDomain = ref(false)
            // Gives "" when the config is null or the key is absent; otherwise the value is
            // rendered with radix 10, so a numeric authType of 3 becomes "3".
            fun configString(key: String): String {
                val value = tenantConfigInfo.value?.get(key) ?: return ""
                return "" + value.toString_number_nullable(10)
            }
            // Recomputes whenever tenantConfigInfo is replaced and feeds both the layout title and
            // the form.
            val siteName = computed(fun(): String {
                return configString("siteName")
            })
            val siteLogo = computed(fun(): String {
                return configString("siteLogo")
            })
            // Only the exact value "3" selects email; any other value, including a missing config,
            // means onVerifyLogin logs in by phone.
            val isEmailAuth = computed(fun(): Boolean {
                return configString("authType") == "3"
            })
            // Replaces the config only when the code equals SUCCESS_CODE and the data is an
            // object; any other answer or an exception leaves the previous value.
            val fetchTenantConfig = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(apiTenantConfig())
                        val data = apiResData(res)
                        if (apiResCode(res) == SUCCESS_CODE && data is UTSJSONObject) {
                            tenantConfigInfo.value = data
                        }
                    } catch (e: Throwable) {
                        // Without the config the form keeps its defaults (phone sign-in, no captcha).
                    }
                })
            }
            // The redirect waits 1000 ms after the success toast and reads redirectUrl when the
            // timer fires, not when leaveAfterLogin is called.
            fun leaveAfterLogin() {
                showToast(ShowToastOptions(title = t("Mobile.Auth.loginSuccess"), icon = "success"))
                setTimeout(fun() {
                    redirectTo(redirectUrl.value)
                }, 1000)
            }
            // resetPass comes as 1/0 or true/false.
            fun needsPassword(data: UTSJSONObject?): Boolean {
                // Missing data or a missing key gives false; only true or a number equal to 1
                // gives true, so 0 and false do not ask for a password.
                val value = data?.get("resetPass") ?: return false
                return value == true || numberEquals(value, 1)
            }
            // Drops the call if a request is already running, builds a CodeLogin, marks
            // submitting, awaits apiLogin, then saves the token and picks the next step. Both
            // callers discard the returned promise.
            fun codeLogin(account: String, code: String, isEmail: Boolean, captchaVerifyParam: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting.value) {
                        return@w
                    }
                    val params = CodeLogin()
                    // Only one of email and phone is filled, chosen by isEmail, while phoneOrEmail
                    // always gets the account.
                    if (isEmail) {
                        params.email = account
                    } else {
                        params.phone = account
                    }
                    params.phoneOrEmail = account
                    params.code = code
                    params.captchaVerifyParam = captchaVerifyParam
                    // Set just before the try so the finally clears it on success, on a failure
                    // code and on an exception alike; the early return above never touches it.
                    submitting.value = true
                    try {
                        val res = await(apiLogin(params))
                        // A failure code shows the server message, or the translated fallback when
                        // that message is empty, and keeps the current step.
                        if (apiResCode(res) != SUCCESS_CODE) {
                            val message = apiResMessage(res)
                            showToast(ShowToastOptions(title = if (message.length > 0) message else t("Mobile.Auth.loginFailed"), icon = "none"))
                            return@w
                        }
                        // Data that is neither null nor an object makes this cast throw, and the
                        // catch below reports it.
                        val data = apiResData(res) as UTSJSONObject?
                        val token = data?.get("token")
                        // A response without a token stores an empty string.
                        saveAccessToken(if (token != null) "" + token.toString_number_nullable(10) else "")
                        verifyAccount.value = account
                        // Example: resetPass 1 leads to the set-password step, while resetPass 0
                        // shows the toast and then redirects.
                        if (needsPassword(data)) {
                            step.value = "set-password"
                        } else {
                            leaveAfterLogin()
                        }
                    } catch (e: Throwable) {
                        // Falls back to a generic translated message when the error yields an
                        // empty one.
                        val message = apiErrorMessage(e)
                        showToast(ShowToastOptions(title = if (message.length > 0) message else t("Mobile.Common.operationFailed"), icon = "none"))
                    } finally {
                        submitting.value = false
                    }
                })
            }
            // Starts codeLogin without waiting for it; the form supplies the account, the code,
            // the channel and the captcha value.
            val onCodeLogin = fun(account: String, code: String, isEmail: Boolean, captchaVerifyParam: String) {
                codeLogin(account, code, isEmail, captchaVerifyParam)
            }
            val onShowVerify = fun(account: String) {
                verifyAccount.value = account
                step.value = "verify"
            }
            // The verify child sends only the code; the account comes from verifyAccount, the
            // channel from isEmailAuth, and the captcha value is "".
            val onVerifyLogin = fun(code: String) {
                codeLogin(verifyAccount.value, code, isEmailAuth.value, "")
            }
            val onEnterpriseLogin = fun() {
                isEnterpriseDomain.value = true
            }
            val onPersonalLogin = fun() {
                isEnterpriseDomain.value = false
            }
            // Returns to the form without clearing verifyAccount or the config.
            val backToForm = fun() {
                step.value = "login"
            }
            // Setting the password is optional: going back keeps the new session and leaves.
            val skipSetPassword = fun() {
                leaveAfterLogin()
            }
            // Example: redirect=%2Fpages%2Fhome gives "/pages/home". A missing or empty value, or
            // a decode that returns null, keeps "".
            onLoad(fun(options: OnLoadOptions) {
                val redirect = options.get("redirect")
                if (redirect != null && ("" + redirect).length > 0) {
                    redirectUrl.value = decodeURIComponent("" + redirect) ?: ""
                }
            })
            // Not awaited, so the first render has a null config and the children receive it once
            // the request settles.
            onMounted(fun() {
                fetchTenantConfig()
            })
            // The layout gets its title and logo from the config with the back button hidden. Its
            // default slot holds exactly one child chosen by step, and any step other than verify
            // or set-password shows the form.
            return fun(): Any? {
                return _cV(unref(GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayoutClass), _uM("title" to siteName.value, "logo" to siteLogo.value, "show-back" to false, "show-nav-bar" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (step.value == "verify") {
                            // Each child has its own key, so a change of step mounts a new child
                            // instead of reusing the old one's state.
                            _cV(unref(GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerifyClass), _uM("key" to "verify", "phone-or-email" to verifyAccount.value, "tenant-config-info" to tenantConfigInfo.value, "onVerifyLogin" to onVerifyLogin, "onBack" to backToForm), null, 8, _uA("phone-or-email", "tenant-config-info"))
                        } else if (step.value == "set-password") {
                            // The child's back event is bound to skipSetPassword, and its
                            // phone-number prop comes from verifyAccount even when that account is
                            // an email.
                            _cV(unref(GenSubpackagesPagesLoginComponentsResetPasswordResetPasswordClass), _uM("key" to "set-password", "phone-number" to verifyAccount.value, "onBack" to skipSetPassword), null, 8, _uA("phone-number"))
                        } else {
                            // The form receives the config, site name and logo, redirect,
                            // enterprise mode and submitting; is-popup is fixed to false on this
                            // page.
                            _cV(unref(GenSubpackagesPagesLoginComponentsLoginFormLoginFormClass), _uM("key" to "login", "tenant-config-info" to tenantConfigInfo.value, "site-name" to siteName.value, "site-logo" to siteLogo.value, "redirect-url" to redirectUrl.value, "is-popup" to false, "is-enterprise-domain" to isEnterpriseDomain.value, "submitting" to submitting.value, "onCodeLogin" to onCodeLogin, "onShowVerify" to onShowVerify, "onEnterpriseLogin" to onEnterpriseLogin, "onPersonalLogin" to onPersonalLogin), null, 8, _uA("tenant-config-info", "site-name", "site-logo", "redirect-url", "is-enterprise-domain", "submitting"))
                        }
                    )
                }), "_" to 1), 8, _uA("title", "logo"))
            }
        }
        // Static options read by the Class registration: no styles, props, emits, injections or
        // local components, and attributes fall through to the root.
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
