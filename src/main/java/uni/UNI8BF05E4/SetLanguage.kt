/*
 * Switches the app language at runtime by normalizing the code, fetching that language's pack from
 * the server and writing the result into shared i18nState. Both success and fallback then persist
 * the language and map, sync third-party locales and refresh the tab bar labels, in that order.
 * Only an input that normalizes to empty returns false.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console

/**
 * 运行时切换语言
 * - 调服务端刷新语言包 请求失败或异常时兜底切换英语
 */
suspend fun setLanguageWithFallback(lang: String): Boolean {
    val target = normalizeLang(lang);
    if (target.isEmpty()) return false;
    val _currentLang = i18nState.get("currentLang")
    val _langMap = i18nState.get("langMap")
    try {
        val res = uni.UNI8BF05E4.apiI18nQuery(target).await();
        val resData = uni.UNI8BF05E4.apiResData(res);
        // Success needs a non-null response, SUCCESS_CODE and non-null data; otherwise it falls
        // back to English with an empty map, which is persisted just like a real pack.
        if (res != null && uni.UNI8BF05E4.apiResCode(res) == SUCCESS_CODE && resData != null) {
            i18nState.set("currentLang", target);
            i18nState.set("langMap", toLangMap(resData as UTSJSONObject));
        } else {
            i18nState.set("currentLang", normalizeLang("en-us"));
            i18nState.set("langMap", Map<String, String>());
        }
        // Storage, third-party locales and the tab bar all read the values just written to
        // i18nState.
        setStoredLang(if (i18nState.get("currentLang") != null) i18nState.get("currentLang") as String else "")
        setStoredLangMap(i18nState.get("langMap") as Map<String, String>);
        syncThirdPartyLocales(i18nState.get("currentLang") as String);
        applyTabBarI18n();
        return true;
    } catch (error: Throwable) {
        console.error("setLanguage failed, perform English fallback:", error);
    }
    // This runs only after a thrown error and repeats the non-success branch, so a failure still
    // returns true.
    i18nState.set("currentLang", normalizeLang("en-us"));
    i18nState.set("langMap", Map<String, String>());
    setStoredLang(if (i18nState.get("currentLang") != null) i18nState.get("currentLang") as String else "")
    setStoredLangMap(i18nState.get("langMap") as Map<String, String>);
    syncThirdPartyLocales(i18nState.get("currentLang") as String);
    applyTabBarI18n();
    return true;
}
