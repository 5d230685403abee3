/*
 * Keeps the app's UI language and its text pack in a reactive state, backed by local storage and
 * the server. bootstrapI18nCache fills the state from storage at launch. loadI18n then picks a
 * target language (the stored one, else the list default, else DEFAULT_LANG), fetches its pack,
 * flattens it into dotted keys, and writes both the state and storage. t and translateText look
 * texts up in the pack and fill {name} placeholders; they read a revision counter that
 * applyLangState bumps, so reactive readers redraw. Each load ends by refreshing third-party
 * locale state and the native tab bar texts.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.setTabBarItem
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

// 默认语言
const val DEFAULT_LANG = "en-US"
/**
 * Storage keys: the chosen language, its flattened pack as JSON, and the language list as JSON.
 */
const val I18N_LANG_KEY = "I18N_LANG"
const val I18N_LANG_MAP_KEY = "I18N_LANG_MAP"
const val I18N_LANG_LIST_KEY = "I18N_LANG_LIST"

// currentLang: String, langMap: Map<String, String>, langList: UTSArray<I18nLangDto>
val i18nState: UTSJSONObject = reactive(_uO("currentLang" to DEFAULT_LANG, "langMap" to Map<String, String>(), "langList" to UTSArray<I18nLangDto>()))

// Bumped whenever the loader swaps the pack, so texts already on screen are drawn again.
private val i18nRevision = ref<Number>(0)

val thirdPartyLocaleState = ThirdPartyLocaleState()

// The native tab bar texts, in MAIN_TAB_PATHS order.
val TAB_BAR_I18N_ITEMS: UTSArray<TabBarI18nItem> = _uA(
    TabBarI18nItem(index = 0, key = "Mobile.Nav.message"),
    TabBarI18nItem(index = 1, key = "Mobile.Nav.home"),
    TabBarI18nItem(index = 2, key = "Mobile.Nav.expert"),
    TabBarI18nItem(index = 3, key = "Mobile.Nav.app"),
    TabBarI18nItem(index = 4, key = "Mobile.Nav.mine")
)

fun emptyI18nParams(): Map<String, Any> {
    return Map<String, Any>()
}

// Null values are left out; the map is typed as the caller's translator wants it.
@Suppress("UNCHECKED_CAST")
fun <V> toI18nParams(params: kotlin.collections.Map<String, Any?>): Map<String, V> {
    // A new map is built, so the caller's map is left as it is; the unchecked cast only relabels
    // the value type.
    val result = Map<String, Any?>()
    for (entry in params.entries) {
        val value = entry.value
        if (value != null) {
            result.set(entry.key, value)
        }
    }
    return result as Map<String, V>
}

// "en_us" -> "en-US", "zh-hans" -> "zh-Hans", "EN" -> "en".
fun normalizeLang(lang: String?): String {
    // Null and blank input give "", which callers treat as no language.
    if (lang == null) return ""
    val raw = lang.trim().replace("_", "-")
    if (raw.isEmpty()) return ""
    val parts = raw.split("-")
    var result = parts[0].lowercase()
    for (i in 1 until parts.size) {
        val part = parts[i]
        if (part.isEmpty()) continue
        // A two-letter part goes upper case; any other part is title-cased, so "zh_hant_tw" gives
        // "zh-Hant-TW". Empty parts are dropped, so "en--us" gives "en-US".
        result += "-" + (if (part.length == 2) part.uppercase() else part.substring(0, 1).uppercase() + part.substring(1).lowercase())
    }
    return result
}

@Suppress("UNCHECKED_CAST")
private fun currentLangMap(): Map<String, String>? {
    return i18nState.get("langMap") as Map<String, String>?
}

// {name} in the text takes params["name"]; a placeholder with no value stays as written.
private fun interpolate(text: String, params: kotlin.collections.Map<String, Any?>): String {
    // With no params or no brace, the text is returned untouched.
    if (params.isEmpty() || !text.contains("{")) return text
    var result = text
    for (entry in params.entries) {
        val value = entry.value ?: continue
        // Each placeholder is replaced everywhere it occurs: with n = "2", "{n} of {n}" becomes "2
        // of 2".
        val str = if (value is Number) io.dcloud.uts.numberToString(value) else value.toString()
        result = result.replace("{" + entry.key + "}", str)
    }
    return result
}

