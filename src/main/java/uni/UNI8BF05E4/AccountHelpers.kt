package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

// Static images of the account pages (about me, mine, account management, profile setup, login).
val default__4: String = "/static/images/default-avatar.png"
val default__23: String = "/static/images/default-avatar.png"
val default__24: String = "/static/images/default-avatar.png"
val default__31: String = "/static/logo.png"
val DEFAULT_PROFILE_AVATAR: String = "/static/images/default-avatar.png"

// Where to go after sign-in: "" opens the home tab, a tab page switches to it, any other page
// replaces the stack.
val redirectTo: (url: String) -> Unit = fun(url: String) {
    if (url.isEmpty()) {
        switchMainTab(SwitchTabOptions(url = "/pages/index/index"))
    } else if (isTabPage(url)) {
        switchMainTab(SwitchTabOptions(url = url))
    } else {
        reLaunch(ReLaunchOptions(url = url))
    }
}

// The tenant turns the image captcha on with openImageCaptcha 1 (number or text).
fun isImageCaptchaEnabled(config: UTSJSONObject?): Boolean {
    val value = config?.get("openImageCaptcha") ?: return false
    return "" + value.toString() == "1" || value == true
}

// "" when the image captcha is not needed or filled in; else the i18n key of the toast.
fun imageCaptchaValidationKey(need: Boolean, captchaId: String, captchaCode: String): String {
    if (!need) {
        return ""
    }
    if (captchaId.trim().isEmpty()) {
        return "Mobile.Auth.imageCaptchaLoadFailed"
    }
    if (captchaCode.trim().isEmpty()) {
        return "Mobile.Auth.imageCaptchaPlaceholder"
    }
    return ""
}

// The captcha page posts {captchaVerifyParam} (as an object or as JSON text); "" when absent.
fun extractCaptchaVerifyParam(message: Any): String {
    var obj: UTSJSONObject? = message as? UTSJSONObject
    if (obj == null && message is String) {
        val text = message.trim()
        if (!text.startsWith("{")) {
            return text
        }
        obj = JSON.parse(text) as? UTSJSONObject
    }
    if (obj == null) {
        return ""
    }
    val value = obj.get("captchaVerifyParam") ?: (obj.get("data") as? UTSJSONObject)?.get("captchaVerifyParam") ?: return ""
    return if (value is String) value else JSON.stringify(value)
}

// Subscription periods: MONTH, YEAR, FOREVER (bought out).
fun isForever(period: String): Boolean {
    return period.uppercase() == "FOREVER"
}

// The price suffix of a period ("/month"); a bought-out plan has none.
fun getPeriodUnit(period: String): String {
    return when (period.uppercase()) {
        "MONTH" -> t("Mobile.MySubscriptions.perMonth")
        "YEAR" -> t("Mobile.MySubscriptions.perYear", emptyI18nParams(), "/year")
        else -> ""
    }
}

fun getStatusText(status: String): String {
    return when (status.uppercase()) {
        "ACTIVE" -> t("Mobile.MySubscriptions.stateActive")
        "EXPIRED" -> t("Mobile.MySubscriptions.stateExpired")
        "CANCELLED" -> t("Mobile.MySubscriptions.stateCancelled")
        else -> ""
    }
}

fun isActive(status: String): Boolean {
    return status.uppercase() == "ACTIVE"
}

// How the item was paid: bought out, or a monthly / yearly subscription.
fun getPayTypeText(period: String): String {
    return when (period.uppercase()) {
        "FOREVER" -> t("Mobile.MySubscriptions.boughtOut")
        "MONTH" -> t("Mobile.MySubscriptions.payTypeMonth", emptyI18nParams(), "Monthly")
        "YEAR" -> t("Mobile.MySubscriptions.payTypeYear", emptyI18nParams(), "Yearly")
        else -> period
    }
}
