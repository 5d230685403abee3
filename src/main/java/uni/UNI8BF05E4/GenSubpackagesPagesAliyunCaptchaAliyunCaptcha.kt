/*
 * Defines a page that shows a navigation bar above a web view loading the captcha HTML page from
 * apiBaseUrl. The setup function builds a computed title, a computed source URL and a message
 * handler, then returns a render function that passes them to the nav bar and web view. When the
 * web view posts messages, the handler uses only the last entry and runs it through
 * extractCaptchaVerifyParam. On a non-empty result it emits login_aliyun_captcha_result and then
 * navigates back one page.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

open class GenSubpackagesPagesAliyunCaptchaAliyunCaptcha : Page {
    constructor(instance: ComponentInternalInstance, renderer: String?) : super(instance, renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesAliyunCaptchaAliyunCaptcha) -> Any? = fun(__props: GenSubpackagesPagesAliyunCaptchaAliyunCaptcha): Any? {
            // The non-null assertion throws if setup runs outside component creation, so this
            // function must only be invoked while the page instance is being set up.
            val __temp = getCurrentInstance()!!
            val _ctx = __temp.proxy as GenSubpackagesPagesAliyunCaptchaAliyunCaptcha
            val _cache = __temp.renderCache
            val i18nParams = emptyI18nParams()
            // Every lookup reuses the same i18nParams and passes an empty string as the third
            // argument to t.
            val translate = fun(key: String): String {
                return t(key, i18nParams, "")
            }
            val pageTitle = computed(fun(): String {
                return translate("Mobile.ThirdParty.AliyunCaptcha.title")
            }
            )
            // The captcha page is served from the same base address as the API, so changing
            // apiBaseUrl moves both together.
            val webViewSrc = computed(fun(): String {
                return "${apiBaseUrl}/static/aliyun-captcha.html"
            }
            )
            // Passes the captcha result from the last web-view message on and goes back to the previous page.
            fun gen_onMessage_fn(event: UniWebViewMessageEvent) {
                val data = event.detail.data
                if (numberEquals(data.length, 0)) {
                    return
                }
                // One event can carry several messages; with three entries, only data[2] is read
                // and the earlier ones are dropped.
                val lastData = data[data.length - 1] as Any
                val captchaResult = extractCaptchaVerifyParam(lastData)
                // An empty extraction result means nothing is emitted and the page stays open.
                if (captchaResult.length == 0) {
                    return
                }
                // The result is emitted before navigateBack, so it is sent while this page is
                // still on the stack.
                `$emit`("login_aliyun_captcha_result", captchaResult)
                navigateBack(NavigateBackOptions(delta = 1))
            }
            // This function reference is bound to the web view's onMessage below.
            val onMessage = ::gen_onMessage_fn
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                val _component_web_view = resolveComponent("web-view")
                return _cE(
                    "view",
                    _uM("class" to "captcha-page"),
                    _uA(
                        _cV(_component_custom_nav_bar, _uM("title" to pageTitle.value, "className" to "border-b", "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA(
                            "title"
                        )),
                        _cV(_component_web_view, _uM("id" to "aliyun-captcha-webview", "src" to webViewSrc.value, "onMessage" to onMessage), null, 8, _uA(
                            "src"
                        ))
                    )
                )
            }
        }
        var inheritAttrs = true
        /**
         * Built lazily, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        var emits: Map<String, Any?> = _uM()
        
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Lets the page container grow and shrink from a zero basis, so it fills the space
                // left in its parent.
                return _uM("captcha-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
    }
}
