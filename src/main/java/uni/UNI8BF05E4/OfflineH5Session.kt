/*
 * Tracks one document load, local or remote, and tags every attempt with a request id. open picks
 * the starting phase and builds documentUrl carrying that id. ready, timeout and cancel then move
 * the phase, and each new attempt mints a fresh id, so accepts refuses callbacks from older
 * attempts. A timeout falls back from local to remote and ends in failed.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.includes
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString

class OfflineH5Session {
    public var phase: String = "idle"
    public var requestId: String = ""
    public var requestKey: String = ""
    public var scopeKey: String = ""
    public var localUrl: String = ""
    public var remoteUrl: String = ""
    public var documentUrl: String = ""
    /**
     * Appended to the millisecond timestamp, so ids minted in the same millisecond still differ,
     * e.g. 123-4 and 123-5.
     */
    private var revision: Number = 0
    private fun nextRequest(){
        revision = revision + 1
        requestId = Date.now().toString(10) + "-" + revision.toString(10)
    }
    /**
     * Keeps the hash route without its query: index.html#/pages/a?x=1 gives /pages/a; without a
     * hash, everything before the query is kept.
     */
    private fun pagePathOf(url: String): String {
        var pagePath = url
        val anchorIndex = pagePath.indexOf("#")
        if (anchorIndex >= 0) {
            pagePath = pagePath.substring(anchorIndex + 1)
        }
        val queryIndex = pagePath.indexOf("?")
        if (queryIndex >= 0) {
            pagePath = pagePath.substring(0, queryIndex)
        }
        return pagePath
    }
    open fun open(key: String, scope: String, local: String, remote: String, useLocal: Boolean){
        val local2 = localUrl
        val comparePath = pagePathOf(local2)
        val currentPath = pagePathOf(local)
        val samePath = comparePath == currentPath
        // Only a route change inside a local page that is already ready in the same scope counts
        // as navigation; anything else is a full load.
        val navigating = useLocal && phase == "ready-local" && scopeKey == scope && !samePath
        nextRequest()
        requestKey = key
        scopeKey = scope
        localUrl = local
        remoteUrl = remote
        phase = if (navigating) {
            "navigating-local"
        } else if (useLocal) {
            "loading-local"
        } else {
            "loading-remote"
        }
        documentUrl = withRequestId(if (!useLocal) {
            remote
        } else {
            local
        })
    }
    /**
     * With id 123-4, a.html#/p?x=1 becomes
     * a.html?offlineH5Attempt=123-4#/p?x=1&offlineH5RequestId=123-4, so the id sits in both the
     * query and the hash route.
     */
    open fun withRequestId(url: String): String {
        var base = url
        var anchor = ""
        val anchorIndex = base.indexOf("#")
        if (anchorIndex >= 0) {
            anchor = base.substring(anchorIndex)
            base = base.substring(0, anchorIndex)
        }
        val separator = if (base.includes("?")) {
            "&"
        } else {
            "?"
        }
        val encodedRequestId = encodeURIComponent(requestId)
        val attemptUrl = base + separator + "offlineH5Attempt=" + encodedRequestId
        if (anchor.length == 0) {
            return attemptUrl
        }
        return attemptUrl + anchor + (if (anchor.includes("?")) {
            "&"
        } else {
            "?"
        }) + "offlineH5RequestId=" + encodedRequestId
    }
    open fun accepts(id: String): Boolean {
        return id.length > 0 && id == requestId && phase != "idle" && phase != "failed"
    }
    open fun acceptsDocument(url: String): Boolean {
        // Turns ? and # into &, so every parameter becomes one chunk to scan.
        val query = url.split("?").join("&")
        val anchorChunks = query.split("#").join("&")
        val chunks = anchorChunks.split("&")
        var i: Number = 0
        while(i < chunks.length){
            val chunk = chunks[i]
            var prefix = "offlineH5Attempt="
            if (!chunk.startsWith(prefix)) {
                prefix = "offlineH5RequestId="
                if (!chunk.startsWith(prefix)) {
                    prefix = ""
                }
            }
            // Chunks without an id marker are skipped, so a URL with no marker is accepted.
            if (prefix.length == 0) {
                i++
                continue
            }
            val encodedValue = chunk.substring(prefix.length)
            var value = ""
            try {
                value = decodeURIComponent(encodedValue) ?: ""
            } catch (_: Throwable) {
                return false
            }
            // Every marker present must decode and match the current id; one stale value or bad
            // escape rejects the URL.
            if (!accepts(value)) {
                return false
            }
            i++
        }
        return true
    }
    open fun ready(id: String): Boolean {
        if (!accepts(id)) {
            return false
        }
        // A repeated ready for the same attempt returns false and leaves the phase alone.
        if (phase == "ready-local" || phase == "ready-remote") {
            return false
        }
        phase = if (phase == "loading-remote") {
            "ready-remote"
        } else {
            "ready-local"
        }
        return true
    }
    open fun timeout(id: String): Boolean {
        if (!accepts(id)) {
            return false
        }
        if (phase == "ready-local" || phase == "ready-remote") {
            return false
        }
        val oldPhase = phase
        // A fresh id is minted first, so late callbacks from the timed-out attempt are refused;
        // this returns true even when the result is failed.
        nextRequest()
        if (oldPhase == "navigating-local") {
            phase = "loading-local"
            documentUrl = withRequestId(localUrl)
        } else if (oldPhase == "loading-local" && remoteUrl.length > 0) {
            phase = "loading-remote"
            documentUrl = withRequestId(remoteUrl)
        } else {
            phase = "failed"
        }
        return true
    }
    open fun cancel(){
        // The new id makes every outstanding callback stale.
        nextRequest()
        phase = "idle"
    }
}
