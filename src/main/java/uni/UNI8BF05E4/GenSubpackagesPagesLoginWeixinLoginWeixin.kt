/*
 * Builds a login page that signs the user in with a phone-number authorization code and then
 * returns them to a page passed in its load options. On mount it fetches tenant configuration, and
 * computed values derive the header's site name, logo and translated subtitle from it. The button
 * carries the phone-number open-type only while isAgreed is true; otherwise a click asks for
 * agreement through a modal. The authorization event's code goes to apiWechatLogin, and
 * handleLoginSuccess then saves the token and redirects after a delay, or shows an error toast.
 * The shared refs redirectUrl, isAgreed and tenantConfigInfo are read by the render function
 * returned from setup.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

/**
 * Page subclass that only passes its constructor arguments up; all behaviour and styling live in
 * the companion object.
 */
open class GenSubpackagesPagesLoginWeixinLoginWeixin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: creates the refs, handlers and hooks, then returns a render
        // function that rereads the refs on every render.
        var setup: (__props: GenSubpackagesPagesLoginWeixinLoginWeixin) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesLoginWeixinLoginWeixin
            val _cache = __ins.renderCache
            val translate = useI18n().t
            // Translates keys that take no placeholders, using empty params and an empty default.
            val t = fun(key: String): String {
                return translate(key, emptyI18nParams(), "")
            }
            // Stays empty unless onLoad finds a non-empty redirect option; both the phone-login
            // link and the post-login redirect read it.
            val redirectUrl = ref("")
            // Drives the button's open-type and is changed both by the checkbox binding and by
            // confirming the agreement modal.
            val isAgreed = ref(false)
            // 租户配置信息
            val tenantConfigInfo = ref(null as Any?)
            // 站点名称
            val siteName = computed(fun(): String {
                // Returns empty text until fetchTenantConfig stores data; setting the ref makes
                // this computed value run again.
                if (tenantConfigInfo.value == null) {
                    return ""
                }
                val configObj = tenantConfigInfo.value
                // A missing or null siteName key yields an empty string rather than the text
                // "null".
                val siteNameValue = (configObj as UTSJSONObject).get("siteName")
                return ("" + (if (siteNameValue != null) siteNameValue.toString_number_nullable(10) else ""))
            }
            )
            // 站点 Logo
            val siteLogo = computed(fun(): String {
                // Same pattern as siteName: empty until configuration arrives, and empty if
                // siteLogo is absent.
                if (tenantConfigInfo.value == null) {
                    return ""
                }
                val configObj = tenantConfigInfo.value
                val siteLogoValue = (configObj as UTSJSONObject).get("siteLogo")
                return ("" + (if (siteLogoValue != null) siteLogoValue.toString_number_nullable(10) else ""))
            }
            )
            // 副标题文本
            val subTitle = computed(fun(): String {
                // While configuration is still loading, siteName is empty, so the placeholder in
                // the translated text is filled with an empty string.
                val params = Map<String, Any?>()
                params.set("siteName", siteName.value)
                return translate("Mobile.Auth.welcomeUse", toI18nParams(params), "")
            }
            )
            // 点击登录按钮触发（弹出隐私政策提示）
            fun gen_onLoginClick_fn() {
                // 如果已同意，让微信处理授权
                if (isAgreed.value) {
                    // Once agreed, the button already has its phone-number open-type, so the click
                    // handler adds nothing.
                    return
                }
                // Confirming only ticks the box; the user must tap the button again, now with its
                // open-type set, to start authorization, while cancelling leaves everything
                // unchanged.
                showModal.invoke(ShowModalOptions(title = t("Mobile.Common.tip"), content = t("Mobile.Auth.pleaseAgreeProtocol"), cancelText = t("Mobile.Common.disagree"), confirmText = t("Mobile.Common.agree"), success = fun(res){
                    if (res.confirm) {
                        // 用户同意，勾选复选框
                        isAgreed.value = true
                    }
                }
                ))
            }
            // Function references are passed to the render function as event handlers.
            val onLoginClick = ::gen_onLoginClick_fn
            // 跳转到手机登录页
            fun gen_goToPhoneLogin_fn() {
                // Encoding keeps a redirect such as "/pages/a?id=1" as one query value
                // ("%2Fpages%2Fa%3Fid%3D1"); an empty redirect produces "redirect=" with nothing
                // after it.
                val targetUrl = "/subpackages/pages/login/login?redirect=" + encodeURIComponent(redirectUrl.value)
                navigateTo.invoke(NavigateToOptions(url = targetUrl))
            }
            val goToPhoneLogin = ::gen_goToPhoneLogin_fn
            // 处理登录结果
            fun gen_handleLoginSuccess_fn(code: String, message: String, data: Any) {
                // Only a code equal to SUCCESS_CODE reads a token; every other code, including an
                // empty one, goes to the failure toast.
                if (code == SUCCESS_CODE) {
                    val accessToken = (data as UTSJSONObject).get("token")
                    // A response without a token key yields an empty string, which is still passed
                    // to saveAccessToken.
                    val token = if (accessToken != null) "" + accessToken.toString_number_nullable(10) else ""
                    saveAccessToken(token)
                    showToast.invoke(ShowToastOptions(title = t("Mobile.Auth.loginSuccess"), icon = "success"))
                    // 延迟跳转
                    setTimeout(fun() {
                        // The one-second delay leaves the success toast visible, and redirectUrl
                        // is read when the timer fires, so it may be empty.
                        redirectTo.invoke(redirectUrl.value)
                    }
                    , 1000)
                } else {
                    // An empty server message falls back to the translated generic failure text.
                    val errorMsg = if (message.length > 0) message else t("Mobile.Auth.loginFailed")
                    showToast.invoke(ShowToastOptions(title = errorMsg, icon = "none"))
                }
            }
            val handleLoginSuccess = ::gen_handleLoginSuccess_fn
            // 获取用户手机号回调
            fun gen_onGetPhoneNumber_fn(event: Any): UTSPromise<Unit> {
                // The labelled suspend block lets the cancel path return early from inside the
                // promise.
                return wrapUTSPromise(suspend w@{
                    // The event's detail object carries errMsg and the one-time code needed for
                    // the login request.
                    val eventObj = event as UTSJSONObject
                    val detailValue = eventObj.get("detail")
                    var code = ""
                    var errMsg = ""
                    if (detailValue != null) {
                        val detailObj = detailValue as UTSJSONObject
                        val errMsgValue = detailObj.get("errMsg")
                        errMsg = if (errMsgValue != null) "" + errMsgValue.toString_number_nullable(10) else ""
                        val codeValue = detailObj.get("code")
                        code = if (codeValue != null) "" + codeValue.toString_number_nullable(10) else ""
                    }
                    // Only the exact string "getPhoneNumber:ok" continues; a missing detail or any
                    // other errMsg shows the cancel toast and sends no request.
                    if ((detailValue == null) || (errMsg != "getPhoneNumber:ok")) {
                        showToast.invoke(ShowToastOptions(title = t("Mobile.Auth.userCancelAuthorize"), icon = "none"))
                        return@w
                    }
                    // The finally block hides the loading indicator even when the request, the
                    // cast or the handler throws; there is no catch, so such errors still reject
                    // the returned promise.
                    try {
                        showLoading.invoke(ShowLoadingOptions(title = t("Mobile.Page.loading")))
                        val params = WechatLoginParams()
                        params.code = code
                        // If the awaited result is not a UTSJSONObject, this cast throws inside
                        // the try block.
                        val responseObj = await(apiWechatLogin(params)) as UTSJSONObject
                        val resCode = apiResCode(responseObj)
                        val resMessage = apiResMessage(responseObj)
                        // Missing data is replaced by an empty object so that the cast in
                        // handleLoginSuccess succeeds, and a null code is passed on as an empty
                        // string.
                        val resData = apiResData(responseObj) ?: _uO()
                        handleLoginSuccess(resCode ?: "", resMessage, resData)
                    } finally {
                        hideLoading.invoke(null)
                    }
                })
            }
            val onGetPhoneNumber = ::gen_onGetPhoneNumber_fn
            // 获取租户配置
            val fetchTenantConfig = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val respTenant2 = await(apiTenantConfig()) as UTSJSONObject
                    val resCode = apiResCode(respTenant2)
                    if (resCode == SUCCESS_CODE) {
                        val resData = apiResData(respTenant2)
                        if (resData != null) {
                            tenantConfigInfo.value = resData
                        }
                    }
                })
            }
            onMounted(fun() {
                // The promise is not awaited, so the page first renders without a name or logo and
                // updates when the ref is set.
                fetchTenantConfig()
            }
            )
            // 页面加载时获取重定向参数（onLoad在页面显示前触发，比onShow更早）
            onLoad(fun(option_){
                // Reads the redirect query option, which is present only when the calling page
                // supplied one.
                val optionsObj = option_ as UTSJSONObject
                val redirectValue = optionsObj.get("redirect")
                val redirectFromOptions = if (redirectValue != null) "" + redirectValue.toString_number_nullable(10) else ""
                // An empty or missing redirect leaves redirectUrl at its empty default.
                if ((redirectFromOptions.length > 0)) {
                    // The value is decoded once here and encoded again when forwarded to the
                    // phone-login page; a null decode result becomes an empty string.
                    redirectUrl.value = decodeURIComponent(redirectFromOptions) ?: ""
                    console.log("登录成功后跳转的页面:", redirectUrl.value)
                }
            }
            )
            // Render function that is re-run when siteName, siteLogo, subTitle or isAgreed change.
            return fun(): Any? {
                val _component_agreement_checkbox = resolveEasyComponent("agreement-checkbox", GenComponentsAgreementCheckboxAgreementCheckboxClass)
                // The shared login layout receives the tenant's name and logo as its title and
                // logo, and the page's content goes into its default slot.
                return _cV(unref(GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayoutClass), _uM("title" to siteName.value, "logo" to siteLogo.value, "show-back" to false, "show-nav-bar" to true, "form-content-height" to "800rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container-weixin"), _uA(
                            _cE("view", _uM("class" to "sub-title-wrapper"), _uA(
                                _cE("text", _uM("class" to "sub-title"), _tD(subTitle.value), 1)
                            )),
                            _cE("view", _uM("class" to "login-section"), _uA(
                                _cV(_component_agreement_checkbox, _uM("modelValue" to isAgreed.value, "onUpdate:modelValue" to fun(value: Boolean) {
                                    // Two-way binding: ticking the checkbox sets isAgreed, which
                                    // re-renders the button with the phone-number open-type.
                                    isAgreed.value = value
                                }), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                                _cE("button", _uM("class" to "login-btn", "open-type" to if (isAgreed.value) "getPhoneNumber" else "", "onGetphonenumber" to onGetPhoneNumber, "onClick" to onLoginClick), _tD(t("Mobile.Auth.oneClickLogin")), 41, _uA("open-type"))
                            )),
                            _cE("view", _uM("class" to "phone-login-link", "onClick" to goToPhoneLogin), _tD(t("Mobile.Auth.phoneLoginRegister")), 1)
                        ))
                    )
                }), "_" to 1), 8, _uA("title", "logo"))
            }
        }
        // Built lazily once from styles0 and shared by every instance of this page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Each class key maps to the ancestor selector under which its rules apply; for example
        // sub-title applies only inside ".container-weixin .sub-title-wrapper ".
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container-weixin" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")),
                    "sub-title-wrapper" to _uM(".container-weixin " to _uM("marginTop" to "120rpx", "marginBottom" to "48rpx", "textAlign" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "sub-title" to _uM(".container-weixin .sub-title-wrapper " to _uM("color" to "#000000", "textAlign" to "center", "fontSize" to "40rpx", "fontStyle" to "normal", "fontWeight" to 600, "lineHeight" to "56rpx")),
                    "login-section" to _uM(".container-weixin " to _uM("marginBottom" to "180rpx")),
                    "login-btn" to _uM(".container-weixin .login-section " to _uM("marginTop" to "20rpx", "width" to "100%", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "25rpx", "paddingRight" to "24rpx", "paddingBottom" to "25rpx", "paddingLeft" to "24rpx", "fontSize" to "32rpx", "fontWeight" to 400, "marginBottom" to "32rpx", "lineHeight" to "48rpx", "textAlign" to "center", "backgroundImage" to "none", "backgroundColor" to "#5147ff", "color" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "phone-login-link" to _uM(".container-weixin " to _uM("width" to "100%", "textAlign" to "center", "fontSize" to "32rpx", "color" to "rgba(21,23,31,0.5)", "marginTop" to "20rpx"))
                )
            }
        // The page declares no props, emits, injections or local components; agreement-checkbox is
        // resolved by name inside the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
