/*
 * Loads the language list from the API on H5, WeChat mini-program or App, stores it sorted, and
 * otherwise falls back to the sorted cached list.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console

// fetchLangList — 从接口加载语言列表并持久化，非支持平台或请求失败时回退到缓存
internal suspend fun fetchLangListOrCached(): UTSArray<I18nLangDto> {
    // Other platforms never reach the network and only see cached data.
    if (!isH5Platform() && !isMpWeixinPlatform() && !isAppPlatform()) {
        return sortLangList(getCachedLangList());
    }
    try {
        val res = apiI18nLangList().await();
        val data = apiResData(res);
        if (apiResCode(res) == SUCCESS_CODE && data != null) {
            val list = toLangList(data);
            val sorted = sortLangList(list);
            setStoredLangList(sorted);
            return sorted;
        }
    } catch (e: Throwable) {
        console.error("fetchLangList failed:", "${e}");
    }
    // Reached on a non-success code, null data or a thrown error.
    return sortLangList(getCachedLangList());
}
