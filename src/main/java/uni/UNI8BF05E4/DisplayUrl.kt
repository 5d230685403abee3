package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

// Local copies of protected images, by source URL, so each is fetched once.
private val displayUrlCache = Map<String, String>()

// An SVG on the web ("…/a.svg" or "…/a.svg?x").
fun isRemoteSvgUrl(url: String): Boolean {
    if (!url.startsWith("http://") && !url.startsWith("https://")) return false
    return urlExtOf(url) == "svg"
}

// What an image can show for the URL: protected files are fetched with the token into a local
// file, site paths become full URLs, anything else (a local file too) stays. Size hints are for
// servers that scale.
fun resolveDisplayImageUrl(url: String, width: Number, height: Number): UTSPromise<String> {
    val src = url.trim()
    if (src.isEmpty()) return UTSPromise.resolve("")
    if (!isAuthProtectedFileUrl(src)) {
        val sitePath = src.startsWith("/") && !src.startsWith("//") && !java.io.File(src).isFile
        return UTSPromise.resolve(if (sitePath) resolveApiUrl(src) else src)
    }
    val cached = displayUrlCache.get(src)
    if (cached != null) return UTSPromise.resolve(cached)
    return UTSPromise(fun(resolve: (String) -> Unit, _: (Any?) -> Unit) {
        fetchAuthProtectedFileDisplayUrl(src).then(fun(local: String) {
            displayUrlCache.set(src, local)
            resolve(local)
        }).`catch`(fun(err: Any?) {
            console.warn("[image] protected image not loaded:", src, err)
            resolve("")
        })
    })
}

// The page no longer shows the image (given by source URL or local copy): the local copy goes.
fun releaseDisplayImageUrl(url: String) {
    for (key in displayUrlCache.keys()) {
        val local = displayUrlCache.get(key) ?: continue
        if (key == url || local == url) {
            displayUrlCache.delete(key)
            try {
                java.io.File(local).delete()
            } catch (e: Throwable) {
            }
        }
    }
}

// Icons may be SVG; the image component is handed the file as the server gives it, fetched
// like any other image.
fun resolveAppSvgUrl(url: String, width: Number, height: Number): UTSPromise<String> {
    return resolveDisplayImageUrl(url, width, height)
}

// The avatar URL to show at once: "" while a protected or SVG avatar still needs resolving.
fun imAvatarDisplayUrl(raw: String, size: Number): String {
    val src = raw.trim()
    if (src.isEmpty() || isAuthProtectedFileUrl(src) || isRemoteSvgUrl(src)) return ""
    return if (src.startsWith("/") && !src.startsWith("//")) resolveApiUrl(src) else src
}

fun resolveImAvatarDisplay(raw: String, size: Number): UTSPromise<String> {
    return resolveDisplayImageUrl(raw, size, size)
}

// The URL the image viewer opens: site paths become full URLs, anything else stays.
fun normalizePreviewImageUrl(url: String): String {
    val src = url.trim()
    return if (src.startsWith("/") && !src.startsWith("//")) resolveApiUrl(src) else src
}