// A key with no text gives the fallback, or the key itself when the fallback is empty.
fun t(key: String, params: kotlin.collections.Map<String, Any?> = emptyI18nParams(), fallback: String = ""): String {
    // Reading the revision makes any computed value or render that calls t depend on it, so the
    // bump in applyLangState redraws translated texts.
    i18nRevision.value
    val text = currentLangMap()?.get(key)
    // An empty text counts as missing.
    if (text != null && text != "") {
        return interpolate(text, params)
    }
    return interpolate(if (fallback != "") fallback else key, params)
}

// Text that may be a key: a known key is translated, anything else is shown as given.
fun translateText(text: String, args: kotlin.collections.Map<String, Any?> = emptyI18nParams()): String {
    if (text.isEmpty()) return ""
    val map = currentLangMap()
    // Only a key present in the pack is treated as a key. Passing the text as fallback shows the
    // key itself when its entry is empty.
    if (map != null && map.containsKey(text)) {
        return t(text, args, text)
    }
    return interpolate(text, args)
}

// Flattens nested objects into dotted keys: {"A": {"b": "x"}} -> "A.b" = "x".
fun toLangMap(data: UTSJSONObject): Map<String, String> {
    val result = Map<String, String>()
    fun walk(prefix: String, obj: UTSJSONObject) {
        for (k in obj.keys()) {
            val v = obj.get(k)
            val key = if (prefix.isEmpty()) k else prefix + "." + k
            // Objects nest further; null leaves are skipped and numbers are turned into text.
            if (v is UTSJSONObject) {
                walk(key, v)
            } else if (v != null) {
                result.set(key, if (v is Number) io.dcloud.uts.numberToString(v) else v.toString())
            }
        }
    }
    walk("", data)
    return result
}

fun toLangList(data: Any?): UTSArray<I18nLangDto> {
    val list = UTSArray<I18nLangDto>()
    // Anything but a list gives an empty list.
    if (data !is List<*>) return list
    for (item in data) {
        // Null items are skipped; items that are not JSON objects are wrapped as objects first.
        val obj = if (item is UTSJSONObject) item else if (item != null) UTSJSONObject(item) else continue
        val dto = I18nLangDto()
        dto.id = obj.getNumber("id") ?: 0
        dto.name = obj.getString("name") ?: ""
        dto.lang = normalizeLang(obj.getString("lang") ?: "")
        dto.status = obj.getNumber("status") ?: 1
        // isDefault may come as a number or as the boolean true, which counts as 1; anything else
        // gives 0.
        dto.isDefault = (obj.get("isDefault") as? Number) ?: (if (obj.get("isDefault") == true) 1 else 0)
        dto.sort = obj.getNumber("sort") ?: 0
        dto.modified = obj.getString("modified") ?: ""
        dto.created = obj.getString("created") ?: ""
        // Entries whose language normalizes to "" are dropped.
        if (dto.lang.isNotEmpty()) list.push(dto)
    }
    return list
}

// By sort, then id.
fun sortLangList(list: UTSArray<I18nLangDto>): UTSArray<I18nLangDto> {
    val sorted = UTSArray<I18nLangDto>()
    // A new array is returned and the input keeps its order. sortedWith is stable, so entries with
    // equal sort and id keep their input order.
    sorted.addAll(list.sortedWith(compareBy<I18nLangDto>({ it.sort.toDouble() }, { it.id.toDouble() })))
    return sorted
}

private fun readStoredText(key: String): String {
    val raw = getStorageSync(key)
    // A missing or non-string stored value reads as "".
    return if (raw is String) raw else ""
}

fun getStoredLang(): String {
    return normalizeLang(readStoredText(I18N_LANG_KEY))
}

fun setStoredLang(lang: String) {
    setStorageSync(I18N_LANG_KEY, lang)
}

