/*
 * Wraps the account, sign-in, tenant and translation endpoints as one-line calls to apiGet or
 * apiPost, each handing back the promise of the JSON answer without reading its code.
 * LoginFieldType and SendCode are request bodies sent as they stand. useAuthInterceptor builds an
 * AuthInterceptorReturn whose three closures each run a suspend block inside a UTSPromise.
 * checkAuthAndShowPopup is given ret.hasToken, and handleAgentClick checks storage before it
 * routes to an agent page.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

// Password login form; the captcha fields are filled only when the tenant asks for them.
open class LoginFieldType {
    open var phoneOrEmail: String = ""
    open var password: String = ""
    open var captchaVerifyParam: String = ""
    open var captchaId: String = ""
    open var captchaCode: String = ""
}

// Send-code form: type is LOGIN_OR_REGISTER or RESET_PASSWORD, with a phone or an email.
open class SendCode {
    open var type: String = ""
    open var phone: String = ""
    open var email: String = ""
    open var captchaVerifyParam: String = ""
    open var captchaId: String = ""
    open var captchaCode: String = ""
}

fun apiImageCaptcha(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/auth/captcha/image")
}

fun apiSendCode(params: SendCode): UTSPromise<UTSJSONObject> {
    return apiPost("/api/auth/send-code", params)
}

// Takes a LoginFieldType (password) or a CodeLogin (code: signs in, or registers on first use).
fun apiLogin(params: Any): UTSPromise<UTSJSONObject> {
    return apiPost("/api/auth/login", params)
}

fun apiWechatLogin(params: WechatLoginParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/auth/wechat/login", params)
}

fun apiLogout(): UTSPromise<UTSJSONObject> {
    return apiPost("/api/auth/logout")
}

fun apiUserInfo(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/user/info")
}

fun apiUserUpdate(body: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiPost("/api/user/update", body)
}

fun apiSetPassword(params: SetPasswordParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/user/password/set", params)
}

fun apiResetPassword(payload: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiPost("/api/user/password/reset", payload)
}

fun apiDeleteAccount(): UTSPromise<UTSJSONObject> {
    return apiPost("/api/user/delete")
}

fun apiUserDynamicCode(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/user/dynamic-code")
}

fun apiUserTicketCreate(): UTSPromise<UTSJSONObject> {
    return apiPost("/api/user/ticket")
}

fun apiTenantConfig(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/tenant/config")
}

fun apiI18nLangList(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/i18n/lang/list")
}

fun apiI18nQuery(lang: String): UTSPromise<UTSJSONObject> {
    // The language goes as a query object made by _uO, not in the path.
    return apiGet("/api/i18n/query", _uO("lang" to lang))
}

// Login checks shared by pages: hasToken reads storage, checkAuthAndShowPopup answers the same,
// and handleAgentClick opens an agent once the user is signed in.
fun useAuthInterceptor(): AuthInterceptorReturn {
    val ret = AuthInterceptorReturn()
    ret.loginPopupRef = ref<Any?>(null)
    ret.hasToken = fun(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend {
            hasToken()
        })
    }
    ret.checkAuthAndShowPopup = fun(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend {
            // ret.hasToken is read when this promise runs, so it uses whatever function the field
            // holds at that time.
            checkAuthAndShowPopup(ret.hasToken)
        })
    }
    ret.handleAgentClick = fun(info: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (!hasToken()) {
                // goToLogin is called without redirect, so after sign-in the user is not brought
                // back to this page.
                goToLogin()
                return@w
            }
            val rawId = info.get("targetId")
            // An entry with no targetId does nothing, and the promise still resolves.
            if (rawId == null) {
                return@w
            }
            val targetId = rawId as Number
            // agentType wins; targetType is used only when agentType is missing or null.
            val type = info.get("agentType") ?: info.get("targetType")
            val name = info.get("name")
            // A missing type or name becomes "", which jumpToAgentDetailPage treats as a plain
            // agent: "" is not "PageApp", so the agent detail page opens and no agentType
            // parameter is added.
            jumpToAgentDetailPage(targetId, null, if (type != null) "" + toString_number_nullable(type, 10) else "", if (name != null) "" + toString_number_nullable(name, 10) else "")
        })
    }
    return ret
}