fun getStoredLangMap(): Map<String, String> {
    val raw = readStoredText(I18N_LANG_MAP_KEY)
    if (raw.isEmpty()) return Map<String, String>()
    try {
        val obj = JSON.parse(raw, CachedLangMapType())
        // A parse failure is logged and, like a missing value, gives an empty pack.
        if (obj != null) return toLangMap(obj)
    } catch (e: Throwable) {
        console.error("read cached lang map failed:", e)
    }
    return Map<String, String>()
}

fun setStoredLangMap(map: Map<String, String>) {
    // The "{}" fallback keeps the stored value parseable if stringify returns null.
    setStorageSync(I18N_LANG_MAP_KEY, JSON.stringify(map) ?: "{}")
}

fun getCachedLangList(): UTSArray<I18nLangDto> {
    val raw = readStoredText(I18N_LANG_LIST_KEY)
    if (raw.isEmpty()) return UTSArray()
    try {
        return toLangList(JSON.parse(raw))
    } catch (e: Throwable) {
        console.error("read cached lang list failed:", e)
    }
    return UTSArray()
}

fun setStoredLangList(list: UTSArray<I18nLangDto>) {
    val arr = UTSArray<UTSJSONObject>()
    list.forEach(fun(dto: I18nLangDto) {
        arr.push(_uO("id" to dto.id, "name" to dto.name, "lang" to dto.lang, "status" to dto.status, "isDefault" to dto.isDefault, "sort" to dto.sort, "modified" to dto.modified, "created" to dto.created))
    })
    setStorageSync(I18N_LANG_LIST_KEY, JSON.stringify(arr) ?: "[]")
}

// The language list from the server (cached for offline use).
fun fetchLangList(): UTSPromise<UTSArray<I18nLangDto>> {
    return wrapUTSPromise(suspend {
        fetchLangListOrCached()
    })
}

// Third-party components (uni-load-more and the like) follow the app language.
fun syncThirdPartyLocales(lang: String) {
    thirdPartyLocaleState.currentLang = if (lang.isEmpty()) DEFAULT_LANG else lang
}

fun getUniLoadMoreContentText(contentdown: String, contentrefresh: String, contentnomore: String): LoadMoreContentText {
    // Any language starting with "zh" gets the Chinese defaults; a non-empty argument always wins.
    val zh = thirdPartyLocaleState.currentLang.startsWith("zh")
    val text = LoadMoreContentText()
    text.contentdown = if (contentdown != "") contentdown else (if (zh) "上拉显示更多" else "Pull up to show more")
    text.contentrefresh = if (contentrefresh != "") contentrefresh else (if (zh) "正在加载..." else "Loading...")
    text.contentnomore = if (contentnomore != "") contentnomore else (if (zh) "没有更多数据了" else "No more data")
    return text
}

// Sets the native tab bar texts in the current language; ignored while no tab bar is shown.
fun applyTabBarI18n() {
    if (CUSTOM_TAB_BAR_ENABLED) return
    TAB_BAR_I18N_ITEMS.forEach(fun(item: TabBarI18nItem) {
        try {
            // Each tab is set in its own try, so one failure does not stop the others.
            setTabBarItem(SetTabBarItemOptions(index = item.index, text = t(item.key)))
        } catch (e: Throwable) {
            console.warn("applyTabBarI18n failed:", e)
        }
    })
}

private fun applyLangState(lang: String, map: Map<String, String>) {
    i18nState.set("currentLang", lang)
    i18nState.set("langMap", map)
    // The bump re-runs every reader of i18nRevision, such as t and the computed values made in
    // useI18n.
    i18nRevision.value = i18nRevision.value.toInt() + 1
}

// Launch: the language and pack cached in storage are in use before the first page draws.
fun bootstrapI18nCache() {
    val lang = getStoredLang()
    val map = getStoredLangMap()
    // An empty stored language falls back to DEFAULT_LANG. The pack may be empty here, and t then
    // shows fallbacks or keys.
    applyLangState(if (lang.isEmpty()) DEFAULT_LANG else lang, map)
    val list = getCachedLangList()
    // An empty cached list leaves langList as it was.
    if (list.length > 0) {
        i18nState.set("langList", sortLangList(list))
    }
    syncThirdPartyLocales(i18nState.get("currentLang") as String)
}

// The stored language, else the list's default, else DEFAULT_LANG.
private suspend fun resolveTargetLang(): String {
    val stored = getStoredLang()
    if (stored.isNotEmpty()) return stored
    var list = getCachedLangList()
    if (list.length == 0) {
        list = fetchLangListOrCached()
        i18nState.set("langList", list)
    }
    for (dto in list) {
        // The first entry flagged as default wins, in list order.
        if (dto.isDefault.toInt() == 1) return normalizeLang(dto.lang)
    }
    return DEFAULT_LANG
}

private suspend fun loadI18nPack(force: Boolean) {
    val target = resolveTargetLang()
    val loaded = currentLangMap()
    // The request is skipped only when it is not forced, the target is already current, a
    // non-empty pack is loaded, and a load has already succeeded this session. After a cold start
    // the flag is false, so the first call always asks the server.
    if (!force && target == i18nState.get("currentLang") && loaded != null && loaded.size > 0 && loadedThisSession) {
        return
    }
    try {
        val res = apiI18nQuery(target).await()
        val data = apiResData(res)
        // Success needs both the success code and an object payload.
        if (apiResCode(res) == SUCCESS_CODE && data is UTSJSONObject) {
            val map = toLangMap(data)
            applyLangState(target, map)
            setStoredLang(target)
            setStoredLangMap(map)
            loadedThisSession = true
        } else {
            console.warn("loadI18n: no pack for " + target + ", keep cached texts")
            // The target language is applied anyway, with whatever pack storage holds.
            applyLangState(target, getStoredLangMap())
        }
    } catch (e: Throwable) {
        // On an exception the state keeps its previous language and pack, but locales and tab bar
        // texts are still refreshed below.
        console.error("loadI18n failed:", e)
    }
    syncThirdPartyLocales(i18nState.get("currentLang") as String)
    applyTabBarI18n()
}

/**
 * Set only after a pack has been fetched or setLanguage has succeeded.
 */
private var loadedThisSession: Boolean = false

// Loads the pack of the current language; force reloads it even when already loaded.
fun loadI18n(force: Boolean = false): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        loadI18nPack(force)
    })
}

// Applies the language saved in the user's profile when it differs from the current one.
fun syncLanguageFromUser(lang: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        val target = normalizeLang(lang)
        // The profile value is normalized before the comparison, so "en_us" matches a current
        // "en-US".
        if (target.isNotEmpty() && target != i18nState.get("currentLang")) {
            setLanguageWithFallback(target)
        }
    })
}

@Suppress("UNCHECKED_CAST")
fun useI18n(): I18nComposable {
    val i18n = I18nComposable()
    i18n.i18nState = i18nState
    // These wrappers adapt the composable's typed signatures to t and translateText.
    i18n.t = fun(key: String, args: Map<String, Any>, fallback: String): String {
        return t(key, args, fallback)
    }
    i18n.translateText = fun(text: String, args: Map<String, Any>): String {
        return translateText(text, args)
    }
    // Both computed values read the revision, so they recompute after every applyLangState and
    // every successful setLanguage.
    i18n.currentLang = computed(fun(): String {
        i18nRevision.value
        return (i18nState.get("currentLang") as String?) ?: ""
    })
    i18n.langList = computed(fun(): UTSArray<I18nLangDto> {
        i18nRevision.value
        return (i18nState.get("langList") as UTSArray<I18nLangDto>?) ?: UTSArray()
    })
    i18n.loadI18n = fun(force: Boolean): UTSPromise<Unit> {
        return loadI18n(force)
    }
    i18n.ensureLangList = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            ensureLangList()
        })
    }
    i18n.setLanguage = fun(lang: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend {
            val ok = setLanguageWithFallback(lang)
            // A successful switch marks the session as loaded, so a later unforced loadI18n for
            // the same language with a non-empty pack skips the request. It also bumps the
            // revision to redraw texts.
            if (ok) {
                loadedThisSession = true
                i18nRevision.value = i18nRevision.value.toInt() + 1
            }
            ok
        })
    }
    i18n.syncLanguageFromUser = fun(lang: String): UTSPromise<Unit> {
        return syncLanguageFromUser(lang)
    }
    return i18n
}
